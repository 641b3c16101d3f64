/*
 * Turns a query result into WallpaperItem entries for one category, appends them to the activity's
 * wallpapers list and then calls the adapter's a.b(). Both callbacks hide the activity's progress
 * bar, so the spinner stops on success and on error. Items the activity reports as favourites are
 * marked selected before being added.
 */
package app.ui;

import android.view.View;

import app.model.WallpaperItem;

import c.h.c.d.c_2;
import c.h.c.d.d_2;
import c.h.c.d.s;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

public class WallpaperListListener implements s {
  public final String category;
  public final WallpaperActivity activity;

  public WallpaperListListener(WallpaperActivity activity, String category) {
    this.activity = activity;
    this.category = category;
  }

  @Override
  public void a(c_2 dataSnapshot) {
    activity.progressBar.setVisibility(View.GONE);

    if (dataSnapshot.a()) {

      for (c_2 snapshot : dataSnapshot.b()) {

        final String id = snapshot.c();

        // Title, desc and url are each read through a() with that key and converted to String,
        // while c() of the snapshot becomes the item id.
        final String title = c.h.c.d.d.c.a.a_2.a(snapshot.a("title").a.b.getValue(), String.class);

        final String desc = c.h.c.d.d.c.a.a_2.a(snapshot.a("desc").a.b.getValue(), String.class);

        final String url = c.h.c.d.d.c.a.a_2.a(snapshot.a("url").a.b.getValue(), String.class);

        final WallpaperItem item = new WallpaperItem(id, title, desc, url, category);

        if (WallpaperActivity.isFavourite(activity, item)) {
          item.selected = true;
        }

        activity.wallpapers.add(item);
      }

      // Called once after the loop. When dataSnapshot.a() is false nothing is added and this is
      // skipped.
      activity.adapter.a.b();
    }
  }

  @Override
  public void a(d_2 databaseError) {
    activity.progressBar.setVisibility(View.GONE);
  }
}
