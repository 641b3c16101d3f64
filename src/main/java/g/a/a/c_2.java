/*
 * Task that, when run, moves the drawable's g_4 to the stored position using f, then sends message
 * -1 through the task drawable's handler at time 0, so it is handled at once.
 */
package g.a.a;

public class c_2 extends n {
    public final d_2 c;
    public final int b;

    public c_2(d_2 gifDrawable, d_2 taskDrawable, int position) {
        super(taskDrawable);
        this.c = gifDrawable;
        this.b = position;
    }

    @Override
    public void a() {
        d_2 gifDrawable = this.c;
        gifDrawable.g_4.a(this.b, gifDrawable.f);
        a.m.sendEmptyMessageAtTime(-1, 0);
    }
}
