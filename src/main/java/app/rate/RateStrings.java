/*
 * Collects the five string resource ids for the rate dialog's title, its message and its ok, no
 * and cancel buttons as constants taken from R.string.
 */
package app.rate;

import io.calvizo.rollroycehdwallpapers.R;

public final class RateStrings {
    public static final int rate_dialog_cancel = R.string.rate_dialog_cancel;
    public static final int rate_dialog_message = R.string.rate_dialog_message;
    public static final int rate_dialog_no = R.string.rate_dialog_no;
    public static final int rate_dialog_ok = R.string.rate_dialog_ok;
    public static final int rate_dialog_title = R.string.rate_dialog_title;
}
