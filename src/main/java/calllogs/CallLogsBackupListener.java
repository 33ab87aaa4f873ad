/*
 * A host-activity callback that the call-logs fragment uses to start a backup to a given place.
 */
package calllogs;

import com.rz.backup.model.BackupActionType;

public interface CallLogsBackupListener {
    void startBackup(BackupActionType type);
}
