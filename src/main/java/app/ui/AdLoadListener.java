/*
 * Handles native ad events for one WallpaperActivity. Only the load callback acts, and it shows
 * the ad only when the loaded ad is the same object the activity currently holds.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

public class AdLoadListener implements NativeAdListener {
  public final WallpaperActivity activity;

  public AdLoadListener(WallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    // Native ad finished downloading all assets
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Native ad failed to load
  }

  @Override
  public void onAdLoaded(Ad ad) {

    // The null check skips display when the activity holds no ad. The reference comparison ignores
    // loads from ads the activity has since replaced.
    if (WallpaperActivity.getNativeAd(activity) != null
      && WallpaperActivity.getNativeAd(activity) == ad) {
      WallpaperActivity.showNativeAd(activity, WallpaperActivity.getNativeAd(activity));
    }
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Native ad clicked
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression
  }

}
