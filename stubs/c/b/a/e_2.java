// Stand-in for Glide's entry class (Glide): the single loader thread and the request manager kept for each activity.
package c.b.a;

import android.content.Context;

import app.glide.AppRequestManager;

import c.b.a.d.i;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 {

    /** The one thread that reads and decodes images, in request order. */
    public static final ExecutorService LOADER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private static final e_2 GLIDE = new e_2();
    private static final Retriever RETRIEVER = new Retriever();

    /** The retriever of request managers. */
    public static Retriever c(Context context) {
        return RETRIEVER;
    }

    /** Keeps one request manager per activity while that manager is in use. */
    public static class Retriever {
        private final Map<Context, WeakReference<o>> managers = new WeakHashMap<>();

        public synchronized o a(b.l.a.j activity) {
            WeakReference<o> kept = managers.get(activity);
            o manager = kept == null ? null : kept.get();
            if (manager == null) {
                // The app's own manager type, as the app's generated Glide module would build it.
                manager = new AppRequestManager(GLIDE, new i() { }, new c.b.a.d.o() { }, activity);
                managers.put(activity, new WeakReference<>(manager));
            }
            return manager;
        }
    }
}
