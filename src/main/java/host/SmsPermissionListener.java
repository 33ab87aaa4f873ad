package host;


import base.PermissionsListener;

public final class SmsPermissionListener extends PermissionsListener {
    public final BackupFragmentHost host;

    public SmsPermissionListener(BackupFragmentHost host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        // SKELETON
    }
}
