/*
 * An activity listing backup choices per place. Each row or button gets a click listener carrying
 * this activity and a kind number. The activity exposes addBackupType, getBinding and
 * askPermissions to those listeners, and selectedTypes holds each chosen type once, in the order
 * chosen.
 */
package com.rz.backup.ui;

import static android.Manifest.permission.*;

import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import com.phone.backup.restore.R;
import com.rz.backup.model.BackupType;
import java.util.ArrayList;
import app.backup.click.*;
import base.BaseActivity;
import databinding.BackupLayoutBinding;

public class BackupAll extends BaseActivity {
    public final ArrayList<BackupType> selectedTypes = new ArrayList<>();
    private BackupLayoutBinding binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = BackupLayoutBinding.inflate(getLayoutInflater(), R.layout.activity_backup_all, null);
        setContentView(binding.getRoot());
        // Other screens pass isDrivePlace here; this one always passes false.
        binding.placeChips(false);
        on(R.id.appsRow, new BackupOptionClickListener(this, 0));
        on(R.id.start, new BackupStartClickListener(this, 0));
        on(R.id.driveLogs, new BackupLogsClickListener(this, 0));
        on(R.id.localLogs, new CallLogsOptionClickListener(this, 1));
        on(R.id.localContacts, new ContactsOptionClickListener(this, 1));
        on(R.id.driveSms, new ContactsToggleClickListener(this, 1));
        on(R.id.localSms, new SmsOptionClickListener(this, 1));
        on(R.id.localCalendar, new MixedActionClickListener(this, 0));
        on(R.id.driveApps, new BackupOptionClickListener2(this, 1));
    }

    public void addBackupType(BackupType type) {
        if (!selectedTypes.contains(type)) {
            selectedTypes.add(type);
        }
    }

    public BackupLayoutBinding getBinding() {
        return binding;
    }

    public void askPermissions() {
        // Asks for SMS, contacts, call log and calendar access in one system prompt under request
        // code 1.
        ActivityCompat.requestPermissions(this, new String[]{READ_SMS, READ_CONTACTS, WRITE_CONTACTS,
                READ_CALL_LOG, WRITE_CALL_LOG, READ_CALENDAR, WRITE_CALENDAR}, 1);
    }
}
