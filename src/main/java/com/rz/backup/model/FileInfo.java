package com.rz.backup.model;

import java.io.File;

/** A backup file; a list shows its name. */
public final class FileInfo {
    public final File file;

    public FileInfo(File file) {
        this.file = file;
    }

    /**
     * No equals override, so lists match FileInfo by identity.
     */
    @Override
    public String toString() {
        return file.getName();
    }
}
