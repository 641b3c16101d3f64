/*
 * Drives HomeActivity's bottom bar, the back key and the ads. content returns the single child of
 * the content area, which each bar tap swaps. displayedCount counts log lines tagged HomeActivity
 * that report a displayed interstitial, so ad showings are checked through logs. The store test
 * registers a browser only for chosen view intents and turns activity checking on, so which link
 * gets started depends on which intents resolve. The native-ad test reads the ad bound at start
 * and attaches its own listener to see which views pass clicks on.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bottom bar, back and the ads. */
@RunWith(RobolectricTestRunner.class)
public class NavigationAdsTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static View content(HomeActivity home) {
        return ((ViewGroup) home.findViewById(R.id.content_area)).getChildAt(0);
    }

    private static long displayedCount() {
        return ShadowLog.getLogsForTag("HomeActivity").stream()
                .filter(item -> item.msg.equals("Interstitial ad displayed.")).count();
    }

    @Test
    public void homeFavouritesAndSettingsSwapTheContent() {
        TestSupport.seedCatalogue();
        TestSupport.signIn("u1");
        HomeActivity home = TestSupport.startHome();

        // With u1 signed in, Settings holds the logout button; u1 has no favourites seeded, so
        // Favourites shows an empty list with no texts.
        home.findViewById(R.id.nav_set).performClick();
        TestSupport.idle();
        assertNotNull(content(home).findViewById(R.id.button_view_logout));
        home.findViewById(R.id.nav_fav).performClick();
        TestSupport.idle();
        assertNull(content(home).findViewById(R.id.button_view_logout));
        assertNotNull(content(home).findViewById(R.id.recycler_view));
        assertEquals(Arrays.asList(), TestSupport.texts(content(home)));
        home.findViewById(R.id.nav_home).performClick();
        TestSupport.idle();
        assertEquals(Arrays.asList("Boats", "Cars"), TestSupport.texts(content(home)));
        // After three swaps the content area still has one child, so each tap replaces the content
        // rather than stacking it.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.content_area)).getChildCount());
    }

    @Test
    public void storeItemsOpenTheirPagesWithTheHttpsFallbackForRate() {
        HomeActivity home = TestSupport.startHome();
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that no ResolveInfo matches, which is what exercises the fallback.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // At first only the two https pages resolve, so the market link fails.
        Shadows.shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpapers")), browser);
        Shadows.shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")), browser);

        // More apps opens its https developer page directly.
        home.findViewById(R.id.nav_moreapps).performClick();
        Intent moreApps = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", moreApps.getDataString());

        // With no handler for market:, Rate falls back to the https details page.
        home.findViewById(R.id.nav_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpapers",
                Shadows.shadowOf(home).getNextStartedActivity().getDataString());

        // Once market: resolves too, Rate starts that link and nothing else is started, so the
        // fallback runs only when the first start fails.
        Shadows.shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.wallpapers")), browser);
        home.findViewById(R.id.nav_rate).performClick();
        assertEquals("market://details?id=com.example.wallpapers",
                Shadows.shadowOf(home).getNextStartedActivity().getDataString());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backShowsALoadedInterstitialElseFinishes() {
        HomeActivity loaded = TestSupport.startHome();
        // Starting Home already logs one display; a back press with the ad loaded logs a second
        // one instead of finishing.
        assertEquals(1, displayedCount());
        loaded.onBackPressed();
        assertEquals(2, displayedCount());

        // create() alone leaves the interstitial's load callback queued on the paused main looper.
        HomeActivity notLoaded = Robolectric.buildActivity(HomeActivity.class).create().get();
        // With the load callback still queued, back finishes the activity and the display count
        // stays at 2.
        notLoaded.onBackPressed();
        assertTrue(notLoaded.isFinishing());
        assertEquals(2, displayedCount());
    }

    @Test
    public void homeBindsTheNativeAdWithOnlyTitleAndButtonClickable() {
        HomeActivity home = TestSupport.startHome();
        NativeAd ad = home.nativeAd;
        View adView = home.findViewById(R.id.native_ad_container);

        // The ad view shows advertiser, sponsored label, social context, body and call to action
        // in that order, each taken straight from the ad object.
        assertEquals(Arrays.asList(ad.getAdvertiserName(), ad.getSponsoredTranslation(), ad.getAdSocialContext(),
                ad.getAdBodyText(), ad.getAdCallToAction()), TestSupport.texts(adView));
        ViewGroup choices = adView.findViewById(R.id.ad_choices_container);
        // The choices container holds exactly one child, an AdOptionsView.
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

        List<Ad> clicked = new ArrayList<>();
        // Replacing the ad's listener lets the test record which taps reach the ad as clicks.
        ad.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad a) { }
            public void onError(Ad a, AdError e) { }
            public void onAdLoaded(Ad a) { }
            public void onAdClicked(Ad a) { clicked.add(a); }
            public void onLoggingImpression(Ad a) { }
        });
        // Only title and call to action pass clicks on: performClick returns true for them and
        // false for the body, and the listener sees the same ad twice.
        assertTrue(adView.findViewById(R.id.native_ad_title).performClick());
        assertFalse(adView.findViewById(R.id.native_ad_body).performClick());
        assertTrue(adView.findViewById(R.id.native_ad_call_to_action).performClick());
        assertEquals(Arrays.asList(ad, ad), clicked);
    }
}
