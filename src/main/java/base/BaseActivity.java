package base;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.rz.backup.model.BackupActionType;
import com.rz.backup.model.BackupNode;
import com.rz.backup.model.BackupType;
import com.rz.backup.services2.BackupServiceBase;
import com.rz.backup.ui.AutoBackup;
import com.rz.backup.ui.BackupAll;

import java.util.ArrayList;

import dialog.BackupDialogHost;
import kotlin.Unit;

public class BaseActivity extends AppCompatActivity {
    /**
     * Two codes so onActivityResult can tell the plain sign-in from the chip sign-in.
     */
    public static final int SIGN_IN_REQUEST = 9001;
    public static final int CHIP_SIGN_IN_REQUEST = 9002;

    /** Shows the app menu: option 0 opens Backup all, option 1 Auto backup. */
    public void onMenuAction() {
        new BackupDialogHost(this, option -> {
            // Any option other than 0 opens Auto backup.
            startActivity(new Intent(this, option == 0 ? BackupAll.class : AutoBackup.class));
            return Unit.INSTANCE;
        }).show();
    }

    public boolean isSignedIn() {
        // Counts as signed in whenever a Google account is remembered on the device.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    public void signIn() {
        signIn(SIGN_IN_REQUEST);
    }

    /** Starts Google sign-in; its result comes back under this request code. */
    public void signIn(int request) {
        startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(),
                request);
    }

    /** Starts the backup engine with one node. */
    protected void backUp(BackupType type, BackupActionType place, ArrayList<Long> threadIds) {
        ArrayList<BackupNode> nodes = new ArrayList<>();
        nodes.add(new BackupNode(type, place, threadIds));
        // The node list goes in the intent as a Serializable extra; the service reads the same
        // "BACKUP_NODES" key.
        startService(new Intent(this, BackupServiceBase.class).putExtra("BACKUP_NODES", nodes));
    }

    protected void on(int id, View.OnClickListener handler) {
        findViewById(id).setOnClickListener(handler);
    }

    /** A category screen's extra starting "Driv" means the Drive place, else this phone. */
    public boolean isDrivePlace(String extra) {
        // A missing extra, or any value not starting with "Driv", means this phone.
        String place = getIntent().getStringExtra(extra);
        return place != null && place.startsWith("Driv");
    }
}
