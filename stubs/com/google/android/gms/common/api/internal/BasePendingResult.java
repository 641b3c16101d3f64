// Stand-in for the Play services BasePendingResult: a result set once; callbacks added before or after get it.
package com.google.android.gms.common.api.internal;

import c.h.b.a.d.a.i;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class BasePendingResult<R extends i> {
    public final GoogleApiClient client;
    private R result;
    private final List<Consumer<? super R>> callbacks = new ArrayList<>();

    protected BasePendingResult(GoogleApiClient client) {
        this.client = client;
    }

    /** setResult: keeps the result and runs the callbacks waiting for it. */
    public void a(R value) {
        List<Consumer<? super R>> waiting;
        synchronized (this) {
            if (result != null) throw new IllegalStateException("Result has already been set");
            result = value;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Consumer<? super R> callback : waiting) callback.accept(value);
    }

    /** Runs the callback with the result once it is set (at once if it already is). */
    public void addCallback(Consumer<? super R> callback) {
        R value;
        synchronized (this) {
            value = result;
            if (value == null) {
                callbacks.add(callback);
                return;
            }
        }
        callback.accept(value);
    }
}
