// Stand-in for Glide's cache key (Key); only used as a parameter type.
package c.b.a.c;

public interface f_2 {
}
