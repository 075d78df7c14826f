package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One parsed request. Every text value the app sent (query string, JSON body members, form
 * fields, multipart text parts) is in one map whose names ignore case, since the app spells the
 * same key "schoolid", "SchoolId" and "SchoolID" on different paths.
 */
public class Request {

    /** A file part of a multipart request, already saved in the server's files folder. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        /** The URL under which the server serves the saved file back. */
        public final String url;

        Upload(String field, String fileName, String contentType, String url) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.url = url;
        }
    }

    private final SchoolServer server;
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<Upload> uploads = new ArrayList<>();
    private final String baseUrl;

    Request(SchoolServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.baseUrl = "http://" + (host != null ? host : "127.0.0.1") + "/";
        parseForm(exchange.getRequestURI().getRawQuery());

        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/json")) {
            JsonObject json = SchoolServer.parseObject(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits the body on the boundary; parts with a filename are saved as files, the rest are text. */
    private void parseMultipart(byte[] body, String boundary) throws IOException {
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            if (text.startsWith("--", partStart)) break;
            partStart += 2; // CRLF after the delimiter
            int next = text.indexOf("\r\n" + delimiter, partStart);
            if (next < 0) break;
            int headersEnd = text.indexOf("\r\n\r\n", partStart);
            String headers = text.substring(partStart, headersEnd);
            byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String contentType = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
                }
                String stored = System.nanoTime() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                File file = new File(server.filesDir(), stored);
                Files.write(file.toPath(), content);
                uploads.add(new Upload(name, fileName, contentType, baseUrl + "files/" + stored));
            }
            start = next + 2;
        }
    }

    private static String headerValue(String headers, String name) {
        String marker = " " + name + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) return null;
        int from = i + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    // ---- what handlers read ----

    public SchoolServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    /** A text value by name (case ignored), or null when the app did not send it. */
    public String param(String name) {
        return params.get(name);
    }

    /** A sent text value, trimmed; "" when it was not sent. */
    public String text(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (Exception e) {
            return otherwise;
        }
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The uploaded files of one part name ("files", "image_file" ...). */
    public List<Upload> files(String field) {
        List<Upload> list = new ArrayList<>();
        for (Upload u : uploads) {
            if (u.field.equals(field)) list.add(u);
        }
        return list;
    }

    /** "http://host:port/" as the app reached this server; for URLs put into replies. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The student id under whichever name this path uses (stu_id, studentid, StudentDetailId ...), or -1. */
    public int studentId() {
        for (String name : new String[]{"stu_id", "studentid", "StudentDetailId"}) {
            if (params.containsKey(name)) return intParam(name, -1);
        }
        Integer keyOwner = loginStudentId();
        return keyOwner != null ? keyOwner : -1;
    }

    /** The student this request is about (see studentId), or null. */
    public JsonObject student() {
        return store().student(studentId());
    }

    /** The student that the sent login_key was handed to, or null when no known key was sent. */
    public Integer loginStudentId() {
        String key = params.get("login_key");
        return key == null ? null : server.studentOfKey(key);
    }
}
