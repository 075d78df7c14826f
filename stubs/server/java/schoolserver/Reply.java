package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The reply envelope most of the app's *Base models read: {"status": true|false, "message": "..."}
 * plus the model's own keys ("data" for most). Add further keys with JsonObject.add/addProperty.
 */
public final class Reply {

    /** Rows a page of the paged lists. */
    static final int PAGE_SIZE = 10;

    private Reply() {
    }

    public static JsonObject ok(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", message);
        return reply;
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = ok(message);
        reply.add("data", data);
        return reply;
    }

    public static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("message", message);
        return reply;
    }

    /** Rows as a JSON list (copies, so the reply can be changed without changing the store). */
    public static JsonArray list(Collection<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(row.deepCopy());
        return list;
    }

    /** Page n of the rows (1 is the first; less counts as 1), PAGE_SIZE a page; none past the end. */
    public static List<JsonObject> page(List<JsonObject> rows, int n) {
        int from = (Math.max(1, n) - 1) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    /** A copy of the row with only the given keys (missing keys are left out). */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) copy.add(key, row.get(key).deepCopy());
        }
        return copy;
    }

    /** A copy of the row without the given keys (e.g. the store's own bookkeeping fields). */
    public static JsonObject without(JsonObject row, String... keys) {
        JsonObject copy = row.deepCopy();
        for (String key : keys) copy.remove(key);
        return copy;
    }
}
