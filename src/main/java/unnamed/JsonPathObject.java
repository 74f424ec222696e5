package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads values out of a JSON document by dotted paths: "data.user.name" follows object keys, and a
 * "$n" segment takes the n-th element of an array ("edges.$0.node.text"). A path that leads
 * nowhere gives null (or an empty list).
 */
public class JsonPathObject {

    public final Object node;

    public JsonPathObject(String json) throws JSONException {
        String text = json == null ? "" : json.trim();
        this.node = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
    }

    public JsonPathObject(Object node) {
        this.node = node;
    }

    public Object find(String path) {
        Object current = node;
        if (path == null || path.isEmpty()) return current;
        for (String segment : path.split("\\.")) {
            if (current instanceof JSONArray && segment.startsWith("$")) {
                int index;
                try {
                    index = Integer.parseInt(segment.substring(1));
                } catch (NumberFormatException e) {
                    return null;
                }
                current = ((JSONArray) current).opt(index);
            } else if (current instanceof JSONObject) {
                current = ((JSONObject) current).opt(segment);
            } else {
                return null;
            }
            if (current == null || current == JSONObject.NULL) return null;
        }
        return current;
    }

    /** The value at the path as text, or null. */
    public String get(String path) {
        Object value = find(path);
        return value == null ? null : String.valueOf(value);
    }

    /** The number at the path, or 0. */
    public long getLong(String path) {
        Object value = find(path);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value != null) {
            try {
                return Long.parseLong(String.valueOf(value));
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    /** The elements of the array at the path. */
    public List<JsonPathObject> getList(String path) {
        List<JsonPathObject> list = new ArrayList<>();
        Object value = find(path);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(new JsonPathObject(array.opt(i)));
            }
        }
        return list;
    }
}
