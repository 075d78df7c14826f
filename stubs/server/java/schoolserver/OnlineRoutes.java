package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Online classes and online exams: the classes of a day for the student's section (by subject and
 * teacher when they are not 0), whether the student may join ("online_join": students kept out,
 * Zoom client offered), meeting join/leave logs (kept in "online_meeting_logs"), the exams of a day,
 * an exam's detail with the teacher's files and the student's submitted answer sheet, and the
 * answer-sheet upload (files kept, rows in "online_exam_sheets"). Subjects and teachers are
 * HomeworkRoutes' studentsubjectsv52 and allteacheridsv52. The store keeps "yyyy-MM-dd"; the class
 * list is asked for with "dd-MM-yyyy", the exams with "yyyy-MM-dd".
 */
public class OnlineRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("getmeetingdetailsv54", OnlineRoutes::classes);
        server.get("joinmeetingstatus", OnlineRoutes::joinStatus);
        server.post("savemeetinglogsv55", OnlineRoutes::saveLog);
        server.get("getuploadedExam", OnlineRoutes::exams);
        server.get("getuploadedExamDetail", OnlineRoutes::examDetail);
        server.post("SubmitUploadedExam", OnlineRoutes::submitSheet);
    }

    /** True when the filter is unset ("", "0") or equals the row's field. */
    static boolean matches(JsonObject row, String field, String filter) {
        return filter == null || filter.isEmpty() || filter.equals("0") || Store.str(row, field).equals(filter);
    }

    private static String subjectName(Store store, JsonObject row) {
        JsonObject subject = store.find("subjects", "subject_id", Store.str(row, "subject_id"));
        return subject == null ? "" : Store.str(subject, "subject_name");
    }

    private static String teacherName(Store store, JsonObject row) {
        JsonObject teacher = store.find("teachers", "teacherid", Store.str(row, "teacherid"));
        return teacher == null ? "" : Store.str(teacher, "teacher_name");
    }

    // ---- classes ----

    static Object classes(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String text = req.param("meetingdate");
        LocalDate day = text == null || text.isEmpty() ? LocalDate.now() : LocalDate.parse(text, Store.APP_DATE);
        JsonArray list = new JsonArray();
        for (JsonObject row : req.store().forSection("online_classes", student)) {
            if (!Store.str(row, "meeting_date").equals(day.toString())) continue;
            if (!matches(row, "subject_id", req.param("subjectid")) || !matches(row, "teacherid", req.param("teacherid"))) continue;
            JsonObject item = Reply.pick(row, "id", "meeting_id", "topic", "start_time", "end_time", "meeting_link", "zoom_link");
            item.addProperty("subject_name", subjectName(req.store(), row));
            item.addProperty("teacher_name", teacherName(req.store(), row));
            list.add(item);
        }
        if (list.size() == 0) return Reply.fail("No online classes on " + day.format(Store.APP_DATE) + ".");
        return Reply.ok(list.size() + " online classes", list);
    }

    static Object joinStatus(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        JsonObject settings = req.store().object("online_join");
        JsonObject data = new JsonObject();
        data.addProperty("IsJoin", Store.listHas(settings, "blocked_student_ids", student.get("stu_id").getAsInt()) ? "N" : "Y");
        data.addProperty("JoinUsingZoomClient", Store.str(settings, "zoom_client"));
        return Reply.ok("Join status", data);
    }

    /** Keeps every field the app sent; isjoin "Y" is a join, isleft "Y" a leave. */
    static Object saveLog(Request req) {
        JsonObject meeting = req.store().find("online_classes", "id", req.param("mid"));
        if (meeting == null || !Store.str(meeting, "meeting_id").equals(req.param("meetingid"))) {
            return Reply.fail("No such meeting.");
        }
        JsonObject log = new JsonObject();
        req.params().forEach(log::addProperty);
        log.addProperty("logged_at", LocalDateTime.now().withNano(0).toString());
        req.store().add("online_meeting_logs", log);
        String what = "Y".equals(req.param("isjoin")) ? "Join" : "Y".equals(req.param("isleft")) ? "Leave" : "Visit";
        return Reply.ok(what + " of meeting " + req.param("meetingid") + " logged");
    }

    // ---- exams ----

    static Object exams(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String day = req.param("ExamDate");
        JsonArray list = new JsonArray();
        for (JsonObject row : req.store().forSection("online_exams", student)) {
            if (!Store.str(row, "exam_date").equals(day) || !matches(row, "subject_id", req.param("SubjectId"))) continue;
            JsonObject item = Reply.pick(row, "exam_name", "exam_date", "exam_time");
            item.addProperty("UploadDetailId", Store.str(row, "UploadDetailId"));
            item.addProperty("subject_name", subjectName(req.store(), row));
            list.add(item);
        }
        if (list.size() == 0) return Reply.fail("No online exams on " + day + ".");
        return Reply.ok(list.size() + " online exams", list);
    }

    /**
     * The app sends no student here; the sheet shown is the one of the student logged in on the
     * device (the one student holding a login key), as the real server knows its session.
     */
    private static int deviceStudent(Request req) {
        List<Integer> loggedIn = new ArrayList<>();
        for (JsonObject student : req.store().rows("students")) {
            int id = student.get("stu_id").getAsInt();
            if (req.server().loginKeyOf(id) != null) loggedIn.add(id);
        }
        return loggedIn.size() == 1 ? loggedIn.get(0) : -1;
    }

    private static JsonObject sheetOf(Store store, String uploadDetailId, int studentId) {
        for (JsonObject row : store.where("online_exam_sheets", "UploadDetailId", uploadDetailId)) {
            if (Store.str(row, "StudentDetailId").equals(String.valueOf(studentId))) return row;
        }
        return null;
    }

    static Object examDetail(Request req) {
        JsonObject exam = req.store().find("online_exams", "UploadDetailId", req.param("UploadDetailId"));
        if (exam == null) return Reply.fail("No such exam.");
        JsonObject sheet = sheetOf(req.store(), Store.str(exam, "UploadDetailId"), deviceStudent(req));
        JsonObject data = Reply.pick(exam, "exam_name", "exam_date", "exam_time", "submission_time", "teacher_remarks");
        data.addProperty("UploadedBy", teacherName(req.store(), exam));
        data.addProperty("ExamDuration", Store.str(exam, "duration"));
        data.addProperty("subject_name", subjectName(req.store(), exam));
        data.addProperty("teacher_uploaded_link", Store.str(exam, "teacher_link"));
        JsonArray teacherFiles = new JsonArray();
        for (JsonElement name : exam.getAsJsonArray("teacher_files")) {
            JsonObject file = new JsonObject();
            file.addProperty("file_name", name.getAsString());
            file.addProperty("file_path", req.baseUrl() + "files/" + name.getAsString());
            teacherFiles.add(file);
        }
        data.add("teacher_uploaded_file", teacherFiles);
        data.addProperty("submitted_remarks", sheet == null ? "" : Store.str(sheet, "remarks"));
        data.addProperty("submitted_on", sheet == null ? "" : Store.str(sheet, "submitted_on"));
        data.addProperty("can_submit", sheet == null ? "Y" : "N");
        data.add("submitted_file", sheet == null ? new JsonArray() : sheet.get("files").deepCopy());
        return Reply.ok(Store.str(exam, "exam_name"), data);
    }

    /** One answer sheet per student and exam; it needs at least one file. */
    static Object submitSheet(Request req) {
        JsonObject exam = req.store().find("online_exams", "UploadDetailId", req.param("UploadDetailId"));
        JsonObject student = req.student();
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "FAIL");
        if (exam == null || student == null) {
            reply.addProperty("message", "No such exam or student.");
        } else if (sheetOf(req.store(), Store.str(exam, "UploadDetailId"), student.get("stu_id").getAsInt()) != null) {
            reply.addProperty("message", "Answer sheet already submitted.");
        } else if (req.files("files").isEmpty()) {
            reply.addProperty("message", "Please attach your answer sheet.");
        } else {
            JsonArray files = new JsonArray();
            for (Request.Upload upload : req.files("files")) {
                JsonObject file = new JsonObject();
                file.addProperty("file_name", upload.fileName);
                file.addProperty("file_path", upload.url);
                files.add(file);
            }
            JsonObject sheet = new JsonObject();
            sheet.addProperty("UploadDetailId", Store.str(exam, "UploadDetailId"));
            sheet.addProperty("StudentDetailId", Store.str(student, "stu_id"));
            sheet.addProperty("submitted_on", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a")));
            sheet.addProperty("remarks", "");
            sheet.add("files", files);
            req.store().add("online_exam_sheets", sheet);
            reply.addProperty("code", "OK");
            reply.addProperty("message", "Answer sheet submitted (" + files.size() + " files).");
        }
        return reply;
    }
}
