/*
 * When the process starts, builds a Qa configuration in Notification mode with a true flag and
 * applies it before any activity is created.
 */
package io.calvizo.rollroycehdwallpapers.activities;

import android.app.Application;

import c.j.Qa;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Qa.b_2 builder = Qa.e(this);
        builder.a(Qa.j.Notification);
        builder.a(true);
        builder.a();
    }
}
