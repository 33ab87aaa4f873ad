/*
 * Robolectric tests that drive the contacts and call-log screens through clicks. Each test writes
 * backup files straight into the local folder for its type, opens the screen, expands the header,
 * turns on the Drive chip and starts a backup, then checks the node handed to the service. Further
 * steps cover each screen's extra actions (showing the newest backup and permission handling for
 * contacts; local backup, restoring and opening other screens for call logs) and end by deleting
 * the selected file and closing the screen. The click helpers idle the main looper after each
 * click so posted work and dialogs exist before the asserts.
 */
package com.rz.backup.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.provider.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.phone.backup.restore.R;
import com.rz.backup.model.*;
import com.rz.backup.ui.calllogs.CallLogsActivity;
import com.rz.backup.ui.contacts.ContactsActivity;
import java.io.File;
import java.nio.file.*;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ContactsCallLogsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The Drive chip needs an account: GoogleSignIn caches it in zbn, which outlives a test
    @Before
    public void signIn() {
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault());
    }

    @After
    public void signOut() {
        zbn.zbc(app).zbd();
    }

    private static View click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
        return v;
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static View click(Activity a, String text) {
        var views = new ArrayList<View>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, and
        // the first match is clicked; an absent text throws IndexOutOfBoundsException.
        a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return click(views.get(0));
    }

    /**
     * Simulates a tap on position 0 of the file list, without idling the looper.
     */
    private static void tick(Activity a) {
        ((ListView) a.findViewById(R.id.fileList)).performItemClick(null, 0, 0);
    }

    private static void confirm() {
        // Presses the positive button of the most recent dialog, which must be an AppCompat
        // AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void delete(Activity a, File f) {
        click(a, R.id.deleteButton);
        confirm();
        assertFalse(f.exists());
    }

    private void assertNode(String expected) {
        // Takes the next started service intent and compares its first node as "TYPE PLACE", e.g.
        // "CONTACTS DUAL".
        var node = ((ArrayList<BackupNode>) shadowOf(app).getNextStartedService().getSerializableExtra("BACKUP_NODES")).get(0);
        assertEquals(expected, node.type + " " + node.actionType);
    }

    private void assertOpens(Activity a, String button, String screen) {
        click(a, button);
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith(screen + "Activity"));
    }

    private File file(BackupType type, String name) throws Exception {
        // Files go into the service's local folder for the type, created if missing, each holding
        // one JSON row with number 5.
        var dir = Files.createDirectories(com.rz.backup.services2.BackupServiceBase.folder(app, type, false).toPath());
        return Files.write(dir.resolve(name), "[{\"number\":\"5\"}]".getBytes()).toFile();
    }

    private int rows() {
        return app.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, null).getCount();
    }

    @Test
    public void contactsScreen() throws Exception {
        // a.json is backdated to 1000 ms, so b.json, written now, is the newer file and the one
        // the result line must name.
        file(BackupType.CONTACTS, "a.json").setLastModified(1000);
        File f = file(BackupType.CONTACTS, "b.json");
        var a = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        click(a, R.id.header);
        assertTrue(a.findViewById(R.id.expandableLayout).isShown());
        // With the Drive chip on, the start button must send a DUAL node.
        click(a, R.id.driveChip);
        click(a, R.id.startButton);
        assertNode("CONTACTS DUAL");
        click(a, "Newest backup");
        assertTrue(((TextView) a.findViewById(R.id.resultLayout)).getText().toString().endsWith("b.json"));
        // Marks call-log reading as refused for good, so the allow action shows a dialog whose OK
        // opens this app's settings page instead of asking again.
        com.rz.backup.utils.SharedPrefs.getInstance(app).prefs.edit().putBoolean("REFUSED_android.permission.READ_CALL_LOG", true).apply();
        View allow = click(a, "Allow call logs");
        confirm();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Once both call-log permissions are granted, clicking allow again leaves the button
        // disabled.
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
        assertFalse(click(allow).isEnabled());
        // The row at position 0 must be b.json for the delete to remove f.
        tick(a);
        delete(a, f);
        click(a, R.id.backButton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void callLogsScreen() throws Exception {
        // The call-log provider is needed because restoring writes rows into it.
        com.rz.backup.TestProvider.install();
        File f = file(BackupType.CALL_LOGS, "c.json");
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        var a = Robolectric.buildActivity(CallLogsActivity.class).setup().get();
        click(a, R.id.header);
        click(a, R.id.driveChip);
        click(a, R.id.startButton);
        assertNode("CALL_LOGS DUAL");
        // This button sends a LOCAL node even though the Drive chip is on.
        click(a, "Back up here");
        assertNode("CALL_LOGS LOCAL");
        // Restoring the newest file adds its one row, and restoring the ticked file adds a second,
        // so the table holds 1 and then 2 rows.
        click(a, "Restore newest");
        assertEquals(1, rows());
        tick(a);
        click(a, R.id.restoreButton);
        assertEquals(2, rows());
        assertOpens(a, "Calendar", "Calendar");
        assertOpens(a, "Contacts", "Contacts");
        assertOpens(a, "Apps", "Apps");
        // With the manufacturer set to the value MiuiHelper checks, the Apps button must open a
        // screen ending in MiActivity instead.
        ShadowBuild.setManufacturer("Xiaomi");
        assertOpens(a, "Apps", "Mi");
        delete(a, f);
        click(a, R.id.backButton);
        assertTrue(a.isFinishing());
    }
}
