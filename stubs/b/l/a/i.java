// Stand-in for the AndroidX Fragment (obfuscated b.l.a.i): a piece of screen that makes its view inside a container of its host activity.
package b.l.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i {
    /** Host callback while attached; null when detached. */
    public n t;
    j host;

    public i() {
    }

    /** onCreateView: makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated: called right after the view above is made and added. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onActivityResult for a request started through {@link n#a}. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** getActivity: the host activity. */
    public j h() {
        return host;
    }

    /** getString. */
    public final String a(int resId) {
        return host.getString(resId);
    }

    void attach(j activity) {
        host = activity;
        t = activity.callback;
    }
}
