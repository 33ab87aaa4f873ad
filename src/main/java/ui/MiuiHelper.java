/*
 * Tells whether the device manufacturer string equals one value, ignoring case.
 */
package ui;

import android.os.Build;

public final class MiuiHelper {
    private MiuiHelper() {
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
