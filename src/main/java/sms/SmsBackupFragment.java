package sms;

import com.rz.backup.model.BackupActionType;
import com.rz.backup.utils.SharedPrefs;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import base.BaseFragment;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

// SKELETON: to be written
public class SmsBackupFragment extends BaseFragment {
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public SmsBackupListener listener;
    public SmsBackupView smsView;

    public BackupLayoutBinding getBinding() {
        return null;
    }

    public BackupActionType getActionType() {
        return null;
    }

    public SharedPrefs preferences() {
        return SharedPrefs.getInstance(requireContext());
    }

    public ArrayList<Long> selectedConversations() {
        return null;
    }
}
