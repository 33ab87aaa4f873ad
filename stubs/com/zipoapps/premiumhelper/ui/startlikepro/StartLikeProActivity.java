// Stand-in for the premium SDK's offer screen (not served here).
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import app.backup.click.BackupStartClickListener;
import premium.PremiumHelper;

public class StartLikeProActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        var button = new Button(this);
        button.setText("Start like Pro");
        button.setOnClickListener(new BackupStartClickListener(this, 4));
        setContentView(button);
    }

    public void b0() {
        if (!PremiumHelper.purchased) {
            Toast.makeText(this, "Not purchased", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
