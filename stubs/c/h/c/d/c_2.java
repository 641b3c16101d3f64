// Stand-in for the Firebase Realtime Database snapshot (DataSnapshot): a key and the value read at one path.
package c.h.c.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_2 {
    /** Holds the node, as `snapshot.a.b.getValue()` reads it. */
    public final Holder a;
    private final String key;

    public c_2(String key, Object value) {
        this.key = key;
        this.a = new Holder(new Node(value));
    }

    /** exists */
    public boolean a() {
        return a.b.getValue() != null;
    }

    /** getChildren, in key order */
    public Iterable<c_2> b() {
        List<c_2> children = new ArrayList<>();
        if (a.b.getValue() instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) a.b.getValue()).entrySet()) {
                children.add(new c_2((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** getKey */
    public String c() {
        return key;
    }

    /** child; the path may contain '/' */
    public c_2 a(String path) {
        c_2 snapshot = this;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                Object value = snapshot.a.b.getValue();
                snapshot = new c_2(part, value instanceof Map ? ((Map<?, ?>) value).get(part) : null);
            }
        }
        return snapshot;
    }

    public static class Holder {
        public final Node b;

        Holder(Node b) {
            this.b = b;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** The raw value: a String, Long, Double, Boolean, a Map of children, or null. */
        public Object getValue() {
            return value;
        }
    }
}
