// Stand-in for the Play services toVoidTask: a Task that completes when the pending result is set.
package c.h.b.a.d.b;

import c.h.b.a.d.a.b_2;
import c.h.b.a.k.g_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class t {
    private t() {
    }

    public static g_2<Void> a(BasePendingResult<?> pending) {
        g_2<Void> task = new g_2<>();
        pending.addCallback(result -> {
            if (result instanceof Status && !((Status) result).c()) {
                task.setException(new b_2((Status) result));
            } else {
                task.setResult(null);
            }
        });
        return task;
    }
}
