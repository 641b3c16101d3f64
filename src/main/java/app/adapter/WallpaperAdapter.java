/*
 * Shows wallpaper rows with a title, an image and a favourite checkbox. A checkbox change is
 * written to a node built from "users", a value read from FirebaseAuth, "favourites", the
 * wallpaper's category and its key. A tap on the image goes through WallpaperImageClickListener to
 * showFullScreen, which opens a PhotoPopupWindow for the wallpaper's url and key. Binding sets
 * each box from the item's selected flag, so the flag on each WallpaperItem is the state the list
 * keeps between reuses of a row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperItem;

import app.ui.PhotoPopupWindow;

import c.h.c.d.g_2;
import c.h.c.d.j;
import c.j.lb;

import com.google.firebase.auth.FirebaseAuth;

import io.calvizo.rollroycehdwallpapers.R;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.a_2<WallpaperAdapter.WallpaperViewHolder>{

    public Context context;
    public List<WallpaperItem> wallpapers;

    public WallpaperAdapter(Context context, List<WallpaperItem> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public WallpaperViewHolder b(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recyclerview_wallpapers, parent, false);
        return new WallpaperViewHolder(v);
    }

    class WallpaperViewHolder extends RecyclerView.x implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        public TextView title;
        public ImageView image;
        public CheckBox favourite;
        // the enclosing adapter, reachable from WallpaperImageClickListener
        WallpaperAdapter adapter;


        public WallpaperViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.text_view_title);
            image = itemView.findViewById(R.id.image_view);
            favourite = itemView.findViewById(R.id.checkbox_favourite);
            // Attached once for the holder's life, so every row that reuses this holder keeps the
            // same listener.
            favourite.setOnCheckedChangeListener(this);
            this.adapter = WallpaperAdapter.this;


            // The image gets its own listener, separate from the row view, and that listener is
            // what opens the popup.
            image.setOnClickListener(new WallpaperImageClickListener(this,WallpaperAdapter.this));
        }

        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // favourites are stored per user, so a signed-in user is required
            if (FirebaseAuth.getInstance().a() == null) {
                Toast.makeText(adapter.context, "Please Login first...", Toast.LENGTH_LONG).show();
                // Resets the box so a row is not shown ticked without a login; the item's selected
                // flag is left as it was.
                buttonView.setChecked(false);

            } else {
                int position = k();
                WallpaperItem wallpaper = wallpapers.get(position);
                // kept on the item, so a reused row shows this wallpaper's own state when bound
                wallpaper.selected = isChecked;
                // The path groups favourites by category under each user, for example users, then
                // the user value, then favourites, then the wallpaper's category.
                g_2 database = j.b().a("users")
                        .a(FirebaseAuth.getInstance().a().c())
                        .a("favourites")
                        .a(wallpaper.category);


                if (isChecked) {
                    // A tick stores the whole WallpaperItem under its key; an untick passes null
                    // for the same key.
                    database.a(wallpaper.key).a(wallpaper);
                } else {
                    database.a(wallpaper.key).a((Object) null);
                }

            }
        }

        public final void showFullScreen(WallpaperItem wallpaper){
            // The constructor call is the whole action: the window object is not kept, and null is
            // passed as its last argument.
            new PhotoPopupWindow(adapter.context, R.layout.popup_photo_full, wallpaper.url, wallpaper.key, null);
        }

        @Override
        public void onClick(View view) {
        }

    }


    @Override
    public void b(WallpaperViewHolder holder, int position) {
        WallpaperItem wallpaper = wallpapers.get(position);

        holder.title.setText(wallpaper.title);
        lb.a(context).a(wallpaper.url).a(holder.image);
        // A reused row may still be ticked, so the box is set to the item's own state. The listener
        // is already attached, so a change also triggers onCheckedChanged.
        if (wallpaper.selected) {
            holder.favourite.setChecked(true);
        } else {
            holder.favourite.setChecked(false);
        }
    }

    @Override
    public int a() {
        // The row count follows the list size, so changes to the list need no other bookkeeping
        // here.
        return wallpapers.size();
    }

}
