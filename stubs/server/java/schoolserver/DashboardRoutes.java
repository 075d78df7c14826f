package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the main screen calls: allmenulistsv55 (drawer menus, school, login key, sessions),
 * dashboardV23 (home cards), bellnotification (unread counts), checkappupdate.
 * Dates in the store are "yyyy-MM-dd"; "read_by" lists hold the ids of students who read a row.
 */
public class DashboardRoutes implements Routes {

    static final String[] SCHOOL_INFO = {"school_name", "schoollogo", "banner", "banner_link_type", "banner_link_data",
            "school_url", "feepayurl", "gpswebviewloginlink", "gpsandroidviewloginlink"};

    @Override
    public void register(SchoolServer server) {
        server.get("allmenulistsv55", DashboardRoutes::menus);
        server.get("dashboardV23", DashboardRoutes::dashboard);
        server.get("bellnotification", DashboardRoutes::unreadCounts);
        server.get("checkappupdate", DashboardRoutes::appVersion);
    }

    static Object menus(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonObject own = student.has("current_stu_id") ? req.store().student(student.get("current_stu_id").getAsInt()) : student;
        int ownId = own.get("stu_id").getAsInt();
        String key = req.server().loginKeyOf(ownId);
        if (key == null) return Reply.fail(Store.str(student, "stu_name") + " is not logged in.");

        JsonObject data = new JsonObject();
        data.add("menulist", Reply.list(req.store().rows("menus")));
        data.add("schoolinfo", FeeRoutes.pageLinks(req, Reply.pick(req.store().school(), SCHOOL_INFO)));
        JsonObject version = new JsonObject();
        version.addProperty("login_key", key);
        data.add("version", version);

        JsonArray sessions = new JsonArray();
        for (JsonObject past : rows(own, "session_history")) {
            sessions.add(session(req.store(), past.has("stu_id") ? past.get("stu_id").getAsInt() : ownId,
                    past.get("session_id").getAsInt(), Store.str(past, "stu_class"), Store.str(past, "stu_section")));
        }
        sessions.add(session(req.store(), ownId, own.get("session_id").getAsInt(),
                Store.str(own, "stu_class"), Store.str(own, "stu_Section")));
        data.add("current_session", session(req.store(), studentId, student.get("session_id").getAsInt(),
                Store.str(student, "stu_class"), Store.str(student, "stu_Section")));
        data.add("session_all", sessions);
        return Reply.ok("Menus", data);
    }

    private static JsonObject session(Store store, int studentId, int sessionId, String stuClass, String section) {
        JsonObject s = new JsonObject();
        s.addProperty("stu_id", studentId);
        s.addProperty("session_id", sessionId);
        s.addProperty("session_name", Store.str(store.find("sessions", "session_id", sessionId), "session_name"));
        s.addProperty("stu_class", stuClass);
        s.addProperty("stu_section", section);
        return s;
    }

    static Object dashboard(Request req) throws IOException {
        Store store = req.store();
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        LoginRoutes.rememberDevice(req, studentId);
        JsonObject school = store.school();
        LocalDate today = LocalDate.now();
        JsonObject holiday = store.find("holidays", "date", today);

        JsonObject data = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("stu_name", Store.str(student, "stu_name"));
        profile.addProperty("stu_class", Store.str(student, "stu_class") + "-" + Store.str(student, "stu_Section"));
        profile.addProperty("stu_day", today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        profile.addProperty("stu_pic", Store.str(student, "stu_pic"));
        profile.addProperty("stu_enrollno", Store.str(student, "stu_enrollno"));
        profile.addProperty("SectionId", Store.str(student, "stu_section_id"));
        data.add("profile", profile);
        data.add("attendance", todaysAttendance(store, studentId, today, holiday));
        JsonArray periods = new JsonArray();
        for (JsonObject row : store.where("periodic_attendance", "stu_id", studentId)) {
            if (today.toString().equals(Store.str(row, "date"))) periods.add(Reply.pick(row, "period", "status"));
        }
        data.add("attendance_list", periods);
        data.addProperty("is_holiday", holiday != null ? "y" : "n");
        data.addProperty("show_periodic_attendance", Store.str(school, "show_periodic_attendance"));
        data.addProperty("show_flash_message", Store.str(school, "show_flash_message"));
        data.addProperty("flash_message", Store.str(school, "flash_message"));
        data.add("flashbanner", school.has("flashbanner") ? school.get("flashbanner").deepCopy() : new JsonArray());
        data.add("schoolinfo", FeeRoutes.pageLinks(req, Reply.pick(school, SCHOOL_INFO)));

        JsonObject homework = latest(HomeworkRoutes.homeworkOf(store, student), "homework_date");
        if (homework != null) {
            // the app opens the homework of this day, and its dates travel as dd-MM-yyyy
            String day = Store.appDate(homework, "homework_date");
            homework = Reply.pick(homework, "home_id", "subject_name", "homeworkcontent");
            homework.addProperty("homework_date", day);
        }
        data.add("homework", homework != null ? homework : none("home_id"));
        JsonObject notice = latest(HomeworkRoutes.noticesOf(store, student), "notice_date");
        data.add("notices", notice != null
                ? Reply.pick(notice, "id", "notice_heading", "notice_detail", "notice_date")
                : none("id"));
        JsonObject message = latest(HomeworkRoutes.messagesOf(store, studentId), "date");
        JsonObject inbox = new JsonObject();
        if (message != null) {
            inbox.addProperty("message_title", Store.str(message, "message_title"));
            inbox.addProperty("message_body", Store.str(message, "message_body"));
            inbox.addProperty("displaydate", LocalDate.parse(Store.str(message, "date"))
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        } else {
            inbox.addProperty("status", false);
        }
        data.add("inbox", inbox);
        data.add("gallery", GalleryRoutes.homeGallery(req));
        return Reply.ok("Dashboard of " + Store.str(student, "stu_name"), data);
    }

    private static JsonObject todaysAttendance(Store store, int studentId, LocalDate today, JsonObject holiday) {
        JsonObject a = new JsonObject();
        JsonObject row = null;
        for (JsonObject r : store.where("attendance", "stu_id", studentId)) {
            if (Store.str(r, "date").equals(today.toString())) row = r;
        }
        String status = row != null ? Store.str(row, "status")
                : holiday != null ? "Holiday"
                : today.getDayOfWeek() == DayOfWeek.SUNDAY ? "Sunday" : "Not Marked";
        a.addProperty("todaystatus", status);
        a.addProperty("desc", holiday != null ? Store.str(holiday, "title") : status);
        a.addProperty("markedon", row != null ? Store.str(row, "marked_on") : "");
        a.addProperty("markedby", row != null ? Store.str(row, "marked_by") : "");
        return a;
    }

    /** Counts the homework, notices and inbox messages the student has not read. */
    static Object unreadCounts(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        int homework = unread(HomeworkRoutes.homeworkOf(req.store(), student), studentId);
        int notices = unread(HomeworkRoutes.noticesOf(req.store(), student), studentId);
        int inbox = unread(HomeworkRoutes.messagesOf(req.store(), studentId), studentId);
        JsonObject data = new JsonObject();
        data.addProperty("countunread_notices", notices);
        data.addProperty("countunread_homework", homework);
        data.addProperty("countunread_inbox", inbox);
        data.addProperty("unread_notices", notices);
        data.addProperty("unread_homework", homework);
        data.addProperty("unread_inbox", inbox);
        data.addProperty("total", homework + notices + inbox);
        data.addProperty("countunread", homework + notices + inbox);
        return Reply.ok((homework + notices + inbox) + " unread", data);
    }

    /** The latest version of the app that the store knows; message is its version name. */
    static Object appVersion(Request req) {
        for (JsonObject v : req.store().where("app_versions", "app_id", req.param("app_id"))) {
            if (Store.str(v, "app_type").equalsIgnoreCase(req.param("app_type"))) {
                return Reply.ok(Store.str(v, "version_name"));
            }
        }
        return Reply.fail("Unknown app " + req.param("app_id") + ".");
    }

    private static int unread(List<JsonObject> rows, int studentId) {
        int n = 0;
        for (JsonObject row : rows) {
            if (!Store.listHas(row, "read_by", studentId)) n++;
        }
        return n;
    }

    /** The row with the greatest date field (ISO dates sort as text), or null. */
    private static JsonObject latest(List<JsonObject> rows, String dateField) {
        JsonObject best = null;
        for (JsonObject row : rows) {
            if (best == null || Store.str(row, dateField).compareTo(Store.str(best, dateField)) >= 0) best = row;
        }
        return best;
    }

    private static JsonObject none(String idField) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, 0);
        return o;
    }

    private static List<JsonObject> rows(JsonObject row, String field) {
        List<JsonObject> list = new ArrayList<>();
        if (row.has(field)) row.getAsJsonArray(field).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
