/*
 * The main menu activity: its buttons get click listeners given this activity. The open methods
 * ask Dexter for each screen's permissions before starting that screen with pendingAction as its
 * place extra. connectDrive signs in when no account is found; on a successful result it runs
 * again, copies pendingDriveAction into pendingAction and opens the calendar screen.
 */
package com.rz.backup.ui;

import static android.Manifest.permission.*;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.karumi.dexter.Dexter;
import com.phone.backup.restore.R;
import com.rz.backup.ui.calendar.CalendarActivity;
import com.rz.backup.ui.contacts.ContactsActivity;
import com.rz.backup.ui.sms.SmsActivity;
import app.backup.click.*;
import base.BaseActivity;
import base.PermissionsListener;

public class MainMenu extends BaseActivity {
    /**
     * Becomes the place extra of the next screen opened; screens treat a value starting with
     * "Driv" as Drive.
     */
    public String pendingAction;
    public String pendingDriveAction;
    public int notificationPermissionCode = 101;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_main_menu);
        on(R.id.localSms, new BackupLogsClickListener(this, 1));
        on(R.id.localCalendar, new BackupOptionClickListener(this, 1));
        on(R.id.driveContacts, new BackupStartClickListener(this, 1));
        on(R.id.driveCalendar, new BackupOptionClickListener2(this, 2));
        on(R.id.menu, new CallLogsOptionClickListener(this, 2));
        // POST_NOTIFICATIONS is a runtime permission from SDK 33, and 0 is PERMISSION_GRANTED, so
        // the dialog shows only when that permission is not yet given.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission(POST_NOTIFICATIONS) != 0) {
            permissionDialog().show();
        }
    }

    public void openSms() {
        open(SmsActivity.class, "smsBackupfiles", READ_SMS, READ_CONTACTS);
    }

    public void openCalendar() {
        open(CalendarActivity.class, "CalendarBackupfiles", READ_CALENDAR, WRITE_CALENDAR);
    }

    public void openContacts() {
        open(ContactsActivity.class, "ContactsBackupfiles", READ_CONTACTS, WRITE_CONTACTS);
    }

    private void open(Class<?> screen, String extra, String... permissions) {
        // A new listener is built per call; pendingAction is read when the grant arrives, not when
        // open is called.
        Dexter.withContext(this).withPermissions(permissions).withListener(new PermissionsListener(this) {
            @Override
            protected void onGranted() {
                startActivity(new Intent(MainMenu.this, screen).putExtra(extra, pendingAction));
            }
        }).check();
    }

    public void connectDrive() {
        if (isSignedIn()) {
            pendingAction = pendingDriveAction;
            openCalendar();
        } else {
            signIn();
        }
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == SIGN_IN_REQUEST && isSignedIn()) {
            connectDrive();
        }
    }

    public AlertDialog permissionDialog() {
        // Built on the first call and reused, so repeated calls show the same dialog.
        if (dialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_notification, null);
            view.findViewById(R.id.later).setOnClickListener(new ContactsToggleClickListener(this, 2));
            view.findViewById(R.id.allow).setOnClickListener(new SmsOptionClickListener(this, 2));
            dialog = new AlertDialog.Builder(this).setTitle("Allow reminders?").setView(view).create();
        }
        return dialog;
    }
}
