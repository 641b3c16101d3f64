/*
 * Receives the result of a wallpaper query for one category and hides the activity's spinner. It
 * turns each child of the result into a WallpaperItem tagged with this callback's category and
 * appends it to the activity's favourites list. It then asks WallpaperActivity to load images for
 * that category. The error callback only hides the spinner.
 */
package app.ui;

import android.view.View;

import app.model.WallpaperItem;

import c.h.c.d.c_2;
import c.h.c.d.d_2;
import c.h.c.d.s;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

// This is the class to handle call back for retrieving of images from the firebase
public class WallpaperLoadCallback implements s {

    public final WallpaperActivity activity;
    public final String category;

    public WallpaperLoadCallback(WallpaperActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void a(c_2 dataSnapshot) {

        activity.progressBar.setVisibility(View.GONE);

        if (dataSnapshot.a()) {

            // Items are appended without clearing the list first, so a second delivery to this
            // callback adds its items again.
            for (c_2 child : dataSnapshot.b()) {

                String key = child.c();
                String title = c.h.c.d.d.c.a.a_2.a(child.a("title").a.b.getValue(), String.class);
                String description = c.h.c.d.d.c.a.a_2.a(child.a("desc").a.b.getValue(), String.class);
                String url = c.h.c.d.d.c.a.a_2.a(child.a("url").a.b.getValue(), String.class);

                WallpaperItem wallpaperItem = new WallpaperItem(key, title, description, url, category);
                activity.favourites.add(wallpaperItem);

            }
        }

        // loadImages runs on every successful callback, even when the branch above added nothing.
        WallpaperActivity.loadImages(activity, category);

    }

    @Override
    public void a(d_2 error) {
        // On error nothing is loaded and the favourites list is left as it was.
        activity.progressBar.setVisibility(View.GONE);
    }

}
