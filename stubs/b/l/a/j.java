// Stand-in for the AndroidX FragmentActivity (obfuscated b.l.a.j): an Activity that hosts fragments and routes their activity results.
package b.l.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class j extends Activity {
    final n callback = new n(this);
    private final o fragments = new o(this);
    private final Map<Integer, i> waiting = new HashMap<>();

    /** getSupportFragmentManager. */
    public o g() {
        return fragments;
    }

    void startForFragment(i fragment, Intent intent, int requestCode, Bundle options) {
        // Keyed by the raw request code: reusing a code replaces the earlier fragment, unlike the
        // library's per-fragment tagging.
        waiting.put(requestCode, fragment);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        i fragment = waiting.remove(requestCode);
        if (fragment != null && fragment.t != null) {
            fragment.a(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
