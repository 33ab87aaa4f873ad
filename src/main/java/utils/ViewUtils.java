/*
 * Static helpers for small UI chores: a short toast from a string resource, a two-button info
 * dialog, a button built in code with its click handler, and opening this app's page in system
 * settings.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.backup.click.MixedActionClickListener;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** OK runs onOk; Close only closes the dialog. */
    public static void showInfoDialog(Context context, String title, String message, Runnable onOk) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> onOk.run())
                .setNegativeButton("Close", null).create();
        dialog.show();
        // getButton returns null until the dialog is shown, so this must follow show(); setting
        // the listener replaces the dialog's own click handling for that button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new MixedActionClickListener(dialog, 2));
    }

    public static Button button(Context context, String text, View.OnClickListener handler) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(handler);
        return button;
    }

    public static void openAppSettings(Context context) {
        // The package: URI carries this app's package name, so settings opens this app's details
        // page, for example to grant a permission that can no longer be requested.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
