/*
 * Checks two behaviours that sit outside any single tap: HomeActivity's connectivity receiver, and
 * what the process records for push messages at start. broadcast fakes a network change by setting
 * the shadow ConnectivityManager's active network, sending CONNECTIVITY_ACTION and idling so
 * receivers run. checkerReceivers counts registered receivers of class c.d.a.a.a.g_2, which lets
 * the test see that registration exists after setup and is gone after pause.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The no-connection dialog and the push set-up at process start. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private void broadcast(boolean online) {
        // The coarse and detailed states carry the same value, so the network info agrees with
        // itself whichever one is read.
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        // The broadcast is only delivered when the main looper runs, hence the idle right after
        // it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
    }

    private long checkerReceivers() {
        return Shadows.shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof c.d.a.a.a.g_2).count();
    }

    @Test
    public void offlineShowsTheDialogOnlineDismissesItPauseUnregisters() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.idle();
        // Exactly one receiver is expected after setup; registering in two lifecycle steps would
        // make this 2.
        assertEquals(1, checkerReceivers());

        broadcast(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection", Shadows.shadowOf(dialog).getMessage().toString());
        broadcast(true);
        assertFalse(dialog.isShowing());

        // After pause no receiver remains, so the offline broadcast below must show no dialog;
        // resetting the dialog record first makes the null result meaningful.
        controller.pause();
        assertEquals(0, checkerReceivers());
        ShadowAlertDialog.reset();
        broadcast(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void processStartRecordsThePushSettings() {
        // No activity is started here: the assertions rely only on the Application that
        // Robolectric creates before the test.
        assertSame(app, c.j.Qa.context);
        assertEquals(c.j.Qa.j.Notification, c.j.Qa.displayMode);
        assertTrue(c.j.Qa.unsubscribeWhenDisabled);
    }
}
