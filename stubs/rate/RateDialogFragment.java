// Stand-in for the premium SDK's rate dialog (not served here).
package rate;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.DialogFragment;

import app.backup.click.*;
import premium.PremiumHelper;

public class RateDialogFragment extends DialogFragment {
    public boolean rated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        var root = new LinearLayout(getContext());
        root.addView(button("Later", new ContactsOptionClickListener(this, 2)));
        root.addView(button("Rate", new SmsOptionClickListener(this, 3)));
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        var button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void reportRating(int stars, String source) {
        PremiumHelper.Companion.getInstance().analytics.logEvent("Rating_" + source + "_" + stars);
    }
}
