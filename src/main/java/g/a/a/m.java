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
        long delay = this.a.g_4.a(this.a.f);
        // A negative delay stops the cycle: c becomes Long.MIN_VALUE and b is cleared.
        if (delay >= 0) {
            this.a.c = SystemClock.uptimeMillis() + delay;
            d_2 gifDrawable = this.a;
            if (gifDrawable.isVisible() && gifDrawable.b) {
                gifDrawable = this.a;
                if (!gifDrawable.l) {
                    // Drops any queued copy of this task before scheduling it again, so at most
                    // one stays pending.
                    gifDrawable.a.remove(this);
                    gifDrawable = this.a;
                    gifDrawable.p = gifDrawable.a.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            d_2 gifDrawable2 = this.a;
            if (!gifDrawable2.h.isEmpty()) {
                gifDrawable2 = this.a;
                if (gifDrawable2.g_4.a() == this.a.g_4.h() - 1) {
                    int i;
                    gifDrawable = this.a;
                    Handler handler = gifDrawable.m;
                    int b = gifDrawable.g_4.b();
                    gifDrawable = this.a;
                    // When b is nonzero and at least f(), the message sent is b - 1. For example,
                    // b = 3 with f() = 3 sends 2.
                    if (b == 0 || b < gifDrawable.g_4.f()) {
                        i = b;
                    } else {
                        i = b - 1;
                    }
                    handler.sendEmptyMessageAtTime(i, gifDrawable.c);
                }
            }
        } else {
            this.a.c = Long.MIN_VALUE;
            this.a.b = false;
        }
        d_2 gifDrawable3 = this.a;
        // Posts message -1 only if none is queued, so requests do not pile up.
        if (gifDrawable3.isVisible() && !gifDrawable3.m.hasMessages(-1)) {
            gifDrawable3.m.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
