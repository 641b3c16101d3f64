// Stand-in for the Firebase Realtime Database value listener (ValueEventListener): onDataChange / onCancelled.
package c.h.c.d;

public interface s {
    void a(c_2 dataSnapshot);

    void a(d_2 databaseError);
}
