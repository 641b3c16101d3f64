/*
 * Fills a RecyclerView with category rows from a list of ItemPair values. Each row shows the
 * pair's first value as text and passes its second value, with the row's image view, to the lb
 * chain. Tapping a row starts WallpaperActivity with that first value as its "category" extra. The
 * adapter and its holders share one context and one list, and the index from k() is used on that
 * list directly, so it must lie within the list when a row is clicked.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemPair;

import c.j.lb;

import io.calvizo.rollroycehdwallpapers.R;
import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.a_2<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public List<ItemPair> categories;

    public CategoryAdapter(Context context, List<ItemPair> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder b(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the inflated row is handed to the holder rather than added to
        // parent here.
        View v = LayoutInflater.from(context).inflate(R.layout.recyclerview_categories, parent, false);
        return new CategoryViewHolder(v);
    }

    class CategoryViewHolder extends RecyclerView.x implements View.OnClickListener {

        public TextView title;
        public ImageView image;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.text_view_cat_name);
            image = itemView.findViewById(R.id.image_view);

            // The whole row view is the click target, routed to this holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = k();
            ItemPair category = categories.get(position);
            Intent intent = new Intent(context, WallpaperActivity.class);
            // The extra carries the same first value that the bind method puts in the row title.
            intent.putExtra("category",category.first);
            context.startActivity(intent);
        }
    }

    @Override
    public void b(CategoryViewHolder holder, int position) {
        ItemPair category = categories.get(position);
        holder.title.setText(category.first);
        lb.a(context).a(category.second).a(holder.image);
    }

    @Override
    public int a() {
        // The row count is the list size, so an empty list shows no rows.
        return categories.size();
    }
}
