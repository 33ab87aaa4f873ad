/*
 * Once the permission is granted, disables the first child of the expandable part of the
 * ContactsBackupHost panel, using the host's binding.
 */
package contacts;

import android.view.ViewGroup;

import base.PermissionsListener;

public final class CallLogPermissionsListener extends PermissionsListener {
    public final ContactsBackupHost host;

    public CallLogPermissionsListener(ContactsBackupHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // the call-log permission button comes first in the expandable part
        ((ViewGroup) host.getBinding().expandableLayout).getChildAt(0).setEnabled(false);
    }
}
