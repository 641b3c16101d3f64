// Stand-in for the Play services GoogleSignInAccount: the chosen account, known by its ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** ID token */
    public final String d;

    public GoogleSignInAccount(String idToken) {
        this.d = idToken;
    }
}
