/*
 * One listener serves six click actions, with kind choosing the branch and target cast to that
 * branch's screen. It turns contacts on or off in auto-backup, opens drive SMS after a permission
 * check and dismisses a main-menu permission dialog. It also requests call-log permissions or
 * shows a rationale, opens a device-specific warning or the apps screen, and unchecks a drive box
 * to start sign-in.
 */
package app.backup.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import calllogs.CallLogsBackupFragment;
import com.karumi.dexter.Dexter;
import com.rz.backup.model.BackupType;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.apps.AppsActivity;
import com.rz.backup.ui.apps.miui.MiActivity;
import com.rz.backup.ui.sms.SmsActivity;
import host.BackupFragmentHost;
import host.CallLogDialogListener;
import host.CallLogPermissionListener;
import sms.SmsBackupFragment;
import sms.SmsBackupView;
import ui.DialogCancelListener;
import ui.MiuiHelper;
import util.PermissionUtils;

public final class ContactsToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContactsToggleClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AutoBackup autoBackup = (AutoBackup) obj;
                // While the switch is off, the click enables contacts through Dexter and
                // BackupContactsListener. While it is on, the click disables contacts directly by
                // removing CONTACTS and unchecking the switch.
                if (!autoBackup.binding().contactsSwitch.isChecked()) {
                    Dexter.withContext(autoBackup).withPermissions("android.permission.WRITE_CONTACTS",
                            "android.permission.READ_CONTACTS").withListener(new BackupContactsListener(autoBackup, 0)).check();
                    return;
                }
                autoBackup.selectedTypes.remove(BackupType.CONTACTS);
                autoBackup.binding().contactsSwitch.setChecked(false);
                return;
            case 1:
                BackupAll backupAll = (BackupAll) obj;
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_SMS") == 0 && ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CONTACTS") == 0) {
                    Intent intent = new Intent(backupAll, SmsActivity.class);
                    // Opens the same SmsActivity as the local SMS option, but with the drive value
                    // under smsBackupfiles.
                    intent.putExtra("smsBackupfiles", "Drivasms");
                    backupAll.startActivity(intent);
                    return;
                }
                backupAll.askPermissions();
                return;
            case 2:
                MainMenu mainMenu = (MainMenu) obj;
                mainMenu.permissionDialog().dismiss();
                return;
            case 3:
                BackupFragmentHost this$0 = (BackupFragmentHost) obj;
                Context context = this$0.getContext();
                // getContext can return null once the fragment is detached, so the context is
                // fetched and checked again before each use; a null first context ends the click
                // silently.
                if (context != null) {
                    // Dexter is used only when both READ_CALL_LOG and WRITE_CALL_LOG pass
                    // canRequest. If either fails, the flow drops to the rationale dialog below.
                    if (PermissionUtils.canRequest(context,
                            "android.permission.READ_CALL_LOG")) {
                        Context context2 = this$0.getContext();
                        if (context2 == null) {
                            return;
                        }
                        if (PermissionUtils.canRequest(context2,
                                "android.permission.WRITE_CALL_LOG")) {
                            Dexter.withContext(this$0.getContext()).withPermissions("android.permission.READ_CALL_LOG",
                                    "android.permission.WRITE_CALL_LOG").withListener(new CallLogPermissionListener(this$0)).check();
                            return;
                        }
                    }
                    Context context3 = this$0.getContext();
                    // The listener is built before the null check, but the dialog shows only when
                    // there is a context. Its positive button is wrapped by DialogCancelListener,
                    // and the negative one only dismisses.
                    CallLogDialogListener callLogDialogListener = new CallLogDialogListener(this$0);
                    if (context3 != null) {
                        AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(context3);
                        alertDialog$Builder.setTitle(2131952163);
                        alertDialog$Builder.setMessage(2131951815);
                        alertDialog$Builder.setPositiveButton(2131952149, new DialogCancelListener(callLogDialogListener));
                        alertDialog$Builder.setNegativeButton(2131952024, null);
                        alertDialog$Builder.create().show();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                CallLogsBackupFragment this$02 = (CallLogsBackupFragment) obj;
                // The warning screen opens only when MiuiHelper.isMiui is true and
                // SHOW_MIUI_WARNING is true, which it is by default when unset. Otherwise the apps
                // screen starts, provided a context exists.
                if (MiuiHelper.isMiui() && this$02.preferences().prefs.getBoolean("SHOW_MIUI_WARNING", true)) {
                    this$02.startActivity(new Intent(this$02.getContext(), MiActivity.class));
                    return;
                }
                Context context4 = this$02.getContext();
                if (context4 != null) {
                    AppsActivity.Companion.start(context4);
                    return;
                }
                return;
            default:
                SmsBackupFragment this$03 = (SmsBackupFragment) obj;
                SmsBackupView smsBackupView = this$03.smsView;
                // Acts only when a view exists, the user is not signed in and the drive box is
                // checked. The box is unchecked so it reflects the missing sign-in, then signIn
                // starts.
                if (smsBackupView != null && !smsBackupView.isSignedIn() && this$03.getBinding().driveCheckBox.isChecked()) {
                    this$03.getBinding().driveCheckBox.setChecked(false);
                    SmsBackupView smsBackupView2 = this$03.smsView;
                    if (smsBackupView2 != null) {
                        smsBackupView2.signIn();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
