// Stand-in for Glide's request listener under its obfuscated name; com.bumptech.glide.request.RequestListener is a subtype.
package c.b.a.g;

public interface e_2<R> {
}
