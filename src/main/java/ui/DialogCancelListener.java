package ui;

import android.content.DialogInterface;

/** A dialog button that runs the given action. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final Runnable action;

    public DialogCancelListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button this is set on runs the same action.
        action.run();
    }
}
