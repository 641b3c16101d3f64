// Stand-in for Glide's typed request option (Option); only used as a parameter type.
package c.b.a.c;

public interface h<T> {
}
