/*
 * Receives the bitmap loaded for a download and writes it to the gallery through
 * PhotoPopupWindow.saveToGallery. It reports the outcome with a toast and, when a Uri comes back,
 * offers a chooser to edit the saved file.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.calvizo.rollroycehdwallpapers.R;

public class EditImageTarget extends CustomTarget {

    public final DownloadClickListener downloadListener;

    public EditImageTarget(DownloadClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast holds because DownloadClickListener builds the request with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        // The spinner is hidden before the save, so it also disappears when the save returns null.
        downloadListener.popup.progressBar.setVisibility(View.GONE);

        final Intent intent = new Intent(Intent.ACTION_EDIT);

        // saveToGallery returns null if the storage permission is missing or the write fails. The
        // toast says which, and the edit chooser opens only when a Uri came back.
        Uri uri = PhotoPopupWindow.saveToGallery(downloadListener.popup, bitmap, downloadListener.fileName);
        Toast.makeText(downloadListener.popup.context, uri != null ? "Download Complete" : "Download Failed", Toast.LENGTH_LONG).show();

        if (uri != null) {
            intent.setDataAndType(uri, "image/*");
            downloadListener.popup.context.startActivity(Intent.createChooser(intent, downloadListener.popup.context.getString(R.string.image_edit)));
        }
    }

    /**
     * Nothing from the load is kept here, so there is nothing to release when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * A failed Glide load never reaches saveToGallery; it only clears the spinner and shows the
     * same failure toast as a failed save.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        downloadListener.popup.progressBar.setVisibility(View.GONE);
        Toast.makeText(downloadListener.popup.context, "Download Failed", Toast.LENGTH_LONG).show();
    }
}
