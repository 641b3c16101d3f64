// Stand-in for the Play services preconditions and Task helpers (all static).
package c.c.a.a.b;

import android.text.TextUtils;

import c.h.b.a.d.a.b_2;
import c.h.b.a.k.g_2;

import com.google.android.gms.common.api.Status;

public final class f_2 {
    private f_2() {
    }

    /** checkNotNull with a message */
    public static void a(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
    }

    /** checkNotNull */
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    /** checkArgument */
    public static void a(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    /** checkNotEmpty */
    public static String c(String string) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    /** ApiException from a status */
    public static b_2 a(Status status) {
        return new b_2(status);
    }

    /** a failed Task */
    public static <T> g_2<T> a(Exception e) {
        g_2<T> task = new g_2<>();
        task.setException(e);
        return task;
    }

    /** a successful Task */
    public static <T> g_2<T> c(T result) {
        g_2<T> task = new g_2<>();
        task.setResult(result);
        return task;
    }
}
