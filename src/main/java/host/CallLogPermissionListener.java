/*
 * After the permission is granted, toggles CALL_LOGS in the backup-all choice and uses the
 * callLogsBox view in the host's root as the row to tick.
 */
package host;

import com.phone.backup.restore.R;
import com.rz.backup.model.BackupType;

import base.PermissionsListener;

public final class CallLogPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public CallLogPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.choose(BackupType.CALL_LOGS, host.requireView().findViewById(R.id.callLogsBox));
    }
}
