/*
 * Handles clicks for calendar, SMS, file list, call log and contacts screens, using an integer
 * code fixed at construction to pick a branch. The target is typed as
 * View.OnCreateContextMenuListener, an interface that Android activities, dialogs and fragments
 * all implement, so one field can hold any of them. Each branch casts it to the class it needs.
 * Some branches act directly, such as opening a screen, dismissing a dialog or finishing an
 * activity. Others hand work to the host, through runAction with a FragmentTask, onFilesSelected
 * or a Dexter permission request.
 */
package app.backup.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.rz.backup.model.FileInfo;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.calendar.CalendarActivity;
import com.rz.backup.ui.calllogs.CallLogsActivity;

import java.util.ArrayList;

import adapter.FileListAdapter;
import base.BaseFragment;
import calllogs.CallLogsDialogHost;
import androidx.core.content.ContextCompat;
import contacts.ContactsBackupHost;
import files.FileListHost;
import sms.ContactsPermissionsListener;
import sms.SmsBackupFragment;
import tasks.FragmentTask;

public final class MixedActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; set once in the constructor.
     */
    public final int action;
    /**
     * Cast per branch, so its class must match what the chosen action expects.
     */
    public final View.OnCreateContextMenuListener target;

    public MixedActionClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.action = i;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        switch (this.action) {
            case 0: {
                BackupAll backupAll = (BackupAll) target;
                // Both calendar permissions must be granted (checkSelfPermission returns 0) before
                // the calendar screen opens; otherwise the click only asks for permissions.
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CALENDAR") == 0
                        && ContextCompat.checkSelfPermission(backupAll, "android.permission.WRITE_CALENDAR") == 0) {
                    Intent intent = new Intent(backupAll, CalendarActivity.class);
                    intent.putExtra("CalendarBackupfiles", "LocalCalendar");
                    backupAll.startActivity(intent);
                } else {
                    backupAll.askPermissions();
                }
                return;
            }
            case 1: {
                MainMenu mainMenu = (MainMenu) target;
                // pendingAction is set before openSms so the value is in place during that call.
                mainMenu.pendingAction = "Localsms";
                mainMenu.openSms();
                return;
            }
            case 2:
                ((AlertDialog) target).dismiss();
                return;
            case 3: {
                // The assignment compiles only because FileListHost is a BaseFragment. The task is
                // created with code 0, and case 6 uses code 1.
                BaseFragment fragment = (FileListHost) target;
                fragment.runAction(new FragmentTask(fragment, 0));
                return;
            }
            case 4: {
                CallLogsDialogHost host = (CallLogsDialogHost) target;
                FileListAdapter adapter = host.adapter;
                if (adapter != null) {
                    ArrayList<FileInfo> selectedFiles = adapter.selectedFiles;
                    if (selectedFiles != null) {
                        // Passes the adapter's own list rather than a copy, and does nothing when
                        // there is no adapter or no list.
                        host.onFilesSelected(selectedFiles);
                    }
                }
                return;
            }
            case 5: {
                Activity activity = (CallLogsActivity) target;
                activity.finish();
                return;
            }
            case 6: {
                BaseFragment fragment = (ContactsBackupHost) target;
                // Same runAction path as code 3, but with task code 1.
                fragment.runAction(new FragmentTask(fragment, 1));
                return;
            }
            default: {
                SmsBackupFragment fragment = (SmsBackupFragment) target;
                // Asks for both contact permissions at once, and ContactsPermissionsListener
                // handles the result.
                Dexter.withContext(fragment.getContext())
                        .withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS")
                        .withListener(new ContactsPermissionsListener(fragment)).check();
                return;
            }
        }
    }
}
