/*
 * Routes one click handler to one of six unrelated screen actions, picked by the integer kind
 * fixed at construction, with target cast to the screen type that kind expects. Kind 0 schedules
 * an auto-backup, asking for exact-alarm permission first where needed. Kind 1 opens the apps
 * screen in drive mode and 2 starts a drive connection for calendar. Kind 3 forwards a backup
 * click to the call-log view, 4 confirms the selected files in a dialog, and any other kind clears
 * a restore notice and opens app settings.
 */
package app.backup.click;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import adapter.FileListAdapter;
import actions.ConfirmActionListener;
import base.BaseActivity;
import calllogs.CallLogsBackupFragment;
import calllog.CallLogsBackupView;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.MainMenu;
import com.rz.backup.ui.apps.AppsActivity;
import handlers.SimpleClickListener;
import kotlin.UninitializedPropertyAccessException;
import popup.MessageDialog;
import premium.AlarmPermissionCallback;
import sms.BackupFragment;
import sms.SmsBackupFragment;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Nothing ties kind to target when the listener is built; the cast happens only on click, so a
 * target of the wrong type for its kind throws ClassCastException then.
 */
public final class BackupOptionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases, and every other value falls to the SMS-fragment branch.
     */
    public final int kind;
    public final Object target;

    public BackupOptionClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AutoBackup this$0 = (AutoBackup) obj;
                // The exact-alarm check runs only on API levels above 33; on 33 and below
                // scheduleBackup runs directly.
                if (Build.VERSION.SDK_INT > 33) {
                    AlarmManager alarmManager = this$0.alarmManager;
                    if (alarmManager == null) {
                        throw new UninitializedPropertyAccessException("lateinit property alarmManager has not been initialized");
                    } else if (alarmManager.canScheduleExactAlarms()) {
                        this$0.scheduleBackup();
                    } else {
                        // Set on the AutoBackup before the info dialog opens; scheduling does not
                        // happen in this branch.
                        this$0.awaitingAlarmPermission = true;
                        String string = this$0.getString(2131951722);
                        String string2 = this$0.getString(2131951723);
                        ViewUtils.showInfoDialog(this$0, string, string2, new AlarmPermissionCallback(this$0, 1));
                    }
                } else {
                    this$0.scheduleBackup();
                }
                break;
            case 1:
                BackupAll this$02 = (BackupAll) obj;
                Intent intent = new Intent(this$02, AppsActivity.class);
                intent.putExtra("AppsBackupfiles", "DriveApps");
                this$02.startActivity(intent);
                break;
            case 2:
                MainMenu this$03 = (MainMenu) obj;
                // Set before connectDrive, so the calendar action is already recorded when the
                // connection starts.
                this$03.pendingDriveAction = "DriveCalendar";
                this$03.connectDrive();
                break;
            case 3:
                CallLogsBackupFragment this$04 = (CallLogsBackupFragment) obj;
                CallLogsBackupView callLogsBackupView = this$04.backupView;
                // A null backupView turns the click into a silent no-op.
                if (callLogsBackupView != null) {
                    callLogsBackupView.onBackupClicked();
                    break;
                }
                break;
            case 4:
                BackupFragment this$05 = (BackupFragment) obj;
                FileListAdapter backupSelection = this$05.adapter;
                if (backupSelection != null) {
                    ArrayList arrayList = backupSelection.selectedFiles;
                    if (arrayList != null) {
                        // The shallow copy keeps the files chosen at click time for the confirm
                        // listener, even if the adapter's list changes while the dialog is open.
                        ArrayList arrayList2 = new ArrayList(arrayList);
                        BaseActivity dialogContext = this$05.activity;
                        // Throws NullPointerException here if the fragment's activity field is
                        // unset, before any dialog is built.
                        Objects.requireNonNull(dialogContext);
                        MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(dialogContext);
                        dialogBuilder.title = this$05.getString(2131951724);
                        // A question mark is appended to the resource string to form the
                        // confirmation prompt.
                        dialogBuilder.message = this$05.getString(2131951892) + "?";
                        dialogBuilder.cancelable = true;
                        dialogBuilder.setPositiveButton(this$05.getString(2131952150), new ConfirmActionListener(this$05, 2, arrayList2));
                        dialogBuilder.setNegativeButton(this$05.getString(2131951824), 2131231085, new SimpleClickListener(5));
                        dialogBuilder.build().show();
                        break;
                    }
                }
                break;
            default:
                SmsBackupFragment this$06 = (SmsBackupFragment) obj;
                // Clears the stored restore flag (apply writes asynchronously) and hides the
                // notice before leaving for settings, so both happen even if the settings intent
                // fails.
                this$06.preferences().prefs.edit().putBoolean("IS_RECENT_SMS_RESTORED", false).apply();
                this$06.getBinding().restoreNotice.setVisibility(8);
                try {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Targets the system app-details page for the package named in the URI.
                    intent2.setData(Uri.parse("package:com.google.android.apps.messaging"));
                    this$06.requireContext().startActivity(intent2);
                    break;
                } catch (Exception e) {
                    String str = String.valueOf(e.getMessage());
                    System.out.println((Object) str);
                    break;
                }
        }
    }
}
