package backup;

import android.os.Bundle;
import android.view.*;
import android.widget.Button;

import app.backup.click.BackupOptionClickListener;
import base.BaseFragment;

public class BackupFragmentHost extends BaseFragment {
    public BackupFragmentListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        listener = (BackupFragmentListener) getActivity();
        var button = new Button(getContext());
        button.setText("Back up calendar");
        button.setOnClickListener(new BackupOptionClickListener(this, 3));
        return button;
    }
}
