/*
 * After the permission is granted, toggles CONTACTS in the backup-all choice and ticks or unticks
 * the binding's contacts switch.
 */
package host;

import com.rz.backup.model.BackupType;

import base.PermissionsListener;

public final class ContactsPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public ContactsPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.choose(BackupType.CONTACTS, host.binding().contactsSwitch);
    }
}
