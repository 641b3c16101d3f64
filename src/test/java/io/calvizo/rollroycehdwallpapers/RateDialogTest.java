/*
 * Checks the rate-this-app dialog that HomeActivity shows on launch, by reading and editing the
 * android_rate_pref_file preferences between launches. launch starts a fresh HomeActivity and
 * returns the dialog only when it is showing. press clicks one button, then checks that the dialog
 * closed and that HomeActivity logged that button's number. The tests cover the dialog appearing
 * on the second launch and what each of its three buttons stores and does.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The rate-this-app dialog. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    private static final long DAY = 86400000L;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name must match the one the app writes, or every read
        // gives its default.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    /** Starts HomeActivity and returns the rate dialog it shows, or null. */
    private static AlertDialog launch() {
        // Resetting first keeps a dialog from an earlier launch from being taken for this launch's
        // dialog.
        ShadowAlertDialog.reset();
        TestSupport.startHome();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was built but is not showing counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        // HomeActivity is expected to log the pressed button's constant under its class name, for
        // example -1 for BUTTON_POSITIVE.
        assertTrue(ShadowLog.getLogsForTag(HomeActivity.class.getName()).stream()
                .anyMatch(item -> item.msg.equals(Integer.toString(which))));
    }

    @Test
    public void dialogShowsFromTheSecondLaunch() {
        // The first launch stores an install date but shows no dialog.
        assertNull(launch());
        long installed = prefs().getLong("android_rate_install_date", 0L);
        assertTrue(installed > 0);

        AlertDialog dialog = launch();
        assertNotNull(dialog);
        // The second launch keeps the stored install date and counts launches up to 2.
        assertEquals(installed, prefs().getLong("android_rate_install_date", 0L));
        assertEquals(2, prefs().getInt("android_rate_launch_times", 0));
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.rate_dialog_title), Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.rate_dialog_message), Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(R.string.rate_dialog_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.rate_dialog_cancel), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(app.getString(R.string.rate_dialog_no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rateOpensTheStorePageInThePlayStoreAndTurnsTheDialogOff() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // With a package named com.android.vending installed, the store link is expected to target
        // it, as the getPackage check below shows.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // This launch only counts; the dialog appears on the next one, inside press(launch(),
        // ...).
        launch();

        press(launch(), AlertDialog.BUTTON_POSITIVE);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=io.calvizo.rollroycehdwallpapers", started.getDataString());
        assertEquals("com.android.vending", started.getPackage());
        // After rating, later launches show no dialog.
        assertNull(launch());
    }

    @Test
    public void laterWaitsTwoDaysFromTheRemindTime() {
        launch();
        long before = System.currentTimeMillis();
        press(launch(), AlertDialog.BUTTON_NEUTRAL);
        long remind = prefs().getLong("android_rate_remind_interval", 0L);
        // The remind time is the moment of the press, so it must lie between the time taken just
        // before and now.
        assertTrue(remind >= before && remind <= System.currentTimeMillis());
        assertNull(launch());

        // A remind time one minute short of two days ago keeps the dialog hidden, and one minute
        // past two days shows it, which pins the wait at two days.
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY + 60000L).commit();
        assertNull(launch());
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY - 60000L).commit();
        assertNotNull(launch());
    }

    @Test
    public void neverTurnsTheDialogOff() {
        launch();
        press(launch(), AlertDialog.BUTTON_NEGATIVE);
        // Never clears this flag, whose default of true is read here.
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launch());
    }
}
