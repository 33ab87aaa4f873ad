/*
 * On a tap with the checkbox unticked, only a toast is shown. With it ticked, the first launch is
 * recorded as over, MainMenu opens and the current activity finishes.
 */
package core.backup.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.phone.backup.restore.R;
import com.rz.backup.ui.MainMenu;

import core.backup.app.prefs.PrefManager;

/** Continue on the privacy screen: only with the terms accepted. */
public final class ContinueClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Activity activity;

    public ContinueClickListener(CheckBox checkBox, Activity activity) {
        this.checkBox = checkBox;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!checkBox.isChecked()) {
            Toast.makeText(activity, R.string.accept_terms_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before leaving, so the next start of the app reads isFirstTimeLaunch as false.
        PrefManager.getInstance(activity).setFirstTimeLaunch(false);
        activity.startActivity(new Intent(activity, MainMenu.class));
        // Finishing takes the privacy screen off the back stack, so Back from MainMenu does not
        // return to it.
        activity.finish();
    }
}
