package alert;

import androidx.fragment.app.DialogFragment;

// SKELETON: to be written
public class AlertDialogFragment extends DialogFragment {
}
