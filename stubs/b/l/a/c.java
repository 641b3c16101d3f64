// Stand-in for the AndroidX DialogFragment (obfuscated b.l.a.c): a fragment shown as an android.app.Dialog over its host.
package b.l.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class c extends i {
    /** Style: 1 means no title. */
    public int Z;
    /** Theme resource, 0 for the default. */
    public int aa;
    private Dialog dialog;

    protected Dialog createDialog(Context context) {
        return new Dialog(context, aa);
    }

    public void show(o manager) {
        attach(manager.host);
        dialog = createDialog(host);
        if (Z == 1) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        t = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
