/*
 * Keeps the first-launch flag in the intro_prefs preferences file. Each getInstance wraps the same
 * named file, so every instance sees one value.
 */
package core.backup.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefManager {
    private final SharedPreferences prefs;

    private PrefManager(Context context) {
        prefs = context.getSharedPreferences("intro_prefs", Context.MODE_PRIVATE);
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public void setFirstTimeLaunch(boolean firstTime) {
        prefs.edit().putBoolean("IS_FIRST_TIME_LAUNCH", firstTime).apply();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) is applied.
        return prefs.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }
}
