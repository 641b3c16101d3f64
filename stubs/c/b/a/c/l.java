// Stand-in for Glide's resource transformation (Transformation); only used as a parameter type.
package c.b.a.c;

public interface l<T> {
}
