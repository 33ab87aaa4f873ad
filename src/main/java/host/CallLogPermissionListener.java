package host;

import android.widget.CompoundButton;

import com.phone.backup.restore.R;
import com.rz.backup.model.BackupType;
import com.rz.backup.ui.BackupAll;

import base.PermissionsListener;

public final class CallLogPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public CallLogPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        ((BackupAll) host.requireActivity()).addBackupType(BackupType.CALL_LOGS);
        ((CompoundButton) host.requireView().findViewById(R.id.callLogsBox)).setChecked(true);
    }
}
