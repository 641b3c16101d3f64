/*
 * Opens the full-screen popup for the wallpaper at the holder's index when its image is tapped,
 * reading the list through the holder's adapter field.
 */
package app.adapter;

import android.view.View;

public class WallpaperImageClickListener implements View.OnClickListener{
    public final WallpaperAdapter.WallpaperViewHolder holder;


    public WallpaperImageClickListener(WallpaperAdapter.WallpaperViewHolder holder, WallpaperAdapter wallpaperAdapter) {
        this.holder = holder;
    }

    //show the clicked wallpaper in a popup
    @Override
    public void onClick(View view) {
        holder.showFullScreen(holder.adapter.wallpapers.get(holder.k()));

    }
}
