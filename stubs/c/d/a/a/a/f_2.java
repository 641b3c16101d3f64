// Stand-in for the connectivity checker library's dialog (obfuscated c.d.a.a.a.f_2): a plain "No internet connection" dialog.
package c.d.a.a.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import b.l.a.c;

public class f_2 extends c {
    @Override
    protected Dialog createDialog(Context context) {
        return new AlertDialog.Builder(context, aa).setMessage("No internet connection").create();
    }
}
