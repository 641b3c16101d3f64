package app.ui;

import android.view.View;

import app.model.WallpaperItem;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

// This is the class to handle call back for retrieving of images from the firebase
public class WallpaperLoadCallback implements ValueEventListener {

    public final WallpaperActivity activity;
    public final String category;

    public WallpaperLoadCallback(WallpaperActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // The spinner is hidden whether or not the snapshot has data.
        activity.progressBar.setVisibility(View.GONE);

        if (dataSnapshot.exists()) {

            // Each child becomes a WallpaperItem keyed by its database key; a missing title, desc
            // or url field gives null. Items are appended to favourites without clearing it.
            for (DataSnapshot child : dataSnapshot.getChildren()) {

                String key = child.getKey();
                String title = child.child("title").getValue(String.class);
                String description = child.child("desc").getValue(String.class);
                String url = child.child("url").getValue(String.class);

                WallpaperItem wallpaperItem = new WallpaperItem(key, title, description, url, category);
                activity.favourites.add(wallpaperItem);

            }
        }

        // Runs even when the snapshot is empty, so the list shows whatever favourites already
        // holds.
        WallpaperActivity.loadWallpapers(activity, category);

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

}
