/*
 * Dispatches seven click actions through one listener, choosing by kind and casting target to the
 * screen that kind expects. The actions flip the apps switch in auto-backup, open local SMS after
 * a permission check, and dismiss the main-menu permission dialog before asking for notification
 * permission. They also record a positive rating, request SMS or contacts permissions, and remove
 * all SMS at once or defer that removal.
 */
package app.backup.click;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import calllogs.CallLogsBackupFragment;
import calllog.ContactsWritePermissionListener;
import com.karumi.dexter.Dexter;
import com.rz.backup.model.BackupType;
import com.rz.backup.model.PendingActionType;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.sms.SmsActivity;
import host.BackupFragmentHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import host.SmsPermissionListener;
import premium.PremiumHelper;
import rate.RateDialogFragment;
import sms.SmsBackupFragment;
import sms.SmsBackupView;

public final class SmsOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SmsOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AutoBackup autoBackup = (AutoBackup) obj;
                // The state is read before flipping, so the branch below acts on the old value.
                // Unchecked becomes checked and APPS is added through addBackupType; checked
                // becomes unchecked and APPS is removed from selectedTypes directly.
                boolean isChecked = autoBackup.binding().appsSwitch.isChecked();
                autoBackup.binding().appsSwitch.setChecked(!isChecked);
                if (!isChecked) {
                    autoBackup.addBackupType(BackupType.APPS);
                    return;
                } else {
                    autoBackup.selectedTypes.remove(BackupType.APPS);
                    return;
                }
            case 1:
                BackupAll backupAll = (BackupAll) obj;
                // Both SMS-read and contacts-read must be granted (0 is PERMISSION_GRANTED) to
                // open SmsActivity in local mode; otherwise askPermissions runs.
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_SMS") == 0 && ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CONTACTS") == 0) {
                    Intent intent = new Intent(backupAll, SmsActivity.class);
                    intent.putExtra("smsBackupfiles", "Localsms");
                    backupAll.startActivity(intent);
                    return;
                }
                backupAll.askPermissions();
                return;
            case 2:
                MainMenu mainMenu = (MainMenu) obj;
                mainMenu.permissionDialog().dismiss();
                // The dialog is dismissed in every case. Notification permission is requested only
                // on API 33 and above when it is not yet granted, and the result is reported under
                // notificationPermissionCode.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(mainMenu, "android.permission.POST_NOTIFICATIONS") == 0) {
                    return;
                }
                ActivityCompat.requestPermissions(mainMenu, new String[]{"android.permission.POST_NOTIFICATIONS"}, mainMenu.notificationPermissionCode);
                return;
            case 3:
                RateDialogFragment rateDialogFragment = (RateDialogFragment) obj;
                FragmentActivity requireActivity = rateDialogFragment.requireActivity();
                Bundle arguments = rateDialogFragment.getArguments();
                // Defaults to false when the fragment has no arguments or the rate_source key is
                // absent.
                boolean z = arguments != null ? arguments.getBoolean("rate_source", false) : false;
                // The coroutine runs in the activity's lifecycle scope, not the dialog's, so it is
                // not cancelled when the dialog is dismissed a few lines below.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.zipoapps.premiumhelper.util.RateCoroutine(z, requireActivity, null));
                PremiumHelper.companion.getClass();
                // Records a positive rating result, reports a score of 5 and logs Rate_us_positive
                // with an empty bundle array.
                PremiumHelper.Companion.getInstance().rating.setResult("positive");
                rateDialogFragment.reportRating(5, "rate");
                PremiumHelper premiumHelper2 = PremiumHelper.Companion.getInstance();
                Bundle[] bundleArr = new Bundle[0];
                premiumHelper2.analytics.logEvent("Rate_us_positive", bundleArr);
                // Set before dismiss, so any dismissal handling already sees the rated state.
                rateDialogFragment.rated = true;
                rateDialogFragment.dismiss();
                return;
            case 4:
                BackupFragmentHost this$0 = (BackupFragmentHost) obj;
                Dexter.withContext(this$0.getContext()).withPermissions("android.permission.READ_SMS", "android.permission.READ_CONTACTS").withListener(new SmsPermissionListener(this$0)).check();
                return;
            case 5:
                CallLogsBackupFragment callLogsBackupFragment = (CallLogsBackupFragment) obj;
                Dexter.withContext(callLogsBackupFragment.getContext()).withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS").withListener(new ContactsWritePermissionListener(callLogsBackupFragment)).check();
                return;
            default:
                SmsBackupFragment smsBackupFragment = (SmsBackupFragment) obj;
                SmsBackupView smsBackupView = smsBackupFragment.smsView;
                // With no view, or when the app is not the default SMS app, removal is deferred as
                // a REMOVE_ALL_SMS pending action with a null argument. With no view that call is
                // skipped as well, so nothing happens. Only as the default SMS app does
                // removeAllSms run at once.
                if (smsBackupView == null || !smsBackupView.isDefaultSmsApp()) {
                    SmsBackupView smsBackupView2 = smsBackupFragment.smsView;
                    if (smsBackupView2 != null) {
                        smsBackupView2.setPendingAction(PendingActionType.REMOVE_ALL_SMS, null);
                        return;
                    }
                    return;
                }
                SmsBackupView smsBackupView3 = smsBackupFragment.smsView;
                if (smsBackupView3 != null) {
                    smsBackupView3.removeAllSms();
                    return;
                }
                return;
        }
    }
}
