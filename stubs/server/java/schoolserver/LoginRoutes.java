package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * Login and account paths: studentV22 (login), logout, siblingsV21, rating, contactus.
 * A student row of the store uses the keys of the app's loginModel.Message plus the store's own
 * "password", "parent_id" (siblings share it) and "session_history".
 */
public class LoginRoutes implements Routes {

    /** Store fields that never leave the server in a student record. */
    static final String[] PRIVATE = {"password", "parent_id", "session_history"};

    @Override
    public void register(SchoolServer server) {
        server.post("studentV22", LoginRoutes::login);
        server.get("logout", LoginRoutes::logout);
        server.get("siblingsV21", LoginRoutes::siblings);
        server.post("rating", LoginRoutes::rating);
        server.get("contactus", LoginRoutes::contactUs);
    }

    /** Checks enrolment number, password and, when sent, school code and mobile number; hands out a login key. */
    static Object login(Request req) {
        Store store = req.store();
        String enrollNo = req.param("stu_enrollno");
        JsonObject student = store.find("students", "stu_enrollno", enrollNo == null ? "" : enrollNo.trim());
        if (student == null) return Reply.fail("No student with registration number " + enrollNo + ".");
        if (!Store.str(student, "password").equals(req.param("stu_pwd"))) {
            return Reply.fail("Wrong password for registration number " + enrollNo + ".");
        }
        String schoolCode = req.param("schoolcode"); // also matches "SchoolCode"
        if (schoolCode != null && !schoolCode.trim().equalsIgnoreCase(Store.str(store.school(), "school_code"))) {
            return Reply.fail("Unknown school code " + schoolCode + ".");
        }
        String mobile = req.param("stu_contactno");
        if (mobile != null && !mobile.trim().equals(Store.str(student, "stu_contactno"))) {
            return Reply.fail("The mobile number does not match registration number " + enrollNo + ".");
        }
        int studentId = student.get("stu_id").getAsInt();
        rememberDevice(req, studentId);
        JsonObject message = Reply.without(student, PRIVATE);
        message.addProperty("login_key", req.server().newLoginKey(studentId));
        return Reply.ok("Welcome " + Store.str(student, "stu_name") + ".", message);
    }

    /** Keeps the push token and device of a student (login and dashboard send them). */
    static void rememberDevice(Request req, int studentId) {
        String device = req.param("deviceIMEI");
        String token = req.param("token");
        JsonObject row = null;
        for (JsonObject d : req.store().where("devices", "stu_id", studentId)) {
            if (Store.str(d, "deviceIMEI").equals(device)) row = d;
        }
        if (row == null) {
            row = req.store().add("devices", new JsonObject());
            row.addProperty("stu_id", studentId);
            row.addProperty("deviceIMEI", device);
        }
        if (token != null && !token.isEmpty()) row.addProperty("token", token);
    }

    /** Ends the student's login: the key stops working. */
    static Object logout(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        req.server().dropLoginKey(studentId);
        return Reply.ok("Logged out " + Store.str(student, "stu_name") + ".");
    }

    /**
     * The student's siblings (same parent): approved ones are the linked students, the others
     * (sibling_type "Pending" or "Discarded") are rows of "sibling_requests" with that status.
     */
    static Object siblings(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String type = req.param("sibling_type");
        JsonArray list = new JsonArray();
        // Only these apps show the Approved/Pending/Discarded tabs; the others always ask for "Pending".
        boolean tabs = Arrays.asList("Digitech", "SITAGRAMMAR", "TRINITY", "JINDAL").contains(req.param("type"));
        if (type == null || type.isEmpty() || type.equalsIgnoreCase("Approved") || !tabs) {
            for (JsonObject other : req.store().where("students", "parent_id", Store.str(student, "parent_id"))) {
                if (other.get("stu_id").getAsInt() != student.get("stu_id").getAsInt()) {
                    list.add(Reply.without(other, PRIVATE));
                }
            }
        } else {
            List<JsonObject> requests = req.store().where("sibling_requests", "stu_parent_id", student.get("stu_id").getAsInt());
            for (JsonObject r : requests) {
                if (Store.str(r, "status").equalsIgnoreCase(type)) list.add(r.deepCopy());
            }
        }
        JsonObject reply = list.size() == 0 ? Reply.fail("No sibling found.") : Reply.ok(list.size() + " sibling(s) found.");
        reply.add("sibling_data", list);
        return reply;
    }

    /** Keeps the student's rating and feedback. */
    static Object rating(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String stars = req.param("rating");
        JsonObject row = req.store().add("ratings", new JsonObject());
        row.addProperty("stu_id", student.get("stu_id").getAsInt());
        row.addProperty("rating", stars);
        row.addProperty("feedback", req.param("feedback"));
        row.addProperty("date", LocalDate.now().toString());
        return Reply.ok("Thank you, " + Store.str(student, "stu_name") + ", for rating us " + stars + ".");
    }

    /** The school's contact details. */
    static Object contactUs(Request req) {
        JsonObject school = req.store().school();
        return Reply.ok(Store.str(school, "school_name") + "\n" + Store.str(school, "address")
                + "\nPhone: " + Store.str(school, "phone") + "\nEmail: " + Store.str(school, "email"));
    }
}
