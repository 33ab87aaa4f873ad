package contacts;

import utils.ViewUtils;

/** Opens this app's settings, where a permission refused for good can be given. */
public final class PermissionDialogCallback implements Runnable {
    public final ContactsBackupHost host;

    public PermissionDialogCallback(ContactsBackupHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Needs the host attached, because requireContext throws otherwise.
        ViewUtils.openAppSettings(host.requireContext());
    }
}
