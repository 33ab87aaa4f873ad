package base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /** Runs the action only while the fragment is added to its screen. */
    public void runAction(Runnable action) {
        // After the fragment is detached the action is dropped, not queued.
        if (isAdded()) {
            action.run();
        }
    }
}
