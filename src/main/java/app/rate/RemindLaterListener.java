/*
 * Answers the rate dialog by writing the current time, in milliseconds since the epoch, under
 * "android_rate_remind_interval" in "android_rate_pref_file". The show-dialog flag is left alone.
 * It then reports the pressed button's which value to the callback.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ui.ProgressLogger;

import java.util.Date;

public final class RemindLaterListener implements DialogInterface.OnClickListener {
    public final Context context;

    public final RateCallback callback;

    public RemindLaterListener(Context context, RateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        SharedPreferences preferences = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("android_rate_remind_interval");
        // The stored value is a point in time, not a length of time, despite the key's wording.
        editor.putLong("android_rate_remind_interval", new Date().getTime());
        editor.apply();
        // Same rule as the other rate listeners: null is skipped, and a non-null callback must be
        // a ProgressLogger.
        if (callback != null) {
            ((ProgressLogger) callback).logProgress(which);
        }
    }
}
