/*
 * Handles a tap on the popup's download button. It shows the popup's interstitial if one is
 * loaded, or starts loading one. It then turns on the spinner and has Glide fetch the image at
 * path as a bitmap into an EditImageTarget, which reads popup and fileName back from this
 * listener's public fields.
 */
package app.ui;

import android.os.StrictMode;
import android.view.View;

import common.util.ImageUtils;

public class DownloadClickListener implements View.OnClickListener {

    public final PhotoPopupWindow popup;
    public final String path;
    public final String fileName;

    public DownloadClickListener(final PhotoPopupWindow popup,
                                 final String path,
                                 final String fileName) {

        this.popup = popup;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {

        if (PhotoPopupWindow.getInterstitialAd(popup).isAdLoaded()) {
            PhotoPopupWindow.getInterstitialAd(popup).show();
        } else {
            PhotoPopupWindow.getInterstitialAd(popup).loadAd();
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Display a progressbar to inform user a process is in progress
        popup.progressBar.setIndeterminate(true);
        popup.progressBar.setVisibility(View.VISIBLE);

        //To save the Image once it is loaded
        ImageUtils.with(popup.context).asBitmap()
                .load(path)
                .into(new EditImageTarget(this));

    }


}
