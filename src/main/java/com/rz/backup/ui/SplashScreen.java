package com.rz.backup.ui;

import base.BaseActivity;

// SKELETON: to be written
public class SplashScreen extends BaseActivity {
}
