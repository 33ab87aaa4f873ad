/*
 * A dialog fragment showing an alert whose title and text come from its "title" and "message"
 * arguments, with an OK button that only closes it.
 */
package alert;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle state) {
        var args = requireArguments();
        return new AlertDialog.Builder(requireContext()).setTitle(args.getCharSequence("title"))
                .setMessage(args.getCharSequence("message")).setPositiveButton(android.R.string.ok, null).create();
    }
}
