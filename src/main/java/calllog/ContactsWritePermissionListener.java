/*
 * A permission callback for the call-logs backup fragment that opens the contacts screen once
 * every requested permission is granted. It is built with the fragment's context, so the fragment
 * must be attached at that point.
 */
package calllog;

import android.content.Intent;

import com.rz.backup.ui.contacts.ContactsActivity;

import base.PermissionsListener;
import calllogs.CallLogsBackupFragment;

public final class ContactsWritePermissionListener extends PermissionsListener {
    public final CallLogsBackupFragment host;

    public ContactsWritePermissionListener(CallLogsBackupFragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.startActivity(new Intent(host.requireContext(), ContactsActivity.class));
    }
}
