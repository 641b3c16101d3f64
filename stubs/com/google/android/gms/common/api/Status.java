// Stand-in for the Play services Status: a status code (0 = success) and an optional message.
package com.google.android.gms.common.api;

import c.h.b.a.d.a.i;

public class Status implements i {
    /** success */
    public static final Status a = new Status(0, null);
    /** failure used when there is no sign-in result */
    public static final Status c_4 = new Status(8, "No sign-in result");

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** isSuccess */
    public boolean c() {
        return code == 0;
    }
}
