/*
 * A runnable that, when run, passes the auto-backup screen to ViewUtils.openAppSettings.
 */
package app.backup.click;

import com.rz.backup.ui.AutoBackup;

import utils.ViewUtils;

public final class SmsRationaleListener implements Runnable {
    public final AutoBackup autoBackup;

    public SmsRationaleListener(AutoBackup autoBackup) {
        this.autoBackup = autoBackup;
    }

    @Override
    public void run() {
        ViewUtils.openAppSettings(autoBackup);
    }
}
