/*
 * Subclasses the options class f_2 so each setter returns its result cast to AppRequestOptions,
 * and adds the two methods a() and c() that set flags. c() sets t, calls g() and returns the same
 * object. a() refuses when t is set but v is not; otherwise it sets v and then calls c(). Most
 * other overrides only call the parent and cast. AppRequestManager relies on a(a_2) to convert
 * options of other classes.
 */
package app.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import c.b.a.c.b.r;
import c.b.a.c.d.a.j;
import c.b.a.c.h;
import c.b.a.c.l;
import c.b.a.g.a_2;
import c.b.a.g.f_2;

public final class AppRequestOptions extends f_2 implements Cloneable {

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a() {
        // an options object that is already locked cannot be auto-locked
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        // Trace: on a new object t is false, so the check passes, v becomes true and c() then sets
        // t. A second a() passes because v is true. a() after a plain c() throws, because t is
        // true and v is false.
        v = true;
        return (AppRequestOptions) c();
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 b(int width, int height) {
        return (AppRequestOptions) super.b(width, height);
    }

    @NonNull
    @Override
    public a_2 c()  {
        // t is set before g() runs, and the method returns this object rather than a copy.
        t = true;
        g();
        return this;
    }

    @Override
    @SuppressWarnings("CheckResult")
    public a_2 clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 d() {
        return (AppRequestOptions) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 e() {
        return (AppRequestOptions) super.e();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 f() {
        return (AppRequestOptions) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 b(boolean value) {
        return (AppRequestOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(Class resourceClass)  {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(r strategy) {
        return (AppRequestOptions) super.a(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public a_2 a(j transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(int value) {
        return (AppRequestOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(c.b.a.j priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(h option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }


    @NonNull
    @CheckResult
    @Override
    public a_2 a(c.b.a.c.f_2 transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }


    @NonNull
    @CheckResult
    @Override
    public a_2 a(boolean value) {
        return (AppRequestOptions) super.a(value);
    }


    @NonNull
    @CheckResult
    @Override
    public a_2 a(@NonNull l value) {
        return (AppRequestOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions a(@NonNull a_2<?> other)  {
        // Declared to return AppRequestOptions itself; AppRequestManager calls this on a new
        // instance to merge foreign options into it.
        return (AppRequestOptions) super.a(other);
    }
}
