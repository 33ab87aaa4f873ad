/*
 * An activity that fills its whole content area with a file-list fragment for app backups. The
 * list is on Drive when the "AppsBackupfiles" extra starts with "Driv", and on the phone
 * otherwise; Companion.start launches it from any context.
 */
package com.rz.backup.ui.apps;

import android.content.*;
import android.os.Bundle;

import com.rz.backup.model.BackupType;

import base.BaseActivity;
import files.FileListHost;

public class AppsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(new Intent(context, AppsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                FileListHost.create(new FileListHost(), BackupType.APPS, isDrivePlace("AppsBackupfiles"))).commit();
    }
}
