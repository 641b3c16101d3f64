// Stand-in for the Firebase Realtime Database error (DatabaseError); the in-process tree never fails a read.
package c.h.c.d;

public class d_2 {
}
