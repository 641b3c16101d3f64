// Stand-in for the app-rate library's rater (AppRate-like): holds the thresholds and shows the rate dialog.
package d.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import app.rate.NeverShowListener;
import app.rate.RateCallback;
import app.rate.RateConfig;
import app.rate.RateStrings;
import app.rate.RemindLaterListener;
import app.rate.StoreRateListener;
import app.rate.StyleIds;

public class a_2 {
    /** The rater made by the last a(Context) call. */
    public static a_2 a;

    public Context b;
    public RateConfig c = new RateConfig();
    /** Days after install before the dialog may show. */
    public int d_4;
    /** Launches needed before the dialog may show. */
    public int e;
    /** Days after "later" before the dialog shows again. */
    public int f;
    /** Forces the dialog. */
    public boolean g;

    private a_2(Context context) {
        this.b = context;
    }

    public static a_2 a(Context context) {
        a = new a_2(context);
        return a;
    }

    /** True once the given number of days has passed since date (epoch milliseconds). */
    public static boolean a(long date, int days) {
        return System.currentTimeMillis() >= date + days * 86400000L;
    }

    /** Shows the rate dialog over the activity. */
    public void a(Activity activity) {
        RateCallback callback = c.callback;
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(activity, StyleIds.CustomLollipopDialogStyle));
        builder.setTitle(RateStrings.rate_dialog_title);
        builder.setMessage(RateStrings.rate_dialog_message);
        builder.setPositiveButton(RateStrings.rate_dialog_ok, new StoreRateListener(c, b, callback));
        if (c.showNeutralButton) {
            builder.setNeutralButton(RateStrings.rate_dialog_cancel, new RemindLaterListener(b, callback));
        }
        builder.setNegativeButton(RateStrings.rate_dialog_no, new NeverShowListener(b, callback));
        builder.create().show();
    }
}
