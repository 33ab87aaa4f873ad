/*
 * Lets the contacts panel ask its activity to start a backup to a given place.
 */
package contacts;

import com.rz.backup.model.BackupActionType;

public interface ContactsBackupListener {
    void startBackup(BackupActionType type, boolean fromDialog);
}
