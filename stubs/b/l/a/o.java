// Stand-in for the AndroidX FragmentManager (obfuscated b.l.a.o): keeps one fragment per container view of its activity.
package b.l.a;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class o {
    final j host;
    private final Map<Integer, i> shown = new HashMap<>();

    o(j host) {
        this.host = host;
    }

    /** beginTransaction. */
    public D a() {
        return new D(this);
    }

    /**
     * Applied synchronously, whereas the library's commit is scheduled asynchronously on the main
     * thread.
     */
    void replace(int containerId, i fragment) {
        ViewGroup container = host.findViewById(containerId);
        i old = shown.put(containerId, fragment);
        if (old != null) {
            old.t = null;
        }
        container.removeAllViews();
        fragment.attach(host);
        View view = fragment.a(host.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            fragment.a(view, null);
        }
    }
}
