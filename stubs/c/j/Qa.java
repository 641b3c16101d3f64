// Stand-in for the push SDK's set-up entry point (OneSignal-like init builder): records the settings, no server.
package c.j;

import android.content.Context;

public class Qa {
    /** How notifications show while the app is in front. */
    public enum j {
        None,
        InAppAlert,
        Notification
    }

    /** Settings of the last init; initialized counts the a() calls that did the init. */
    public static Context context;
    public static j displayMode;
    public static boolean unsubscribeWhenDisabled;
    public static int initialized;

    public static b_2 e(Context context) {
        return new b_2(context);
    }

    /** Init builder. */
    public static class b_2 {
        private final Context context;
        private j displayMode = j.InAppAlert;
        private boolean unsubscribe;
        private boolean done;

        b_2(Context context) {
            this.context = context;
        }

        public b_2 a(j mode) {
            displayMode = mode;
            return this;
        }

        public b_2 a(boolean unsubscribeWhenDisabled) {
            unsubscribe = unsubscribeWhenDisabled;
            return this;
        }

        /** Applies the settings; a builder inits only once. */
        public void a() {
            if (done) {
                return;
            }
            done = true;
            Qa.context = context;
            Qa.displayMode = displayMode;
            Qa.unsubscribeWhenDisabled = unsubscribe;
            Qa.initialized++;
        }
    }
}
