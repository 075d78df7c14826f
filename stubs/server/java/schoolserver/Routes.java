package schoolserver;

/**
 * One feature area's paths. Every class of this package whose name ends in "Routes" and that
 * implements this interface is registered when the server is built, e.g.
 * <pre>
 * public class AttendanceRoutes implements Routes {
 *     public void register(SchoolServer server) {
 *         server.get("attendance", req -> Reply.ok("Attendance", ...));
 *     }
 * }
 * </pre>
 */
public interface Routes {
    void register(SchoolServer server);
}
