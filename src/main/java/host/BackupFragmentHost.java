package host;

import base.BaseFragment;
import databinding.BackupLayoutBinding;

// SKELETON: to be written
public class BackupFragmentHost extends BaseFragment {
    public BackupLayoutBinding binding() {
        return null;
    }
}
