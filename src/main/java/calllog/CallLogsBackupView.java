/*
 * Backup and restore callbacks that the call-logs fragment's host activity must implement.
 */
package calllog;

public interface CallLogsBackupView {
    void onBackupClicked();

    void onRestoreClicked();
}
