// Stand-in for the Firebase Auth concrete user: a FirebaseUser holding its user info.
package c.h.c.b.b;

import c.h.c.b.o;

public class C extends o {
    public final z b;

    public C(z info) {
        b = info;
    }

    @Override
    public String c() {
        return b.uid;
    }
}
