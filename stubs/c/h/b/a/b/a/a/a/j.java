// Stand-in for the Play services sign-out call: a pending result the api client completes with a Status.
package c.h.b.a.b.a.a.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class j extends BasePendingResult<Status> {
    public j(GoogleApiClient client) {
        super(client);
    }
}
