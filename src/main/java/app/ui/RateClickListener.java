package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Popup rate button. It opens the app's store page, as the bottom bar's Rate item does: the
 * market: link first, the web page when no store app handles it.
 */
public class RateClickListener implements View.OnClickListener {
    public final PhotoPopupWindow popup;

    public RateClickListener(PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        try {
            popup.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.wallpapers")));
        } catch (ActivityNotFoundException anfe) {
            popup.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpapers")));
        }
    }
}
