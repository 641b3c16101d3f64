// Stand-in for the Play services GoogleSignInOptions: whether an ID token is asked for, and the server client id.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** default sign-in options */
    public static final GoogleSignInOptions e = new GoogleSignInOptions(false, null);

    public final boolean requestIdToken;
    public final String serverClientId;

    public GoogleSignInOptions(boolean requestIdToken, String serverClientId) {
        this.requestIdToken = requestIdToken;
        this.serverClientId = serverClientId;
    }

    /** Builder */
    public static class a_2 {
        /** request an ID token */
        public boolean d;
        /** server client id */
        public String e;

        public a_2(GoogleSignInOptions options) {
            d = options.requestIdToken;
            e = options.serverClientId;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(d, e);
        }
    }
}
