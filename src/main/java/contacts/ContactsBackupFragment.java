package contacts;

import files.FileListHost;

// SKELETON: to be written
public class ContactsBackupFragment extends FileListHost {
}
