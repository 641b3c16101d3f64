// Stand-in for the Play services GoogleApiClient: runs a queued call at once; every call here succeeds.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class GoogleApiClient {
    /** enqueue: there is no remote service, so the call completes with success. */
    public <T extends BasePendingResult<Status>> T a(T call) {
        call.a(Status.a);
        return call;
    }
}
