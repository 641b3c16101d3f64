// Stand-in for Glide's request priority (Priority); only used as a parameter type.
package c.b.a;

public interface j {
}
