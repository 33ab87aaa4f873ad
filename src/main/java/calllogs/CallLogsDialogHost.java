/*
 * A file-list fragment that attaches two click listeners to the base view and passes any chosen
 * files straight to the inherited restore.
 */
package calllogs;

import android.os.Bundle;
import android.view.*;

import com.rz.backup.model.FileInfo;

import java.util.ArrayList;

import app.backup.click.*;
import files.FileListHost;

public class CallLogsDialogHost extends FileListHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View root = super.onCreateView(inflater, container, state);
        wire(root, new MixedActionClickListener(this, 4), new BackupLogsClickListener(this, 2));
        return root;
    }

    public void onFilesSelected(ArrayList<FileInfo> files) {
        restore(files);
    }
}
