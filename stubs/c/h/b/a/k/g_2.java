// Stand-in for the Play services Task: a result or an exception set once; listeners run on the main thread.
package c.h.b.a.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class g_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<c_2<T>> listeners = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<c_2<T>> waiting;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (c_2<T> listener : waiting) post(listener);
    }

    /** isSuccessful */
    public synchronized boolean d() {
        return complete && exception == null;
    }

    /** getResult: throws the stored exception when it is of the given type. */
    public synchronized <X extends Throwable> T a(Class<X> type) throws X {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (type.isInstance(exception)) throw type.cast(exception);
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    /** addOnCompleteListener */
    public g_2<T> a(c_2<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    /** addOnCompleteListener scoped to an activity. */
    public g_2<T> a(Activity activity, c_2<T> listener) {
        return a(listener);
    }

    private void post(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
