package calllogs;

import com.rz.backup.model.FileInfo;

import java.util.ArrayList;

import files.FileListHost;

// SKELETON: to be written
public class CallLogsDialogHost extends FileListHost {
    public void onFilesSelected(ArrayList<FileInfo> files) {
    }
}
