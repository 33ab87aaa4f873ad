/*
 * Robolectric tests of the launch flow and the usage reminder. The splash screen must record a
 * last-used time, schedule a daily repeating alarm aimed at the reminder receiver, and open the
 * privacy screen on first launch or the main menu afterwards. The privacy screen must refuse to
 * continue until its terms box is ticked, and clears the first-launch flag once it does.
 * remindAfter backdates the last-used time, sets the reminder switch and fires the receiver
 * directly, returning how many notifications it posted.
 */
package com.rz.backup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.phone.backup.restore.R;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.SplashScreen;
import com.rz.backup.ui.receiver.NotificaionReciever;
import com.rz.backup.utils.SharedPrefs;

import core.backup.app.prefs.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashNotesUseSetsReminderAndOpensPrivacyOnFirstLaunchOnly() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // LAST_USED must have been written by the splash screen within the last minute.
        assertTrue(System.currentTimeMillis() - SharedPrefs.getInstance(app).prefs.getLong("LAST_USED", 0) < 60_000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(NotificaionReciever.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(Privacy_policy_.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // With the first-launch flag cleared, a fresh splash goes straight to the main menu.
        PrefManager.getInstance(app).setFirstTimeLaunch(false);
        assertEquals(MainMenu.class.getName(), next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
    }

    @Test
    public void privacyContinuesOnlyWithTermsAccepted() {
        Privacy_policy_ policy = Robolectric.buildActivity(Privacy_policy_.class).setup().get();
        policy.findViewById(R.id.Continue_to_app).performClick();
        // Without the box ticked the click only shows a toast: nothing starts and the first-launch
        // flag stays set.
        assertEquals(app.getString(R.string.accept_terms_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertTrue(PrefManager.getInstance(app).isFirstTimeLaunch());

        ((CheckBox) policy.findViewById(R.id.checkBoxterm)).setChecked(true);
        policy.findViewById(R.id.Continue_to_app).performClick();
        assertEquals(MainMenu.class.getName(), next(policy));
        assertTrue(policy.isFinishing());
        // Continuing clears the first-launch flag, which is what routes later splash launches to
        // the main menu.
        assertFalse(PrefManager.getInstance(app).isFirstTimeLaunch());
    }

    private int remindAfter(double days, boolean on) {
        SharedPreferences prefs = SharedPrefs.getInstance(app).prefs;
        // Backdates LAST_USED by days times one day in ms, e.g. 15.9 days is 15.9 × 86 400 000 = 1
        // 373 760 000 ms ago; commit writes synchronously so the receiver reads the new values.
        prefs.edit().putLong("LAST_USED", System.currentTimeMillis() - (long) (days * AlarmManager.INTERVAL_DAY))
                .putBoolean("BACKUP_REMAINDER", on).commit();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Clears earlier notifications so the returned count covers this broadcast alone.
        notifications.cancelAll();
        // The explicit intent reaches the receiver directly; idling the main looper lets onReceive
        // run before counting.
        app.sendBroadcast(new Intent(app, NotificaionReciever.class));
        shadowOf(getMainLooper()).idle();
        return shadowOf(notifications).size();
    }

    @Test
    public void reminderOnlyAfterSixteenWholeDaysWithTheSwitchOn() {
        // Sixteen days with the switch on posts exactly one notification, which is then looked up
        // under id 1.
        assertEquals(1, remindAfter(16, true));
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.alert), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_notification, reminder.getSmallIcon().getResId());
        assertEquals(SplashScreen.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntents()[0].getComponent().getClassName());
        // Tapping the reminder reopens the splash screen, and its pending intent must be
        // immutable.
        assertTrue(shadowOf(reminder.contentIntent).isImmutable());
        // 15.9 days is under the threshold and 30 days with the switch off posts nothing, so both
        // the age and the switch are required.
        assertEquals(0, remindAfter(15.9, true));
        assertEquals(0, remindAfter(30, false));
    }
}
