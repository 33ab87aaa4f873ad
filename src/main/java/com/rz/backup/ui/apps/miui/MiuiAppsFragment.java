package com.rz.backup.ui.apps.miui;

import base.BaseFragment;

// SKELETON: to be written
public class MiuiAppsFragment extends BaseFragment {
}
