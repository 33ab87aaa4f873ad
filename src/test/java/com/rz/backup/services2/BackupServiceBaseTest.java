/*
 * Robolectric tests that run the backup service against the in-memory test providers and check the
 * files it leaves behind. run starts the service with a single backup node and polls until the
 * service stops itself; the service's static files and restore helpers then read and replay
 * backups, and text returns the content of the one backup of a type. The tests cover the JSON
 * written for each provider type and the SMS thread filter, where files land for local, Drive and
 * dual backups with and without a signed-in account, and copying only non-system app packages.
 * Each test registers a new provider first, so tables start empty.
 */
package com.rz.backup.services2;

import static android.os.Looper.getMainLooper;
import static com.rz.backup.model.BackupActionType.*;
import static com.rz.backup.model.BackupType.*;
import static com.rz.backup.services2.BackupServiceBase.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.net.Uri;
import android.provider.*;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.rz.backup.TestProvider;
import com.rz.backup.model.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BackupServiceBaseTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestProvider.install();
    }

    // Runs one node; waits until the service stops itself
    private void run(BackupType type, BackupActionType place, ArrayList<Long> threads) throws Exception {
        // The node list goes in as a serializable ArrayList under BACKUP_NODES, and startCommand
        // delivers it with start id 1.
        BackupServiceBase s = Robolectric.buildService(BackupServiceBase.class, new Intent().putExtra("BACKUP_NODES",
                new ArrayList<>(List.of(new BackupNode(type, place, threads))))).create().startCommand(0, 1).get();
        // Up to 500 rounds of idling plus a 10 ms sleep, roughly five seconds, gives background
        // work time to finish; the assert below fails if the service never stops itself.
        for (int i = 0; i < 500 && !shadowOf(s).isStoppedBySelf(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    private void insert(Uri uri, String column, Object... values) {
        for (Object v : values) {
            ContentValues row = new ContentValues();
            // Every value is inserted in its string form, whatever its Java type.
            row.put(column, "" + v);
            ctx.getContentResolver().insert(uri, row);
        }
    }

    // The only backup of a type in one place
    private String text(BackupType type, boolean drive) throws Exception {
        ArrayList<FileInfo> list = files(ctx, type, drive);
        assertEquals(1, list.size());
        File f = list.get(0).file;
        // Backup file names start with the type name and an underscore, e.g. SMS_.
        assertTrue(f.getName().startsWith(type + "_"));
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void providerBackupsHoldTheRowsSmsThreadsAndRestore() throws Exception {
        insert(Telephony.Sms.CONTENT_URI, "thread_id", 1, 2, 3);
        insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "data1", "555");
        insert(CallLog.Calls.CONTENT_URI, "number", "556");
        insert(CalendarContract.Events.CONTENT_URI, "title", "Dr");
        // Only threads 1 and 3 are requested, so the row with thread_id 2 must be left out of the
        // SMS backup.
        run(SMS, LOCAL, new ArrayList<>(List.of(1L, 3L)));
        run(CONTACTS, LOCAL, null);
        run(CALL_LOGS, LOCAL, null);
        run(CALENDAR, LOCAL, null);
        assertEquals("[{\"_id\":\"1\",\"thread_id\":\"1\"},{\"_id\":\"3\",\"thread_id\":\"3\"}]", text(SMS, false));
        assertTrue(text(CONTACTS, false).contains("\"data1\":\"555\""));
        assertTrue(text(CALL_LOGS, false).contains("\"number\":\"556\""));
        assertTrue(text(CALENDAR, false).contains("\"title\":\"Dr\""));
        // The original call-log row is still present, so restoring its backup adds a second copy
        // and two rows match 556.
        restore(ctx, CALL_LOGS, files(ctx, CALL_LOGS, false).get(0).file);
        try (Cursor c = ctx.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "number = '556'", null, null)) {
            assertEquals(2, c.getCount());
        }
    }

    @Test
    public void localDriveDualAndDriveOnlySignedIn() throws Exception {
        // With the cached account cleared, a Drive backup must write nothing in either place.
        zbn google = zbn.zbc(ctx); // GoogleSignIn's cached account
        google.zbd();
        run(CONTACTS, DRIVE, null);
        assertTrue(files(ctx, CONTACTS, true).isEmpty() && files(ctx, CONTACTS, false).isEmpty());
        // Once a default account is stored, an SMS Drive backup goes to the Drive folder only, and
        // DUAL writes identical call-log files to both places.
        google.zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault());
        run(SMS, DRIVE, null);
        run(CALL_LOGS, DUAL, null);
        // An SMS backup with no thread list over an empty table is an empty JSON array.
        assertEquals("[]", text(SMS, true));
        assertTrue(files(ctx, SMS, false).isEmpty());
        assertEquals(text(CALL_LOGS, true), text(CALL_LOGS, false));
    }

    @Test
    public void appsCopiesNonSystemApks() throws Exception {
        // Both fake packages point at this one small file as their APK, so a copy can be
        // recognised by its content.
        File apk = new File(ctx.getCacheDir(), "base.apk");
        Files.write(apk.toPath(), "APK".getBytes());
        for (String name : new String[] {"a.user", "a.system"}) {
            PackageInfo info = new PackageInfo();
            ApplicationInfo app = info.applicationInfo = new ApplicationInfo();
            info.packageName = app.packageName = name;
            app.sourceDir = apk.getPath();
            // Only a.system carries FLAG_SYSTEM, so it alone must be skipped.
            app.flags = name.equals("a.system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(ctx.getPackageManager()).installPackage(info);
        }
        run(APPS, LOCAL, null);
        // App copies land in an APPS folder under the external files dir, each named package name
        // plus .apk.
        File dir = new File(ctx.getExternalFilesDir(null), "APPS");
        assertEquals("APK", new String(Files.readAllBytes(new File(dir, "a.user.apk").toPath())));
        assertFalse(new File(dir, "a.system.apk").exists());
    }
}
