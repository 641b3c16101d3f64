// Stand-in for Glide's request manager (RequestManager): makes request builders for one activity.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.d.i;
import c.b.a.g.f_2;

public class o {

    /** Options for Bitmap loads. */
    public static f_2 a = new f_2();

    /** The Glide instance. */
    protected e_2 b;
    protected Context c_4;
    /** Default request options, as last set. */
    protected f_2 defaults;

    protected o(e_2 glide, i lifecycle, c.b.a.d.o treeNode, Context context) {
        b = glide;
        c_4 = context;
    }

    /** A new builder for the given resource class. */
    public <R> m<R> a(Class<R> resourceClass) {
        return new m<>(b, this, resourceClass, c_4);
    }

    @SuppressWarnings("unchecked")
    public m<Bitmap> asBitmap() {
        return (m<Bitmap>) a(Bitmap.class).a_6(a);
    }

    public m<Drawable> c() {
        return a(Drawable.class);
    }

    /** Load a URL as a Drawable request. */
    public m<Drawable> a(String url) {
        return c().a(url);
    }

    /** Set the default request options. */
    protected void a(f_2 options) {
        defaults = options;
    }
}
