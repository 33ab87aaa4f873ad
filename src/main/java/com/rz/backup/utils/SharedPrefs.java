package com.rz.backup.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    private static SharedPrefs instance;
    public final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context.getApplicationContext());
        }
        return instance;
    }
}
