/*
 * Handles clicks that start backups or open backup screens, with one integer code picking a branch
 * that casts the shared target to the type it needs. The main branch turns the selected backup
 * types and the checked location chips into a list of BackupNode. It passes that list to
 * BackupServiceBase in a single intent and then shows an information dialog. Other branches open
 * contacts from the main menu, toggle a fragment panel or start a contacts backup through the
 * host's listener. Every code without a case is sent to a StartLikeProActivity.
 */
package app.backup.click;

import android.content.Intent;
import android.view.View;

import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupNode;
import com.rz.backup.model.BackupType;
import com.rz.backup.services2.BackupServiceBase;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import calllogs.CallLogsBackupFragment;
import contacts.ContactsBackupHost;
import contacts.ContactsBackupListener;
import utils.ViewUtils;

public final class BackupStartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; fixed at construction.
     */
    public final int action;
    /**
     * Must be of the class that the chosen branch casts it to.
     */
    public final java.lang.Object target;

    public BackupStartClickListener(java.lang.Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.lang.Object obj2 = this.target;
        switch (this.action) {
            case 0: {
                BackupAll backupAll = (BackupAll) obj2;
                ArrayList<BackupType> selectedTypes = backupAll.selectedTypes;
                // With nothing selected, only a toast is shown and no service is started.
                if (selectedTypes.isEmpty()) {
                    ViewUtils.showToast(backupAll, 2131952116);
                } else {
                    ArrayList<BackupNode> list = new ArrayList<>();
                    List<Integer> checkedChipIds = backupAll.getBinding().locationChipGroup.getCheckedChipIds();
                    // Chip ids of the local and the drive backup option
                    Integer localChip = 2131362122;
                    // Computed once and shared by every node. Both chips checked gives DUAL, only
                    // local gives LOCAL, and anything else gives DRIVE.
                    BackupActionType actionType = checkedChipIds.contains(localChip)
                            && checkedChipIds.contains(Integer.valueOf(2131362118)) ? BackupActionType.DUAL
                            : checkedChipIds.contains(localChip) ? BackupActionType.LOCAL : BackupActionType.DRIVE;
                    // Builds one node per selected type, in list order, each with a null third
                    // argument. For example, two selected types with both chips checked give two
                    // nodes, both DUAL.
                    for (BackupType backupType : selectedTypes) {
                        list.add(new BackupNode(backupType, actionType, null));
                    }
                    // The whole list goes in one extra, which Intent.putExtra takes as a
                    // Serializable ArrayList, so its elements must be serializable too. The
                    // service is started before the dialog appears.
                    backupAll.startService(new Intent(backupAll.getApplicationContext(), BackupServiceBase.class)
                            .putExtra("BACKUP_NODES", list));
                    String title = backupAll.getString(2131951798);
                    String message = backupAll.getString(2131951836);
                    // The dialog's callback is bound to the same BackupAll screen.
                    ViewUtils.showInfoDialog(backupAll, title, message, new BackupAllCallback(backupAll));
                }
                return;
            }
            case 1: {
                MainMenu mainMenu = (MainMenu) obj2;
                // pendingAction is in place before openContacts runs.
                mainMenu.pendingAction = "DriveContacts";
                mainMenu.openContacts();
                return;
            }
            case 2: {
                CallLogsBackupFragment fragment = (CallLogsBackupFragment) obj2;
                // Unchecked means show the panel (VISIBLE) and check the switch; checked means
                // hide it (GONE) and uncheck.
                if (!fragment.getBinding().expandToggle.isChecked()) {
                    fragment.getBinding().expandableLayout.setVisibility(0);
                    fragment.getBinding().expandToggle.setChecked(true);
                } else {
                    fragment.getBinding().expandableLayout.setVisibility(8);
                    fragment.getBinding().expandToggle.setChecked(false);
                }
                return;
            }
            case 3: {
                ContactsBackupHost host = (ContactsBackupHost) obj2;
                ContactsBackupListener listener = host.listener;
                if (listener != null) {
                    // The second argument is always false from this click.
                    listener.startBackup(host.getActionType(), false);
                }
                ((AnalyticsTracker) host.analytics.getValue()).logEvent("backup contacts fragment", "backup_contacts");
                // Shows the results only when the panel is hidden, by checking the toggle and
                // making resultLayout visible.
                if (host.getBinding().expandableLayout.getVisibility() != 0) {
                    host.getBinding().expandToggle.setChecked(true);
                    host.getBinding().resultLayout.setVisibility(0);
                }
                return;
            }
            default: {
                // Any code without its own case ends here, so its target must be a
                // StartLikeProActivity.
                StartLikeProActivity activity = (StartLikeProActivity) obj2;
                activity.b0();
                return;
            }
        }
    }
}
