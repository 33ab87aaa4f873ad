package contacts;

import com.rz.backup.model.BackupActionType;

import analytics.AnalyticsTracker;
import base.BaseFragment;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

// SKELETON: to be written
public class ContactsBackupHost extends BaseFragment {
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public ContactsBackupListener listener;

    public BackupLayoutBinding getBinding() {
        return null;
    }

    public BackupActionType getActionType() {
        return null;
    }
}
