package com.rz.backup.ui.contacts;

import android.content.Intent;
import android.os.Bundle;

import com.phone.backup.restore.R;
import com.rz.backup.model.*;
import com.rz.backup.services2.BackupServiceBase;

import java.util.*;

import app.backup.click.ContactsOptionClickListener;
import base.BaseActivity;
import contacts.*;
import files.FileListHost;

public class ContactsActivity extends BaseActivity implements ContactsBackupListener {
    public static int classInit;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_contacts_logs);
        findViewById(R.id.backButton).setOnClickListener(new ContactsOptionClickListener(this, 6));
        getSupportFragmentManager().beginTransaction().replace(R.id.panel, new ContactsBackupHost())
                .add(R.id.panel, FileListHost.create(new ContactsBackupFragment(), BackupType.CONTACTS,
                        isDrivePlace("ContactsBackupfiles"))).commit();
    }

    @Override
    public void startBackup(BackupActionType type, boolean fromDialog) {
        BackupNode node = new BackupNode(BackupType.CONTACTS, type, null);
        startService(new Intent(this, BackupServiceBase.class).putExtra("BACKUP_NODES",
                new ArrayList<>(Arrays.asList(node))));
    }
}
