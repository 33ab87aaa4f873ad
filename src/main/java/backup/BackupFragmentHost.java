package backup;

import base.BaseFragment;

// SKELETON: to be written
public class BackupFragmentHost extends BaseFragment {
    public BackupFragmentListener listener;
}
