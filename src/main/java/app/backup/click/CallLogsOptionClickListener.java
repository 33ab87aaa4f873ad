/*
 * Dispatches clicks for seven screen actions through one listener, picking the branch by the kind
 * given at construction and casting target to the screen that branch needs. The actions are
 * toggling SMS in auto-backup (with a permission request or a rationale dialog), opening the local
 * call-log screen, running a main-menu action and opening developer settings. The rest expand or
 * collapse a layout, close event details and request calendar permissions. Permission requests go
 * through Dexter, whose listeners continue the flow asynchronously.
 */
package app.backup.click;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import alert.AlertDialogFragment;
import base.BaseActivity;
import calllog.CalendarPermissionListener;
import calllogs.CallLogsBackupFragment;
import com.karumi.dexter.Dexter;
import com.rz.backup.model.BackupType;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.apps.miui.MiuiAppsFragment;
import com.rz.backup.ui.calendar.EventDetailsActivity;
import com.rz.backup.ui.calllogs.CallLogsActivity;
import host.BackupFragmentHost;
import ui.DialogCancelListener;
import util.PermissionUtils;

public final class CallLogsOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CallLogsOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AutoBackup autoBackup = (AutoBackup) obj;
                // While the switch is off, the click means turn SMS on, which needs both
                // permissions. While it is on, the click means turn SMS off, with no permission
                // check.
                if (!autoBackup.binding().smsSwitch.isChecked()) {
                    // Dexter asks only when canRequest is true for both permissions; otherwise a
                    // rationale dialog is shown whose positive button hands off to
                    // SmsRationaleListener.
                    if (PermissionUtils.canRequest(autoBackup, "android.permission.READ_SMS")
                            && PermissionUtils.canRequest(autoBackup, "android.permission.READ_CONTACTS")) {
                        // This branch does not touch the switch or selectedTypes; the result is
                        // handled by SmsBackupPermissionListener.
                        Dexter.withContext(autoBackup).withPermissions("android.permission.READ_SMS",
                                "android.permission.READ_CONTACTS").withListener(new SmsBackupPermissionListener(autoBackup)).check();
                        return;
                    }
                    SmsRationaleListener smsRationaleListener = new SmsRationaleListener(autoBackup);
                    AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(autoBackup);
                    alertDialog$Builder.setTitle(2131952163);
                    alertDialog$Builder.setMessage(2131952244);
                    alertDialog$Builder.setPositiveButton(2131952149, new DialogCancelListener(smsRationaleListener));
                    // A null listener makes the negative button only dismiss the dialog.
                    alertDialog$Builder.setNegativeButton(2131952024, null);
                    alertDialog$Builder.create().show();
                    return;
                }
                // Removing the type and unchecking the switch together keep selectedTypes matching
                // the switch state.
                autoBackup.selectedTypes.remove(BackupType.SMS);
                autoBackup.binding().smsSwitch.setChecked(false);
                return;
            case 1:
                BackupAll backupAll = (BackupAll) obj;
                // 0 is PackageManager.PERMISSION_GRANTED. Both call-log permissions must be
                // granted to open the screen; otherwise askPermissions runs instead.
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CALL_LOG") == 0 && ContextCompat.checkSelfPermission(backupAll, "android.permission.WRITE_CALL_LOG") == 0) {
                    Intent intent = new Intent(backupAll, CallLogsActivity.class);
                    intent.putExtra("logsBackupfiles", "Locallogs");
                    backupAll.startActivity(intent);
                    return;
                }
                backupAll.askPermissions();
                return;
            case 2:
                BaseActivity dialogContext = (MainMenu) obj;
                dialogContext.onMenuAction();
                return;
            case 3:
                Fragment fragment = (MiuiAppsFragment) obj;
                fragment.getClass();
                try {
                    // If no activity handles developer settings, the catch shows an alert fragment
                    // built from two strings instead.
                    fragment.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                } catch (Exception e) {
                    String string = fragment.getString(2131951940);
                    String string2 = fragment.getString(2131952005);
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("title", string);
                    bundle.putCharSequence("message", string2);
                    alertDialogFragment.setArguments(bundle);
                    // Shown through the child fragment manager under the tag alert_oof, so the
                    // alert is tied to this fragment.
                    alertDialogFragment.show(fragment.getChildFragmentManager(), "alert_oof");
                }
                return;
            case 4:
                BackupFragmentHost this$0 = (BackupFragmentHost) obj;
                // The toggle's current state decides the direction. Unchecked expands the layout
                // (0, View.VISIBLE) and checks the toggle; checked collapses it (8, View.GONE) and
                // unchecks it, keeping the two in step.
                if (!this$0.binding().expandToggle.isChecked()) {
                    this$0.binding().expandableLayout.setVisibility(0);
                    this$0.binding().expandToggle.setChecked(true);
                } else {
                    this$0.binding().expandableLayout.setVisibility(8);
                    this$0.binding().expandToggle.setChecked(false);
                }
                return;
            case 5:
                Activity activity = (EventDetailsActivity) obj;
                activity.finish();
                return;
            default:
                CallLogsBackupFragment callLogsBackupFragment = (CallLogsBackupFragment) obj;
                // Asks for read and write calendar permissions together;
                // CalendarPermissionListener receives the combined result.
                Dexter.withContext(callLogsBackupFragment.getContext()).withPermissions("android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR").withListener(new CalendarPermissionListener(callLogsBackupFragment)).check();
                return;
        }
    }
}
