/*
 * Handles the set-wallpaper button. It shows the popup's interstitial if ready or starts loading
 * it, turns on the spinner, and has Glide load the image at path as a bitmap into a
 * SetWallpaperTarget, which applies it as the device wallpaper.
 */
package app.ui;

import android.os.StrictMode;
import android.view.View;

import common.util.ImageUtils;

public class SetWallpaperClickListener implements View.OnClickListener {

    public final PhotoPopupWindow popup;
    public final String path;

    public SetWallpaperClickListener(final PhotoPopupWindow popup,
                                     final String path) {

        this.popup = popup;
        this.path = path;
    }

    @Override
    public void onClick(View view) {

        if (PhotoPopupWindow.getInterstitialAd(popup).isAdLoaded()) {
            PhotoPopupWindow.getInterstitialAd(popup).show();
        } else {
            PhotoPopupWindow.getInterstitialAd(popup).loadAd();
        }

        // An empty VM policy replaces whatever StrictMode VM policy was set earlier in the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Display a progressbar to inform user a process is in progress
        popup.progressBar.setIndeterminate(true);
        popup.progressBar.setVisibility(View.VISIBLE);

        ImageUtils.with(popup.context).asBitmap()
                .load(path)
                .into(new SetWallpaperTarget(this));

    }

}
