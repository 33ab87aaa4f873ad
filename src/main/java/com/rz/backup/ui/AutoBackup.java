package com.rz.backup.ui;

import android.app.AlarmManager;

import com.rz.backup.model.BackupType;

import java.util.ArrayList;

import base.BaseActivity;
import databinding.BackupLayoutBinding;

// SKELETON: to be written
public class AutoBackup extends BaseActivity {
    public static int classInit;
    public AlarmManager alarmManager;
    public boolean awaitingAlarmPermission;
    public final ArrayList<BackupType> selectedTypes = new ArrayList<>();

    public BackupLayoutBinding binding() {
        return null;
    }

    public void addBackupType(BackupType type) {
    }

    public void scheduleBackup() {
    }

    public void requestSignIn() {
    }
}
