package com.rz.backup.ui.apps.miui;

import base.BaseActivity;

// SKELETON: to be written
public class MiActivity extends BaseActivity {
}
