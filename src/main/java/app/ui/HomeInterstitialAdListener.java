/*
 * Handles HomeActivity's interstitial ad events. Every event is logged under the activity's tag.
 * The load event also displays the ad, so a load started elsewhere ends with the ad shown as soon
 * as it is ready.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

public class HomeInterstitialAdListener implements InterstitialAdListener {

    public final HomeActivity activity;

    public HomeInterstitialAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(HomeActivity.getTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(HomeActivity.getTag(activity), "Interstitial ad dismissed.");
    }

    /**
     * A failed load is only logged; nothing here retries it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(HomeActivity.getTag(activity),
                "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * The ad is shown through HomeActivity.getInterstitialAd, so it is whatever interstitial the
     * activity holds at that moment rather than the ad argument, and it is shown only after a
     * successful load.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(HomeActivity.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        HomeActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(HomeActivity.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(HomeActivity.getTag(activity), "Interstitial ad impression logged!");
    }

}
