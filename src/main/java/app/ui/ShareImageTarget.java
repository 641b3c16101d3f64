/*
 * Shares a loaded bitmap. It saves the bitmap to the app's Pictures folder through
 * saveBitmapToCache and sends the resulting file Uri in an ACTION_SEND chooser titled with the app
 * name.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.calvizo.rollroycehdwallpapers.R;

public class ShareImageTarget extends CustomTarget {

    public final ShareClickListener shareListener;

    public ShareImageTarget(ShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        shareListener.popup.progressBar.setVisibility(View.GONE);

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // If the save fails, the extra is null and the chooser still opens, but without an image
        // stream.
        intent.putExtra(Intent.EXTRA_STREAM, PhotoPopupWindow.saveBitmapToCache(shareListener.popup, bitmap));
        shareListener.popup.context.startActivity(Intent.createChooser(intent, shareListener.popup.context.getString(R.string.app_name)));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

}
