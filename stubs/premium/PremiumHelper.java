// Stand-in for the premium SDK (not served here).
package premium;

import android.os.Bundle;
import android.util.Log;

public final class PremiumHelper {
    public static final Companion companion = new Companion();
    private static final PremiumHelper INSTANCE = new PremiumHelper();
    // Stand-in billing: unpaid unless a test sets it.
    public static boolean purchased;
    public final Rating rating = new Rating();
    public final Analytics analytics = new Analytics();

    public static final class Companion {
        public static PremiumHelper getInstance() {
            return INSTANCE;
        }
    }

    public static final class Rating {
        public String result;

        public void setResult(String result) {
            this.result = result;
        }
    }

    public static final class Analytics {
        public void logEvent(String event, Bundle... params) {
            Log.i("PremiumHelper", event);
        }
    }
}
