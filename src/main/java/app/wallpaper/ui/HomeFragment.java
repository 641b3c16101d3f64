/*
 * Builds the home screen as a two-column staggered grid. View setup shows the spinner, creates the
 * items list and a CategoryAdapter over it, and initialises AudienceNetworkAds. It then attaches a
 * HomeLoadListener to the categories reference, and that listener fills the same list through the
 * static getters.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.CategoryAdapter;
import app.model.ItemPair;

import b.l.a.i;

import c.h.c.d.g_2;
import c.h.c.d.j;

import com.facebook.ads.AudienceNetworkAds;

import io.calvizo.rollroycehdwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends i {

  public ProgressBar progressBar;
  public List<ItemPair> items;
  public CategoryAdapter adapter;
  public g_2 categoriesRef;
  public RecyclerView recyclerView;

  /**
   * These getters give HomeLoadListener the progress bar, list and adapter. Each returns null
   * until view setup has assigned its field.
   */
  public static ProgressBar getProgressBar(HomeFragment fragment) {
    return fragment.progressBar;
  }

  public static List getItems(HomeFragment fragment) {
    return fragment.items;
  }

  public static CategoryAdapter getAdapter(HomeFragment fragment) {
    return fragment.adapter;
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home,container,false);
  }

  @Override
  public void a(View view, Bundle savedInstanceState) {
    progressBar = view.findViewById(R.id.progressbar);
    progressBar.setVisibility(View.VISIBLE);

    recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    items = new ArrayList<>();
    adapter = new CategoryAdapter(h(), items);
    recyclerView.setAdapter(adapter);

    // Runs on every view creation, since nothing here checks for an earlier initialisation.
    AudienceNetworkAds.initialize(h());

    //access firebase database
    categoriesRef = j.b()
      .a("categories");

    // The listener is attached after the adapter and list exist, so its results always land in the
    // list the RecyclerView shows.
    categoriesRef.a(new HomeLoadListener(this));
  }
}
