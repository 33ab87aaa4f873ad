/*
 * An activity that sets up a repeating daily backup. Its rows, switches and start button get click
 * listeners given this activity, and the permission listeners add types through addBackupType.
 * scheduleBackup makes one job per selected type, all to the place the Drive switch shows. It then
 * sets the alarm that starts the backup service and closes the screen.
 */
package com.rz.backup.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import com.phone.backup.restore.R;
import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupNode;
import com.rz.backup.model.BackupType;
import com.rz.backup.services2.BackupServiceBase;
import java.util.ArrayList;
import app.backup.click.*;
import base.BaseActivity;
import databinding.BackupLayoutBinding;

public class AutoBackup extends BaseActivity {
    public AlarmManager alarmManager;
    /**
     * When true, onResume schedules as soon as exact alarms are allowed on return to this screen.
     */
    public boolean awaitingAlarmPermission;
    public final ArrayList<BackupType> selectedTypes = new ArrayList<>();
    private BackupLayoutBinding binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = BackupLayoutBinding.inflate(getLayoutInflater(), R.layout.backup_layout, null);
        setContentView(binding.getRoot());
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        ((CompoundButton) findViewById(R.id.masterSwitch)).setOnCheckedChangeListener(new AutoBackupCheckedListener(this));
        on(R.id.smsRow, new CallLogsOptionClickListener(this, 0));
        on(R.id.contactsRow, new ContactsToggleClickListener(this, 0));
        on(R.id.appsRow, new SmsOptionClickListener(this, 0));
        binding.driveSwitch.setOnClickListener(new ContactsOptionClickListener(this, 0));
        on(R.id.start, new BackupOptionClickListener2(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (awaitingAlarmPermission && alarmManager.canScheduleExactAlarms()) {
            // Cleared first, so a later resume does not schedule again.
            awaitingAlarmPermission = false;
            scheduleBackup();
        }
    }

    public BackupLayoutBinding binding() {
        return binding;
    }

    public void addBackupType(BackupType type) {
        // Each type is kept once, so a second grant adds no extra job.
        if (!selectedTypes.contains(type)) {
            selectedTypes.add(type);
        }
    }

    public void scheduleBackup() {
        BackupActionType place = binding.driveSwitch.isChecked() ? BackupActionType.DRIVE : BackupActionType.LOCAL;
        ArrayList<BackupNode> nodes = new ArrayList<>();
        for (BackupType type : selectedTypes) {
            nodes.add(new BackupNode(type, place, null));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras. Rescheduling therefore swaps the job list instead of adding a second alarm.
        PendingIntent intent = PendingIntent.getService(this, 0, new Intent(this, BackupServiceBase.class)
                .putExtra("BACKUP_NODES", nodes), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long day = AlarmManager.INTERVAL_DAY;
        // The first run is one day from now, then daily. With no types selected, the service still
        // starts but has no jobs.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + day, day, intent);
        finish();
    }

    public void requestSignIn() {
        signIn();
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled or failed sign-in leaves the Drive switch as it was.
        if (request == SIGN_IN_REQUEST && isSignedIn()) {
            binding.driveSwitch.setChecked(true);
        }
    }
}
