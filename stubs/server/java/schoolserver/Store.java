package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's data: seed.json (on the class path) loaded into one JSON object. Top-level keys
 * hold either an object (e.g. "school") or a list of rows (e.g. "students", "homework"). Handlers
 * read and change it through these helpers; reset() loads the seed again. Dates that the server
 * sorts or compares are kept as "yyyy-MM-dd"; the app sends and reads "dd-MM-yyyy" (APP_DATE).
 */
public class Store {

    /** The app's form of a date, in what it sends and what it reads. */
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** The app's form of a date and time, for the times the server stamps on rows. */
    static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private JsonObject root;

    Store() {
        reset();
    }

    synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            root = SchoolServer.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A top-level object such as "school" (created empty when missing). */
    public JsonObject object(String key) {
        if (!root.has(key)) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** A top-level list of rows such as "students" (created empty when missing). */
    public JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** The rows of a list whose field, as text, equals the value. */
    public List<JsonObject> where(String key, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, field).equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    /** All rows of a list. */
    public List<JsonObject> rows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(key)) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** Rows of a list meant for the student's section: section_id equal to it, or 0 for the whole school. */
    public List<JsonObject> forSection(String key, JsonObject student) {
        List<JsonObject> rows = new ArrayList<>();
        String section = str(student, "stu_section_id");
        for (JsonObject row : rows(key)) {
            String s = str(row, "section_id");
            if (s.equals(section) || s.equals("0")) rows.add(row);
        }
        return rows;
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String key, String field, Object value) {
        List<JsonObject> rows = where(key, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Appends a row to a list and returns it. */
    public JsonObject add(String key, JsonObject row) {
        list(key).add(row);
        return row;
    }

    /** One more than the largest number in the field over the list (1 for an empty list). */
    public int nextId(String key, String field) {
        int max = 0;
        for (JsonObject row : rows(key)) {
            if (row.has(field) && !row.get(field).isJsonNull()) max = Math.max(max, row.get(field).getAsInt());
        }
        return max + 1;
    }

    public JsonObject school() {
        return object("school");
    }

    /**
     * The student row with this stu_id, or null. The stu_id of a past session's record (an entry of
     * the student's "session_history") gives a copy of the student as in that session, whose
     * "current_stu_id" names the student's own row.
     */
    public JsonObject student(int studentId) {
        JsonObject row = find("students", "stu_id", studentId);
        if (row != null) return row;
        for (JsonObject own : rows("students")) {
            if (!own.has("session_history")) continue;
            for (JsonElement e : own.getAsJsonArray("session_history")) {
                JsonObject past = e.getAsJsonObject();
                if (str(past, "stu_id").equals(String.valueOf(studentId))) {
                    JsonObject view = own.deepCopy();
                    view.addProperty("current_stu_id", own.get("stu_id").getAsInt());
                    view.addProperty("stu_id", studentId);
                    view.add("session_id", past.get("session_id").deepCopy());
                    view.addProperty("stu_class", str(past, "stu_class"));
                    view.addProperty("stu_Section", str(past, "stu_section"));
                    return view;
                }
            }
        }
        return null;
    }

    /** A field as text: "" when missing or null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A stored date field (yyyy-MM-dd) in the app's form; "" when missing. */
    public static String appDate(JsonObject row, String field) {
        String value = str(row, field);
        return value.isEmpty() ? "" : LocalDate.parse(value).format(APP_DATE);
    }

    /** Whether a list field of the row (e.g. "read_by") holds the value. */
    public static boolean listHas(JsonObject row, String field, Object value) {
        if (!row.has(field)) return false;
        for (JsonElement e : row.getAsJsonArray(field)) {
            if (e.getAsString().equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** Adds the value to a list field of the row (created when missing), once. */
    public static void listAdd(JsonObject row, String field, Number value) {
        if (!row.has(field)) row.add(field, new JsonArray());
        if (!listHas(row, field, value)) row.getAsJsonArray(field).add(value);
    }
}
