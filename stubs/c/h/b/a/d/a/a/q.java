// Stand-in for a Play services pending result that is completed directly with a Status.
package c.h.b.a.d.a.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class q extends BasePendingResult<Status> {
    public q(GoogleApiClient client) {
        super(client);
    }
}
