// Stand-in for Glide's disk cache strategy type under its obfuscated name; DiskCacheStrategy is a subtype.
package c.b.a.c.b;

public interface r {
}
