/*
 * Turns the rate dialog off for good: it stores false under "android_rate_is_agree_show_dialog" in
 * the private preference file "android_rate_pref_file". It then passes the pressed button's which
 * value to the callback.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ui.ProgressLogger;

public final class NeverShowListener implements DialogInterface.OnClickListener {
    public final Context context;

    public final RateCallback callback;

    public NeverShowListener(Context context, RateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        editor.apply();
        // callback may be null. A non-null callback must also be a ProgressLogger, or the cast
        // throws ClassCastException.
        if (callback != null) {
            ((ProgressLogger) callback).logProgress(which);
        }
    }
}
