package host;

import com.rz.backup.model.BackupType;
import com.rz.backup.ui.BackupAll;

import base.PermissionsListener;

public final class SmsPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public SmsPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        ((BackupAll) host.requireActivity()).addBackupType(BackupType.SMS);
        host.binding().smsSwitch.setChecked(true);
    }
}
