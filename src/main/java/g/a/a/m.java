/*
 * Frame-advance task for a d_2. It asks g_4 for the next delay, records the next due time in c,
 * and reschedules itself while the drawable can run. On the last frame it posts a loop message for
 * the h listeners. A negative delay stops playback by setting c to Long.MIN_VALUE and clearing b.
 */
package g.a.a;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class m extends n {
    public m(d_2 gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void a() {
        d_2 gifDrawable = this.a;
        long delay = gifDrawable.g_4.a(gifDrawable.f);
        if (delay >= 0) {
            gifDrawable.c = SystemClock.uptimeMillis() + delay;
            // Reschedules only when the drawable is visible, b is set and l is not. Any queued
            // copy is removed first, so only one copy stays pending.
            if (gifDrawable.isVisible() && gifDrawable.b) {
                if (!gifDrawable.l) {
                    gifDrawable.a.remove(this);
                    gifDrawable.p = gifDrawable.a.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            if (!gifDrawable.h.isEmpty()) {
                // A loop message is sent only when the current frame is the last one, and it is
                // timed for the next due time c.
                if (gifDrawable.g_4.a() == gifDrawable.g_4.h() - 1) {
                    int message;
                    Handler handler = gifDrawable.m;
                    int loopsDone = gifDrawable.g_4.b();
                    // When loopsDone is nonzero and at least f(), the message sent is loopsDone - 1.
                    // For example, 3 loops done with f() = 3 sends 2.
                    if (loopsDone == 0 || loopsDone < gifDrawable.g_4.f()) {
                        message = loopsDone;
                    } else {
                        message = loopsDone - 1;
                    }
                    handler.sendEmptyMessageAtTime(message, gifDrawable.c);
                }
            }
        } else {
            gifDrawable.c = Long.MIN_VALUE;
            gifDrawable.b = false;
        }
        // Message -1 is posted for immediate handling unless one is already queued, so copies
        // never pile up.
        if (gifDrawable.isVisible() && !gifDrawable.m.hasMessages(-1)) {
            gifDrawable.m.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
