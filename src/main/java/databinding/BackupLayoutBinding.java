package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;
import com.phone.backup.restore.R;
import com.rz.backup.model.BackupActionType;

import base.BaseActivity;
import utils.ViewUtils;

import java.util.List;

/** One binding for the backup layouts: each view found by id, null where a layout lacks it. */
public final class BackupLayoutBinding {
    private final View root;
    public final View optionsLayout;
    public final CompoundButton smsSwitch;
    public final CompoundButton contactsSwitch;
    public final CompoundButton appsSwitch;
    public final CompoundButton driveSwitch;
    public final ChipGroup locationChipGroup;
    public final View expandableLayout;
    public final CompoundButton expandToggle;
    public final View resultLayout;
    public final View restoreNotice;
    public final CompoundButton driveCheckBox;

    public BackupLayoutBinding(View root) {
        this.root = root;
        optionsLayout = root.findViewById(R.id.optionsLayout);
        smsSwitch = root.findViewById(R.id.smsSwitch);
        contactsSwitch = root.findViewById(R.id.contactsSwitch);
        appsSwitch = root.findViewById(R.id.appsSwitch);
        driveSwitch = root.findViewById(R.id.driveSwitch);
        locationChipGroup = root.findViewById(R.id.locationChipGroup);
        expandableLayout = root.findViewById(R.id.expandableLayout);
        expandToggle = root.findViewById(R.id.expandToggle);
        resultLayout = root.findViewById(R.id.resultLayout);
        restoreNotice = root.findViewById(R.id.restoreNotice);
        driveCheckBox = root.findViewById(R.id.driveCheckBox);
        // A layout without the toggle gets no listener. A layout with the toggle must also have
        // the expandable part, or a tick throws NullPointerException.
        if (expandToggle != null) {
            // The toggle's tick shows or hides the expandable part
            expandToggle.setOnCheckedChangeListener((toggle, checked) ->
                    expandableLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        }
    }

    public static BackupLayoutBinding inflate(LayoutInflater inflater, int layout, ViewGroup parent) {
        // Not attached to the parent: the fragment that returns this root has it added.
        return new BackupLayoutBinding(inflater.inflate(layout, parent, false));
    }

    public View getRoot() {
        return root;
    }

    /** A button at the end of the expandable part. */
    public void addButton(String text, View.OnClickListener handler) {
        ((ViewGroup) expandableLayout).addView(ViewUtils.button(root.getContext(), text, handler));
    }

    /**
     * The location chips of a screen: on a Drive screen the Drive chip starts checked instead of this phone;
     * the Drive chip, checked while signed out, is unchecked again and Google sign-in starts.
     */
    public void placeChips(boolean drive) {
        // The root's context must be a BaseActivity, or this cast fails.
        BaseActivity activity = (BaseActivity) root.getContext();
        CompoundButton driveChip = root.findViewById(R.id.driveChip);
        // Set before the Drive preset below, so presetting Drive while signed out also unchecks
        // the chip and starts sign-in.
        driveChip.setOnCheckedChangeListener((chip, checked) -> {
            if (checked && !activity.isSignedIn()) {
                // Unchecking runs this listener again with checked false, which does nothing.
                chip.setChecked(false);
                activity.signIn(BaseActivity.CHIP_SIGN_IN_REQUEST);
            }
        });
        // This phone's chip is unticked first, so a Drive screen reads as DRIVE, not DUAL.
        if (drive) {
            ((CompoundButton) root.findViewById(R.id.localChip)).setChecked(false);
            driveChip.setChecked(true);
        }
    }

    /** The place the location chips pick: both checked is DUAL. */
    public BackupActionType actionType() {
        // Ids of the checked chips, empty when none is checked.
        List<Integer> checked = locationChipGroup.getCheckedChipIds();
        boolean local = checked.contains(R.id.localChip);
        // Only localChip gives LOCAL, both give DUAL, and anything else, including no chip, gives
        // DRIVE.
        return local && checked.contains(R.id.driveChip) ? BackupActionType.DUAL
                : local ? BackupActionType.LOCAL : BackupActionType.DRIVE;
    }
}
