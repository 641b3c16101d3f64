/*
 * Converts each categories snapshot entry into an ItemPair, using the key as name plus its desc
 * and thumbnail values.
 */
package app.wallpaper.ui;

import android.view.View;

import app.model.ItemPair;

import c.h.c.d.c_2;
import c.h.c.d.d_2;
import c.h.c.d.s;

public class HomeLoadListener implements s {

  public final HomeFragment fragment;

  public HomeLoadListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(c_2 dataSnapshot) {
    if (dataSnapshot.a()) {

      // The spinner is hidden here only when a() is true, so if a() is false and no error arrives
      // it stays visible.
      HomeFragment.getProgressBar(fragment).setVisibility(View.GONE);

      for (c_2 shot : dataSnapshot.b()) {
        final String name = shot.c();

        final String desc = c.h.c.d.d.c.a.a_2.a(shot.a("desc").a.b.getValue(), String.class);

        final String thumbnailUrl = c.h.c.d.d.c.a.a_2.a(shot.a("thumbnail").a.b.getValue(), String.class);

        final ItemPair pair = new ItemPair(name, desc, thumbnailUrl);
        HomeFragment.getItems(fragment).add(pair);
      }
      HomeFragment.getAdapter(fragment).a.b();
    }
  }

  @Override
  public void a(d_2 databaseError) {
    HomeFragment.getProgressBar(fragment).setVisibility(View.GONE);
  }

}
