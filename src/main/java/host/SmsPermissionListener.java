/*
 * After the permission is granted, toggles SMS in the backup-all choice and ticks or unticks the
 * binding's SMS switch.
 */
package host;

import com.rz.backup.model.BackupType;

import base.PermissionsListener;

public final class SmsPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public SmsPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.choose(BackupType.SMS, host.binding().smsSwitch);
    }
}
