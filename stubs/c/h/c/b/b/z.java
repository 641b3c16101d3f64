// Stand-in for the Firebase Auth user info: uid, display name, email and photo URL of the signed-in user.
package c.h.c.b.b;

import android.net.Uri;

public class z {
    public final String uid;
    public final String name;
    public final String email;
    /** photo URL */
    public String d;
    /** photo URL parsed once by the caller */
    public Uri e;

    public z(String uid, String name, String email, String photoUrl) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.d = photoUrl;
    }

    /** display name */
    public String c() {
        return name;
    }

    /** email */
    public String d() {
        return email;
    }
}
