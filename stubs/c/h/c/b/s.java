// Stand-in for the Firebase Auth Google credential: the Google ID token (and an access token, unused here).
package c.h.c.b;

public class s {
    public final String idToken;
    public final String accessToken;

    public s(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
