/*
 * Each URI maps to its own table, named from authority plus path and created on first use with
 * only an _id key. insert adds any column it has not seen as an untyped column before inserting,
 * so the schema grows with whatever the code under test writes. query, update and delete pass
 * selection and arguments straight to SQLite on the mapped table.
 */
package com.rz.backup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import org.robolectric.Robolectric;

/** The phone's SMS, contacts, call-log and calendar providers for tests: one in-memory table per URI path. */
public final class TestProvider extends ContentProvider {
    /**
     * Null path gives an in-memory database that lives as long as this provider instance.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public static void install() {
        // Registers this class for all four authorities at once, separated by semicolons.
        Robolectric.setupContentProvider(TestProvider.class, "sms;call_log;com.android.contacts;com.android.calendar");
    }

    private String table(Uri uri) {
        String name = (uri.getAuthority() + uri.getPath()).replaceAll("\\W", "_");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (_id INTEGER PRIMARY KEY)");
        return name;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Querying a URI never written to creates its empty table and returns no rows instead of
        // failing.
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        for (String column : values.keySet()) {
            try {
                // The column is added without a declared type, so values keep the type they were
                // inserted with.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
            } catch (SQLiteException e) {
                // the column is there already (a cached SELECT * would not show new columns)
            }
        }
        // The returned URI is the request URI with the new row id appended.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table, null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
