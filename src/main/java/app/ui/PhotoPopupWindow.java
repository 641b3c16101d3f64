/*
 * Full-screen popup that shows one wallpaper with buttons to close, share, share to one app,
 * download, rate and set it as the wallpaper. The constructor inflates the layout, starts the
 * native and interstitial ad loads and gives each button its own listener. It then either shows a
 * bitmap it was passed straight away or loads the image from path with Glide. Listeners and Glide
 * targets reach back through the public fields context, progressBar, photoView and photoContainer
 * and through the static accessors. The save helpers return a file Uri, or null on failure.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.glide.AppRequestBuilder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.github.chrisbanes.photoview.PhotoView;

import common.util.ImageUtils;

import io.calvizo.rollroycehdwallpapers.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoPopupWindow extends PopupWindow {

    /**
     * PopupInterstitialAdListener uses this tag through getTag for its log lines.
     */
    public final String TAG = PhotoPopupWindow.class.getSimpleName();
    /**
     * This context is used for inflation, ads, Glide and intents. saveToGallery and
     * SetWallpaperTarget cast it to Activity, so it must be an Activity for those paths.
     */
    public Context context;
    public View contentView;

    /**
     * Shared by every action-button listener; each one shows it if it is loaded and otherwise
     * calls loadAd again.
     */
    public InterstitialAd interstitialAd;

    public PhotoView photoView;
    public ProgressBar progressBar;
    public ViewGroup photoContainer;

    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    /**
     * Kept so PopupNativeAdListener can check that a loaded ad is this same instance before
     * rendering it.
     */
    public NativeAd nativeAd;

    public PhotoPopupWindow(final Context context,
                            int layoutId,
                            final String path,
                            final String fileName,
                            final Bitmap bitmap) {
        // The popup_photo_full layout is inflated with no parent and sized to match the parent in
        // both directions.
        super(((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_photo_full,
                        null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(5.0f);
        }

        this.context = context;
        this.contentView = this.getContentView();

        // The native ad loads asynchronously; PopupNativeAdListener renders it into
        // native_ad_container when it arrives.
        nativeAd = new NativeAd(this.context, this.context.getString(R.string.NATIVE_AD));
        nativeAd.setAdListener(new PopupNativeAdListener(this));
        nativeAd.loadAd();

        this.interstitialAd = new InterstitialAd(this.context, context.getString(R.string.Interstitial_Ad));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new PopupInterstitialAdListener(this));

        // Because the listener is attached before this call,
        // PopupInterstitialAdListener.onAdLoaded shows the ad once loading finishes.
        interstitialAd.loadAd();

        interstitialAd.show();

        // The casts require these views to be FloatingActionButton instances; they are stored
        // under their ImageButton supertype.
        final ImageButton close = (FloatingActionButton) this.contentView.findViewById(R.id.ib_close);
        final ImageButton shareWhatsApp = (FloatingActionButton) this.contentView.findViewById(R.id.shareWhatsApp);
        final ImageButton download = (FloatingActionButton) this.contentView.findViewById(R.id.downloadWallpaper);
        final ImageButton rate = (FloatingActionButton) this.contentView.findViewById(R.id.rateWallpaper);
        final ImageButton shareButton = (FloatingActionButton) this.contentView.findViewById(R.id.shareWallpaper);
        final ImageButton setWallpaper = (FloatingActionButton) this.contentView.findViewById(R.id.setWallpaper);

        // Being focusable and outside-touchable lets the popup receive the back key and touches
        // outside its window.
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // Every listener receives this popup. Those that load the image also receive path, and
        // only the download listener receives fileName for the saved file.
        close.setOnClickListener(new PopupCloseListener(this));
        shareWhatsApp.setOnClickListener(new WhatsAppShareListener(this, path));
        download.setOnClickListener(new DownloadClickListener(this, path, fileName));
        rate.setOnClickListener(new RateClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this, path));
        setWallpaper.setOnClickListener(new SetWallpaperClickListener(this, path));

        photoView = this.contentView.findViewById(R.id.image);
        progressBar = this.contentView.findViewById(R.id.loading);
        // Lets the user zoom up to six times the fitted size.
        photoView.setMaximumScale(6.0f);

        // Controls custom background by getting the container view
        // of the photo view and modifying it.
        photoContainer = (ViewGroup) photoView.getParent();

        // When a bitmap is passed in, it is shown at once with no network load. Otherwise the
        // spinner runs while Glide fetches path, and PhotoLoadListener fills in the view and the
        // background.
        if (bitmap != null) {
            progressBar.setVisibility(View.GONE);

            // Use API Level 17 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // This gives the same 50×50 background treatment as PhotoLoadListener, so both
                // branches look alike.
                photoContainer.setBackground(
                        new BitmapDrawable(
                                context.getResources(),
                                ImageUtils.toBackground(
                                        Bitmap.createScaledBitmap(bitmap, 50, 50, true))));
            }

            photoView.setImageBitmap(bitmap);
        } else {
            // Show progress while loading the Image
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);

            // Get the full size Image from url
            // and show it on screen
            final AppRequestBuilder<Bitmap> builder = ImageUtils.with(context).asBitmap();
            // The listener must be attached before into() starts the request, or it would miss the
            // result.
            builder.load(path);
            final RequestBuilder requestBuilder = builder.a(R.drawable.ic_arrow_forward);
            requestBuilder.listener(new PhotoLoadListener(this));
            ((AppRequestBuilder) requestBuilder).diskCacheStrategy(DiskCacheStrategy.a).into(photoView);

            // Only this loading branch calls showAtLocation; when a bitmap is passed in, the
            // constructor does not show the popup itself.
            this.showAtLocation(photoView, Gravity.CENTER, 0,0);
        }
    }



    /**
     * Writes bitmap as a quality-100 JPEG to DCIM/Wallpapers Hub/<fileName>.jpg and returns that
     * file's Uri; for example, fileName "car" gives DCIM/Wallpapers Hub/car.jpg. Without the write
     * permission nothing is saved and null is returned. In that case, if the system says a
     * rationale should be shown, the app's details settings screen opens; otherwise the permission
     * is requested with request code 100. popup.context must be an Activity for these casts.
     */
    public static Uri saveToGallery(PhotoPopupWindow popup, Bitmap bitmap, String fileName) {
        File wallpaperDirectory;
        Uri imageUri = null;

        int permissionCheck = ContextCompat.checkSelfPermission(popup.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) popup.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", popup.context.getPackageName(), null);
                intent.setData(uri);
                popup.context.startActivity(intent);

            } else {
                ActivityCompat.requestPermissions((Activity) popup.context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
        } else {

            // set the path to the location of the downloaded wallpapers
            wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Wallpapers Hub");
            // have the object build the directory structure, if needed.
            wallpaperDirectory.mkdirs();
            // create a File object for the output file
            File outputFile = new File(wallpaperDirectory, fileName + ".jpg");
            FileOutputStream outputStream;

            try {
                // FileOutputStream truncates any existing file of the same name, so saving the
                // same fileName again overwrites it.
                outputStream = new FileOutputStream(outputFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                } finally {
                    // The stream is closed even if compress or flush throws; the exception still
                    // reaches the catches below and imageUri stays null.
                    outputStream.close();
                }
                // Refresh the data so that the image shows immediately in the gallery
                popup.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
                // imageUri is set only after the write and close have succeeded, so a failed write
                // never returns a Uri.
                imageUri = Uri.fromFile(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imageUri;
    }

    /**
     * These static accessors let the listener and target classes reach this popup's members; they
     * add no logic of their own.
     */
    public static Uri saveBitmapToCache(PhotoPopupWindow popup, Bitmap bitmap) {
        return popup.saveBitmap(bitmap);
    }
    public static InterstitialAd getInterstitialAd(PhotoPopupWindow popup) {
        return popup.interstitialAd;
    }

    public static void bindNativeAd(PhotoPopupWindow popup, NativeAd nativeAd) {
        popup.renderNativeAd(nativeAd);
    }

    public static NativeAd getNativeAd(PhotoPopupWindow popup) {
        return popup.nativeAd;
    }

    public static String getTag(PhotoPopupWindow popup) {
        return popup.TAG;
    }

    /**
     * Writes bitmap as a PNG into the app's external Pictures directory, named wallpapers_hub
     * followed by the current millisecond count, so each call creates a new file. PNG is lossless,
     * so the quality value 90 is ignored. Returns the file Uri, or null after an IO failure.
     */
    public final Uri saveBitmap(Bitmap bitmap) {
        try {
            File destFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "wallpapers_hub" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(destFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            } finally {
                outputStream.close();
            }

            return Uri.fromFile(destFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public final void renderNativeAd(NativeAd nativeAd) {

        // Unregistering first detaches the ad from any views bound by an earlier render before new
        // ones are bound.
        nativeAd.unregisterView();

        nativeAdContainer = contentView.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the container with attachToRoot false gives the view the container's
        // layout params; addView then attaches it.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = contentView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdContainer);

        // Clearing first keeps a single options view in the ad-choices slot even if rendering runs
        // more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

}
