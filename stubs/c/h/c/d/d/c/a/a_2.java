// Stand-in for the Firebase Realtime Database class mapper: turns a raw node value into the requested type.
package c.h.c.d.d.c.a;

public class a_2 {
    public static <T> T a(Object value, Class<T> type) {
        if (type == String.class && (value instanceof Number || value instanceof Boolean)) {
            return type.cast(String.valueOf(value));
        }
        return type.cast(value);
    }
}
