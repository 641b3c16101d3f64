// Stand-in for the AndroidX fragment host callback (obfuscated b.l.a.n): starts activities for a fragment.
package b.l.a;

import android.content.Intent;
import android.os.Bundle;

public class n {
    private final j activity;

    n(j activity) {
        this.activity = activity;
    }

    /** startActivityForResult on behalf of a fragment; the result goes back to that fragment. */
    public void a(i fragment, Intent intent, int requestCode, Bundle options) {
        activity.startForFragment(fragment, intent, requestCode, options);
    }
}
