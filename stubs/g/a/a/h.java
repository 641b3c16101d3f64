// Stand-in for the GIF library's saved-state Parcelable.Creator: rebuilds g.a.a.i from a Parcel.
package g.a.a;

import android.os.Parcel;
import android.os.Parcelable;

public class h implements Parcelable.Creator<i> {
    @Override
    public i createFromParcel(Parcel parcel) {
        return new i(parcel, this);
    }

    @Override
    public i[] newArray(int size) {
        return new i[size];
    }
}
