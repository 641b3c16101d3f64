// Stand-in for the Play services ApiException: an exception carrying a Status.
package c.h.b.a.d.a;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.message == null ? String.valueOf(status.code) : status.code + ": " + status.message);
        this.status = status;
    }
}
