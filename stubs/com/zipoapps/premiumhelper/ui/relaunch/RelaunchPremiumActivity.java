// Stand-in for the premium SDK's relaunch offer (not served here).
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.backup.click.ContactsOptionClickListener;
import utils.ViewUtils;

public class RelaunchPremiumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(ViewUtils.button(this, "Close", new ContactsOptionClickListener(this, 4)));
    }
}
