package calllogs;

import android.os.Bundle;
import android.view.*;

import com.rz.backup.model.*;
import com.rz.backup.services2.BackupServiceBase;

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
        for (FileInfo info : files) {
            BackupServiceBase.restore(activity, BackupType.CALL_LOGS, info.file);
        }
    }
}
