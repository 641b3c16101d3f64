// Stand-in for the Firebase Auth AuthResult: the user a sign-in gave.
package c.h.c.b;

public class c_2 {
    public final o user;

    public c_2(o user) {
        this.user = user;
    }
}
