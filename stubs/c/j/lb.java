// Stand-in for the image loader entry c.j.lb (with/load/into): hands on to the Glide stand-in's request manager of the activity.
package c.j;

import android.content.Context;

import c.b.a.e_2;
import c.b.a.o;

public class lb {

    /** The loader for this context, which must be an activity of type b.l.a.j. */
    public static o a(Context context) {
        return e_2.c(context).a((b.l.a.j) context);
    }
}
