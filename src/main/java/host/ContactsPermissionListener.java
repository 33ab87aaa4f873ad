package host;

import com.rz.backup.model.BackupType;
import com.rz.backup.ui.BackupAll;

import base.PermissionsListener;

public final class ContactsPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public ContactsPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        ((BackupAll) host.requireActivity()).addBackupType(BackupType.CONTACTS);
        host.binding().contactsSwitch.setChecked(true);
    }
}
