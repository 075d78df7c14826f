package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reported issues and the student's queries: getfeedbackrelation, reportissueV22 (the report
 * form), getstudentfeedback (sent queries: Type All/Replied/NotReplied, NextData = page),
 * FeedbackConversationDetail, StudentReplyToQuery and ChangeReadStatus.
 * Store keys: "relations" (relation_id, relation_name), "report_settings" (otp_required_inner
 * Y/N), "queries" (query_id, stu_id, query, query_sent_by, received_on, reply_status
 * Replied/NotReplied, read_status Y/N, chat: [{reply, reply_by, reply_on}], plus what the form
 * sent). A report from outside the app's login (pagetype OuterIssueForm), or any report when the
 * settings ask for it, is taken only after a code sent to the student's registered number: the
 * code (Otp, kind "report", stu_id as the form sent it) is a row of "leave_otps", which
 * verifyleaveotp (LeaveRoutes) confirms, as the app checks it there.
 */
public class FeedbackRoutes implements Routes {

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
        boolean inner = req.text("pagetype").equals("InnerIssueForm");
        JsonObject student;
        if (inner) {
            Integer owner = req.loginStudentId();
            if (owner == null) throw new SchoolServer.HttpError(401, "Unknown login key");
            student = store.student(owner);
        } else {
            String admNo = req.text("stu_enrollno");
            student = store.find("students", "stu_enrollno", admNo);
            if (student == null) return Reply.fail("No student with admission number " + admNo + " at this school.");
        }
        String issue = req.text("message");
        if (issue.isEmpty()) return Reply.fail("Describe the issue.");

        int reporterId = req.intParam("stu_id", 0);
        String registered = Store.str(student, "stu_contactno");
        boolean otpNeeded = !inner || Store.str(store.object("report_settings"), "otp_required_inner").equals("Y");
        if (otpNeeded && !Otp.take(store, "leave_otps", "report", reporterId, registered)) {
            Otp.send(store, "leave_otps", "report", reporterId, registered);
            return Otp.sentReply(registered);
        }

        int queryId = store.nextId("queries", "query_id");
        JsonObject query = store.add("queries", new JsonObject());
        query.addProperty("query_id", queryId);
        query.addProperty("stu_id", student.get("stu_id").getAsInt());
        query.addProperty("query", issue);
        String relation = req.text("relation");
        query.addProperty("query_sent_by", inner ? req.text("relativename") + " (" + relation + ")"
                : req.text("stu_name"));
        query.addProperty("received_on", LocalDateTime.now().format(Store.APP_TIME));
        query.addProperty("reply_status", "NotReplied");
        query.addProperty("read_status", "Y");
        query.add("chat", new JsonArray());
        for (String field : new String[]{"pagetype", "stu_email", "mobileno", "schoolname", "from", "deviceIMEI",
                "osVersion", "appVersion", "DeviceMake", "DeviceModel", "AppVersionCode", "ActualMobileNo"}) {
            query.addProperty(field, req.text(field));
        }
        for (Request.Upload upload : req.files("image_file")) query.addProperty("image_file", upload.url);
        JsonObject reply = Reply.ok("Your issue has been reported as query no. " + queryId + ".");
        reply.addProperty("otp_sent", "N");
        reply.addProperty("mobile_no", registered);
        return reply;
    }

    /** Newest first, filtered by reply status, a page at a time; a page past the end is empty. */
    static Object sentQueries(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String type = req.text("Type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject query : req.store().where("queries", "stu_id", student.get("stu_id").getAsInt())) {
            if (type.isEmpty() || type.equals("All") || Store.str(query, "reply_status").equals(type)) rows.add(query);
        }
        Collections.reverse(rows);
        if (rows.isEmpty()) return Reply.fail("No query found.");
        JsonArray list = new JsonArray();
        for (JsonObject query : Reply.page(rows, req.intParam("NextData", 1))) {
            list.add(Reply.pick(query, "query_id", "query", "query_sent_by", "received_on", "reply_status", "read_status"));
        }
        return Reply.ok(list.size() == 0 ? "No more queries." : rows.size() + " query(ies).", list);
    }

    private static JsonObject queryOf(Request req, JsonObject student) {
        JsonObject query = req.store().find("queries", "query_id", req.text("QueryId"));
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
        JsonObject query = req.store().find("queries", "query_id", req.text("QueryId"));
        if (query == null) return Reply.fail("No such query.");
        String text = req.text("Reply");
        if (text.isEmpty()) return Reply.fail("Write a reply.");
        JsonObject message = new JsonObject();
        message.addProperty("reply", text);
        message.addProperty("reply_by", Store.str(req.store().student(query.get("stu_id").getAsInt()), "stu_name"));
        message.addProperty("reply_on", LocalDateTime.now().format(Store.APP_TIME));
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
