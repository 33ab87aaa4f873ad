/*
 * When the permission arrives, asks the SMS panel to run loadConversations, so its rows can show
 * contact names instead of numbers.
 */
package sms;

import base.PermissionsListener;

public final class ContactsPermissionsListener extends PermissionsListener {
    public final SmsBackupFragment host;

    public ContactsPermissionsListener(SmsBackupFragment host) {
        super(host.requireContext());
        this.host = host;
    }

    @Override
    protected void onGranted() {
        host.runAction(host::loadConversations);
    }
}
