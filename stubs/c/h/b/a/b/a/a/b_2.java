// Stand-in for the Play services GoogleSignInClient: the context, api client and options sign-in and sign-out use.
package c.h.b.a.b.a.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public class b_2 {
    public final Context a;
    public final GoogleApiClient g;
    public final GoogleSignInOptions c_4;

    public b_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        g = new GoogleApiClient();
        c_4 = options;
    }

    /** Implementation mode: 1 fallback, 2 normal, 3 none. Here always the normal one. */
    public int c() {
        return 2;
    }
}
