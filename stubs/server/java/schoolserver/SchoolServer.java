/*
 * School server stand-in. The app talks to its school's web server through
 * data/RetrofitRequest/WebServices (Retrofit, paths relative to a base URL). That server can't be
 * had, so this small program replaces it for tests and hand runs: it serves the WebServices paths
 * on 127.0.0.1, computing every reply from an in-memory store (loaded from seed.json) and the
 * request. POSTs change the store, so later GETs see the change.
 *
 * Core only: routing by method + path, request parsing (query, JSON body, form, multipart with
 * uploaded files kept in a folder and served back under /files/...), login keys (a request that
 * carries an unknown login_key gets 401), 404 for an unknown path. The replies live in the
 * *Routes classes of this package, one per feature area; each is found and registered at start.
 *
 * By hand:  java -cp <test classes + gson> schoolserver.SchoolServer 8080
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    /** Computes the reply (a JsonElement or any object Gson can write) for one request. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with another HTTP status. */
    public static class HttpError extends RuntimeException {
        public final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Route {
        final Handler handler;
        final boolean checksKey;

        Route(Handler handler, boolean checksKey) {
            this.handler = handler;
            this.checksKey = checksKey;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> keyToStudent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Store store = new Store();
    private final File filesDir;

    public SchoolServer() {
        try {
            filesDir = Files.createTempDirectory("schoolserver-files").toFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        registerAllRoutes();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new SchoolServer().start(port);
        System.out.println("School server stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public int start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public File filesDir() {
        return filesDir;
    }

    /** Puts the store back to seed.json and forgets every login key. */
    public synchronized void reset() {
        store.reset();
        keyToStudent.clear();
    }

    // ---- registry ----

    /** A GET route; a request carrying an unknown login_key gets 401 before the handler runs. */
    public void get(String path, Handler handler) {
        route("GET", path, handler, true);
    }

    /** A POST route (JSON body, form or multipart); login_key is checked as for get. */
    public void post(String path, Handler handler) {
        route("POST", path, handler, true);
    }

    /** checksKey false: the handler itself decides about login_key (e.g. a form sent before login). */
    public void route(String method, String path, Handler handler, boolean checksKey) {
        routes.put(method + " " + path, new Route(handler, checksKey));
    }

    /** Finds every class of this package named *Routes that implements Routes and registers it. */
    private void registerAllRoutes() {
        try {
            File dir = new File(SchoolServer.class.getResource("SchoolServer.class").toURI()).getParentFile();
            String[] names = dir.list((d, n) -> n.endsWith("Routes.class"));
            Arrays.sort(names);
            for (String name : names) {
                Class<?> c = Class.forName("schoolserver." + name.replace(".class", ""));
                if (Routes.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Routes) c.getDeclaredConstructor().newInstance()).register(this);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("registering routes", e);
        }
    }

    // ---- login keys ----

    /** Hands out a new random login key for the student; an older key of that student stops working. */
    public synchronized String newLoginKey(int studentId) {
        keyToStudent.values().removeIf(id -> id == studentId);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) key.append(String.format("%02x", b));
        keyToStudent.put(key.toString(), studentId);
        return key.toString();
    }

    /** The student id the key was handed to, or null for an unknown key. */
    public synchronized Integer studentOfKey(String key) {
        return keyToStudent.get(key);
    }

    /** The student's current key, or null when the student is not logged in. */
    public synchronized String loginKeyOf(int studentId) {
        for (Map.Entry<String, Integer> e : keyToStudent.entrySet()) {
            if (e.getValue() == studentId) return e.getKey();
        }
        return null;
    }

    public synchronized void dropLoginKey(int studentId) {
        keyToStudent.values().removeIf(id -> id == studentId);
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        String type = "application/json; charset=UTF-8";
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) throw new HttpError(404, "No such path: " + method + " /" + path);
            synchronized (this) {
                Request request = new Request(this, exchange);
                String key = request.param("login_key");
                if (route.checksKey && key != null && studentOfKey(key) == null) {
                    throw new HttpError(401, "Unknown login key");
                }
                Object reply = route.handler.handle(request);
                if (reply instanceof HtmlPage) type = "text/html; charset=UTF-8";
                body = reply instanceof JsonElement || reply instanceof HtmlPage ? reply.toString() : GSON.toJson(reply);
            }
        } catch (HttpError e) {
            code = e.code;
            body = Reply.fail(e.getMessage()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = Reply.fail(String.valueOf(e)).toString();
        }
        System.out.println("schoolserver: " + exchange.getRequestMethod() + " "
                + exchange.getRequestURI().getPath() + " -> " + code);
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(filesDir, name);
        if (name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "application/json; charset=UTF-8",
                    Reply.fail("No such file").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject parseObject(String text) {
        JsonElement e = GSON.fromJson(text, JsonElement.class);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
