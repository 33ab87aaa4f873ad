/*
 * App menu dialog. The Backup all row goes to a BackupOptionClickListener built with 2, while the
 * Auto backup row closes the dialog and then reports option 1 to the callback passed in by the
 * creator.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.phone.backup.restore.R;

import app.backup.click.BackupOptionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app menu: "Backup all" is option 0, "Auto backup" option 1. */
public final class BackupDialogHost extends Dialog {
    public final Function1<Integer, Unit> onOptionSelected;

    public BackupDialogHost(Context context, Function1<Integer, Unit> onOptionSelected) {
        super(context);
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_menu);
        setTitle("Menu");
        findViewById(R.id.backupAllOption).setOnClickListener(new BackupOptionClickListener(this, 2));
        findViewById(R.id.autoBackupOption).setOnClickListener(view -> {
            // Closed first, so the dialog is already gone when the callback runs.
            close();
            onOptionSelected.invoke(1);
        });
    }

    public void close() {
        dismiss();
    }
}
