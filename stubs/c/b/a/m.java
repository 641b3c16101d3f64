// Stand-in for Glide's request builder (obfuscated RequestBuilder): holds the URL, listeners and placeholder; into(..) reads and decodes the URL on the loader thread and hands the Bitmap over on the main thread.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.b.a.g.a_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class m<TranscodeType> extends a_2<m<TranscodeType>>
        implements RequestBuilder<TranscodeType>, Cloneable {

    /** Request listeners, null until the first is added. */
    protected List<c.b.a.g.e_2<TranscodeType>> G;
    private Object model;

    protected m(e_2 glide, o requestManager, Class<TranscodeType> transcodeClass, Context context) {
    }

    /** Adds a listener. */
    public m<TranscodeType> a(c.b.a.g.e_2<TranscodeType> listener) {
        if (G == null) {
            G = new ArrayList<>();
        }
        G.add(listener);
        return this;
    }

    /** Applies the options to this builder. */
    public m<TranscodeType> a_6(a_2<?> options) {
        copyFrom(options);
        return this;
    }

    /** Load. */
    public m<TranscodeType> a(Object model) {
        return b(model);
    }

    public m<TranscodeType> a(String model) {
        return b(model);
    }

    protected m<TranscodeType> b(Object model) {
        this.model = model;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public m<TranscodeType> clone() {
        m<TranscodeType> copy = (m<TranscodeType>) super.clone();
        if (G != null) {
            copy.G = new ArrayList<>(G);
        }
        return copy;
    }

    /** Into: shows the placeholder (or nothing), then the image. */
    public void a(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        start(view);
    }

    @Override
    public m<TranscodeType> load(String url) {
        return a(url);
    }

    @Override
    public m<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return a(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public m<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy is ignored: nothing is cached on disk or in memory, so every request reads
        // the URL again.
        return (m<TranscodeType>) a(strategy);
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        start(target);
        return target;
    }

    @Override
    public void into(ImageView view) {
        a(view);
    }

    /**
     * Nothing cancels an earlier request on the same target, unlike the library's into(), so a
     * reused view receives each image started for it, in order.
     */
    private void start(Object target) {
        Object url = model;
        List<Object> listeners = G == null ? new ArrayList<>() : new ArrayList<>(G);
        Handler main = new Handler(Looper.getMainLooper());
        e_2.LOADER.execute(() -> {
            Object result = fetch(url);
            main.post(() -> deliver(target, url, listeners, result));
        });
    }

    /** Runs on the loader thread: the decoded Bitmap, or a GlideException. */
    private static Object fetch(Object url) {
        // Decodes at full size, because size and downsample options have no effect here, whereas
        // the library fits the image to the target.
        try (InputStream in = new URL(String.valueOf(url)).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap != null ? bitmap : new GlideException("Cannot decode " + url);
        } catch (IOException e) {
            return new GlideException("Cannot read " + url + ": " + e);
        }
    }

    /** Runs on the main thread: listeners first; if none handled the result, the target gets it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Object target, Object url, List<Object> listeners, Object result) {
        Target t = target instanceof Target ? (Target) target : null;
        DataSource source = String.valueOf(url).startsWith("file:") ? DataSource.LOCAL : DataSource.REMOTE;
        boolean handled = false;
        for (Object each : listeners) {
            if (each instanceof RequestListener) {
                RequestListener listener = (RequestListener) each;
                // The resource is always a Bitmap, even for a Drawable request, where the library
                // hands listeners a Drawable.
                boolean done = result instanceof Bitmap
                        ? listener.onResourceReady(result, url, t, source, true)
                        : listener.onLoadFailed((GlideException) result, url, t, true);
                handled |= done;
            }
        }
        if (handled) {
            return;
        }
        if (result instanceof Bitmap) {
            if (target instanceof ImageView) {
                ((ImageView) target).setImageBitmap((Bitmap) result);
            } else if (target instanceof CustomTarget) {
                ((CustomTarget) target).onResourceReady(result, null);
            }
        } else if (target instanceof CustomTarget) {
            ((CustomTarget) target).onLoadFailed(null);
        }
    }
}
