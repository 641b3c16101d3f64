package app.rate;

/**
 * Receiver handed to the rate dialog's button listeners. At run time it is a ProgressListener.
 */
public interface RateCallback {
}
