// Stand-in for the GIF library's drawable task base (SafeRunnable-like): a Runnable bound to one GIF drawable.
package g.a.a;

public abstract class n implements Runnable {
    public final d_2 a;

    public n(d_2 drawable) {
        this.a = drawable;
    }

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
