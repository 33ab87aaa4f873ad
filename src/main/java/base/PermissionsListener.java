/*
 * A Dexter multi-permission callback base: subclasses supply only onGranted and the context used
 * to reach the shared preferences. A partial grant runs nothing. Each permanently refused
 * permission is stored as true under "REFUSED_" plus its name, and rationale prompts are bypassed
 * by continuing the request at once.
 */
package base;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rz.backup.utils.SharedPrefs;

import java.util.List;

/** Runs onGranted() once every permission is given; remembers those refused for good. */
public abstract class PermissionsListener implements MultiplePermissionsListener {
    /**
     * Used only to reach the shared preferences when refusals are recorded.
     */
    private final Context context;

    protected PermissionsListener(Context context) {
        this.context = context;
    }

    protected abstract void onGranted();

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            onGranted();
            return;
        }
        // Refusals that can still be asked again are not recorded.
        for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
            if (response.isPermanentlyDenied()) {
                SharedPrefs.getInstance(context).prefs.edit()
                        .putBoolean("REFUSED_" + response.getPermissionName(), true).apply();
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
