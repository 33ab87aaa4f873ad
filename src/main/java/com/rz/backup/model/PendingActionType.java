/*
 * A pending action kind; the only value is removing all SMS.
 */
package com.rz.backup.model;

public enum PendingActionType {
    REMOVE_ALL_SMS
}
