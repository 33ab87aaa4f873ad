package com.rz.backup.ui;

import com.rz.backup.model.BackupType;

import java.util.ArrayList;

import base.BaseActivity;
import databinding.BackupLayoutBinding;

// SKELETON: to be written
public class BackupAll extends BaseActivity {
    public static int classInit;
    public final ArrayList<BackupType> selectedTypes = new ArrayList<>();

    public void addBackupType(BackupType type) {
    }

    public BackupLayoutBinding getBinding() {
        return null;
    }

    public void askPermissions() {
    }
}
