/*
 * A permission callback for the call-logs backup fragment that opens the calendar screen from that
 * fragment once every requested permission is granted; the fragment must be attached when this is
 * built.
 */
package calllog;

import android.content.Intent;

import com.rz.backup.ui.calendar.CalendarActivity;

import base.PermissionsListener;
import calllogs.CallLogsBackupFragment;

public final class CalendarPermissionListener extends PermissionsListener {
    public final CallLogsBackupFragment host;

    public CalendarPermissionListener(CallLogsBackupFragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.startActivity(new Intent(host.requireContext(), CalendarActivity.class));
    }
}
