package com.rz.backup.ui.contacts;

import base.BaseActivity;

// SKELETON: to be written
public class ContactsActivity extends BaseActivity {
    public static int classInit;
}
