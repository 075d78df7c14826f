/*
 * Registers the paths for results, discipline and the calendar. Each handler reads the rows named
 * above from the store through the request and answers with a Reply envelope; the report-card
 * handler writes its PDFs into the files folder on every call. Marks are matched by exam and by
 * stu_id compared as text. A student's rank counts the other students with a strictly higher
 * obtained total. Calendar rows are grouped by the YearMonth of their yyyy-MM-dd date.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Date sheet, time tables, unit exam results, report cards (PDFs written into the server's files
 * folder from the marks), toppers, discipline and the school calendar. Store keys: "datesheet" and
 * "timetable" (rows per section_id), "unit_exams" (exam_id, exam_name, stu_class), "unit_marks"
 * (exam_id, stu_id, subjectname, marksobt, maxmarks), "discipline" (stu_id, date yyyy-MM-dd, type
 * positive/negative, parameter, points, remark), "events" (date yyyy-MM-dd, title); holidays are
 * the "holidays" rows the dashboard also reads.
 */
public class ResultsRoutes implements Routes {

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);

    @Override
    public void register(SchoolServer server) {
        server.get("datesheet", req -> sectionRows(req, "datesheet", "datesheet", sectionOf(req), "No date sheet yet."));
        server.get("timetable", req -> sectionRows(req, "timetable", "timetables", sectionOf(req), "No time table yet."));
        server.get("gettimetable", req -> sectionRows(req, "timetable", "data", req.param("SectionId"), "No time table yet."));
        server.get("unitestlist", ResultsRoutes::exams);
        server.get("unitestlistresult", ResultsRoutes::result);
        server.get("resultpdf", ResultsRoutes::reportCards);
        server.get("topper", ResultsRoutes::toppers);
        server.get("mydisciplinescore", ResultsRoutes::disciplineScore);
        server.get("mydisciplineparameter", ResultsRoutes::disciplineEntries);
        server.get("getholidayslist_v1", req -> monthRows(req, "holidays", YearMonth.from(LocalDate.parse(req.param("date"))), "holiday"));
        server.get("studentholidays", req -> monthRows(req, "events", YearMonth.parse(req.param("MonthId")), "event"));
        server.get("getholidayslistmonthwise", ResultsRoutes::monthCounts);
    }

    private static String sectionOf(Request req) {
        JsonObject student = req.student();
        return student == null ? "" : Store.str(student, "stu_section_id");
    }

    private static Object sectionRows(Request req, String key, String replyKey, String sectionId, String none) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : req.store().where(key, "section_id", sectionId)) rows.add(Reply.without(row, "section_id"));
        JsonObject reply = rows.size() == 0 ? Reply.fail(none) : Reply.ok(rows.size() + " row(s).");
        reply.add(replyKey, rows);
        return reply;
    }

    // ---- results ----

    private static List<JsonObject> marks(Request req, Object examId, Object studentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store().where("unit_marks", "exam_id", examId)) {
            if (Store.str(row, "stu_id").equals(String.valueOf(studentId))) rows.add(row);
        }
        return rows;
    }

    private static float sum(List<JsonObject> rows, String field) {
        float total = 0;
        for (JsonObject row : rows) total += row.get(field).getAsFloat();
        return total;
    }

    private static float percent(float obtained, float maximum) {
        return maximum == 0 ? 0 : Math.round(obtained * 10000 / maximum) / 100f;
    }

    /** The exams of the student's class that have the student's marks. */
    private static List<JsonObject> examsOf(Request req, JsonObject student) {
        List<JsonObject> exams = new ArrayList<>();
        for (JsonObject exam : req.store().where("unit_exams", "stu_class", Store.str(student, "stu_class"))) {
            if (!marks(req, Store.str(exam, "exam_id"), student.get("stu_id")).isEmpty()) exams.add(exam);
        }
        return exams;
    }

    static Object exams(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        JsonArray list = new JsonArray();
        for (JsonObject exam : examsOf(req, student)) list.add(Reply.pick(exam, "exam_id", "exam_name"));
        JsonObject reply = list.size() == 0 ? Reply.fail("No result declared yet.") : Reply.ok(list.size() + " exam(s).");
        reply.add("exam_data", list);
        return reply;
    }

    /** The student's marks in one exam, totals, percentage and rank among the exam's students. */
    static JsonObject resultData(Request req, String examId, int studentId) {
        List<JsonObject> rows = marks(req, examId, studentId);
        if (rows.isEmpty()) return null;
        float obtained = sum(rows, "marksobt"), maximum = sum(rows, "maxmarks");
        int rank = 1;
        List<String> others = new ArrayList<>();
        for (JsonObject row : req.store().where("unit_marks", "exam_id", examId)) {
            String other = Store.str(row, "stu_id");
            if (!others.contains(other) && !other.equals(String.valueOf(studentId))) {
                others.add(other);
                if (sum(marks(req, examId, other), "marksobt") > obtained) rank++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rank", rank);
        data.addProperty("total_maxmarks", maximum);
        data.addProperty("total_obtmarks", obtained);
        data.addProperty("total_percentages", percent(obtained, maximum));
        JsonArray output = new JsonArray();
        for (JsonObject row : rows) output.add(Reply.pick(row, "subjectname", "marksobt", "maxmarks"));
        data.add("output_data", output);
        return data;
    }

    static Object result(Request req) {
        JsonObject data = resultData(req, req.param("examid"), req.studentId());
        return data == null ? Reply.fail("No result for this exam.") : Reply.ok("Result", data);
    }

    /** One PDF per exam with results, written from the marks at each request. */
    static Object reportCards(Request req) throws IOException {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonArray cards = new JsonArray();
        for (JsonObject exam : examsOf(req, student)) {
            JsonObject data = resultData(req, Store.str(exam, "exam_id"), studentId);
            List<String> lines = new ArrayList<>();
            lines.add(Store.str(req.store().school(), "school_name"));
            lines.add("Report card: " + Store.str(exam, "exam_name"));
            lines.add(Store.str(student, "stu_name") + ", class " + Store.str(student, "stu_class") + "-"
                    + Store.str(student, "stu_Section") + ", roll no. " + Store.str(student, "stu_rollno"));
            for (int i = 0; i < data.getAsJsonArray("output_data").size(); i++) {
                JsonObject row = data.getAsJsonArray("output_data").get(i).getAsJsonObject();
                lines.add(Store.str(row, "subjectname") + ": " + Store.str(row, "marksobt") + " / " + Store.str(row, "maxmarks"));
            }
            lines.add("Total: " + Store.str(data, "total_obtmarks") + " / " + Store.str(data, "total_maxmarks")
                    + " (" + Store.str(data, "total_percentages") + "%)");
            lines.add("Class rank: " + Store.str(data, "rank"));
            String name = "report-card-" + studentId + "-" + Store.str(exam, "exam_id") + ".pdf";
            Files.write(new File(req.server().filesDir(), name).toPath(), Pdf.of(Collections.singletonList(lines)));
            JsonObject card = new JsonObject();
            card.addProperty("exam_name", Store.str(exam, "exam_name"));
            card.addProperty("pdf_url", req.baseUrl() + "files/" + name);
            cards.add(card);
        }
        return cards.size() == 0 ? Reply.fail("No report card yet.") : Reply.ok(cards.size() + " report card(s).", cards);
    }

    /** The three best students of a class (and session) by their percentage over all exams. */
    static Object toppers(Request req) {
        String classId = req.param("class_id");
        String sessionId = req.param("session_id");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject student : req.store().where("students", "stu_class", classId)) {
            if (!"0".equals(sessionId) && !Store.str(student, "session_id").equals(sessionId)) continue;
            List<JsonObject> rows = req.store().where("unit_marks", "stu_id", student.get("stu_id").getAsInt());
            if (rows.isEmpty()) continue;
            JsonObject topper = new JsonObject();
            topper.addProperty("stu_name", Store.str(student, "stu_name"));
            topper.addProperty("stu_class", Store.str(student, "stu_class"));
            topper.addProperty("stu_section", Store.str(student, "stu_Section"));
            topper.addProperty("percentage", percent(sum(rows, "marksobt"), sum(rows, "maxmarks")));
            ranked.add(topper);
        }
        ranked.sort(Comparator.comparing((JsonObject t) -> t.get("percentage").getAsFloat()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(3, ranked.size()); i++) {
            ranked.get(i).addProperty("rank", i + 1);
            list.add(ranked.get(i));
        }
        return list.size() == 0 ? Reply.fail("No toppers for class " + classId + " yet.") : Reply.ok("Toppers of class " + classId + ".", list);
    }

    // ---- discipline ----

    private static int points(List<JsonObject> rows, String type) {
        int total = 0;
        for (JsonObject row : rows) {
            if (Store.str(row, "type").equals(type)) total += row.get("points").getAsInt();
        }
        return total;
    }

    static Object disciplineScore(Request req) {
        List<JsonObject> rows = req.store().where("discipline", "stu_id", req.studentId());
        int positive = points(rows, "positive"), negative = points(rows, "negative");
        JsonObject reply = Reply.ok("Discipline score.");
        reply.addProperty("positive_points", positive);
        reply.addProperty("negative_points", negative);
        reply.addProperty("score", positive - negative);
        return reply;
    }

    /** Entries of one type, newest first, a page at a time (nextdata = page number from 0). */
    static Object disciplineEntries(Request req) {
        String type = req.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store().where("discipline", "stu_id", req.studentId())) {
            if (Store.str(row, "type").equals(type)) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject entry : Reply.page(rows, req.intParam("nextdata", 0) + 1)) {
            JsonObject row = Reply.pick(entry, "parameter", "points", "remark");
            row.addProperty("date", Store.appDate(entry, "date"));
            list.add(row);
        }
        return list.size() == 0 ? Reply.fail("No " + type + " entry.") : Reply.ok(rows.size() + " " + type + " entries.", list);
    }

    // ---- calendar ----

    private static List<JsonObject> inMonth(Request req, String key, YearMonth month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store().rows(key)) {
            if (YearMonth.from(LocalDate.parse(Store.str(row, "date"))).equals(month)) rows.add(row);
        }
        rows.sort(Comparator.comparing((Function<JsonObject, String>) r -> Store.str(r, "date")));
        return rows;
    }

    private static Object monthRows(Request req, String key, YearMonth month, String what) {
        JsonArray list = new JsonArray();
        for (JsonObject row : inMonth(req, key, month)) {
            JsonObject day = new JsonObject();
            day.addProperty("date", Store.appDate(row, "date"));
            day.addProperty("title", Store.str(row, "title"));
            list.add(day);
        }
        return list.size() == 0 ? Reply.fail("No " + what + " in " + month.format(MONTH) + ".")
                : Reply.ok(list.size() + " " + what + "(s) in " + month.format(MONTH) + ".", list);
    }

    /** Holiday and event counts of each month of the date's year that has any. */
    static Object monthCounts(Request req) {
        int year = LocalDate.parse(req.param("date")).getYear();
        JsonArray list = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            YearMonth month = YearMonth.of(year, m);
            int holidays = inMonth(req, "holidays", month).size(), events = inMonth(req, "events", month).size();
            if (holidays + events == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("month_name", month.format(MONTH));
            row.addProperty("holidays", holidays);
            row.addProperty("events", events);
            list.add(row);
        }
        return list.size() == 0 ? Reply.fail("No holiday or event in " + year + ".") : Reply.ok("Holidays and events of " + year + ".", list);
    }
}
