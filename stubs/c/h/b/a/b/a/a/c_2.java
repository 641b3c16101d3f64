// Stand-in for the Play services GoogleSignInResult: the status and, on success, the account.
package c.h.b.a.b.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public final Status a;
    public final GoogleSignInAccount b;

    public c_2(Status status, GoogleSignInAccount account) {
        a = status;
        b = account;
    }
}
