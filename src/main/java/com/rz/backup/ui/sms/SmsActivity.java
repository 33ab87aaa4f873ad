/*
 * Screen for SMS backups, with an SmsBackupFragment panel in R.id.smsPanel and a list of SMS
 * backup files in R.id.smsFiles; the panel reaches this activity through SmsBackupListener and
 * SmsBackupView. Deleting all messages needs this app to be the default SMS app. setPendingAction
 * therefore asks the system for that role, and onActivityResult deletes once it has been granted.
 * A successful sign-in result ticks the panel's Drive checkbox.
 */
package com.rz.backup.ui.sms;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import com.phone.backup.restore.R;
import com.rz.backup.model.*;

import java.util.ArrayList;

import base.BaseActivity;
import files.FileListHost;
import sms.*;

public class SmsActivity extends BaseActivity implements SmsBackupListener, SmsBackupView {
    /**
     * Request code that ties the default-SMS role request to its result in onActivityResult.
     */
    private static final int DEFAULT_SMS = 2;
    private PendingActionType pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // Only on a fresh start: after recreation the fragment manager restores both fragments
        // itself, and adding them again would stack copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.smsPanel, new SmsBackupFragment())
                    .add(R.id.smsFiles, FileListHost.create(new BackupFragment(), BackupType.SMS, isDrivePlace("smsBackupfiles")))
                    .commit();
        }
    }

    @Override
    public void startBackup(BackupActionType type) {
        backUp(BackupType.SMS, type, null);
    }

    @Override
    public void backupConversations(ArrayList<Long> threadIds) {
        // Drive is used when the panel's checkbox is ticked or the stored place for smsBackupfiles
        // is Drive; otherwise the chosen threads get a local backup.
        boolean drive = panel().getBinding().driveCheckBox.isChecked() || isDrivePlace("smsBackupfiles");
        backUp(BackupType.SMS, drive ? BackupActionType.DRIVE : BackupActionType.LOCAL, threadIds);
    }

    @Override
    public boolean isDefaultSmsApp() {
        return getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(this));
    }

    @Override
    public void removeAllSms() {
        // The SMS provider only accepts writes from the default SMS app, which onActivityResult
        // checks first; the panel then reloads so the deleted threads disappear.
        getContentResolver().delete(Telephony.Sms.CONTENT_URI, null, null);
        panel().loadConversations();
    }

    @Override
    public void setPendingAction(PendingActionType action, Object data) {
        pendingAction = action;
        startActivityForResult(new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getPackageName()), DEFAULT_SMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deletes only when the result is for the role request, an action is pending and this app
        // is now the default; pendingAction is cleared first so a later result cannot delete
        // again.
        if (requestCode == DEFAULT_SMS && pendingAction != null && isDefaultSmsApp()) {
            pendingAction = null;
            removeAllSms();
        }
        if (requestCode == SIGN_IN_REQUEST && isSignedIn()) {
            panel().getBinding().driveCheckBox.setChecked(true);
        }
    }

    /**
     * Looks the panel up by container id on each call instead of keeping a reference, so it also
     * finds the fragment restored after recreation.
     */
    private SmsBackupFragment panel() {
        return (SmsBackupFragment) getSupportFragmentManager().findFragmentById(R.id.smsPanel);
    }
}
