/*
 * Tests the SMS screen under Robolectric, opened with an smsBackupfiles extra of Localsms or
 * Drivasms. Views are clicked by id, and each test checks the action type of the backup node sent
 * to the started service, the intents started for a result, the SMS rows left in the resolver and
 * the backup files on disk. Google sign-in is faked with a cached account that is cleared around
 * every test. open must run before the view helpers, since they all read the activity it stores.
 */
package com.rz.backup.ui.sms;

import static android.os.Looper.getMainLooper;
import static com.rz.backup.model.BackupActionType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Telephony;
import android.view.View;
import android.widget.*;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.phone.backup.restore.R;
import com.rz.backup.TestProvider;
import com.rz.backup.model.*;
import com.rz.backup.services2.BackupServiceBase;
import com.rz.backup.utils.SharedPrefs;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SmsScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private SmsActivity a;

    private void open(String place) {
        a = Robolectric.buildActivity(SmsActivity.class, new Intent(app, SmsActivity.class).putExtra("smsBackupfiles", place)).setup().get();
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private void click(int id) {
        v(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each call takes the next recorded service start, so it checks the one the latest click
     * caused; if that click started none, the null intent makes this throw.
     */
    private BackupNode node() {
        return ((List<BackupNode>) shadowOf(a).getNextStartedService().getSerializableExtra("BACKUP_NODES")).get(0);
    }

    /**
     * kv must hold exactly two column/value pairs; any extra entries are ignored, and fewer throw
     * ArrayIndexOutOfBoundsException.
     */
    private void insert(Uri uri, String... kv) {
        ContentValues row = new ContentValues();
        row.put(kv[0], kv[1]);
        row.put(kv[2], kv[3]);
        app.getContentResolver().insert(uri, row);
    }

    /**
     * The id is used as both thread id and address, so sms("2") is a message from number 2, the
     * number that is later given to the contact Ann.
     */
    private void sms(String id) {
        insert(Telephony.Sms.CONTENT_URI, "thread_id", id, "address", id);
    }

    private int count() {
        return app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null).getCount();
    }

    // GoogleSignIn caches the account in zbn, which outlives a test
    @Before
    @After
    public void signOut() {
        // Running this both before and after each test keeps one test's account from reaching the
        // next, whatever order the tests run in.
        zbn.zbc(app).zbd();
    }

    private void signIn() {
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault());
    }

    @Test
    public void panelBackup() {
        open("Localsms");
        click(R.id.startButton);
        assertEquals(LOCAL, node().actionType);
        assertTrue(v(R.id.expandableLayout).isShown());
        // While signed out, ticking Drive leaves the box unchecked and starts the Google sign-in
        // screen for a result; the test then stores an account and answers with RESULT_OK (-1).
        click(R.id.driveCheckBox);
        assertFalse(((CheckBox) v(R.id.driveCheckBox)).isChecked());
        Intent signIn = shadowOf(a).getNextStartedActivityForResult().intent;
        assertTrue(signIn.toString().contains("SignInHub"));
        signIn();
        shadowOf(a).receiveResult(signIn, -1, null);
        click(R.id.backupSelected);
        assertEquals(DRIVE, node().actionType);
        // Adding Drive to Local makes the backup DUAL, and taking Local away again leaves DRIVE.
        click(R.id.driveChip);
        click(R.id.startButton);
        assertEquals(DUAL, node().actionType);
        click(R.id.localChip);
        click(R.id.startButton);
        assertEquals(DRIVE, node().actionType);
        click(R.id.header);
        assertFalse(v(R.id.expandableLayout).isShown());
    }

    @Test
    public void conversations() {
        TestProvider.install();
        sms("1");
        sms("1");
        // Thread 2 now holds a row with no address next to one from number 2, and the list must
        // still name that thread Ann.
        insert(Telephony.Sms.CONTENT_URI, "thread_id", "2", "body", "a draft has no address");
        sms("2");
        insert(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "Ann", Phone.NUMBER, "2");
        signIn();
        open("Drivasms");
        click(R.id.startButton);
        assertEquals(DRIVE, node().actionType);
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        click(R.id.contactsButton);
        ListView list = (ListView) v(R.id.conversations);
        assertEquals("Ann", list.getItemAtPosition(1));
        // Position 1 is thread 2, so checking only that row gives a node whose threadIds are just
        // [2].
        list.setItemChecked(1, true);
        click(R.id.backupSelected);
        BackupNode n = node();
        assertEquals(DRIVE, n.actionType);
        assertEquals(List.of(2L), n.threadIds);
        click(R.id.deleteAll);
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, ask.getAction());
        // Delete all first asks to become the default SMS app; the test grants this before
        // answering OK, and then expects every row and list entry to be gone.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(a.getPackageName());
        shadowOf(a).receiveResult(ask, -1, null);
        assertEquals(0, count());
        assertEquals(0, list.getCount());
    }

    @Test
    public void backupFiles() throws Exception {
        TestProvider.install();
        sms("1");
        File file = new File(BackupServiceBase.folder(app, BackupType.SMS, false), "SMS_1.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "[{\"thread_id\":\"5\"}]".getBytes());
        open("Localsms");
        click(R.id.restoreButton);
        // With no file selected, restore leaves the flag unset or false, and the default of false
        // accepts either case.
        assertFalse(SharedPrefs.getInstance(app).prefs.getBoolean("IS_RECENT_SMS_RESTORED", false));
        ListView files = (ListView) v(R.id.fileList);
        files.performItemClick(null, 0, 0);
        click(R.id.restoreButton);
        // This is the one existing message plus the one in SMS_1.json.
        assertEquals(2, count());
        files.performItemClick(null, 0, 0);
        click(R.id.deleteButton);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(file.exists());
        open("Localsms");
        assertTrue(v(R.id.restoreNotice).isShown());
        click(R.id.restoreNotice);
        // The default is true here, so this passes only if tapping the notice really stored false.
        assertFalse(SharedPrefs.getInstance(app).prefs.getBoolean("IS_RECENT_SMS_RESTORED", true));
        assertFalse(v(R.id.restoreNotice).isShown());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        // This recreates an empty SMS_1.json, which refresh must still list even though it holds
        // no messages.
        file.createNewFile();
        click(R.id.refreshButton);
        assertEquals(1, ((ListView) v(R.id.fileList)).getCount());
    }
}
