/*
 * Robolectric tests for the main menu, the backup-all screen and the auto-backup screen, driven
 * through clicks on their views. The helpers click and then idle the main looper, check which
 * activity was started next and with which string extra, and count backup nodes of one action type
 * in a started intent. signIn clicks a Drive control, expects the sign-in hub, stores a default
 * account and returns RESULT_OK, so the screen under test sees a finished sign-in. Permissions are
 * granted up front, answered through Dexter's activity for the calendar, or marked refused for
 * good in preferences to reach the dialog shown in that case. The auto-backup test ends by
 * checking the alarm it schedules and the nodes inside it.
 */
package com.rz.backup.ui;

import static android.Manifest.permission.*;
import static com.phone.backup.restore.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.*;
import com.karumi.dexter.DexterActivity;
import com.phone.backup.restore.R;
import com.rz.backup.model.*;
import com.rz.backup.ui.calendar.CalendarActivity;
import com.rz.backup.ui.calllogs.CallLogsActivity;
import com.rz.backup.ui.contacts.ContactsActivity;
import com.rz.backup.ui.sms.SmsActivity;
import com.rz.backup.utils.SharedPrefs;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // GoogleSignIn caches the account in zbn, which outlives a test
    @Before
    @After
    public void signOut() {
        // Running both before and after each test clears the cache on either side of it.
        zbn.zbc(app).zbd();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling lets posted click work, started activities and dialogs appear before the asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void dialogClick(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static Intent next(Activity a, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so successive calls check
        // activities in the order they were started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void opens(Activity a, int id, Class<?> screen, String extra, String value) {
        click(a, id);
        assertEquals(value, next(a, screen).getStringExtra(extra));
    }

    private static boolean checked(Activity a, int... ids) {
        // True only if every listed view is checked.
        return Arrays.stream(ids).allMatch(id -> a.<CompoundButton>findViewById(id).isChecked());
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private void signIn(Activity a, int id) {
        click(a, id);
        Intent intent = next(a, SignInHubActivity.class);
        // The account is stored before the result arrives, so the activity finds it while handling
        // RESULT_OK.
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault());
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
    }

    private static void assertNodes(Intent intent, int count, BackupActionType place) {
        List<?> nodes = (List<?>) intent.getSerializableExtra("BACKUP_NODES");
        // Counts only nodes with the given action type; nodes with any other type are ignored.
        assertEquals(count, nodes.stream().filter(node -> ((BackupNode) node).actionType == place).count());
    }

    @Test
    public void mainMenuOpensBackups() {
        MainMenu m = start(MainMenu.class);
        // SMS and contacts permissions are granted first, so those buttons open their screens
        // directly.
        grant(READ_SMS, READ_CONTACTS, WRITE_CONTACTS);
        opens(m, localSms, SmsActivity.class, "smsBackupfiles", "Localsms");
        opens(m, driveContacts, ContactsActivity.class, "ContactsBackupfiles", "DriveContacts");
        // Calendar permissions are not granted, so the local calendar button goes through Dexter
        // first.
        click(m, localCalendar);
        assertEquals("LocalCalendar", grantCalendar(m));
        // Drive calendar needs a sign-in first; the same grant path then opens the calendar with
        // the Drive value.
        signIn(m, driveCalendar);
        assertEquals("DriveCalendar", grantCalendar(m));
    }

    // The calendar permissions are asked through Dexter's screen, then the calendar opens
    private static String grantCalendar(MainMenu m) {
        // Builds Dexter's activity from the intent the menu started, so it makes the permission
        // request itself.
        var dexter = Robolectric.buildActivity(DexterActivity.class, next(m, DexterActivity.class)).setup().get();
        var request = shadowOf(dexter).getLastRequestedPermission();
        // Removes the system permission screen from the menu's queue so the next check sees the
        // calendar screen.
        shadowOf(m).getNextStartedActivity(); // the system's screen
        // Both results are 0, PERMISSION_GRANTED.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        ShadowLooper.idleMainLooper();
        return next(m, CalendarActivity.class).getStringExtra("CalendarBackupfiles");
    }

    @Test
    public void appMenu() {
        MainMenu m = start(MainMenu.class);
        // Each option opens its screen and closes the menu dialog, so the menu is opened again for
        // the second option.
        click(m, menu);
        dialogClick(backupAllOption);
        next(m, BackupAll.class);
        click(m, menu);
        dialogClick(autoBackupOption);
        next(m, AutoBackup.class);
    }

    @Test
    public void notificationDialog() {
        MainMenu m = start(MainMenu.class);
        // Called directly to get the dialog: later closes it without any request, and allow closes
        // it and requests POST_NOTIFICATIONS.
        Dialog dialog = m.permissionDialog();
        assertTrue(dialog.isShowing());
        dialogClick(later);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(m).getLastRequestedPermission());
        dialog.show();
        dialogClick(allow);
        assertFalse(dialog.isShowing());
        assertEquals(POST_NOTIFICATIONS, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void backupAllStartsBackup() {
        BackupAll all = start(BackupAll.class);
        // Start with nothing selected only shows a toast.
        click(all, start);
        assertEquals(app.getString(R.string.select_something), ShadowToast.getTextOfLatestToast());

        grant(READ_CALL_LOG, WRITE_CALL_LOG);
        click(all, appsRow);
        click(all, header);
        click(all, callLogsRow);
        // Row clicks toggle the matching switch or box, and the header click sets the expand
        // toggle.
        assertTrue(checked(all, expandToggle, appsSwitch, callLogsBox));
        click(all, callLogsRow);
        // A second click on the row unticks the box and also removes CALL_LOGS from selectedTypes.
        assertFalse(checked(all, callLogsBox) || all.selectedTypes.contains(BackupType.CALL_LOGS));
        click(all, callLogsRow);
        // Signing in through the chip leaves it unticked; the next click ticks it.
        signIn(all, driveChip);
        assertFalse(checked(all, driveChip));
        click(all, driveChip);
        click(all, start);
        // Two selected types with Drive on give two DUAL nodes, and the service starts before the
        // dialog is answered.
        assertNodes(shadowOf(app).getNextStartedService(), 2, BackupActionType.DUAL);
        // button2 is the negative button: it closes the dialog and keeps the screen open, while
        // button1, the positive one, finishes the screen.
        dialogClick(android.R.id.button2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || all.isFinishing());
        click(all, start);
        dialogClick(android.R.id.button1);
        assertTrue(all.isFinishing());
    }

    @Test
    public void backupAllOpensBackups() {
        BackupAll all = start(BackupAll.class);
        click(all, localSms);
        // Without permissions the first click requests all seven together; the system's screen is
        // then dropped from the queue.
        assertEquals(7, shadowOf(all).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(all).getNextStartedActivity();
        grant(READ_SMS, READ_CONTACTS, WRITE_CONTACTS, READ_CALL_LOG, WRITE_CALL_LOG, READ_CALENDAR, WRITE_CALENDAR);
        opens(all, localSms, SmsActivity.class, "smsBackupfiles", "Localsms");
        opens(all, driveSms, SmsActivity.class, "smsBackupfiles", "Drivasms");
        opens(all, localContacts, ContactsActivity.class, "ContactsBackupfiles", "LocalContacts");
        opens(all, localLogs, CallLogsActivity.class, "logsBackupfiles", "Locallogs");
        opens(all, driveLogs, CallLogsActivity.class, "logsBackupfiles", "Drivelogs");
        opens(all, localCalendar, CalendarActivity.class, "CalendarBackupfiles", "LocalCalendar");
        opens(all, driveApps, com.rz.backup.ui.apps.AppsActivity.class, "AppsBackupfiles", "DriveApps");
    }

    @Test
    public void autoBackup() {
        // The controller is kept so the screen can be paused and resumed later.
        var c = Robolectric.buildActivity(AutoBackup.class).setup();
        AutoBackup a = c.get();
        View options = a.findViewById(optionsLayout);
        // The options stay hidden until the master switch is turned on.
        assertEquals(View.GONE, options.getVisibility());
        click(a, masterSwitch);
        assertEquals(View.VISIBLE, options.getVisibility());

        // With SMS reading refused for good and not granted, tapping the SMS row shows a dialog.
        SharedPrefs.getInstance(app).prefs.edit().putBoolean("REFUSED_" + READ_SMS, true).apply();
        click(a, smsRow);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        grant(READ_SMS, READ_CONTACTS, WRITE_CONTACTS);
        click(a, smsRow);
        click(a, contactsRow);
        click(a, appsRow);
        signIn(a, driveSwitch);
        assertTrue(checked(a, smsSwitch, contactsSwitch, appsSwitch, driveSwitch));

        click(a, start);
        // Without exact-alarm permission, start shows a dialog and leaves the screen waiting.
        assertTrue(a.awaitingAlarmPermission && ShadowDialog.getLatestDialog().isShowing());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // After the permission appears, pause and resume let the screen finish the start: a daily
        // alarm whose intent carries three Drive nodes, one per ticked type, then the screen
        // closes.
        c.pause().resume();
        assertFalse(a.awaitingAlarmPermission);
        var alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertNodes(shadowOf(alarm.operation).getSavedIntent(), 3, BackupActionType.DRIVE);
        assertTrue(a.isFinishing());
    }
}
