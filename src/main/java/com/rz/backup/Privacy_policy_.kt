/*
 * Shows the privacy policy screen, sets the first-time-launch preference to true, and passes the
 * continue button's clicks to a listener that is given the terms checkbox and this activity.
 */
package com.rz.backup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import com.github.appintro.AppIntro
import com.phone.backup.restore.R
import core.backup.app.ContinueClickListener
import core.backup.app.prefs.PrefManager

class Privacy_policy_ : AppIntro() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // The cast throws if this id is missing from the layout or names a view that is not a
        // Button.
        val button = findViewById<View>(R.id.Continue_to_app) as Button

        // onCreate runs again whenever the activity is recreated, so this flag is set to true each
        // time.
        PrefManager.getInstance(this).setFirstTimeLaunch(true)

        val checkBox = findViewById<View>(R.id.checkBoxterm) as CheckBox
        // The listener checks the terms box before continuing to the app
        button.setOnClickListener(ContinueClickListener(checkBox, this))
    }
}
