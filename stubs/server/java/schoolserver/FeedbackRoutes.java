package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Reported issues and the student's queries: getfeedbackrelation, reportissueV22 (the report
 * form), getstudentfeedback (sent queries: Type All/Replied/NotReplied, NextData = page),
 * FeedbackConversationDetail, StudentReplyToQuery and ChangeReadStatus.
 * Store keys: "relations" (relation_id, relation_name), "report_settings" (otp_required_inner
 * Y/N), "queries" (query_id, stu_id, query, query_sent_by, received_on, reply_status
 * Replied/NotReplied, read_status Y/N, chat: [{reply, reply_by, reply_on}], plus what the form
 * sent). A report from outside the app's login (pagetype OuterIssueForm), or any report when the
 * settings ask for it, is taken only after a code sent to the student's registered number: the
 * code is a row of "leave_otps" (stu_id as the form sent it, mobile_no, otp, verified), which
 * verifyleaveotp (LeaveRoutes) confirms, as the app checks it there.
 */
public class FeedbackRoutes implements Routes {

    static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    static final int PAGE_SIZE = 10;

    @Override
    public void register(SchoolServer server) {
        server.get("getfeedbackrelation", FeedbackRoutes::relations);
        // An outer report sends login_key "0", so the handler checks the key itself.
        server.route("POST", "reportissueV22", FeedbackRoutes::reportIssue, false);
        server.get("getstudentfeedback", FeedbackRoutes::sentQueries);
        server.get("FeedbackConversationDetail", FeedbackRoutes::chat);
        server.post("StudentReplyToQuery", FeedbackRoutes::reply);
        server.post("ChangeReadStatus", FeedbackRoutes::markRead);
    }

    static Object relations(Request req) {
        List<JsonObject> rows = req.store().rows("relations");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", rows.isEmpty() ? "No relation found." : rows.size() + " relation(s).");
        reply.add("data", Reply.list(rows));
        return reply;
    }

    static Object reportIssue(Request req) {
        Store store = req.store();
        boolean inner = LeaveRoutes.text(req, "pagetype").equals("InnerIssueForm");
        JsonObject student;
        if (inner) {
            Integer owner = req.loginStudentId();
            if (owner == null) throw new SchoolServer.HttpError(401, "Unknown login key");
            student = store.student(owner);
        } else {
            String admNo = LeaveRoutes.text(req, "stu_enrollno");
            student = store.find("students", "stu_enrollno", admNo);
            if (student == null) return Reply.fail("No student with admission number " + admNo + " at this school.");
        }
        String issue = LeaveRoutes.text(req, "message");
        if (issue.isEmpty()) return Reply.fail("Describe the issue.");

        int reporterId = req.intParam("stu_id", 0);
        String registered = Store.str(student, "stu_contactno");
        boolean otpNeeded = !inner || Store.str(store.object("report_settings"), "otp_required_inner").equals("Y");
        if (otpNeeded && !takeVerifiedOtp(store, reporterId, registered)) {
            for (JsonObject old : store.where("leave_otps", "stu_id", reporterId)) {
                if (Store.str(old, "mobile_no").equals(registered)) store.list("leave_otps").remove(old);
            }
            JsonObject otp = store.add("leave_otps", new JsonObject());
            otp.addProperty("stu_id", reporterId);
            otp.addProperty("mobile_no", registered);
            otp.addProperty("otp", String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
            otp.addProperty("verified", false);
            JsonObject reply = Reply.ok("An OTP has been sent to " + registered + ".");
            reply.addProperty("otp_sent", "Y");
            reply.addProperty("mobile_no", registered);
            return reply;
        }

        int queryId = store.nextId("queries", "query_id");
        JsonObject query = store.add("queries", new JsonObject());
        query.addProperty("query_id", queryId);
        query.addProperty("stu_id", student.get("stu_id").getAsInt());
        query.addProperty("query", issue);
        String relation = LeaveRoutes.text(req, "relation");
        query.addProperty("query_sent_by", inner ? LeaveRoutes.text(req, "relativename") + " (" + relation + ")"
                : LeaveRoutes.text(req, "stu_name"));
        query.addProperty("received_on", LocalDateTime.now().format(APP_TIME));
        query.addProperty("reply_status", "NotReplied");
        query.addProperty("read_status", "Y");
        query.add("chat", new JsonArray());
        for (String field : new String[]{"pagetype", "stu_email", "mobileno", "schoolname", "from", "deviceIMEI",
                "osVersion", "appVersion", "DeviceMake", "DeviceModel", "AppVersionCode", "ActualMobileNo"}) {
            query.addProperty(field, LeaveRoutes.text(req, field));
        }
        for (Request.Upload upload : req.files("image_file")) query.addProperty("image_file", upload.url);
        JsonObject reply = Reply.ok("Your issue has been reported as query no. " + queryId + ".");
        reply.addProperty("otp_sent", "N");
        reply.addProperty("mobile_no", registered);
        return reply;
    }

    /** Takes a confirmed code for this reporter and number (a code confirms one report). */
    private static boolean takeVerifiedOtp(Store store, int reporterId, String mobileNo) {
        for (JsonObject row : store.where("leave_otps", "stu_id", reporterId)) {
            if (Store.str(row, "mobile_no").equals(mobileNo) && row.get("verified").getAsBoolean()) {
                store.list("leave_otps").remove(row);
                return true;
            }
        }
        return false;
    }

    /** Newest first, filtered by reply status, PAGE_SIZE a page; a page past the end is empty. */
    static Object sentQueries(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String type = LeaveRoutes.text(req, "Type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject query : req.store().where("queries", "stu_id", student.get("stu_id").getAsInt())) {
            if (type.isEmpty() || type.equals("All") || Store.str(query, "reply_status").equals(type)) rows.add(query);
        }
        Collections.reverse(rows);
        int page = Math.max(1, req.intParam("NextData", 1));
        if (rows.isEmpty()) return Reply.fail("No query found.");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(Reply.pick(rows.get(i), "query_id", "query", "query_sent_by", "received_on", "reply_status", "read_status"));
        }
        return Reply.ok(list.size() == 0 ? "No more queries." : rows.size() + " query(ies).", list);
    }

    private static JsonObject queryOf(Request req, JsonObject student) {
        JsonObject query = req.store().find("queries", "query_id", LeaveRoutes.text(req, "QueryId"));
        if (query == null || student == null) return null;
        return Store.str(query, "stu_id").equals(Store.str(student, "stu_id")) ? query : null;
    }

    static Object chat(Request req) {
        JsonObject query = queryOf(req, req.student());
        if (query == null) return Reply.fail("No such query.");
        JsonArray chat = query.getAsJsonArray("chat");
        JsonObject reply = Reply.ok(chat.size() == 0 ? "No reply yet." : chat.size() + " message(s).", chat.deepCopy());
        reply.add("query", query.get("query"));
        return reply;
    }

    /** The app sends no student with a reply: the query's own student is the writer. */
    static Object reply(Request req) {
        JsonObject query = req.store().find("queries", "query_id", LeaveRoutes.text(req, "QueryId"));
        if (query == null) return Reply.fail("No such query.");
        String text = LeaveRoutes.text(req, "Reply");
        if (text.isEmpty()) return Reply.fail("Write a reply.");
        JsonObject message = new JsonObject();
        message.addProperty("reply", text);
        message.addProperty("reply_by", Store.str(req.store().student(query.get("stu_id").getAsInt()), "stu_name"));
        message.addProperty("reply_on", LocalDateTime.now().format(APP_TIME));
        for (Request.Upload upload : req.files("file")) message.addProperty("file", upload.url);
        query.getAsJsonArray("chat").add(message);
        // The school has not answered this message yet.
        query.addProperty("reply_status", "NotReplied");
        return Reply.ok("Reply sent.");
    }

    static Object markRead(Request req) {
        JsonObject query = queryOf(req, req.student());
        if (query == null) return Reply.fail("No such query.");
        query.addProperty("read_status", "Y");
        return Reply.ok("Marked read.");
    }
}
