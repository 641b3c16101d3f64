// Stand-in for Glide's lifecycle handle (Lifecycle) given to a request manager; it carries nothing here.
package c.b.a.d;

public interface i {
}
