/*
 * Screen for contacts backups, with a ContactsBackupHost panel and a list of CONTACTS backup files
 * in R.id.panel. The stored place under "ContactsBackupfiles" decides whether the list holds Drive
 * or local files. The panel calls back through ContactsBackupListener.startBackup.
 */
package com.rz.backup.ui.contacts;

import android.os.Bundle;

import com.phone.backup.restore.R;
import com.rz.backup.model.*;

import app.backup.click.ContactsOptionClickListener;
import base.BaseActivity;
import contacts.*;
import files.FileListHost;

public class ContactsActivity extends BaseActivity implements ContactsBackupListener {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_contacts_logs);
        on(R.id.backButton, new ContactsOptionClickListener(this, 6));
        getSupportFragmentManager().beginTransaction().replace(R.id.panel, new ContactsBackupHost())
                .add(R.id.panel, FileListHost.create(new ContactsBackupFragment(), BackupType.CONTACTS,
                        isDrivePlace("ContactsBackupfiles"))).commit();
    }

    @Override
    public void startBackup(BackupActionType type, boolean fromDialog) {
        // Each request becomes a CONTACTS backup of the given place with a null selection, however
        // it was started.
        backUp(BackupType.CONTACTS, type, null);
    }
}
