package host;

import utils.ViewUtils;

/** Opens this app's settings, where a permission refused for good can be given. */
public final class CallLogDialogListener implements Runnable {
    public final BackupFragmentHost host;

    public CallLogDialogListener(BackupFragmentHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Needs the host attached, because requireContext throws otherwise.
        ViewUtils.openAppSettings(host.requireContext());
    }
}
