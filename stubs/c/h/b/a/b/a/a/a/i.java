// Stand-in for the Play services Google sign-in helper: builds the sign-in Intent and reads its result Intent.
// Result contract (request 212): the result Intent carries the chosen account as extras:
//   "idToken"       String, the account's ID token: a plain JSON object (no signing, no encoding)
//                   {"sub":"<account id>","name":"<display name>","email":"<email>","picture":"<photo URL>"}
//   "statusCode"    int, optional: 0 (or absent) = success; any other code is a failure, e.g. 12501 = cancelled
//   "statusMessage" String, optional: the failure's message
// No data -> a(Intent) returns null. A failure code, or no "idToken", -> a result with a failed status and no account.
package c.h.b.a.b.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.h.b.a.b.a.a.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class i {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ID_TOKEN = "idToken";
    public static final String EXTRA_STATUS_CODE = "statusCode";
    public static final String EXTRA_STATUS_MESSAGE = "statusMessage";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    /** The Google account kept locally since the last successful sign-in result; null when signed out. */
    public static GoogleSignInAccount account;

    private i() {
    }

    /** Debug logger. */
    public static final class a {
        private a() {
        }

        public static void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    /** Local sign-out: forgets the kept Google account. */
    public static void a(Context context) {
        account = null;
    }

    /** The sign-in Intent, carrying the options' server client id. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        return intent;
    }

    /** Reads the sign-in result Intent; null when there is none. */
    public static c_2 a(Intent data) {
        if (data == null) return null;
        int code = data.getIntExtra(EXTRA_STATUS_CODE, 0);
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (code != 0) return new c_2(new Status(code, data.getStringExtra(EXTRA_STATUS_MESSAGE)), null);
        if (idToken == null) return new c_2(Status.c_4, null);
        account = new GoogleSignInAccount(idToken);
        return new c_2(Status.a, account);
    }
}
