// Stand-in for the premium SDK's relaunch offer (not served here).
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.backup.click.ContactsOptionClickListener;

public class RelaunchPremiumActivity extends AppCompatActivity {
    public static int classInit;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        var button = new Button(this);
        button.setText("Close");
        button.setOnClickListener(new ContactsOptionClickListener(this, 4));
        setContentView(button);
    }
}
