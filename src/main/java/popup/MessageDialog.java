/*
 * Builder for an AlertDialog with a title, a message, a cancel flag and two buttons. The public
 * fields and the two setters fill it, and build copies everything into an AlertDialog.Builder in
 * one chain. The outer class only holds the builder and cannot be instantiated.
 */
package popup;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class MessageDialog {
    private MessageDialog() {
    }

    public static final class Builder {
        private final Context context;
        public String title;
        public String message;
        /**
         * Defaults to false, so unless it is set, the dialog cannot be dismissed with Back or by
         * tapping outside it.
         */
        public boolean cancelable;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        /**
         * Drawable resource id, which build resolves with ContextCompat.getDrawable against the
         * builder's context.
         */
        private int negativeIcon;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** The icon is shown on the button beside its text. */
        public Builder setNegativeButton(String text, int iconRes, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeIcon = iconRes;
            negativeListener = listener;
            return this;
        }

        public AlertDialog build() {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, negativeListener)
                    .setNegativeButtonIcon(ContextCompat.getDrawable(context, negativeIcon)).create();
        }
    }
}
