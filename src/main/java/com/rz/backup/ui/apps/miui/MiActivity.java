/*
 * An activity whose whole content area holds the MIUI apps notice fragment, replaced rather than
 * added, so recreation leaves only one copy.
 */
package com.rz.backup.ui.apps.miui;

import android.os.Bundle;

import base.BaseActivity;

public class MiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MiuiAppsFragment()).commit();
    }
}
