/*
 * Subclasses the request manager o so that every builder it makes is an AppRequestBuilder. Options
 * given to a(f_2) are turned into AppRequestOptions before they reach the parent. asBitmap, c and
 * a(String) all start from a(Class), so they share its builder type.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.b.a.d.i;
import c.b.a.g.f_2;
import c.b.a.m;
import c.b.a.o;

public class AppRequestManager extends o {

    public AppRequestManager(@NonNull c.b.a.e_2 glide, @NonNull i lifecycle,
                             @NonNull c.b.a.d.o treeNode,Context context) {
        super(glide, lifecycle, treeNode,context);
    }

    @NonNull
    @Override
    public m a(@NonNull Class resourceClass) {
        // Every builder from this manager is an AppRequestBuilder, which is what lets the casts in
        // asBitmap() and c() hold.
        return new AppRequestBuilder<>(b, this, resourceClass,c_4);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Applies the static o.a options to the Bitmap builder through a_6, which
        // AppRequestBuilder overrides to return itself cast, so the outer cast holds.
        return (AppRequestBuilder<Bitmap>) a(Bitmap.class).a_6(o.a);
    }


    @CheckResult
    @Override
    public m c() {
        return (AppRequestBuilder<Drawable>) a(Drawable.class);
    }

    public AppRequestBuilder<Drawable> a(@Nullable String string) {
        // Takes the Drawable builder from c() and gives it the string; AppRequestBuilder.a(String)
        // returns that same builder.
        return (AppRequestBuilder<Drawable>) c().a(string);
    }

    @Override
    public void a( @NonNull f_2 options) {
        // Options of any other class are merged into a new AppRequestOptions, so the parent
        // receives this subclass in both branches.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().a(options);
        }
        super.a(options);
    }

}
