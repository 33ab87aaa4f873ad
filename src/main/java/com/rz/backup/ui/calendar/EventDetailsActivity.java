/*
 * Lists the calendar events of one backup file, whose path comes in the intent extra "file".
 * BackupServiceBase.rows parses that file into a JSON array, and each object becomes a row of its
 * title and its dtstart shown as a local date and time. A Back button is the list's header.
 */
package com.rz.backup.ui.calendar;

import android.os.Bundle;
import android.widget.*;

import com.rz.backup.services2.BackupServiceBase;

import java.io.File;
import java.text.DateFormat;

import app.backup.click.CallLogsOptionClickListener;
import base.BaseActivity;
import utils.ViewUtils;

public class EventDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        var events = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        try {
            var rows = BackupServiceBase.rows(new File(getIntent().getStringExtra("file")));
            for (int i = 0; i < rows.length(); i++) {
                var e = rows.getJSONObject(i);
                // optString and optLong fall back to an empty title and 0 when a key is missing,
                // so such an event shows at the epoch start instead of ending the loop.
                events.add(e.optString("title") + "\n" + DateFormat.getDateTimeInstance().format(e.optLong("dtstart")));
            }
        } catch (Exception unreadable) {
            // shows no events
        }
        var list = new ListView(this);
        list.addHeaderView(ViewUtils.button(this, "Back", new CallLogsOptionClickListener(this, 5)));
        list.setAdapter(events);
        setContentView(list);
    }
}
