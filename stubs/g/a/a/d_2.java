// Stand-in for the GIF library's GifDrawable: draws the frame buffer a GifInfoHandle renders, frames rendered on an executor.
package g.a.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class d_2 extends Drawable implements Animatable {
    private static ScheduledThreadPoolExecutor shared;

    /** Runs the render task. */
    public final ScheduledThreadPoolExecutor a;
    /** Running. */
    public volatile boolean b;
    /** Time (uptime ms) the next frame is due; Long.MIN_VALUE when none is. */
    public long c = Long.MIN_VALUE;
    /** Frame buffer. */
    public final Bitmap f;
    public final GifInfoHandle g_4;
    /** Run on the main thread each time a loop of the animation ends. */
    public final Collection<Runnable> h = new ConcurrentLinkedQueue<>();
    /** True when the next frame is scheduled from draw() instead of by the render task. */
    public final boolean l;
    /** Main-thread handler: message -1 redraws, any other tells h that a loop ended. */
    public final Handler m = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                invalidateSelf();
            } else {
                for (Runnable listener : h) {
                    listener.run();
                }
            }
        }
    };
    /** The scheduled render. */
    public ScheduledFuture<?> p;

    private final m renderTask = new m(this);
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /** Decodes a GIF held as a raw (or drawable) resource. */
    public d_2(Resources resources, int id) throws IOException {
        this(new GifInfoHandle(resources.openRawResource(id)), null, null, false);
    }

    /** old (a drawable to recycle) is not used here; a null executor means the shared one. */
    public d_2(GifInfoHandle handle, d_2 old, ScheduledThreadPoolExecutor executor, boolean renderOnDraw) {
        this.g_4 = handle;
        this.a = executor != null ? executor : sharedExecutor();
        this.l = renderOnDraw;
        this.f = Bitmap.createBitmap(handle.width, handle.height, Bitmap.Config.ARGB_8888);
        // Shows the first frame; the next is due after its delay.
        b = true;
        a(handle.a(f));
    }

    private static synchronized ScheduledThreadPoolExecutor sharedExecutor() {
        if (shared == null) {
            shared = new ScheduledThreadPoolExecutor(1, r -> {
                Thread thread = new Thread(r, "gif-render");
                thread.setDaemon(true);
                return thread;
            });
        }
        return shared;
    }

    /** Renders the next frame after delay ms; a negative delay only redraws the current one. */
    public void a(long delay) {
        if (p != null) {
            p.cancel(false);
        }
        if (delay < 0) {
            m.sendEmptyMessageAtTime(-1, 0);
        } else if (l) {
            c = android.os.SystemClock.uptimeMillis() + delay;
            m.sendEmptyMessageAtTime(-1, 0);
        } else {
            p = a.schedule(renderTask, delay, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void start() {
        if (b) {
            return;
        }
        b = true;
        a(0);
    }

    @Override
    public void stop() {
        b = false;
        if (p != null) {
            p.cancel(false);
        }
    }

    @Override
    public boolean isRunning() {
        return b;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(f, null, getBounds(), paint);
        // With render-on-draw the next frame is scheduled here once it is due.
        if (l && b && c != Long.MIN_VALUE) {
            long delay = Math.max(0, c - android.os.SystemClock.uptimeMillis());
            c = Long.MIN_VALUE;
            p = a.schedule(renderTask, delay, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return g_4.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return g_4.height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
