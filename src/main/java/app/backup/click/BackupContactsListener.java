/*
 * A permission callback for the auto-backup screen: once every requested permission is granted, it
 * adds contacts to the selected backup types and turns the contacts switch on.
 */
package app.backup.click;

import com.rz.backup.model.BackupType;
import com.rz.backup.ui.AutoBackup;

import base.PermissionsListener;

public final class BackupContactsListener extends PermissionsListener {
    public final AutoBackup autoBackup;
    public final int kind;

    public BackupContactsListener(AutoBackup autoBackup, int kind) {
        super(autoBackup);
        this.autoBackup = autoBackup;
        this.kind = kind;
    }

    @Override
    protected void onGranted() {
        autoBackup.addBackupType(BackupType.CONTACTS);
        autoBackup.binding().contactsSwitch.setChecked(true);
    }
}
