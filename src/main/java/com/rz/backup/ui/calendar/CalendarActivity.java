/*
 * An activity for calendar backups. In one transaction it puts a backup-button fragment and then a
 * calendar file list into the same panel, with the place taken from its "CalendarBackupfiles"
 * extra. When the button fragment reports a click, it starts a calendar backup to that same place.
 */
package com.rz.backup.ui.calendar;

import android.os.Bundle;

import com.phone.backup.restore.R;
import com.rz.backup.model.*;

import backup.*;
import base.BaseActivity;
import files.FileListHost;

public class CalendarActivity extends BaseActivity implements BackupFragmentListener {
    private boolean drive;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_calendar);
        drive = isDrivePlace("CalendarBackupfiles");
        getSupportFragmentManager().beginTransaction().replace(R.id.calendarPanel, new BackupFragmentHost())
                .add(R.id.calendarPanel, FileListHost.create(new FileListHost(), BackupType.CALENDAR, drive)).commit();
    }

    @Override
    public void onBackupClicked() {
        // A null thread list is passed, as thread ids apply only to SMS.
        backUp(BackupType.CALENDAR, drive ? BackupActionType.DRIVE : BackupActionType.LOCAL, null);
    }
}
