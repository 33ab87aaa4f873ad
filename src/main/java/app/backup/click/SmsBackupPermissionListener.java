/*
 * A permission callback for the auto-backup screen that adds SMS to the selected backup types and
 * ticks the SMS switch once all requested permissions are granted.
 */
package app.backup.click;

import com.rz.backup.model.BackupType;
import com.rz.backup.ui.AutoBackup;

import base.PermissionsListener;

public final class SmsBackupPermissionListener extends PermissionsListener {
    public final AutoBackup autoBackup;

    public SmsBackupPermissionListener(AutoBackup autoBackup) {
        super(autoBackup);
        this.autoBackup = autoBackup;
    }

    @Override
    protected void onGranted() {
        autoBackup.addBackupType(BackupType.SMS);
        autoBackup.binding().smsSwitch.setChecked(true);
    }
}
