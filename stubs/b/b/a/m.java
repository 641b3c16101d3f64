// Stand-in for the AndroidX AppCompatActivity (obfuscated b.b.a.m): a fragment-hosting activity with a back-press dispatcher `e`.
package b.b.a;

import b.l.a.j;

public class m extends j {
    /** Back-press dispatcher: a() runs the framework Activity's own onBackPressed(). */
    protected final BackPress e = new BackPress();

    public class BackPress {
        public void a() {
            m.super.onBackPressed();
        }
    }
}
