package com.rz.backup.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    public final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE);
    }

    /** The system keeps one SharedPreferences per name, so each call sees the same values. */
    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(context);
    }
}
