// Stand-in for the Firebase Realtime Database entry point (FirebaseDatabase): one in-process tree, started from a JSON data file.
package c.h.c.d;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class j {
    private static j instance;

    /** The whole tree: TreeMaps of children with String, Long, Double or Boolean leaves; null when empty. */
    Object root;

    /** getInstance; the first call loads the file named by the "database.json" property, else stubs/data/database.json. */
    public static j b() {
        if (instance == null) {
            instance = new j();
            instance.load(new File(System.getProperty("database.json", "stubs/data/database.json")));
        }
        return instance;
    }

    /** getReference; "" or "/" is the root. */
    public g_2 a(String path) {
        return new g_2(this, new ArrayList<>()).a(path);
    }

    private void load(File file) {
        if (!file.exists()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            a("").a(plain(new JSONObject(text)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
