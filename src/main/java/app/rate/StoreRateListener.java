package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import app.ui.ProgressLogger;

import java.util.Iterator;

public final class StoreRateListener implements DialogInterface.OnClickListener {
    public final RateConfig rateConfig;
    public final Context context;
    public final RateCallback callback;

    public StoreRateListener(RateConfig rateConfig, Context context, RateCallback callback) {
        this.rateConfig = rateConfig;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        Intent intent;
        if (rateConfig.store == Store.GOOGLEPLAY) {
            String packageName = context.getPackageName(); //here we are returning the packname of our application
            if (packageName != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            } else {
                // With no package name the intent is a bare ACTION_VIEW with no data.
                intent = new Intent(Intent.ACTION_VIEW);
            }
            boolean marketFound = false;
            // Flags of 0 list installed apps with no extra data; the loop stops at the first
            // package that matches.
            final Iterator<ApplicationInfo> otherApps = context.getPackageManager()//all installed applications
                    .getInstalledApplications(0).iterator();
            while (otherApps.hasNext()) {
                ApplicationInfo otherApp = otherApps.next();
                if (otherApp.packageName.equals("com.android.vending")) {
                    marketFound = true;
                    break;
                }
            }
            // open the link in the Play Store app when it is installed
            if (marketFound) {
                intent.setPackage("com.android.vending");
            }
        } else {
            String packageName = context.getPackageName();//for amazon
            if (packageName != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + packageName));
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }
        }
        // The activity starts before the flag is saved, so if startActivity throws, for example
        // because no activity handles the intent, the flag keeps its old value.
        context.startActivity(intent);

        SharedPreferences preferences = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        editor.apply();
        // The null check and the ProgressLogger cast follow the same rule as the other rate
        // listeners.
        if (callback != null) {
            ((ProgressLogger) callback).logProgress(which);
        }
    }
}
