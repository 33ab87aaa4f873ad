// SKELETON stand-in
package premium;

import android.os.Bundle;

public final class PremiumHelper {
    public static final Companion companion = new Companion();
    public final Rating rating = new Rating();
    public final Analytics analytics = new Analytics();

    public static final class Companion {
        public static PremiumHelper getInstance() {
            return new PremiumHelper();
        }
    }

    public static final class Rating {
        public void setResult(String result) {
        }
    }

    public static final class Analytics {
        public void logEvent(String event, Bundle... params) {
        }
    }
}
