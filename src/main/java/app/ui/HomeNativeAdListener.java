/*
 * Renders HomeActivity's native ad once it has loaded; all other native ad events are ignored.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

public class HomeNativeAdListener implements NativeAdListener {

    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips callbacks for any ad other than the one the activity currently
        // holds, and skips rendering when it holds none.
        if (HomeActivity.getNativeAd(activity) != null && HomeActivity.getNativeAd(activity) == ad) {
            // Inflate Native Ad into Container
            HomeActivity.showNativeAd(activity, HomeActivity.getNativeAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
