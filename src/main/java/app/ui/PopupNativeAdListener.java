/*
 * Renders the popup's native ad when it loads; every other native ad event is ignored.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class PopupNativeAdListener implements NativeAdListener {

    public final PhotoPopupWindow popup;

    public PopupNativeAdListener(PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The early return drops callbacks for any ad that is not the popup's current one, and all
        // callbacks when the popup holds none, so bindNativeAd only ever renders the popup's own
        // ad.
        if (PhotoPopupWindow.getNativeAd(popup) == null || PhotoPopupWindow.getNativeAd(popup) != ad) {
            return;
        }

        // Inflate Native Ad into Container
        PhotoPopupWindow.bindNativeAd(popup, PhotoPopupWindow.getNativeAd(popup));

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
