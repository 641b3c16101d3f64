/*
 * Glide listener for the popup's full-size image load. On success it sets the photo container's
 * background from a small copy of the bitmap, puts the bitmap in the photo view and hides the
 * spinner. On failure it only hides the spinner.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import common.util.ImageUtils;

public class PhotoLoadListener implements RequestListener<Bitmap> {

    public final PhotoPopupWindow popup;

    public PhotoLoadListener(PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The spinner is hidden; returning false lets Glide run its default failure handling.
        popup.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Set Background to a version of the Image

        // Use API Level 17 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The background is a 50×50 filtered downscale of the loaded bitmap passed through
            // ImageUtils.toBackground; below API 17 the container keeps its existing background.
            popup.photoContainer.setBackground(
                    new BitmapDrawable(
                            popup.context.getResources(),
                            ImageUtils.toBackground(
                                    Bitmap.createScaledBitmap(bitmap, 50, 50, true))));
        }

        popup.photoView.setImageBitmap(bitmap);
        popup.progressBar.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so Glide still delivers the bitmap to the
        // target given to into(), which is this same photo view.
        return false;
    }
}
