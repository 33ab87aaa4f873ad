// Stand-in for the premium SDK's rate dialog (not served here).
package rate;

import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.backup.click.*;
import premium.PremiumHelper;
import utils.ViewUtils;

public class RateDialogFragment extends DialogFragment {
    public boolean rated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        var root = new LinearLayout(getContext());
        root.addView(ViewUtils.button(getContext(), "Later", new ContactsOptionClickListener(this, 2)));
        root.addView(ViewUtils.button(getContext(), "Rate", new SmsOptionClickListener(this, 3)));
        return root;
    }

    public void reportRating(int stars, String source) {
        PremiumHelper.Companion.getInstance().analytics.logEvent("Rating_" + source + "_" + stars);
    }
}
