/*
 * Handles the positive click by deleting each file in the given list, in list order, and then
 * asking the host to reload; for any kind other than 2 the click changes nothing.
 */
package actions;

import android.content.DialogInterface;

import com.rz.backup.model.FileInfo;

import java.util.ArrayList;

import files.FileListHost;

/** The confirm button of a backup-files dialog; kind 2 deletes the files and reloads the list. */
public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final FileListHost host;
    public final int kind;
    public final ArrayList<FileInfo> files;

    public ConfirmActionListener(FileListHost host, int kind, ArrayList<FileInfo> files) {
        this.host = host;
        this.kind = kind;
        this.files = files;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            for (FileInfo info : files) {
                info.file.delete();
            }
            // The reload runs once, after the loop has finished deleting.
            host.reload();
        }
    }
}
