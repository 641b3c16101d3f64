// Stand-in for the Firebase Realtime Database reference (DatabaseReference): a path into the in-process tree.
package c.h.c.d;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.Exclude;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class g_2 {
    private final j database;
    private final List<String> path;

    g_2(j database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** child; the path may contain '/' */
    public g_2 a(String childPath) {
        List<String> child = new ArrayList<>(path);
        for (String part : childPath.split("/")) {
            if (!part.isEmpty()) {
                child.add(part);
            }
        }
        return new g_2(database, child);
    }

    /** setValue; null removes the node, and parents left empty go with it. */
    public void a(Object value) {
        database.root = put(database.root, 0, tree(value));
    }

    /** addListenerForSingleValueEvent: the value at this path is handed over on the main thread. */
    public void a(s listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node = database.root;
            for (String part : path) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            }
            listener.a(new c_2(path.isEmpty() ? null : path.get(path.size() - 1), node));
        });
    }

    // Copies the maps along the path, so snapshots already handed out do not change.
    @SuppressWarnings("unchecked")
    private Object put(Object node, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = put(map.get(path.get(i)), i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    // Turns a written value into tree form: leaves, maps, or an object's public non-static fields without @Exclude.
    private static Object tree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(e.getKey()), e.getValue());
            }
        } else {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)) {
                    try {
                        putChild(map, field.getName(), field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = tree(value);
        if (child != null) {
            map.put(key, child);
        }
    }
}
