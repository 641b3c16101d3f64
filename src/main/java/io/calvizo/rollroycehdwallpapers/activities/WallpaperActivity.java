/*
 * Shows the wallpapers of one category, named by the "category" intent extra, in a two-column grid
 * backed by wallpapers and a WallpaperAdapter. When a user is signed in, onCreate requests that
 * user's favourites for the category with WallpaperLoadCallback. Otherwise it requests the
 * category's images directly with WallpaperListListener. Listeners call back through static
 * helpers such as loadImages and isFavourite. The activity also loads a native ad and an
 * interstitial ad, binding the native one into the layout and showing the interstitial on back
 * press when it is ready.
 */
package io.calvizo.rollroycehdwallpapers.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.b.a.m;

import c.h.c.d.g_2;
import c.h.c.d.j;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.auth.FirebaseAuth;

import app.adapter.WallpaperAdapter;
import app.model.WallpaperItem;
import app.ui.AdLoadListener;
import app.ui.InterstitialAdCallback;
import app.ui.WallpaperListListener;
import app.ui.WallpaperLoadCallback;

import io.calvizo.rollroycehdwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends m {
    /**
     * Created before the adapter, and passed to its constructor.
     */
    public List<WallpaperItem> wallpapers;

    /**
     * Created empty in onCreate. isFavourite scans it by key.
     */
    public List<WallpaperItem> favourites;

    /**
     * Path images/<category>, set in onCreate for both the signed-in and signed-out cases.
     */
    public g_2 imagesRef;

    /**
     * Path users/<c() of the signed-in result>/favourites/<category>. It stays null when
     * FirebaseAuth's a() is null.
     */
    public g_2 favouritesRef;

    public RecyclerView recyclerView;

    public WallpaperAdapter adapter;

    public ProgressBar progressBar;

    /**
     * Uses HomeActivity's simple name, so the log tag matches HomeActivity's.
     */
    public final String logTag = HomeActivity.class.getSimpleName();

    public NativeAd nativeAd;

    public NativeAdLayout nativeAdLayout;

    public LinearLayout adView;

    public InterstitialAd interstitialAd;

    /**
     * Shows the progress bar, then starts the images request. This matches the signed-out path in
     * onCreate.
     */
    public static void loadImages(WallpaperActivity activity, String category) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.imagesRef.a(new WallpaperListListener(activity, category));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String category;
        setContentView(R.layout.activity_wallpaper);
        // The same string becomes the toolbar title and the last segment of both database paths.
        category = getIntent().getStringExtra("category");
        ((TextView) findViewById(R.id.toolbar)).setText(category);
        this.nativeAd = new NativeAd(this, getString(R.string.NATIVE_AD));
        this.nativeAd.setAdListener(new AdLoadListener(this));
        this.nativeAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_Ad));
        this.interstitialAd.setAdListener(new InterstitialAdCallback(this));
        this.interstitialAd.loadAd();
        this.favourites = new ArrayList<>();
        this.wallpapers = new ArrayList<>();
        this.recyclerView = findViewById(R.id.recycler_view);
        // Adapter changes do not resize the RecyclerView, which lets it skip extra layout passes.
        this.recyclerView.setHasFixedSize(true);
        // Two columns, laid out vertically.
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.adapter = new WallpaperAdapter(this, this.wallpapers);
        this.recyclerView.setAdapter(this.adapter);
        this.progressBar = findViewById(R.id.progressbar);
        // Built for every launch, even when the favourites request goes first.
        this.imagesRef = j.b().a("images").a(category);
        // A non-null result of a() selects the favourites path, which is built from that result's
        // c().
        if (FirebaseAuth.getInstance().a() != null) {
            this.favouritesRef = j.b().a("users").a(FirebaseAuth.getInstance().a().c()).a("favourites").a(category);
            this.progressBar.setVisibility(View.VISIBLE);
            this.favouritesRef.a(new WallpaperLoadCallback(this, category));
            // The return keeps the images request from being made here in the signed-in case.
            return;
        }
        this.progressBar.setVisibility(View.VISIBLE);
        this.imagesRef.a(new WallpaperListListener(this, category));
    }

    @Override
    public void onBackPressed() {
        e.a();
        // When the interstitial is shown, the activity is not finished here. It finishes directly
        // only when no ad is loaded.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        this.nativeAd.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Same binding as HomeActivity's. It inflates one more ad layout into native_ad_container on
     * each call and registers the title and call-to-action as clickable.
     */
    public final void bindNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, this.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = this.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = this.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = this.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Linear scan that compares keys with equals. A favourite whose key is null throws
     * NullPointerException, and an empty list returns false.
     */
    public static boolean isFavourite(WallpaperActivity wallpaperActivity, WallpaperItem wallpaperItem) {
        for (WallpaperItem item : wallpaperActivity.favourites) {
            if (item.key.equals(wallpaperItem.key)) {
                return true;
            }
        }
        return false;
    }

    public static NativeAd getNativeAd(WallpaperActivity activity) {
        return activity.nativeAd;
    }

    public static void showNativeAd(WallpaperActivity activity, NativeAd ad) {
        activity.bindNativeAd(ad);
    }

    public static String getTag(WallpaperActivity activity) {
        return activity.logTag;
    }

    public static InterstitialAd getInterstitialAd(WallpaperActivity activity) {
        return activity.interstitialAd;
    }
}
