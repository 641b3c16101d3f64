// Stand-in for Glide's downsample strategy (DownsampleStrategy); only used as a parameter type.
package c.b.a.c.d.a;

public interface j {
}
