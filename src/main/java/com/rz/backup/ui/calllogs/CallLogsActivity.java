/*
 * Screen for call-log backups, with a CallLogsBackupFragment panel and a file list of CALL_LOGS
 * backups both in R.id.panel. The panel's callbacks come back here through CallLogsBackupListener.
 * The drive flag is read once in onCreate and decides both which files the list shows and where a
 * backup or restore goes.
 */
package com.rz.backup.ui.calllogs;

import android.os.Bundle;

import com.phone.backup.restore.R;
import com.rz.backup.model.*;
import com.rz.backup.services2.BackupServiceBase;

import java.util.ArrayList;

import app.backup.click.MixedActionClickListener;
import base.BaseActivity;
import calllog.CallLogsBackupView;
import calllogs.*;
import files.FileListHost;

public class CallLogsActivity extends BaseActivity implements CallLogsBackupListener, CallLogsBackupView {
    private boolean drive;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_contacts_logs);
        // Read before the transaction below, because the file list is created with this value and
        // onBackupClicked and onRestoreClicked read it later.
        drive = isDrivePlace("logsBackupfiles");
        on(R.id.backButton, new MixedActionClickListener(this, 5));
        getSupportFragmentManager().beginTransaction().replace(R.id.panel, new CallLogsBackupFragment())
                .add(R.id.panel, FileListHost.create(new CallLogsDialogHost(), BackupType.CALL_LOGS, drive)).commit();
    }

    @Override
    public void startBackup(BackupActionType type) {
        backUp(BackupType.CALL_LOGS, type, null);
    }

    @Override
    public void onBackupClicked() {
        startBackup(drive ? BackupActionType.DRIVE : BackupActionType.LOCAL);
    }

    @Override
    public void onRestoreClicked() {
        // Restores only the first file listed for this place, and nothing when there are no files.
        ArrayList<FileInfo> files = BackupServiceBase.files(this, BackupType.CALL_LOGS, drive);
        if (!files.isEmpty()) {
            BackupServiceBase.restore(this, BackupType.CALL_LOGS, files.get(0).file);
        }
    }
}
