/*
 * Subclasses the request builder m so that each option setter hands back the builder as
 * AppRequestBuilder, keeping the type through chained calls. Most overrides just call the parent
 * and cast its result. Three overrides do more: one adds listeners to a list, and two pass a model
 * or string on and return this builder. AppRequestManager creates these builders. Each cast throws
 * ClassCastException if the parent returns an object of another class.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.b.a.c.b.r;
import c.b.a.c.d.a.j;
import c.b.a.c.f_2;
import c.b.a.c.h;
import c.b.a.c.l;
import c.b.a.g.a_2;
import c.b.a.g.e_2;
import c.b.a.m;
import c.b.a.o;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends m implements Cloneable {

    /**
     * Arguments go straight to m; AppRequestManager.a(Class) passes itself as requestManager along
     * with its context.
     */
    public AppRequestBuilder(@NonNull c.b.a.e_2 glide, o requestManager, Class<TranscodeType> transcodeClass,Context context) {
        super(glide, requestManager, transcodeClass,context);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public AppRequestBuilder<TranscodeType> a(int value) {
        return (AppRequestBuilder<TranscodeType>) super.a(value);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public AppRequestBuilder<TranscodeType> a(r strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType>  clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public m a(e_2 requestListener) {
        // A null listener is ignored. Otherwise it is appended to G, which is created on first
        // use, so each call adds to the listeners already there instead of replacing them.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        // Returns this builder rather than a copy, so a chain keeps adding to the same list.
        return this;
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 b(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.b(width, height);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public m a_6(a_2 options) {
        return (AppRequestBuilder<TranscodeType>) super.a_6(options);
    }

    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 b(boolean allowHardware) {
        return (AppRequestBuilder<TranscodeType>) super.b(allowHardware);
    }

    @NonNull
    @CheckResult
    @Override
    public a_2 a(f_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(a_2 options) {
        // Routes to the parent's a_6, not a, so a(options) and a_6(options) take the same path.
        return (AppRequestBuilder<TranscodeType>) super.a_6(options);
    }

    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(j transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }


    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public m a(@Nullable Object model) {
        // The result of b(model) is not used; this builder is returned so the chain continues on
        // the same object.
        b(model);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public m a(@Nullable String string) {
        // Same as the Object version: the result of b(string) is dropped and this builder is
        // returned.
        b(string);
        return this;
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(c.b.a.j priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(h option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.a(isCacheable);
    }


    @NonNull
    @Override
    @SuppressWarnings("CheckResult")
    public a_2 a(@NonNull l resolutionStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(resolutionStrategy);
    }

}
