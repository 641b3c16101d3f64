/*
 * Main screen. A bottom navigation bar swaps fragments into content_area. An h checker watches
 * connectivity, registering its receiver in onResume and unregistering it in onPause. The screen
 * also loads a native ad and an interstitial ad. onCreate runs a rating prompt kept in the
 * android_rate_pref_file preferences: it records the install date, counts launches, and shows the
 * prompt once the thresholds are met. Ad listeners reach the activity through the static
 * accessors, and a back press shows the interstitial when it is loaded and otherwise finishes.
 */
package io.calvizo.rollroycehdwallpapers.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.a.m;
import b.l.a.D;
import b.l.a.i;
import b.l.a.o;

import c.d.a.a.a.f_2;
import c.d.a.a.a.g_2;
import c.d.a.a.a.h;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.HomeInterstitialAdListener;
import app.ui.HomeNativeAdListener;
import app.ui.ProgressLogger;

import app.wallpaper.ui.FavouritesFragment;
import app.wallpaper.ui.HomeFragment;
import app.wallpaper.ui.SettingsFragment;

import io.calvizo.rollroycehdwallpapers.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeActivity extends m implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomNavigationView bottomNavigation;
    /**
     * Created in onCreate. onResume and onPause use its d, e and g, so they depend on the setup
     * block in onCreate having run.
     */
    public h networkChecker;

    /**
     * Set from g() in onCreate and handed to the checker as f.
     */
    public o fragmentManager = null;

    public final String logTag = HomeActivity.class.getSimpleName();

    public NativeAd nativeAd;

    public NativeAdLayout nativeAdLayout;

    public LinearLayout adView;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        i homeFragment;
        D transaction;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        this.fragmentManager = g();
        this.networkChecker = new h();
        h checker = this.networkChecker;
        o manager = this.fragmentManager;
        // Set up the connectivity receiver and the dialog shown when the connection drops
        if (checker.e == null) {
            // This block runs only while the checker has no receiver, so the setup happens once
            // per checker.
            checker.e = new g_2();
            checker.d = this;
            checker.f = manager;
            checker.g = new IntentFilter();
            // Listens for the platform connectivity-change broadcast.
            checker.g.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            f_2 dialog = new f_2();
            dialog.Z = 1;
            int style = dialog.Z;
            if (style == 2 || style == 3) {
                dialog.aa = android.R.style.Theme_Panel;
            }
            checker.c = dialog;
        }
        this.bottomNavigation = findViewById(R.id.bottom_navigation);
        this.bottomNavigation.setOnNavigationItemSelectedListener(this);
        // HomeFragment is shown in content_area at startup. onNavigationItemSelected repeats this
        // transaction pattern.
        homeFragment = new HomeFragment();
        transaction = g().a();
        transaction.a(R.id.content_area, homeFragment);
        transaction.a();
        // Ad unit ids come from string resources. loadAd returns at once, and the result reaches
        // the listener objects.
        this.nativeAd = new NativeAd(this, getString(R.string.NATIVE_AD));
        this.nativeAd.setAdListener(new HomeNativeAdListener(this));
        this.nativeAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_Ad));
        this.interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
        this.interstitialAd.loadAd();

        // Configure the rating prompt, record install date and launch count, then show it when due
        d.a.a.a_2 rater = d.a.a.a_2.a((Context) this);
        // d_4 and f are the limits that a_2.a checks the install date and the remind interval
        // against, and e is the minimum launch count. With e = 2, the first launch stores 1 and
        // fails the check, while the second stores 2 and passes.
        rater.d_4 = 0;
        rater.e = 2;
        rater.f = 2;
        rater.c.showNeutralButton = true;
        // With g false, the prompt depends on the stored conditions below. A true g would show it
        // regardless of them.
        rater.g = false;
        rater.c.setCallback(new ProgressLogger(this));
        // The install date is written only when none is stored (0), so it keeps the first launch
        // time.
        if (rater.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rater.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context context = rater.b;
        // The launch count goes up on every onCreate, including when the activity is recreated
        // after a configuration change.
        int launchTimes = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        d.a.a.a_2 instance = d.a.a.a_2.a;
        // The prompt shows when g is set, or when the user has not opted out, the launch count has
        // reached e, and both the install date and the remind interval pass a_2.a against d_4 and
        // f.
        if (instance.g || (instance.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && instance.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= instance.e
                && d.a.a.a_2.a(instance.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), instance.d_4)
                && d.a.a.a_2.a(instance.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), instance.f))) {
            d.a.a.a_2.a.a(this);
        }
    }

    /**
     * These static accessors let the listener classes read the activity's ad fields and bind a
     * loaded native ad.
     */
    public static NativeAd getNativeAd(HomeActivity activity) {
        return activity.nativeAd;
    }

    public static void showNativeAd(HomeActivity activity, NativeAd ad) {
        activity.bindNativeAd(ad);
    }

    public static String getTag(HomeActivity activity) {
        return activity.logTag;
    }

    public static InterstitialAd getInterstitialAd(HomeActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Unregisters the ad's earlier views, inflates native_ad_layout into native_ad_container, and
     * puts an AdOptionsView into ad_choices_container. It then fills the text fields and registers
     * only the title and call-to-action as clickable. Each call adds one more inflated layout to
     * the container.
     */
    public final void bindNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        this.adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, this.nativeAdLayout);
        // The container is cleared before adding, so only one options view shows.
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
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onResume() {
        h checker = this.networkChecker;
        // The receiver and the e.a/e.b pair are active only between onResume and onPause, so
        // connectivity changes are handled only while the activity is in the foreground.
        checker.d.registerReceiver(checker.e, checker.g);
        checker.e.a(checker);
        super.onResume();
    }

    @Override
    public void onPause() {
        h checker = this.networkChecker;
        checker.d.unregisterReceiver(checker.e);
        checker.e.b(checker);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both ads were created in onCreate, so neither is null here.
        this.nativeAd.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        i fragment;
        // Favourites, home and settings replace the content fragment. More-apps and rate open a
        // store page and return without a transaction. Unknown ids fall back to HomeFragment.
        switch (item.getItemId()) {
            case R.id.nav_fav:
                fragment = new FavouritesFragment();
                break;
            case R.id.nav_home:
                fragment = new HomeFragment();
                break;
            case R.id.nav_moreapps:
                try {
                    // The market: scheme is tried first. When no app handles it, the web URL opens
                    // instead, and that second call is not caught.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                }
                return true;
            case R.id.nav_rate:
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.wallpapers")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpapers")));
                }
                return true;
            case R.id.nav_set:
                fragment = new SettingsFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        D transaction = g().a();
        transaction.a(R.id.content_area, fragment);
        transaction.a();
        return true;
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
}
