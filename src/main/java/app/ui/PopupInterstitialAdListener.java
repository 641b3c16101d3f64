/*
 * Handles the popup's interstitial ad events. Each event is logged under the popup's tag, and a
 * successful load immediately shows the ad. Because the constructor and the button listeners call
 * loadAd, each completed load ends with the ad displayed here.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class PopupInterstitialAdListener implements InterstitialAdListener {

    public final PhotoPopupWindow popup;

    public PopupInterstitialAdListener(final PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(PhotoPopupWindow.getTag(popup), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(PhotoPopupWindow.getTag(popup), "Interstitial ad dismissed.");
    }

    /**
     * Errors are only logged; the next button tap that finds no loaded ad calls loadAd again.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(PhotoPopupWindow.getTag(popup),
                "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * show() goes to the popup's current interstitial through the static accessor, not to the ad
     * argument.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(PhotoPopupWindow.getTag(popup), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        PhotoPopupWindow.getInterstitialAd(popup).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(PhotoPopupWindow.getTag(popup), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(PhotoPopupWindow.getTag(popup), "Interstitial ad impression logged!");
    }

}
