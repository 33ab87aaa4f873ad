package com.rz.backup.ui.sms;

import base.BaseActivity;

// SKELETON: to be written
public class SmsActivity extends BaseActivity {
}
