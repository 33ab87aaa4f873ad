/*
 * Contacts backup panel. It inflates fragment_backup_panel into a BackupLayoutBinding and presets
 * the location chips from the stored place for ContactsBackupfiles. It then wires the header, the
 * start button and two buttons added to the expandable part. The host activity must implement
 * ContactsBackupListener because it is cast to it in onCreateView, and getActionType turns the
 * checked chips into a backup place.
 */
package contacts;

import android.os.Bundle;
import android.view.*;

import com.phone.backup.restore.R;
import com.rz.backup.model.BackupActionType;

import analytics.AnalyticsTracker;
import app.backup.click.*;
import base.BaseActivity;
import base.BaseFragment;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ContactsBackupHost extends BaseFragment {
    /**
     * Created on first use instead of with the fragment.
     */
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public ContactsBackupListener listener;
    private BackupLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = BackupLayoutBinding.inflate(inflater, R.layout.fragment_backup_panel, container);
        listener = (ContactsBackupListener) requireActivity();
        binding.placeChips(((BaseActivity) requireActivity()).isDrivePlace("ContactsBackupfiles"));
        View root = binding.getRoot();
        root.findViewById(R.id.header).setOnClickListener(new BackupLogsClickListener(this, 3));
        root.findViewById(R.id.startButton).setOnClickListener(new BackupStartClickListener(this, 3));
        binding.addButton("Allow call logs", new BackupOptionClickListener(this, 6));
        binding.addButton("Newest backup", new MixedActionClickListener(this, 6));
        return root;
    }

    public BackupLayoutBinding getBinding() {
        return binding;
    }

    public BackupActionType getActionType() {
        return binding.actionType();
    }
}
