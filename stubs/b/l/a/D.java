// Stand-in for the AndroidX FragmentTransaction (obfuscated b.l.a.D): replace operations applied on commit.
package b.l.a;

import java.util.ArrayList;
import java.util.List;

public class D {
    private final o manager;
    private final List<Runnable> steps = new ArrayList<>();

    D(o manager) {
        this.manager = manager;
    }

    /** replace(containerId, fragment). */
    public D a(int containerId, i fragment) {
        steps.add(() -> manager.replace(containerId, fragment));
        return this;
    }

    /** commit: applies the steps at once. */
    public int a() {
        for (Runnable step : steps) {
            step.run();
        }
        steps.clear();
        return 0;
    }
}
