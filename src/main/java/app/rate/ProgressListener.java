package app.rate;

/**
 * Told which rate-dialog button was clicked.
 */
public interface ProgressListener extends RateCallback {
    void logProgress(int which);
}
