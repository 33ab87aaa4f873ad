/*
 * Receives a request to start a backup of one action type.
 */
package sms;

import com.rz.backup.model.BackupActionType;

public interface SmsBackupListener {
    void startBackup(BackupActionType type);
}
