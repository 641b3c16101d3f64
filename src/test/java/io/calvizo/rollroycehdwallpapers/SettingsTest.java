/*
 * Checks signing in and out from the settings page of HomeActivity. openSettings starts
 * HomeActivity and clicks nav_set; signInWith clicks the Google sign-in button, takes the request
 * it started for a result and feeds a result back. The tests then read the visible texts and the
 * photo under content_area, and check FirebaseAuth.getInstance().a() and the account field.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Sign in and sign out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Plain JSON carrying sub, name, email and picture; the picture is red.png, so the loaded
     * photo can be checked by its colour.
     */
    private static final String TOKEN = "{\"sub\":\"g1\",\"name\":\"Bea\",\"email\":\"bea@example.org\",\"picture\":\""
            + TestSupport.RED + "\"}";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static HomeActivity openSettings() {
        HomeActivity home = TestSupport.startHome();
        home.findViewById(R.id.nav_set).performClick();
        TestSupport.idle();
        // The idle lets the settings page finish drawing before the tests read it.
        return home;
    }

    /** Taps sign-in, answers the started request with the result, and lets the app run. */
    private static ShadowActivity.IntentForResult signInWith(HomeActivity home, int resultCode, Intent data) {
        home.findViewById(R.id.button_google_signin).performClick();
        // This call removes the recorded request; its intent is passed back so that receiveResult
        // finds the matching request code.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(started.intent, resultCode, data);
        TestSupport.idle();
        return started;
    }

    @Test
    public void signInRoundTripShowsPhotoNameAndEmail() throws Exception {
        HomeActivity home = openSettings();
        ShadowActivity.IntentForResult started = signInWith(home, Activity.RESULT_OK, new Intent().putExtra("idToken", TOKEN));

        // 212 is the request code the sign-in must use, and serverClientId must carry the app's
        // default_web_client_id string.
        assertEquals(212, started.requestCode);
        assertEquals(home.getString(R.string.default_web_client_id), started.intent.getStringExtra("serverClientId"));
        View content = home.findViewById(R.id.content_area);
        // Waits until every ImageView under content_area shows a bitmap before the photo is read.
        TestSupport.waitFor(() -> TestSupport.imagesLoaded(content));
        // The signed-in uid is the token's sub, g1.
        assertEquals("g1", FirebaseAuth.getInstance().a().c());
        assertEquals(Arrays.asList("Bea", "bea@example.org", "Logout"), TestSupport.texts(content));
        Bitmap photo = ((BitmapDrawable) ((ImageView) content.findViewById(R.id.image_view)).getDrawable()).getBitmap();
        int pixel = photo.getPixel(1, 1);
        // A loose check, red above 128 and blue below 128, which allows for scaling of the photo.
        assertTrue(Color.red(pixel) > 128 && Color.blue(pixel) < 128);
    }

    @Test
    public void failedResultsToastTheirErrorAndStaySignedOut() {
        HomeActivity home = openSettings();
        // Three failures, paired by index with the toasts below: no result Intent, a cancel with
        // status 12501 and its message, and an OK result whose idToken is not JSON.
        Intent[] results = {
            null,
            new Intent().putExtra("statusCode", 12501).putExtra("statusMessage", "Sign in cancelled"),
            new Intent().putExtra("idToken", "not a token"),
        };
        // With no Intent returned, the toast is expected to read 8 followed by a fallback message.
        String[] toasts = {"8: No sign-in result", "12501: Sign in cancelled", "Login Failure"};
        for (int k = 0; k < results.length; k++) {
            // Only the third case is answered RESULT_OK, so it reaches token parsing; the other
            // two are RESULT_CANCELED.
            signInWith(home, k == 2 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, results[k]);
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
            assertNull(FirebaseAuth.getInstance().a());
            // After each failure, only the sign-in button text may be visible.
            assertEquals(Collections.singletonList("Sign in with Google"),
                    TestSupport.texts(home.findViewById(R.id.content_area)));
        }
    }

    @Test
    public void userWithoutPhotoShowsNameAndLogoutSignsOut() {
        // This payload has no picture field, unlike TOKEN.
        FirebaseAuth.getInstance().a(new c.h.c.b.s("{\"sub\":\"u1\",\"name\":\"Ann\",\"email\":\"ann@example.org\"}", null));
        c.h.b.a.b.a.a.a.i.account = new GoogleSignInAccount(TOKEN);
        HomeActivity home = openSettings();
        View content = home.findViewById(R.id.content_area);
        assertEquals(Arrays.asList("Ann", "ann@example.org", "Logout"), TestSupport.texts(content));

        content.findViewById(R.id.button_view_logout).performClick();
        TestSupport.idle();

        assertNull(FirebaseAuth.getInstance().a());
        // Logout must clear this field as well as the value read through a().
        assertNull(c.h.b.a.b.a.a.a.i.account);
        assertEquals(Collections.singletonList("Sign in with Google"), TestSupport.texts(content));
    }
}
