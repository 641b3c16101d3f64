/*
 * Task that, when run, restarts the given drawable, but only when its g_4.n() returns true.
 */
package g.a.a;

public class b_2 extends n {
    public final d_2 b;

    public b_2(d_2 gifDrawable, d_2 taskDrawable) {
        super(taskDrawable);
        this.b = gifDrawable;
    }

    @Override
    public void a() {
        if (this.b.g_4.n()) {
            this.b.start();
        }
    }
}
