package calllog;

import calllogs.CallLogsBackupFragment;
import base.PermissionsListener;

public final class CalendarPermissionListener extends PermissionsListener {
    public final CallLogsBackupFragment host;

    public CalendarPermissionListener(CallLogsBackupFragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // SKELETON
    }
}
