package contacts;


import base.PermissionsListener;

public final class CallLogPermissionsListener extends PermissionsListener {
    public final ContactsBackupHost host;

    public CallLogPermissionsListener(ContactsBackupHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // SKELETON
    }
}
