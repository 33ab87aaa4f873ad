package host;


import base.PermissionsListener;

public final class CallLogPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public CallLogPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // SKELETON
    }
}
