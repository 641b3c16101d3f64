/*
 * Logs interstitial ad events under the activity's tag, with displays and errors at error level
 * and loads, clicks and impressions at debug level. Beyond logging, the load callback also shows
 * the interstitial, so it appears as soon as loading finishes.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

public class InterstitialAdCallback implements InterstitialAdListener {
  public final WallpaperActivity activity;

  public InterstitialAdCallback(WallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    // Interstitial ad displayed callback
    Log.e(WallpaperActivity.getTag(activity), "Interstitial ad displayed.");
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Interstitial dismissed callback
    Log.e(WallpaperActivity.getTag(activity), "Interstitial ad dismissed.");
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Ad error callback
    Log.e(WallpaperActivity.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Interstitial ad is loaded and ready to be displayed
    Log.d(WallpaperActivity.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
    // Show the ad
    WallpaperActivity.getInterstitialAd(activity).show();
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Ad clicked callback
    Log.d(WallpaperActivity.getTag(activity), "Interstitial ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Ad impression logged callback
    Log.d(WallpaperActivity.getTag(activity), "Interstitial ad impression logged!");
  }
}
