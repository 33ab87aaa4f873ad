package com.rz.backup.ui.calendar;

import base.BaseActivity;

// SKELETON: to be written
public class CalendarActivity extends BaseActivity {
}
