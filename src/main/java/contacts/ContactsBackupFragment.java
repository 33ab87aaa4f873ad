/*
 * Contacts backup file list with a delete button only: restore is passed as null, which hides the
 * restore button, and delete runs a BackupOptionClickListener built with 5.
 */
package contacts;

import android.os.Bundle;
import android.view.*;

import app.backup.click.BackupOptionClickListener;
import files.FileListHost;

public class ContactsBackupFragment extends FileListHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View root = super.onCreateView(inflater, container, state);
        wire(root, null, new BackupOptionClickListener(this, 5));
        return root;
    }
}
