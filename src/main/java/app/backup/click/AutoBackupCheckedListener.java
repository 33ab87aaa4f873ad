/*
 * Toggles the auto-backup options layout to follow a compound button's checked state.
 */
package app.backup.click;

import android.widget.CompoundButton;

import com.rz.backup.ui.AutoBackup;
import databinding.BackupLayoutBinding;

public final class AutoBackupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AutoBackup backup;

    public AutoBackupCheckedListener(AutoBackup autoBackup) {
        this.backup = autoBackup;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AutoBackup this$0 = this.backup;
        BackupLayoutBinding binding = this$0.binding();
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking frees the layout's space instead of
        // leaving a blank gap.
        binding.optionsLayout.setVisibility(z ? 0 : 8);
    }
}
