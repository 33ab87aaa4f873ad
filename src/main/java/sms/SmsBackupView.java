/*
 * Operations a host screen supplies for SMS backup: backing up threads, sign-in, default-app
 * check, removing messages, pending actions.
 */
package sms;

import com.rz.backup.model.PendingActionType;

import java.util.ArrayList;

public interface SmsBackupView {
    void backupConversations(ArrayList<Long> threadIds);

    boolean isSignedIn();

    void signIn();

    boolean isDefaultSmsApp();

    void removeAllSms();

    void setPendingAction(PendingActionType action, Object data);
}
