package com.rz.backup.ui.calllogs;

import base.BaseActivity;

// SKELETON: to be written
public class CallLogsActivity extends BaseActivity {
}
