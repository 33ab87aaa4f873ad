package com.rz.backup.model;

import java.io.Serializable;
import java.util.ArrayList;

/** One backup job: a type, where it goes and, for SMS, the conversations to keep (null = all). */
public final class BackupNode implements Serializable {
    /**
     * Sent inside an Intent extra, so every field must stay Serializable.
     */
    public final BackupType type;
    public final BackupActionType actionType;
    public final ArrayList<Long> threadIds;

    public BackupNode(BackupType type, BackupActionType actionType, ArrayList<Long> threadIds) {
        this.type = type;
        this.actionType = actionType;
        this.threadIds = threadIds;
    }
}
