package premium;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.rz.backup.ui.AutoBackup;

/** Opens the settings page where this app may be allowed to set exact alarms. */
public final class AlarmPermissionCallback implements Runnable {
    public final AutoBackup autoBackup;
    /**
     * kind is stored but never read by run.
     */
    public final int kind;

    public AlarmPermissionCallback(AutoBackup autoBackup, int kind) {
        this.autoBackup = autoBackup;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The package Uri opens this app's own page. The action exists from Android 12 (API 31).
        autoBackup.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.fromParts("package", autoBackup.getPackageName(), null)));
    }
}
