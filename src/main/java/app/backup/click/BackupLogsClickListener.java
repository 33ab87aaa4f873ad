/*
 * Routes clicks from several backup screens through one listener class. The constructor stores an
 * integer action code and a target object, and onClick switches on that code, casting the target
 * to the type that branch expects. A code paired with a target of another class throws
 * ClassCastException at click time. Any code without a case falls to the default branch, which
 * treats the target as an SmsBackupFragment. Depending on the branch, a click opens a screen, asks
 * for permissions, confirms an action on selected files, toggles a panel or starts a backup.
 */
package app.backup.click;

import android.content.Intent;
import android.view.View;

import com.rz.backup.model.FileInfo;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.calllogs.CallLogsActivity;

import java.util.ArrayList;
import java.util.Objects;

import actions.ConfirmActionListener;
import adapter.FileListAdapter;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import calllogs.CallLogsDialogHost;
import androidx.core.content.ContextCompat;
import contacts.ContactsBackupHost;
import handlers.SimpleClickListener;
import popup.MessageDialog;
import sms.SmsBackupFragment;
import sms.SmsBackupListener;

public final class BackupLogsClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and never changes after construction.
     */
    public final int action;
    /**
     * Its runtime class must match the branch that action selects, because each branch casts it
     * without checking.
     */
    public final java.lang.Object target;

    public BackupLogsClickListener(java.lang.Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.lang.Object obj2 = this.target;
        switch (this.action) {
            case 0: {
                BackupAll backupAll = (BackupAll) obj2;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only for a granted
                // permission, so the activity opens only when both call log permissions are held.
                // If either is missing, the click asks for permissions and opens nothing, so the
                // user must click again after granting.
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CALL_LOG") == 0
                        && ContextCompat.checkSelfPermission(backupAll, "android.permission.WRITE_CALL_LOG") == 0) {
                    Intent intent = new Intent(backupAll, CallLogsActivity.class);
                    intent.putExtra("logsBackupfiles", "Drivelogs");
                    backupAll.startActivity(intent);
                } else {
                    backupAll.askPermissions();
                }
                return;
            }
            case 1: {
                MainMenu mainMenu = (MainMenu) obj2;
                // pendingAction is set before openSms runs, so the value is already in place
                // during that call.
                mainMenu.pendingAction = "Localsms";
                mainMenu.openSms();
                return;
            }
            case 2: {
                CallLogsDialogHost host = (CallLogsDialogHost) obj2;
                FileListAdapter adapter = host.adapter;
                // Nothing happens without an adapter or a selection list, but an empty selection
                // still shows the dialog.
                if (adapter != null) {
                    ArrayList<FileInfo> selectedFiles = adapter.selectedFiles;
                    if (selectedFiles != null) {
                        // Copies the selection so the list given to the confirm action stays fixed
                        // even if the adapter's list changes while the dialog is open.
                        ArrayList<FileInfo> list = new ArrayList<>(selectedFiles);
                        BaseActivity activity = host.activity;
                        // Throws NullPointerException here, before any dialog is built, if the
                        // host has no activity.
                        Objects.requireNonNull(activity);
                        MessageDialog.Builder builder = new MessageDialog.Builder(activity);
                        builder.title = host.getString(2131951724);
                        builder.message = host.getString(2131951892) + "?";
                        builder.cancelable = true;
                        // Only the positive button acts on the copied list, through
                        // ConfirmActionListener with code 2; the negative button gets a
                        // SimpleClickListener.
                        builder.setPositiveButton(host.getString(2131952150), new ConfirmActionListener(host, 2, list));
                        builder.setNegativeButton(host.getString(2131951824), 2131231085, new SimpleClickListener(2));
                        builder.build().show();
                    }
                }
                return;
            }
            case 3: {
                ContactsBackupHost host = (ContactsBackupHost) obj2;
                // Keeps the switch and the panel in step: unchecked means show the panel (0 is
                // VISIBLE) and check the switch, checked means hide it (8 is GONE) and uncheck.
                if (!host.getBinding().expandToggle.isChecked()) {
                    host.getBinding().expandableLayout.setVisibility(0);
                    host.getBinding().expandToggle.setChecked(true);
                } else {
                    host.getBinding().expandableLayout.setVisibility(8);
                    host.getBinding().expandToggle.setChecked(false);
                }
                return;
            }
            default: {
                SmsBackupFragment fragment = (SmsBackupFragment) obj2;
                ((AnalyticsTracker) fragment.analytics.getValue()).logEvent("backup sms fragment", "backup_sms");
                SmsBackupListener listener = fragment.listener;
                if (listener != null) {
                    listener.startBackup(fragment.getActionType());
                }
                // Reveals the results only when the panel is not already visible, by checking the
                // toggle and showing resultLayout; an open panel is left as it is.
                if (fragment.getBinding().expandableLayout.getVisibility() != 0) {
                    fragment.getBinding().expandToggle.setChecked(true);
                    fragment.getBinding().resultLayout.setVisibility(0);
                }
                return;
            }
        }
    }
}
