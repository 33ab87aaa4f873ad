/*
 * A fragment that shows the backup panel. It inflates the shared backup layout and sets the place
 * chips from the host screen's "logsBackupfiles" extra. It wires the header, the start button and
 * five added buttons to click listeners, each given this fragment and a kind number. The host
 * activity must be a BaseActivity that also implements CallLogsBackupListener and
 * CallLogsBackupView, because onCreateView casts it to all three. The analytics tracker is created
 * only on first use, and preferences() returns the app's shared preferences for this fragment's
 * context.
 */
package calllogs;

import android.os.Bundle;
import android.view.*;

import com.phone.backup.restore.R;
import com.rz.backup.utils.SharedPrefs;

import analytics.AnalyticsTracker;
import app.backup.click.*;
import base.BaseActivity;
import base.BaseFragment;
import calllog.CallLogsBackupView;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public class CallLogsBackupFragment extends BaseFragment {
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public CallLogsBackupListener listener;
    public CallLogsBackupView backupView;
    private BackupLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = BackupLayoutBinding.inflate(inflater, R.layout.fragment_backup_panel, container);
        // A wrong host type fails here with a cast error while the view is being created.
        listener = (CallLogsBackupListener) requireActivity();
        backupView = (CallLogsBackupView) requireActivity();
        binding.placeChips(((BaseActivity) requireActivity()).isDrivePlace("logsBackupfiles"));
        View root = binding.getRoot();
        root.findViewById(R.id.header).setOnClickListener(new BackupStartClickListener(this, 2));
        root.findViewById(R.id.startButton).setOnClickListener(new BackupOptionClickListener(this, 4));
        binding.addButton("Back up here", new BackupOptionClickListener2(this, 3));
        binding.addButton("Restore newest", new ContactsOptionClickListener(this, 5));
        binding.addButton("Calendar", new CallLogsOptionClickListener(this, 6));
        binding.addButton("Contacts", new SmsOptionClickListener(this, 5));
        binding.addButton("Apps", new ContactsToggleClickListener(this, 4));
        return root;
    }

    public BackupLayoutBinding getBinding() {
        return binding;
    }

    public SharedPrefs preferences() {
        return SharedPrefs.getInstance(requireContext());
    }
}
