package com.rz.backup.ui;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

// SKELETON: to be written
public class MainMenu extends BaseActivity {
    public static int classInit;
    public String pendingAction;
    public String pendingDriveAction;
    public int notificationPermissionCode = 101;

    public void openSms() {
    }

    public void openCalendar() {
    }

    public void openContacts() {
    }

    public void connectDrive() {
    }

    public AlertDialog permissionDialog() {
        return null;
    }
}
