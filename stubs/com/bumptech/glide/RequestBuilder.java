// Stand-in for Glide's RequestBuilder, as the interface that the builder c.b.a.m implements.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface RequestBuilder<T> {

    RequestBuilder<T> load(String url);

    /** Adds a listener to this builder. */
    RequestBuilder<T> listener(RequestListener<T> listener);

    RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy);

    /** Starts the load; the target gets the image. */
    <Y extends Target<T>> Y into(Y target);

    /** Starts the load; the view shows the placeholder, then the image. */
    void into(ImageView view);
}
