/*
 * Shows favourite wallpapers in a two-column grid. View setup creates the list and adapter first.
 * When FirebaseAuth.getInstance().a() returns null, it swaps the content area to SettingsFragment.
 * Otherwise it reads a reference built from the segments users, the auth object's c() and
 * favourites, and FavouritesLoadListener fills the shared list.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WallpaperAdapter;
import app.model.WallpaperItem;

import b.l.a.D;
import b.l.a.i;

import c.h.c.d.g_2;
import c.h.c.d.j;

import com.google.firebase.auth.FirebaseAuth;

import io.calvizo.rollroycehdwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends i {
  public ProgressBar progressBar;
  public List<WallpaperItem> favourites;
  public WallpaperAdapter adapter;
  public g_2 favouritesRef;
  public RecyclerView recyclerView;

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_favourites,container,false);
  }

  @Override
  public void a(View view, Bundle savedInstanceState) {
    // The adapter is given this list, and the load listener appends to fragment.favourites, so
    // both work on the same instance.
    favourites = new ArrayList<>();

    recyclerView = view.findViewById(R.id.recycler_view);
    progressBar = view.findViewById(R.id.progressbar);
    adapter = new WallpaperAdapter(h(), favourites);

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(h(), 2));

    recyclerView.setAdapter(adapter);

    if (FirebaseAuth.getInstance().a() == null) {
      D transaction = h().g().a();
      transaction.a(R.id.content_area, new SettingsFragment());
      transaction.a();
    } else {
      favouritesRef = j.b()
        .a("users")
        .a(FirebaseAuth.getInstance().a().c())
        .a("favourites");

      // The spinner is shown only in the branch that starts a read, and the load listener hides it
      // on success or error.
      progressBar.setVisibility(View.VISIBLE);

      favouritesRef.a(new FavouritesLoadListener(this));
    }
  }

}
