/*
 * Saved view state that holds one long array per drawable, so that the g_4 state of d_2 drawables
 * survives a parcel round trip. The drawables constructor takes each d_2's g_4.i() and stores null
 * for any other drawable. writeToParcel writes the count and then each array, and the Parcel
 * constructor reads them back in that same order. a(drawable, index) gives a stored array back to
 * the d_2 at that index.
 */
package g.a.a;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class i extends View.BaseSavedState {
    public static final Parcelable.Creator<i> CREATOR;
    /**
     * Indexed in the same order as the drawables passed in. An entry is null where that drawable
     * was not a d_2.
     */
    public final long[][] a;

    static {
        CREATOR = new h();
    }

    public i(Parcel parcel, h creator) {
        super(parcel);
        // The count is read first, matching the order used by writeToParcel.
        this.a = new long[parcel.readInt()][];
        int index = 0;
        while (true) {
            long[][] states = this.a;
            if (index < states.length) {
                states[index] = parcel.createLongArray();
                index++;
            } else {
                return;
            }
        }
    }

    public i(Parcelable parcelable, Drawable... drawables) {
        super(parcelable);
        long[] state;
        this.a = new long[drawables.length][];
        for (int index = 0; index < drawables.length; index++) {
            if (drawables[index] instanceof d_2) {
                state = ((d_2) drawables[index]).g_4.i();
            } else {
                state = null;
            }
            this.a[index] = state;
        }
    }

    public void a(Drawable drawable, int index) {
        // Does nothing when no state was stored for this index or when the target is not a d_2.
        if (this.a[index] != null && (drawable instanceof d_2)) {
            d_2 gifDrawable = (d_2) drawable;
            gifDrawable.a(gifDrawable.g_4.a(this.a[index], gifDrawable.f));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.a.length);
        for (long[] state : this.a) {
            parcel.writeLongArray(state);
        }
    }
}
