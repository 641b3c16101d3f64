// Stand-in for Glide's app module base class (AppGlideModule); the app's module adds nothing to it.
package c.b.a.e;

public class a_2 {
}
