package com.rz.backup.model;

/** Where a backup goes: this phone, Google Drive, or both. */
public enum BackupActionType {
    /**
     * DUAL means both: save writes locally for anything but DRIVE and uploads for anything but
     * LOCAL.
     */
    LOCAL, DRIVE, DUAL
}
