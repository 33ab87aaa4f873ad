/*
 * Records the launch time under LAST_USED and sets a repeating reminder alarm. It then opens the
 * privacy screen on first launch, or the main menu otherwise, and finishes so the splash is not
 * left behind.
 */
package com.rz.backup.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rz.backup.Privacy_policy_;
import com.rz.backup.ui.receiver.NotificaionReciever;
import com.rz.backup.utils.SharedPrefs;

import core.backup.app.prefs.PrefManager;

/** The launcher: notes the app's use, sets the daily reminder check, then opens the first screen. */
public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long now = System.currentTimeMillis();
        SharedPrefs.getInstance(this).prefs.edit().putLong("LAST_USED", now).apply();
        // Request code 0 and the same intent give an equal pending intent on each launch, so
        // setRepeating replaces the earlier alarm instead of adding one. Its first run moves to a
        // day after the latest launch.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificaionReciever.class),
                PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                now + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
        boolean firstLaunch = PrefManager.getInstance(this).isFirstTimeLaunch();
        startActivity(new Intent(this, firstLaunch ? Privacy_policy_.class : MainMenu.class));
        finish();
    }
}
