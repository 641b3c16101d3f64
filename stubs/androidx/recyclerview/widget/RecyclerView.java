// Stand-in for the AndroidX RecyclerView: shows every adapter item at once, in rows of the layout manager's column count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private a_2<?> adapter;
    private int columns = 1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        columns = layoutManager.spanCount;
        rebind();
    }

    public void setAdapter(a_2<?> newAdapter) {
        if (adapter != null) {
            adapter.a.views.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.views.add(this);
        }
        rebind();
    }

    /** Makes and binds a fresh holder for every item, laid out in rows of {@code columns} cells. */
    void rebind() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View item = make(adapter, position);
            ViewGroup.LayoutParams given = item.getLayoutParams();
            int height = given != null ? given.height : LayoutParams.WRAP_CONTENT;
            row.addView(item, new LayoutParams(0, height, 1f));
        }
    }

    private <VH extends x> View make(a_2<VH> items, int position) {
        VH holder = items.b(this, 0);
        holder.position = position;
        items.b(holder, position);
        return holder.itemView;
    }

    /** Base of the layout managers: only the column count matters here. */
    public abstract static class LayoutManager {
        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = Math.max(1, spanCount);
        }
    }

    /** Adapter: makes holders, binds them, counts items; {@code a.b()} tells the views to rebind. */
    public abstract static class a_2<VH extends x> {
        public final Observers a = new Observers();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        public abstract int a();
    }

    /** The adapter's observers: the RecyclerViews showing it. */
    public static class Observers {
        final List<RecyclerView> views = new ArrayList<>();

        /** notifyDataSetChanged. */
        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebind();
            }
        }
    }

    /** ViewHolder. */
    public abstract static class x {
        public final View itemView;
        int position = -1;

        protected x(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound to. */
        public int k() {
            return position;
        }
    }
}
