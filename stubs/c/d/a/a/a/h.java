// Stand-in for the connectivity checker library's checker (obfuscated c.d.a.a.a.h): shows the "no internet" dialog while offline.
package c.d.a.a.a;

import android.content.Context;
import android.content.IntentFilter;

import b.l.a.o;

public class h {
    /** The "no internet" dialog. */
    public f_2 c;
    /** Context that registers the receiver. */
    public Context d;
    /** The connectivity receiver. */
    public g_2 e;
    /** Fragment manager that shows the dialog. */
    public o f;
    /** Filter for the connectivity broadcast. */
    public IntentFilter g;

    /** Called by the receiver with the current state. */
    public void a(boolean connected) {
        if (!connected && !c.isShowing()) {
            c.show(f);
        } else if (connected && c.isShowing()) {
            c.dismiss();
        }
    }
}
