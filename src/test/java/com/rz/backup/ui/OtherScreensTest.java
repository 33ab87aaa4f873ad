/*
 * Drives several screens under Robolectric by finding views through their visible text, clicking
 * them, and then checking the services, activities, toasts and dialogs that were recorded. The
 * file helper puts an entry named z in a backup folder so list screens have a row. Each click
 * drains the main looper so that work a screen posts has run before the assertions.
 */
package com.rz.backup.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.View;
import android.widget.ListView;
import com.rz.backup.model.*;
import com.rz.backup.services2.BackupServiceBase;
import com.rz.backup.ui.apps.AppsActivity;
import com.rz.backup.ui.apps.miui.MiActivity;
import com.rz.backup.ui.calendar.*;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import premium.PremiumHelper;
import rate.RateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes either a View or an Activity, and for an activity it searches the whole decor view;
     * findViewsWithText matches any text that contains the search string, ignoring case, so "Pro"
     * finds the "Start like Pro" button.
     */
    private static View shown(Object s, String text) {
        var views = new ArrayList<View>();
        (s instanceof View v ? v : ((Activity) s).getWindow().getDecorView())
                .findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // When nothing matches, this throws IndexOutOfBoundsException, which is why a bare call to
        // shown works as an assertion that the text is on screen.
        return views.get(0);
    }

    private static void click(Object s, String text) {
        shown(s, text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * mkdirs is needed because writeString fails when the folder does not exist yet; the returned
     * path lets a test compare it with the path a screen passes on.
     */
    private String file(BackupType type, String text) throws Exception {
        var dir = BackupServiceBase.folder(app, type, false);
        dir.mkdirs();
        return Files.writeString(dir.toPath().resolve("z"), text).toString();
    }

    @Test
    public void calendarScreens() throws Exception {
        var f = file(BackupType.CALENDAR, "[{\"title\":\"Dentist\"}]");
        var a = start(CalendarActivity.class);
        click(a, "Back up");
        var node = (BackupNode) ((ArrayList<?>) shadowOf(app).getNextStartedService().getSerializableExtra("BACKUP_NODES")).get(0);
        assertEquals("CALENDAR LOCAL", node.type + " " + node.actionType);
        ((ListView) shown(a, "z").getParent()).performItemClick(null, 0, 0);
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals(f, i.getStringExtra("file"));
        var e = Robolectric.buildActivity(EventDetailsActivity.class, i).setup().get();
        shown(e, "Dentist");
        click(e, "Back");
        assertTrue(e.isFinishing());
    }

    @Test
    public void appsAndMiui() throws Exception {
        file(BackupType.APPS, "");
        shown(start(AppsActivity.class), "z");
        var m = start(MiActivity.class);
        click(m, "MIUI");
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the second click cannot open settings and the test expects
        // a dialog in its place.
        shadowOf(app).checkActivities(true);
        click(m, "MIUI");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateDialog() {
        var fm = start(MiActivity.class).getSupportFragmentManager();
        var f = new RateDialogFragment();
        // showNow commits at once, so requireView works on the next line; the same fragment
        // instance is shown again after Later has dismissed it.
        f.showNow(fm, null);
        click(f.requireView(), "Later");
        assertFalse(f.isAdded());
        f.showNow(fm, null);
        click(f.requireView(), "Rate");
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("positive", PremiumHelper.Companion.getInstance().rating.result);
        assertTrue(f.rated);
        assertFalse(f.isAdded());
    }

    @Test
    public void premiumScreens() {
        var s = start(StartLikeProActivity.class);
        click(s, "Pro");
        assertEquals("Not purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(s.isFinishing());
        var r = start(RelaunchPremiumActivity.class);
        click(r, "Close");
        assertTrue(r.isFinishing());
    }
}
