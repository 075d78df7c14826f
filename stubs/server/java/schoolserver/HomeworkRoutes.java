package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Homework, notice board and inbox: lists, details (opening one marks it read), notice pins, the
 * student's homework upload and its edit (uploaded files are kept and served back), teachers and
 * subjects of the student's section, and the months of the session.
 * Rows: "homework", "notices" and "inbox" (with optional attachment lists "images", "files",
 * "youtube"); uploads go to "homework_uploads". The app reads dates as "dd-MM-yyyy" (homework,
 * notices) and "yyyy-MM-dd" (inbox); the store keeps "yyyy-MM-dd".
 */
public class HomeworkRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("homeworkv52", HomeworkRoutes::homeworkList);
        server.get("homeworkdetailv56", HomeworkRoutes::homeworkDetail);
        server.post("uploadassignmentv57", HomeworkRoutes::upload);
        server.get("edituploadassignmentv56", HomeworkRoutes::uploadForEdit);
        server.post("updateuploadassignmentv56", HomeworkRoutes::updateUpload);
        server.get("allteacheridsv52", HomeworkRoutes::teachers);
        server.get("studentsubjectsv52", HomeworkRoutes::subjects);
        server.get("noticesv21", HomeworkRoutes::noticeList);
        server.get("noticesdetailv11", HomeworkRoutes::noticeDetail);
        server.post("marknoticepin", HomeworkRoutes::pinNotice);
        server.get("inbox", HomeworkRoutes::inboxList);
        server.get("inboxsenders", HomeworkRoutes::senders);
        server.get("inboxdetailv11", HomeworkRoutes::inboxDetail);
        server.get("deletemsg", HomeworkRoutes::deleteMessage);
        server.get("GetSessionMonthsv52", HomeworkRoutes::sessionMonths);
    }

    // ---- rows ----

    static List<JsonObject> homeworkOf(Store store, JsonObject student) {
        return store.forSection("homework", student);
    }

    static List<JsonObject> noticesOf(Store store, JsonObject student) {
        List<JsonObject> rows = store.forSection("notices", student);
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "notice_date")).reversed());
        return rows;
    }

    static List<JsonObject> messagesOf(Store store, int studentId) {
        List<JsonObject> rows = store.where("inbox", "stu_id", studentId);
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "date")).reversed());
        return rows;
    }

    private static JsonObject byId(List<JsonObject> rows, String field, String id) {
        for (JsonObject row : rows) {
            if (Store.str(row, field).equals(id)) return row;
        }
        return null;
    }

    /** "dd-MM-yyyy" or "yyyy-MM-dd" (the dashboard hands on the store's form); empty is today. */
    private static LocalDate appDate(String text) {
        if (text == null || text.trim().isEmpty()) return LocalDate.now();
        text = text.trim();
        return text.matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(text) : LocalDate.parse(text, Store.APP_DATE);
    }


    /** A list field of the row as [{key: url}], relative names made into this server's file URLs. */
    private static JsonArray links(Request req, JsonObject row, String field, String key) {
        JsonArray out = new JsonArray();
        if (row == null || !row.has(field)) return out;
        for (JsonElement e : row.getAsJsonArray(field)) {
            String link = e.getAsString();
            JsonObject item = new JsonObject();
            item.addProperty(key, link.startsWith("http") ? link : req.baseUrl() + "files/" + link);
            out.add(item);
        }
        return out;
    }

    /** Marks the row read by the student: "inserted" when this is the first time, else "read". */
    private static String markRead(JsonObject row, int studentId) {
        if (Store.listHas(row, "read_by", studentId)) return "read";
        Store.listAdd(row, "read_by", studentId);
        return "inserted";
    }

    private static String senderName(Store store, JsonObject message) {
        JsonObject teacher = store.find("teachers", "teacherid", Store.str(message, "sender_id"));
        return teacher != null ? Store.str(teacher, "teacher_name") : "School Office";
    }

    // ---- homework ----

    private static JsonObject uploadOf(Store store, String homeId, int studentId) {
        for (JsonObject row : store.where("homework_uploads", "home_id", homeId)) {
            if (Store.str(row, "stu_id").equals(String.valueOf(studentId))) return row;
        }
        return null;
    }

    private static String allowUpload(JsonObject homework) {
        String allow = Store.str(homework, "AllowStudentUpload");
        return allow.isEmpty() ? "no" : allow;
    }

    private static void addCommon(JsonObject item, JsonObject hw, int studentId, Request req) {
        item.addProperty("homework_date", Store.appDate(hw, "homework_date"));
        item.addProperty("home_id", hw.get("home_id").getAsInt());
        item.addProperty("homeworkcontent", Store.str(hw, "homeworkcontent"));
        item.add("youtubeurl", links(req, hw, "youtube", "youtubeurl"));
        item.addProperty("duedate", Store.appDate(hw, "duedate"));
        item.addProperty("TeacherName", Store.str(hw, "TeacherName"));
        item.addProperty("subject_Shortname", Store.str(hw, "subject_Shortname"));
        item.addProperty("subject_name", Store.str(hw, "subject_name"));
        item.addProperty("AllowStudentUpload", allowUpload(hw));
        item.addProperty("teacherid", hw.get("teacherid").getAsInt());
        item.addProperty("TeacherRemarks", Store.str(hw, "TeacherRemarks"));
        JsonObject upload = uploadOf(req.store(), Store.str(hw, "home_id"), studentId);
        item.addProperty("StudentRemarks", upload != null ? Store.str(upload, "content") : "");
        String type = Store.str(hw, "HomeworkType");
        item.addProperty("HomeworkType", type.isEmpty() ? "Homework" : type);
        int attachments = (hw.has("images") ? hw.getAsJsonArray("images").size() : 0)
                + (hw.has("files") ? hw.getAsJsonArray("files").size() : 0);
        item.addProperty("attachmentexist", attachments > 0 ? 1 : 0);
    }

    static Object homeworkList(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        LocalDate day = appDate(req.param("home_date"));
        String subject = req.param("subject_id");
        String teacher = req.param("teacherid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hw : homeworkOf(req.store(), student)) {
            if (!Store.str(hw, "homework_date").equals(day.toString())) continue;
            if (subject != null && !subject.equals("0") && !Store.str(hw, "subject_id").equals(subject)) continue;
            if (teacher != null && !teacher.equals("0") && !Store.str(hw, "teacherid").equals(teacher)) continue;
            rows.add(hw);
        }
        List<JsonObject> page = Reply.page(rows, req.intParam("NextData", 1));
        if (rows.isEmpty()) return Reply.fail("No homework for " + day.format(Store.APP_DATE) + ".");
        JsonArray list = new JsonArray();
        for (JsonObject hw : page) {
            JsonObject item = new JsonObject();
            addCommon(item, hw, studentId, req);
            JsonArray images = links(req, hw, "images", "attachmentpath");
            int count = images.size() + (hw.has("files") ? hw.getAsJsonArray("files").size() : 0);
            item.addProperty("attachment", count);
            item.addProperty("attachmentPath", images.size() > 0
                    ? images.get(0).getAsJsonObject().get("attachmentpath").getAsString() : "");
            item.addProperty("attachname", "");
            item.addProperty("homeworkreadstatus", Store.listHas(hw, "read_by", studentId));
            list.add(item);
        }
        JsonObject reply = Reply.ok(page.isEmpty() ? "No more homework." : rows.size() + " homework");
        reply.add("homework_data", list);
        return reply;
    }

    static Object homeworkDetail(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonObject hw = byId(homeworkOf(req.store(), student), "home_id", req.param("home_id"));
        if (hw == null) return Reply.fail("No such homework.");
        JsonObject data = new JsonObject();
        addCommon(data, hw, studentId, req);
        data.add("TeacherAtachmentImages", links(req, hw, "images", "attachmentpath"));
        data.add("TeacherAtachmentFiles", links(req, hw, "files", "attachmentpath"));
        data.addProperty("attachmentPath", data.get("attachmentexist").getAsInt() == 1);
        data.addProperty("attachname", "");
        data.addProperty("readstatus", markRead(hw, studentId));
        data.addProperty("TeacherReamrkTime", "");

        JsonObject upload = uploadOf(req.store(), Store.str(hw, "home_id"), studentId);
        boolean viewed = upload != null && Store.str(upload, "viewed").equals("true");
        data.add("StudentAtachmentImages", links(req, upload, "images", "attachmentpath"));
        data.add("StudentAtachmentFiles", links(req, upload, "files", "attachmentpath"));
        data.add("StudentYoutubeURLs", links(req, upload, "youtube", "youtubeurl"));
        data.addProperty("StudentUploadTime", upload != null ? Store.str(upload, "upload_time") : "");
        data.addProperty("StudentUploadStatus", upload != null ? "Uploaded" : "Not Uploaded");
        data.addProperty("StudentUploadViewStatus", viewed ? "Viewed" : "Not Viewed");
        data.addProperty("ShowEditAssignment", upload != null && !viewed ? "Y" : "N");
        JsonObject reply = Reply.ok("Homework");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject code(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /** Splits the sent files into images and other files (as served URLs) on the row's "images" and "files". */
    private static void addFiles(Request req, JsonObject upload) {
        for (Request.Upload file : req.files("files")) {
            boolean image = file.contentType != null && file.contentType.startsWith("image/");
            upload.getAsJsonArray(image ? "images" : "files").add(file.url);
        }
    }

    private static JsonArray youtube(String commaSeparated) {
        JsonArray list = new JsonArray();
        for (String url : commaSeparated == null ? new String[0] : commaSeparated.split(",")) {
            if (!url.trim().isEmpty()) list.add(url.trim());
        }
        return list;
    }

    /** The homework the upload or edit names, when it is the student's and takes uploads; else null. */
    private static JsonObject uploadable(Request req, JsonObject student) {
        JsonObject hw = byId(homeworkOf(req.store(), student), "home_id", req.param("home_id"));
        return hw != null && allowUpload(hw).equalsIgnoreCase("yes") ? hw : null;
    }

    static Object upload(Request req) {
        JsonObject student = req.student();
        if (student == null) return code("ERROR", "No such student.");
        JsonObject hw = uploadable(req, student);
        if (hw == null) return code("ERROR", "This homework does not take uploads.");
        int studentId = student.get("stu_id").getAsInt();
        if (uploadOf(req.store(), Store.str(hw, "home_id"), studentId) != null)
            return code("ERROR", "The assignment is already uploaded; edit it instead.");
        if (req.files("files").isEmpty()) return code("ERROR", "Please attach your assignment.");
        JsonObject upload = new JsonObject();
        upload.addProperty("home_id", hw.get("home_id").getAsInt());
        upload.addProperty("stu_id", studentId);
        upload.addProperty("content", req.param("Content"));
        upload.add("images", new JsonArray());
        upload.add("files", new JsonArray());
        addFiles(req, upload);
        upload.add("youtube", youtube(req.param("YoutubeURL")));
        upload.addProperty("upload_time", LocalDateTime.now().format(Store.APP_TIME));
        upload.addProperty("viewed", "false");
        req.store().add("homework_uploads", upload);
        return code("OK", "Assignment uploaded.");
    }

    static Object uploadForEdit(Request req) {
        JsonObject student = req.student();
        if (student == null) return code("ERROR", "No such student.");
        JsonObject hw = byId(homeworkOf(req.store(), student), "home_id", req.param("home_id"));
        JsonObject upload = hw == null ? null : uploadOf(req.store(), Store.str(hw, "home_id"), student.get("stu_id").getAsInt());
        if (upload == null) return code("ERROR", "No uploaded assignment to edit.");
        if (Store.str(upload, "viewed").equals("true")) return code("ERROR", "The teacher has viewed this assignment.");
        JsonObject data = new JsonObject();
        data.addProperty("home_id", hw.get("home_id").getAsInt());
        data.addProperty("subject_name", Store.str(hw, "subject_name"));
        data.addProperty("content", Store.str(upload, "content"));
        JsonArray attachments = links(req, upload, "images", "attachmentpath");
        attachments.addAll(links(req, upload, "files", "attachmentpath"));
        data.add("attachment", attachments);
        data.add("youtube_urls", links(req, upload, "youtube", "youtubeurl"));
        JsonObject reply = code("OK", "Assignment");
        reply.add("data", data);
        return reply;
    }

    /**
     * Keeps the uploaded files named in ExistingAttachment (a JSON list of {attachmentpath}, or
     * empty for none), adds the sent files, and replaces the text and the YouTube links.
     */
    static Object updateUpload(Request req) {
        JsonObject student = req.student();
        if (student == null) return code("ERROR", "No such student.");
        JsonObject hw = uploadable(req, student);
        JsonObject upload = hw == null ? null : uploadOf(req.store(), Store.str(hw, "home_id"), student.get("stu_id").getAsInt());
        if (upload == null) return code("ERROR", "No uploaded assignment to edit.");
        if (Store.str(upload, "viewed").equals("true")) return code("ERROR", "The teacher has viewed this assignment.");
        List<String> kept = new ArrayList<>();
        String existing = req.param("ExistingAttachment");
        if (existing != null && !existing.trim().isEmpty()) {
            for (JsonElement e : SchoolServer.GSON.fromJson(existing, JsonArray.class)) {
                kept.add(Store.str(e.getAsJsonObject(), "attachmentpath"));
            }
        }
        JsonObject attachments = new JsonObject();
        for (String field : new String[]{"images", "files"}) {
            JsonArray left = new JsonArray();
            for (JsonElement e : upload.getAsJsonArray(field)) {
                if (kept.contains(e.getAsString())) left.add(e);
            }
            attachments.add(field, left);
        }
        addFiles(req, attachments);
        if (attachments.getAsJsonArray("images").size() + attachments.getAsJsonArray("files").size() == 0)
            return code("ERROR", "Please attach your files before re-uploading your Assignment.");
        upload.add("images", attachments.get("images"));
        upload.add("files", attachments.get("files"));
        upload.addProperty("content", req.param("Content"));
        upload.add("youtube", youtube(req.param("YoutubeURL")));
        upload.addProperty("upload_time", LocalDateTime.now().format(Store.APP_TIME));
        return code("OK", "Assignment updated.");
    }

    static Object teachers(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String section = Store.str(student, "stu_section_id");
        JsonArray list = new JsonArray();
        for (JsonObject teacher : req.store().rows("teachers")) {
            if (!Store.listHas(teacher, "section_ids", section)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("teacherid", teacher.get("teacherid").getAsInt());
            item.addProperty("teachername", Store.str(teacher, "teacher_name"));
            list.add(item);
        }
        return list.size() == 0 ? Reply.fail("No teachers.") : Reply.ok(list.size() + " teachers", list);
    }

    /** The subjects taught in the student's section, by the teacher when teacherid is not 0 or empty. */
    static Object subjects(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String section = Store.str(student, "stu_section_id");
        String teacherId = req.param("teacherid");
        List<String> ids = new ArrayList<>();
        for (JsonObject teacher : req.store().rows("teachers")) {
            if (!Store.listHas(teacher, "section_ids", section)) continue;
            if (!OnlineRoutes.matches(teacher, "teacherid", teacherId)) continue;
            for (JsonElement id : teacher.getAsJsonArray("subject_ids")) {
                if (!ids.contains(id.getAsString())) ids.add(id.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject subject : req.store().rows("subjects")) {
            if (!ids.contains(Store.str(subject, "subject_id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("subjectid", subject.get("subject_id").getAsInt());
            item.addProperty("subjectname", Store.str(subject, "subject_name"));
            list.add(item);
        }
        return list.size() == 0 ? Reply.fail("No subjects.") : Reply.ok(list.size() + " subjects", list);
    }

    // ---- notices ----

    static Object noticeList(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        List<JsonObject> rows = noticesOf(req.store(), student);
        if (rows.isEmpty()) return Reply.fail("No notices.");
        List<JsonObject> page = Reply.page(rows, req.intParam("NextData", 1));
        JsonArray list = new JsonArray();
        for (JsonObject notice : page) {
            JsonObject item = Reply.pick(notice, "id", "notice_heading", "notice_detail");
            item.addProperty("notice_date", Store.appDate(notice, "notice_date"));
            item.addProperty("favorite", Store.listHas(notice, "pinned_by", studentId));
            item.addProperty("readstatus", Store.listHas(notice, "read_by", studentId));
            list.add(item);
        }
        JsonObject reply = Reply.ok(page.isEmpty() ? "No more notices." : rows.size() + " notices");
        reply.add("notification_data", list);
        return reply;
    }

    static Object noticeDetail(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        JsonObject notice = byId(noticesOf(req.store(), student), "id", req.param("id"));
        if (notice == null) return Reply.fail("No such notice.");
        JsonObject data = Reply.pick(notice, "id", "notice_heading", "notice_detail");
        data.addProperty("notice_date", Store.appDate(notice, "notice_date"));
        String postedBy = Store.str(notice, "posted_by");
        data.addProperty("posted_by", postedBy.isEmpty() ? "School Office" : postedBy);
        data.addProperty("readstatus", markRead(notice, student.get("stu_id").getAsInt()));
        data.add("images", links(req, notice, "images", "attachmentpath"));
        data.add("files", links(req, notice, "files", "attachmentpath"));
        data.add("youtubeurl", links(req, notice, "youtube", "youtubeurl"));
        return Reply.ok("Notice", data);
    }

    /** Pins the notice for the student, or unpins it when it was pinned. */
    static Object pinNotice(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonObject notice = byId(noticesOf(req.store(), student), "id", req.param("notice_id"));
        if (notice == null) return Reply.fail("No such notice.");
        if (Store.listHas(notice, "pinned_by", studentId)) {
            JsonArray left = new JsonArray();
            for (JsonElement e : notice.getAsJsonArray("pinned_by")) {
                if (e.getAsInt() != studentId) left.add(e);
            }
            notice.add("pinned_by", left);
            return Reply.ok("Notice unpinned.");
        }
        Store.listAdd(notice, "pinned_by", studentId);
        return Reply.ok("Notice pinned.");
    }

    // ---- inbox ----

    static Object inboxList(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        String sender = req.param("senderid");
        String month = req.param("filtermonth");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : messagesOf(req.store(), studentId)) {
            if (sender != null && !sender.equals("0") && !Store.str(message, "sender_id").equals(sender)) continue;
            if (month != null && !month.equals("0")
                    && LocalDate.parse(Store.str(message, "date")).getMonthValue() != Integer.parseInt(month)) continue;
            rows.add(message);
        }
        if (rows.isEmpty()) return Reply.fail("No messages.");
        JsonArray list = new JsonArray();
        for (JsonObject message : Reply.page(rows, req.intParam("pageno", 1))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", message.get("message_id").getAsInt());
            item.addProperty("role", senderName(req.store(), message));
            item.addProperty("subject", Store.str(message, "message_title"));
            item.addProperty("addedon", Store.str(message, "date"));
            item.addProperty("readstatus", Store.listHas(message, "read_by", studentId));
            list.add(item);
        }
        return Reply.ok(rows.size() + " messages", list);
    }

    static Object senders(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject message : messagesOf(req.store(), student.get("stu_id").getAsInt())) {
            String id = Store.str(message, "sender_id");
            if (seen.contains(id)) continue;
            seen.add(id);
            JsonObject item = new JsonObject();
            item.addProperty("senderid", Integer.parseInt(id));
            item.addProperty("sendername", senderName(req.store(), message));
            list.add(item);
        }
        return list.size() == 0 ? Reply.fail("No senders.") : Reply.ok(list.size() + " senders", list);
    }

    static Object inboxDetail(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonObject message = byId(messagesOf(req.store(), studentId), "message_id", req.param("message_id"));
        if (message == null) return Reply.fail("No such message.");
        JsonObject data = new JsonObject();
        data.addProperty("id", message.get("message_id").getAsInt());
        data.addProperty("role", senderName(req.store(), message));
        data.addProperty("subject", Store.str(message, "message_title"));
        data.addProperty("addedon", Store.str(message, "date"));
        data.addProperty("message_body", Store.str(message, "message_body"));
        data.addProperty("readstatus", markRead(message, studentId));
        data.add("images", links(req, message, "images", "attachmentpath"));
        data.add("files", links(req, message, "files", "attachmentpath"));
        data.add("youtubeurl", links(req, message, "youtube", "youtubeurl"));
        return Reply.ok("Message", data);
    }

    static Object deleteMessage(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        JsonObject message = byId(messagesOf(req.store(), student.get("stu_id").getAsInt()), "message_id", req.param("message_id"));
        if (message == null) return Reply.fail("No such message.");
        req.store().list("inbox").remove(message);
        return Reply.ok("Message deleted.");
    }

    /**
     * The months of the session named like "2025-2026" (April to March), up to the month of
     * CurrentDate when that falls inside the session.
     */
    static Object sessionMonths(Request req) {
        JsonObject session = req.store().find("sessions", "session_id", req.param("sessionid"));
        if (session == null) return Reply.fail("No such session.");
        YearMonth first = YearMonth.of(Integer.parseInt(Store.str(session, "session_name").substring(0, 4)), 4);
        YearMonth last = first.plusMonths(11);
        YearMonth now = YearMonth.from(appDate(req.param("CurrentDate")));
        if (!now.isBefore(first) && !now.isAfter(last)) last = now;
        JsonArray list = new JsonArray();
        for (YearMonth m = first; !m.isAfter(last); m = m.plusMonths(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("monthid", m.getMonthValue());
            item.addProperty("monthname", m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + m.getYear());
            list.add(item);
        }
        return Reply.ok(list.size() + " months", list);
    }
}
