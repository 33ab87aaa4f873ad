package com.rz.backup.ui.apps;

import android.content.Context;

import base.BaseActivity;

// SKELETON: to be written
public class AppsActivity extends BaseActivity {
    public static int classInit;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
        }
    }
}
