package app.rate;

/**
 * Options of the rate dialog: whether the remind-later button shows, the store, and the click
 * callback.
 */
public class RateConfig {
    public boolean showNeutralButton;
    public Store store = Store.GOOGLEPLAY;
    public RateCallback callback;

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }
}
