/*
 * Fills the fragment's favourites from a two-level snapshot. Each entry under an outer snapshot
 * becomes a WallpaperItem from its key, title, desc and url, tagged with the outer snapshot's key
 * as category. Every item is marked selected, and the progress bar is hidden on either outcome.
 */
package app.wallpaper.ui;

import android.view.View;

import c.h.c.d.c_2;
import c.h.c.d.d_2;
import c.h.c.d.s;

import app.model.WallpaperItem;

public class FavouritesLoadListener implements s {

  public final FavouritesFragment fragment;

  public FavouritesLoadListener(FavouritesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(c_2 dataSnapshot) {
    fragment.progressBar.setVisibility(View.GONE);
    for (c_2 categoriesSnapshot : dataSnapshot.b()) {

      for (c_2 favouritesSnapshot : categoriesSnapshot.b()) {

        final String id = favouritesSnapshot.c();

        final String title = c.h.c.d.d.c.a.a_2.a(favouritesSnapshot.a("title").a.b.getValue(), String.class);

        final String desc = c.h.c.d.d.c.a.a_2.a(favouritesSnapshot.a("desc").a.b.getValue(), String.class);

        final String url = c.h.c.d.d.c.a.a_2.a(favouritesSnapshot.a("url").a.b.getValue(), String.class);

        final WallpaperItem item = new WallpaperItem(id, title, desc, url, categoriesSnapshot.c());
        item.selected = true;

        fragment.favourites.add(item);
      }
    }
    // Called once after both loops, even when b() yields nothing, because this listener has no a()
    // check before the loops.
    fragment.adapter.a.b();
  }

  @Override
  public void a(d_2 databaseError) {
    fragment.progressBar.setVisibility(View.GONE);
  }

}
