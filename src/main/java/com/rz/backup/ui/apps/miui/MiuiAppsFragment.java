package com.rz.backup.ui.apps.miui;

import android.os.Bundle;
import android.view.*;
import android.widget.Button;

import app.backup.click.CallLogsOptionClickListener;
import base.BaseFragment;

public class MiuiAppsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        var button = new Button(getContext());
        button.setText("MIUI optimisation blocks app backups: turn it off in Developer options");
        button.setOnClickListener(new CallLogsOptionClickListener(this, 3));
        return button;
    }
}
