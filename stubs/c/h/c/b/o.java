// Stand-in for the Firebase Auth FirebaseUser: the signed-in user, known by its uid.
package c.h.c.b;

public abstract class o {
    /** uid */
    public abstract String c();
}
