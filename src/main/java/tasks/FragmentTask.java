/*
 * Runnable that performs one of two fragment updates chosen by kind: kind 0 reloads a file list
 * host, and any other kind lists contacts backup files and shows the head of that list in the
 * host's result view. The fragment is cast to the host type matching its kind, so a mismatched
 * pair fails with ClassCastException only when run.
 */
package tasks;

import android.view.View;
import android.widget.TextView;

import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupType;
import com.rz.backup.model.FileInfo;
import com.rz.backup.services2.BackupServiceBase;

import java.util.ArrayList;

import base.BaseFragment;
import contacts.ContactsBackupHost;
import files.FileListHost;

public final class FragmentTask implements Runnable {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentTask(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FileListHost) fragment).reload();
                return;
            default:
                ContactsBackupHost host = (ContactsBackupHost) fragment;
                // The last argument selects Drive files only when the host's action type is DRIVE,
                // otherwise local files.
                ArrayList<FileInfo> files = BackupServiceBase.files(host.requireContext(), BackupType.CONTACTS,
                        host.getActionType() == BackupActionType.DRIVE);
                TextView result = (TextView) host.getBinding().resultLayout;
                // An empty list gets a fixed message instead, so get(0) is reached only when a
                // file exists.
                result.setText(files.isEmpty() ? "No contacts backup yet" : "Newest backup: " + files.get(0));
                result.setVisibility(View.VISIBLE);
        }
    }
}
