package analytics;

import android.util.Log;

/** Writes each event to the log. */
public final class AnalyticsTracker {
    /**
     * Nothing is sent anywhere; the event only shows in the log under the Analytics tag.
     */
    public void logEvent(String screen, String event) {
        Log.i("Analytics", screen + ": " + event);
    }
}
