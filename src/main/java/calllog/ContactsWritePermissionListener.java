package calllog;

import calllogs.CallLogsBackupFragment;
import base.PermissionsListener;

public final class ContactsWritePermissionListener extends PermissionsListener {
    public final CallLogsBackupFragment host;

    public ContactsWritePermissionListener(CallLogsBackupFragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // SKELETON
    }
}
