// Stand-in for the Play services Result: what a pending result is completed with.
package c.h.b.a.d.a;

public interface i {
}
