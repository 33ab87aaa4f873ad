package app.backup.click;

import com.rz.backup.ui.BackupAll;

/** OK on the "backup started" dialog closes Backup all. */
public final class BackupAllCallback implements Runnable {
    public final BackupAll backupAll;

    public BackupAllCallback(BackupAll backupAll) {
        this.backupAll = backupAll;
    }

    @Override
    public void run() {
        // Only closes the screen; it neither starts nor stops a backup.
        backupAll.finish();
    }
}
