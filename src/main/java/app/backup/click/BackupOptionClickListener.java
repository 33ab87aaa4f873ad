/*
 * Handles clicks for backup options with the same pattern: one integer code fixed at construction
 * selects a branch, and that branch casts the shared target to the type it needs. Codes 0 to 6
 * have their own cases, and every other code lands in the default branch, which expects an
 * SmsBackupFragment. Some branches change state on the target, such as the selected backup types
 * or a panel's visibility. Others hand the click on to a listener or callback held by the target,
 * such as a backup listener, a dialog choice callback or a permission listener. The rest show a
 * confirmation or permission dialog.
 */
package app.backup.click;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupType;
import com.rz.backup.model.FileInfo;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import actions.ConfirmActionListener;
import adapter.FileListAdapter;
import analytics.AnalyticsTracker;
import backup.BackupFragmentHost;
import backup.BackupFragmentListener;
import base.BaseActivity;
import calllogs.CallLogsBackupFragment;
import calllogs.CallLogsBackupListener;
import contacts.CallLogPermissionsListener;
import contacts.ContactsBackupFragment;
import contacts.ContactsBackupHost;
import contacts.PermissionDialogCallback;
import dialog.BackupDialogHost;
import handlers.SimpleClickListener;
import popup.MessageDialog;
import sms.SmsBackupFragment;
import ui.DialogCancelListener;
import util.PermissionUtils;

public final class BackupOptionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; set once in the constructor.
     */
    public final int action;
    /**
     * Cast per branch, so it must be of the class that the chosen action expects.
     */
    public final java.lang.Object target;

    public BackupOptionClickListener(java.lang.Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.lang.Object obj2 = this.target;
        switch (this.action) {
            case 0: {
                BackupAll backupAll = (BackupAll) obj2;
                // isChecked keeps the state from before the flip. For example, a switch that was
                // off is turned on and APPS is added to the selected types; a switch that was on
                // is turned off and APPS is removed from selectedTypes.
                boolean isChecked = backupAll.getBinding().appsSwitch.isChecked();
                backupAll.getBinding().appsSwitch.setChecked(!isChecked);
                if (!isChecked) {
                    backupAll.addBackupType(BackupType.APPS);
                } else {
                    backupAll.selectedTypes.remove(BackupType.APPS);
                }
                return;
            }
            case 1: {
                MainMenu mainMenu = (MainMenu) obj2;
                mainMenu.pendingAction = "LocalCalendar";
                mainMenu.openCalendar();
                return;
            }
            case 2: {
                BackupDialogHost dialogHost = (BackupDialogHost) obj2;
                // The dialog is closed first, and only then does the choice callback receive index
                // 0.
                dialogHost.close();
                Integer index = 0;
                dialogHost.onOptionSelected.invoke(index);
                return;
            }
            case 3: {
                BackupFragmentHost host = (BackupFragmentHost) obj2;
                BackupFragmentListener listener = host.listener;
                // Without a listener the click does nothing.
                if (listener != null) {
                    listener.onBackupClicked();
                }
                return;
            }
            case 4: {
                CallLogsBackupFragment fragment = (CallLogsBackupFragment) obj2;
                ((AnalyticsTracker) fragment.analytics.getValue()).logEvent("backup call logs fragment", "backup_logs");
                CallLogsBackupListener listener = fragment.listener;
                if (listener != null) {
                    List<Integer> checkedChipIds = fragment.getBinding().locationChipGroup.getCheckedChipIds();
                    // Chip ids of the local and the drive backup option
                    Integer localChip = 2131362122;
                    // Both chips checked gives DUAL, only the local chip gives LOCAL, and anything
                    // else gives DRIVE, including no chip checked. For example, checked ids
                    // [2131362118] and [] both give DRIVE. contains compares the boxed Integers by
                    // value.
                    listener.startBackup(checkedChipIds.contains(localChip) && checkedChipIds.contains(Integer.valueOf(2131362118))
                            ? BackupActionType.DUAL
                            : checkedChipIds.contains(localChip) ? BackupActionType.LOCAL : BackupActionType.DRIVE);
                }
                // Reveals the results only when the panel is hidden: it checks the toggle and
                // shows resultLayout.
                if (fragment.getBinding().expandableLayout.getVisibility() != 0) {
                    fragment.getBinding().expandToggle.setChecked(true);
                    fragment.getBinding().resultLayout.setVisibility(0);
                }
                return;
            }
            case 5: {
                ContactsBackupFragment fragment = (ContactsBackupFragment) obj2;
                FileListAdapter adapter = fragment.adapter;
                // No dialog without an adapter or a selection list, but an empty selection still
                // shows it.
                if (adapter != null) {
                    ArrayList<FileInfo> selectedFiles = adapter.selectedFiles;
                    if (selectedFiles != null) {
                        // The copy keeps the list passed to the confirm action fixed even if the
                        // adapter's selection changes while the dialog is up.
                        ArrayList<FileInfo> list = new ArrayList<>(selectedFiles);
                        BaseActivity activity = fragment.activity;
                        // Throws NullPointerException before the dialog is built if the fragment
                        // has no activity.
                        Objects.requireNonNull(activity);
                        MessageDialog.Builder builder = new MessageDialog.Builder(activity);
                        builder.title = fragment.getString(2131951724);
                        builder.message = fragment.getString(2131951892) + "";
                        builder.cancelable = true;
                        // Only the positive button acts on the copied list, through
                        // ConfirmActionListener with code 2; the negative button gets a
                        // SimpleClickListener with code 5.
                        builder.setPositiveButton(fragment.getString(2131952150), new ConfirmActionListener(fragment, 2, list));
                        builder.setNegativeButton(fragment.getString(2131951824), 2131231085, new SimpleClickListener(5));
                        builder.build().show();
                    }
                }
                return;
            }
            case 6: {
                ContactsBackupHost host = (ContactsBackupHost) obj2;
                Context context = host.getContext();
                if (context != null) {
                    // The Dexter request runs only when PermissionUtils.canRequest accepts both
                    // call log permissions. If it rejects either one, the explanation dialog is
                    // shown instead. With no context at the start, the click does nothing at all.
                    if (PermissionUtils.canRequest(context, "android.permission.READ_CALL_LOG")) {
                        Context writeContext = host.getContext();
                        if (writeContext == null) {
                            // If the context is gone by the second check, the click ends without a
                            // request or a dialog.
                            return;
                        }
                        if (PermissionUtils.canRequest(writeContext, "android.permission.WRITE_CALL_LOG")) {
                            Dexter.withContext(host.getContext())
                                    .withPermissions("android.permission.READ_CALL_LOG",
                                            "android.permission.WRITE_CALL_LOG")
                                    .withListener(new CallLogPermissionsListener(host)).check();
                            return;
                        }
                    }
                    // Otherwise explain why the permissions are needed
                    Context dialogContext = host.getContext();
                    // The callback is created even without a context, but it is only used when the
                    // dialog is built.
                    PermissionDialogCallback callback = new PermissionDialogCallback(host);
                    if (dialogContext != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                        builder.setTitle(2131952163);
                        builder.setMessage(2131951815);
                        // The positive button reaches the callback through DialogCancelListener;
                        // the negative button has no listener, so it only dismisses the dialog.
                        builder.setPositiveButton(2131952149, new DialogCancelListener(callback));
                        builder.setNegativeButton(2131952024, null);
                        builder.create().show();
                    }
                }
                return;
            }
            default: {
                SmsBackupFragment fragment = (SmsBackupFragment) obj2;
                // Flips the panel: unchecked shows it (0 is VISIBLE) and checks the switch,
                // checked hides it (8 is GONE) and unchecks.
                if (!fragment.getBinding().expandToggle.isChecked()) {
                    fragment.getBinding().expandableLayout.setVisibility(0);
                    fragment.getBinding().expandToggle.setChecked(true);
                } else {
                    fragment.getBinding().expandableLayout.setVisibility(8);
                    fragment.getBinding().expandToggle.setChecked(false);
                }
                return;
            }
        }
    }
}
