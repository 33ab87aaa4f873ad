package com.rz.backup.services2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.rz.backup.model.BackupType;
import com.rz.backup.model.FileInfo;

import java.io.File;
import java.util.ArrayList;

/** SKELETON: the backup engine (issue 3). */
public class BackupServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The folder of a type's backups on this phone, or in Drive. */
    public static File folder(Context context, BackupType type, boolean drive) {
        return new File(context.getFilesDir(), type.name());
    }

    /** A type's backups in one place, newest first. */
    public static ArrayList<FileInfo> files(Context context, BackupType type, boolean drive) {
        return new ArrayList<>();
    }

    public static void restore(Context context, BackupType type, File file) {
    }
}
