// Stand-in for the Play services OnCompleteListener: called once a Task is complete.
package c.h.b.a.k;

public interface c_2<T> {
    void a(g_2<T> task);
}
