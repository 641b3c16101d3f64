// Stand-in for Firebase Auth: signs in from a Google credential (ID token = plain JSON, see c.h.b.a.b.a.a.a.i) and keeps the user until sign-out.
package com.google.firebase.auth;

import c.c.a.a.b.f_2;
import c.h.b.a.k.g_2;
import c.h.c.b.b.C;
import c.h.c.b.b.z;
import c.h.c.b.c_2;
import c.h.c.b.o;
import c.h.c.b.s;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private C user;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** current user, or null */
    public synchronized o a() {
        return user;
    }

    /** sign out */
    public synchronized void b() {
        user = null;
    }

    /** signInWithCredential: the ID token {"sub","name","email","picture"} gives the user; a bad token fails the task. */
    public g_2<c_2> a(s credential) {
        C signedIn;
        try {
            if (credential.idToken == null) throw new JSONException("No ID token");
            JSONObject token = new JSONObject(credential.idToken);
            signedIn = new C(new z(token.getString("sub"), token.optString("name", null),
                    token.optString("email", null), token.optString("picture", null)));
        } catch (JSONException e) {
            return f_2.a(new IllegalArgumentException("Invalid ID token", e));
        }
        synchronized (this) {
            user = signedIn;
        }
        return f_2.c(new c_2(signedIn));
    }
}
