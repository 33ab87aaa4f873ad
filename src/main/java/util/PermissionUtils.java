package util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.rz.backup.utils.SharedPrefs;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** False only for a permission refused for good and still not granted. */
    public static boolean canRequest(Context context, String permission) {
        // A grant wins over a stored refusal; a permission with no stored flag counts as
        // requestable.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                || !SharedPrefs.getInstance(context).prefs.getBoolean("REFUSED_" + permission, false);
    }
}
