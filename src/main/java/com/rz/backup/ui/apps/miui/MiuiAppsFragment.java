/*
 * A fragment whose view is one button carrying the MIUI notice text; tapping it runs a click
 * listener given this fragment and kind 3.
 */
package com.rz.backup.ui.apps.miui;

import android.os.Bundle;
import android.view.*;

import app.backup.click.CallLogsOptionClickListener;
import base.BaseFragment;
import utils.ViewUtils;

public class MiuiAppsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return ViewUtils.button(getContext(), "MIUI optimisation blocks app backups: turn it off in Developer options",
                new CallLogsOptionClickListener(this, 3));
    }
}
