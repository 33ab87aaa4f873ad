// Stand-in for the premium SDK's offer screen (not served here).
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.backup.click.BackupStartClickListener;
import premium.PremiumHelper;
import utils.ViewUtils;

public class StartLikeProActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(ViewUtils.button(this, "Start like Pro", new BackupStartClickListener(this, 4)));
    }

    public void b0() {
        if (!PremiumHelper.purchased) {
            Toast.makeText(this, "Not purchased", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
