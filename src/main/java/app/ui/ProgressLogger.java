package app.ui;

import android.util.Log;

import app.rate.ProgressListener;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;

public class ProgressLogger implements ProgressListener {

    public ProgressLogger(HomeActivity mainActivity) {

    }

    /**
     * Logs the clicked button under HomeActivity's class name; the activity passed to the
     * constructor is not kept.
     */
    @Override
    public void logProgress(int which) {
        Log.d(HomeActivity.class.getName(), Integer.toString(which));
    }

}
