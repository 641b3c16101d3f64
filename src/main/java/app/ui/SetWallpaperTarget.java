/*
 * Applies a bitmap loaded by SetWallpaperClickListener as the system wallpaper, hints the screen
 * size to the wallpaper manager and reports the result with a toast.
 */
package app.ui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

public class SetWallpaperTarget extends CustomTarget {
    public final SetWallpaperClickListener setListener;

    public SetWallpaperTarget(SetWallpaperClickListener setListener) {
        this.setListener = setListener;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {

        // The cast is valid because the request was built with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        // The spinner is hidden before the wallpaper call, so it is cleared on both success and
        // failure.
        setListener.popup.progressBar.setVisibility(View.GONE);

        // Screen size comes from the popup's context cast to Activity, so that context must be an
        // Activity. For example, a 1080×2340 display gives width 1080 and height 2340.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) setListener.popup.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        final WallpaperManager manager = WallpaperManager.getInstance(setListener.popup.context);
        try {
            // A failure here is printed and told to the user, and the success toast below is skipped.
            manager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(setListener.popup.context, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
            return;
        }
        // The size hint is given only after setBitmap has succeeded; the failure branch returns
        // before reaching it.
        manager.suggestDesiredDimensions(width, height);

        Toast.makeText(setListener.popup.context, "Wallpaper Set Succefully", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

}
