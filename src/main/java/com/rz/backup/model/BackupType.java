/*
 * Backup kinds; their ordinals index the engine's URI table, so keep this order.
 */
package com.rz.backup.model;

public enum BackupType {
    SMS, CONTACTS, CALL_LOGS, CALENDAR, APPS
}
