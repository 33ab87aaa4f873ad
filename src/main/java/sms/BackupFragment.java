package sms;

import com.rz.backup.model.FileInfo;

import java.util.ArrayList;

import files.FileListHost;

// SKELETON: to be written
public class BackupFragment extends FileListHost {
    public void restoreFiles(ArrayList<FileInfo> files) {
    }
}
