/*
 * A callback an activity implements to be told that a backup was requested.
 */
package backup;

public interface BackupFragmentListener {
    void onBackupClicked();
}
