// Stand-in for Glide's request options base (BaseRequestOptions): keeps the placeholder and the lock flags; other options are accepted and have no effect here.
package c.b.a.g;

import c.b.a.c.b.r;
import c.b.a.c.f_2;
import c.b.a.c.h;
import c.b.a.c.l;
import c.b.a.j;

public abstract class a_2<T extends a_2<T>> implements Cloneable {

    /** Locked. */
    protected boolean t;
    /** Auto-lock enabled. */
    protected boolean v;
    /** Placeholder drawable resource id, 0 for none. */
    protected int placeholderId;

    /** Auto-lock. */
    public a_2 a() {
        v = true;
        return c();
    }

    /** Lock. */
    public a_2 c() {
        t = true;
        return g();
    }

    protected a_2 g() {
        return this;
    }

    /** Copy that keeps the runtime class. */
    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Placeholder resource. */
    public a_2 a(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** Applies the other options (its placeholder, if it has one) to these. */
    public a_2 a(a_2<?> other) {
        copyFrom(other);
        return this;
    }

    protected final void copyFrom(a_2<?> other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
    }

    public a_2 b(int width, int height) {
        return this;
    }

    public a_2 d() {
        return this;
    }

    public a_2 e() {
        return this;
    }

    public a_2 f() {
        return this;
    }

    public a_2 b(boolean value) {
        return this;
    }

    public a_2 a(Class<?> resourceClass) {
        return this;
    }

    public a_2 a(r strategy) {
        return this;
    }

    public a_2 a(c.b.a.c.d.a.j strategy) {
        return this;
    }

    public a_2 a(j priority) {
        return this;
    }

    public <Y> a_2 a(h<Y> option, Y value) {
        return this;
    }

    public a_2 a(f_2 key) {
        return this;
    }

    public a_2 a(float sizeMultiplier) {
        return this;
    }

    public a_2 a(boolean skipMemoryCache) {
        return this;
    }

    public a_2 a(l<?> transformation) {
        return this;
    }
}
