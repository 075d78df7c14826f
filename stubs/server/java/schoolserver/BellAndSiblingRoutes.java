package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The main screen's bell tab (allbellnotices: the unread homework, inbox messages and notices) and
 * adding a student to an account (siblingsendotp, siblingotp, addsibling).
 * Adding: when the contact number sent is the one the school holds for the student, an OTP is
 * sent to it (kept in "sibling_otps") and siblingotp links the student to the account at once;
 * otherwise addsibling files a "Pending" row of "sibling_requests" for the school to approve.
 */
public class BellAndSiblingRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("allbellnotices", BellAndSiblingRoutes::bellNotices);
        server.post("siblingsendotp", BellAndSiblingRoutes::sendOtp);
        server.post("siblingotp", BellAndSiblingRoutes::verifyOtp);
        server.post("addsibling", BellAndSiblingRoutes::addWithoutOtp);
    }

    static Object bellNotices(Request req) {
        Store store = req.store();
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonArray homework = unread(HomeworkRoutes.homeworkOf(store, student), studentId,
                "homework", "home_id", "subject_name", "homework_date");
        JsonArray inbox = unread(HomeworkRoutes.messagesOf(store, studentId), studentId,
                "inbox", "message_id", "message_title", "date");
        JsonArray notices = unread(HomeworkRoutes.noticesOf(store, student), studentId,
                "notice", "id", "notice_heading", "notice_date");
        int total = homework.size() + inbox.size() + notices.size();

        JsonObject data = new JsonObject();
        data.add("homeworks", section(homework));
        data.add("inboxes", section(inbox));
        data.add("notices", section(notices));
        data.addProperty("total", total);
        data.addProperty("countunread", total);
        return total == 0 ? Reply.ok("No unread notifications.", data) : Reply.ok(total + " unread", data);
    }

    private static JsonArray unread(List<JsonObject> rows, int studentId, String type, String idField,
                                    String titleField, String dateField) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            if (Store.listHas(row, "read_by", studentId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", row.get(idField).getAsInt());
            item.addProperty("type", type);
            item.addProperty("title", Store.str(row, titleField));
            item.addProperty("date", Store.appDate(row, dateField));
            items.add(item);
        }
        return items;
    }

    private static JsonObject section(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    /** The student named by stu_enrollno and stu_dob, or null. */
    private static JsonObject studentToAdd(Request req) {
        JsonObject other = req.store().find("students", "stu_enrollno", req.text("stu_enrollno"));
        if (other == null || !Store.str(other, "stu_dob").equals(req.text("stu_dob"))) return null;
        return other;
    }

    private static String refusal(JsonObject parent, JsonObject other, Request req) {
        if (parent == null) return "No such student.";
        if (other == null) return "No student with admission no. " + req.text("stu_enrollno")
                + " and that date of birth.";
        if (Store.str(other, "parent_id").equals(Store.str(parent, "parent_id")))
            return Store.str(other, "stu_name") + " is already on this account.";
        return null;
    }

    static Object sendOtp(Request req) {
        JsonObject parent = req.store().student(req.intParam("stu_parent_id", -1));
        JsonObject other = studentToAdd(req);
        String refused = refusal(parent, other, req);
        if (refused != null) return Reply.fail(refused);
        String mobile = req.text("stu_contactno");
        if (!mobile.equals(Store.str(other, "stu_contactno"))) {
            JsonObject reply = Reply.ok("The school holds another contact number for " + Store.str(other, "stu_name") + ".");
            reply.addProperty("otp_sent", "N");
            return reply;
        }
        JsonObject row = req.store().add("sibling_otps", new JsonObject());
        row.addProperty("stu_parent_id", parent.get("stu_id").getAsInt());
        row.addProperty("stu_id", other.get("stu_id").getAsInt());
        row.addProperty("mobile_no", mobile);
        row.addProperty("otp", Otp.newCode());
        return Otp.sentReply(mobile);
    }

    static Object verifyOtp(Request req) {
        JsonObject parent = req.store().student(req.intParam("stu_parent_id", -1));
        JsonObject other = studentToAdd(req);
        String refused = refusal(parent, other, req);
        if (refused != null) return Reply.fail(refused);
        JsonObject sent = null;
        for (JsonObject row : req.store().where("sibling_otps", "stu_id", other.get("stu_id").getAsInt())) {
            if (Store.str(row, "stu_parent_id").equals(Store.str(parent, "stu_id"))) sent = row;
        }
        if (sent == null || !Store.str(sent, "otp").equals(req.text("otp_number")))
            return Reply.fail("Wrong OTP.");
        req.store().list("sibling_otps").remove(sent);
        other.add("parent_id", parent.get("parent_id").deepCopy());
        return Reply.ok(Store.str(other, "stu_name") + " is added to your account.");
    }

    static Object addWithoutOtp(Request req) {
        JsonObject parent = req.store().student(req.intParam("stu_parent_id", -1));
        JsonObject other = studentToAdd(req);
        String refused = refusal(parent, other, req);
        if (refused != null) return Reply.fail(refused);
        JsonObject row = req.store().add("sibling_requests", Reply.without(other, LoginRoutes.PRIVATE));
        row.addProperty("stu_parent_id", parent.get("stu_id").getAsInt());
        row.addProperty("status", "Pending");
        return Reply.ok("Request to add " + Store.str(other, "stu_name") + " is sent to the school.");
    }
}
