package calllogs;

import com.rz.backup.utils.SharedPrefs;

import analytics.AnalyticsTracker;
import base.BaseFragment;
import calllog.CallLogsBackupView;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

// SKELETON: to be written
public class CallLogsBackupFragment extends BaseFragment {
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public CallLogsBackupListener listener;
    public CallLogsBackupView backupView;

    public BackupLayoutBinding getBinding() {
        return null;
    }

    public SharedPrefs preferences() {
        return SharedPrefs.getInstance(requireContext());
    }
}
