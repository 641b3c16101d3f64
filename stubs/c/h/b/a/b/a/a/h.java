// Stand-in for the switch map over the GoogleSignInClient mode (index c() - 1): 1 fallback, 2 normal, 3 none.
package c.h.b.a.b.a.a;

public final class h {
    public static final int[] a = {1, 2, 3};

    private h() {
    }
}
