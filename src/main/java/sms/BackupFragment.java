/*
 * SMS backup file list with restore and delete buttons. restoreFiles restores the chosen files,
 * sets IS_RECENT_SMS_RESTORED when there was at least one, and reloads the list.
 */
package sms;

import android.os.Bundle;
import android.view.*;

import com.rz.backup.model.FileInfo;
import com.rz.backup.utils.SharedPrefs;

import java.util.ArrayList;

import app.backup.click.*;
import files.FileListHost;

public class BackupFragment extends FileListHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        wire(root, new ContactsOptionClickListener(this, 7), new BackupOptionClickListener2(this, 4));
        return root;
    }

    public void restoreFiles(ArrayList<FileInfo> files) {
        restore(files);
        // An empty choice restores nothing and leaves the flag alone; SmsBackupFragment shows its
        // restore notice from this flag.
        if (!files.isEmpty()) {
            SharedPrefs.getInstance(activity).prefs.edit().putBoolean("IS_RECENT_SMS_RESTORED", true).apply();
        }
        reload();
    }
}
