/*
 * Each start reads its job list and works through it on one new thread, logging and skipping any
 * job that throws, and then stops itself for that start. An APPS job copies the APK of every
 * non-system app. Other types read their provider's rows into a JSON array of column-to-string
 * objects, write it to a cache file, save it and then delete the cache file. The save step copies
 * to the phone folder unless the place is DRIVE, and uploads unless it is LOCAL. The static
 * helpers let screens locate, list, read and restore backups.
 */
package com.rz.backup.services2;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupNode;
import com.rz.backup.model.BackupType;
import com.rz.backup.model.FileInfo;

import drive.DriveStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

// The backup engine: one backup per BackupNode of its "BACKUP_NODES" extra, written off the main thread
public class BackupServiceBase extends Service {
    /**
     * Indexed by BackupType ordinal in the order SMS, CONTACTS, CALL_LOGS, CALENDAR. APPS has no
     * entry, and backup returns before indexing for it.
     */
    private static final Uri[] URIS = {Telephony.Sms.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            CallLog.Calls.CONTENT_URI, CalendarContract.Events.CONTENT_URI};

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<BackupNode> nodes = (ArrayList<BackupNode>) intent.getSerializableExtra("BACKUP_NODES");
        new Thread(() -> {
            for (BackupNode node : nodes) {
                try {
                    backup(node);
                } catch (Exception e) {
                    Log.e("BackupServiceBase", "backup " + node.type, e);
                }
            }
            // stopSelf(startId) stops the service only if no newer start has arrived, so a later
            // intent keeps it running.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void backup(BackupNode node) throws Exception {
        if (node.type == BackupType.APPS) {
            for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    save(node, new File(app.sourceDir), app.packageName + ".apk");
                }
            }
            return;
        }
        String selection = null;
        String[] args = null;
        // Given thread ids, the query keeps only those conversations. For example, ids [4, 9] give
        // args {"4","9"} and selection "thread_id IN (?,?)". A null list keeps every row.
        if (node.threadIds != null) {
            args = new String[node.threadIds.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = String.valueOf(node.threadIds.get(i));
            }
            selection = "thread_id IN (" + TextUtils.join(",", Collections.nCopies(args.length, "?")) + ")";
        }
        JSONArray rows = new JSONArray();
        try (Cursor c = getContentResolver().query(URIS[node.type.ordinal()], null, selection, args, null)) {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // A null column reaches JSONObject.put as null, which removes the key, so that
                    // column is absent from the saved row.
                    row.put(c.getColumnName(i), c.getString(i));
                }
                rows.put(row);
            }
        }
        // The name is the type plus the current millis, for example CALENDAR_<millis>.json, and
        // each place saves the file under that same name.
        File tmp = new File(getCacheDir(), node.type + "_" + System.currentTimeMillis() + ".json");
        try (FileWriter w = new FileWriter(tmp)) {
            w.write(rows.toString());
        }
        save(node, tmp, tmp.getName());
        tmp.delete();
    }

    // Puts one backup file in the node's places
    private void save(BackupNode node, File src, String name) throws IOException {
        if (node.actionType != BackupActionType.DRIVE) {
            File dir = folder(this, node.type, false);
            dir.mkdirs();
            try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                in.getChannel().transferTo(0, src.length(), out.getChannel());
            }
        }
        // DRIVE and DUAL upload only when a Google account is signed in; without one, the upload
        // is skipped with no error.
        if (node.actionType != BackupActionType.LOCAL && GoogleSignIn.getLastSignedInAccount(this) != null) {
            try (FileInputStream in = new FileInputStream(src)) {
                DriveStore.upload(this, node.type.name(), name, in);
            }
        }
    }

    public static File folder(Context context, BackupType type, boolean drive) {
        return drive ? DriveStore.folder(context, type.name()) : new File(context.getExternalFilesDir(null), type.name());
    }

    public static ArrayList<FileInfo> files(Context context, BackupType type, boolean drive) {
        ArrayList<FileInfo> list = new ArrayList<>();
        // listFiles gives null for a missing or unreadable folder, and the result is then an empty
        // list.
        File[] all = folder(context, type, drive).listFiles();
        if (all != null) {
            // Newest first: b is compared with a, so a file modified at 200 sorts before one
            // modified at 100.
            Arrays.sort(all, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : all) {
                list.add(new FileInfo(f));
            }
        }
        return list;
    }

    /** The rows of a JSON backup file. */
    public static JSONArray rows(File file) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The whole file is read into one buffer sized from its length and then parsed as
            // UTF-8 JSON.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return new JSONArray(new String(data, "UTF-8"));
        }
    }

    /**
     * Errors are logged, not thrown; rows inserted before a failure stay inserted.
     */
    public static void restore(Context context, BackupType type, File file) {
        try {
            JSONArray rows = rows(file);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                ContentValues values = new ContentValues();
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // The provider row id is dropped so each insert gets a fresh id instead of
                    // reusing the saved one.
                    if (!key.equals("_id")) {
                        values.put(key, row.getString(key));
                    }
                }
                context.getContentResolver().insert(URIS[type.ordinal()], values);
            }
        } catch (Exception e) {
            Log.e("BackupServiceBase", "restore " + file, e);
        }
    }
}
