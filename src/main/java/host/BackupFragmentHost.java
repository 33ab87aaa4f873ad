/*
 * Backup-all panel inside the BackupAll activity. Four rows each get a click listener, and choose
 * toggles a type in BackupAll.selectedTypes and keeps its row's tick in step. The permission
 * listeners in this package call choose once their permission is granted.
 */
package host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.phone.backup.restore.R;
import com.rz.backup.model.BackupType;
import com.rz.backup.ui.BackupAll;
import app.backup.click.*;
import base.BaseFragment;
import databinding.BackupLayoutBinding;

public class BackupFragmentHost extends BaseFragment {
    private BackupLayoutBinding binding;

    public BackupLayoutBinding binding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = BackupLayoutBinding.inflate(inflater, R.layout.fragment_backup_host, container);
        View root = binding.getRoot();
        root.findViewById(R.id.header).setOnClickListener(new CallLogsOptionClickListener(this, 4));
        root.findViewById(R.id.contactsRow).setOnClickListener(new ContactsOptionClickListener(this, 3));
        root.findViewById(R.id.callLogsRow).setOnClickListener(new ContactsToggleClickListener(this, 3));
        root.findViewById(R.id.smsRow).setOnClickListener(new SmsOptionClickListener(this, 4));
        return root;
    }

    /** A tap on a row chooses its type for BackupAll and ticks it; on a chosen row it unchooses and unticks. */
    public void choose(BackupType type, CompoundButton row) {
        BackupAll backupAll = (BackupAll) requireActivity();
        // remove returns whether the type was there, so one call both unchooses a chosen type and
        // tells which way to toggle; a type not yet chosen goes through addBackupType.
        boolean chosen = backupAll.selectedTypes.remove(type);
        if (!chosen) {
            backupAll.addBackupType(type);
        }
        // Example: with SMS chosen, a tap removes it and unticks the row; a second tap adds it and
        // ticks the row again.
        row.setChecked(!chosen);
    }
}
