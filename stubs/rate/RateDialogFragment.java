// SKELETON stand-in
package rate;

import androidx.fragment.app.DialogFragment;

public class RateDialogFragment extends DialogFragment {
    public boolean rated;

    public void reportRating(int stars, String source) {
    }
}
