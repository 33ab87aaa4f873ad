/*
 * Handles clicks for nine screen actions through one listener, with the branch picked by kind and
 * target cast to the screen that branch expects. The branches cover the auto-backup drive switch
 * and sign-in, opening local contacts after a permission check, closing dialogs and activities,
 * and requesting contacts permissions. The rest forward restore clicks, restore the selected files
 * and start an SMS conversation backup.
 */
package app.backup.click;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import adapter.FileListAdapter;

import analytics.AnalyticsTracker;
import calllog.CallLogsBackupView;
import calllogs.CallLogsBackupFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.karumi.dexter.Dexter;
import com.rz.backup.model.FileInfo;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;
import com.rz.backup.ui.contacts.ContactsActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import host.BackupFragmentHost;
import host.ContactsPermissionListener;
import rate.RateDialogFragment;
import sms.BackupFragment;
import sms.SmsBackupFragment;
import sms.SmsBackupView;

import java.util.ArrayList;

public final class ContactsOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContactsOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AutoBackup autoBackup = (AutoBackup) obj;
                // Acts only when no Google account is signed in and the drive switch is checked.
                // The switch is unchecked first so it does not stay on while sign-in is pending,
                // then requestSignIn starts.
                if (GoogleSignIn.getLastSignedInAccount(autoBackup.getApplicationContext()) == null && autoBackup.binding().driveSwitch.isChecked()) {
                    autoBackup.binding().driveSwitch.setChecked(false);
                    autoBackup.requestSignIn();
                    return;
                }
                return;
            case 1:
                BackupAll backupAll = (BackupAll) obj;
                // Both contacts permissions must be granted (0 is PERMISSION_GRANTED) to open
                // ContactsActivity in local mode; a missing one leads to askPermissions.
                if (ContextCompat.checkSelfPermission(backupAll, "android.permission.WRITE_CONTACTS") == 0 && ContextCompat.checkSelfPermission(backupAll, "android.permission.READ_CONTACTS") == 0) {
                    Intent intent = new Intent(backupAll, ContactsActivity.class);
                    intent.putExtra("ContactsBackupfiles", "LocalContacts");
                    backupAll.startActivity(intent);
                    return;
                }
                backupAll.askPermissions();
                return;
            case 2:
                RateDialogFragment this$0 = (RateDialogFragment) obj;
                this$0.dismiss();
                return;
            case 3:
                BackupFragmentHost this$02 = (BackupFragmentHost) obj;
                Dexter.withContext(this$02.getContext()).withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS").withListener(new ContactsPermissionListener(this$02)).check();
                return;
            case 4:
                RelaunchPremiumActivity this$03 = (RelaunchPremiumActivity) obj;
                this$03.finish();
                return;
            case 5:
                CallLogsBackupFragment this$04 = (CallLogsBackupFragment) obj;
                CallLogsBackupView callLogsBackupView = this$04.backupView;
                // A null backupView makes the restore click a no-op.
                if (callLogsBackupView != null) {
                    callLogsBackupView.onRestoreClicked();
                    return;
                }
                return;
            case 6:
                ContactsActivity this$05 = (ContactsActivity) obj;
                this$05.finish();
                return;
            case 7:
                BackupFragment this$06 = (BackupFragment) obj;
                FileListAdapter backupSelection = this$06.adapter;
                if (backupSelection != null) {
                    ArrayList<FileInfo> arrayList = backupSelection.selectedFiles;
                    if (arrayList != null) {
                        // Passes the adapter's list itself rather than a copy. Nothing happens
                        // when the adapter or its selection is null.
                        this$06.restoreFiles(arrayList);
                        return;
                    }
                    return;
                }
                return;
            default:
                SmsBackupFragment this$07 = (SmsBackupFragment) obj;
                ((AnalyticsTracker) this$07.analytics.getValue()).logEvent("backup sms fragment", "backup_conversations");
                SmsBackupView smsBackupView = this$07.smsView;
                if (smsBackupView != null) {
                    // With no SMS view the backup call is skipped, but the layout handling below
                    // still runs.
                    smsBackupView.backupConversations(this$07.selectedConversations());
                }
                // When the expandable layout is not visible, the toggle is checked and the result
                // layout shown; a visible layout is left as it is.
                if (this$07.getBinding().expandableLayout.getVisibility() != 0) {
                    this$07.getBinding().expandToggle.setChecked(true);
                    this$07.getBinding().resultLayout.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
