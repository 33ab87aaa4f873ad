/*
 * A fragment whose whole view is one "Back up calendar" button. It casts its activity to
 * BackupFragmentListener, so the hosting activity must implement that interface.
 */
package backup;

import android.os.Bundle;
import android.view.*;

import app.backup.click.BackupOptionClickListener;
import base.BaseFragment;
import utils.ViewUtils;

public class BackupFragmentHost extends BaseFragment {
    public BackupFragmentListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        listener = (BackupFragmentListener) getActivity();
        return ViewUtils.button(getContext(), "Back up calendar", new BackupOptionClickListener(this, 3));
    }
}
