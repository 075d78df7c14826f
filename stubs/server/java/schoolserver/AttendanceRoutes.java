package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Attendance, computed from the store's day records ("attendance": stu_id, date yyyy-MM-dd,
 * status Present/Absent/Leave, optional remark) and period records ("periodic_attendance": stu_id,
 * date, period, subject_id, status). Paths: attendance (months with day counts), attendancedetail
 * (one month's days and totals), attendancemonth, periodicattendancedate,
 * periodicattendanceoverallsubject, periodicattendanceoverallsubjectdate and
 * dashboardsubjectperiodicattendance (periods by month, subject and day). Dates the app sends and
 * reads are dd-MM-yyyy.
 */
public class AttendanceRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("attendance", AttendanceRoutes::months);
        server.get("attendancedetail", AttendanceRoutes::monthDetail);
        server.get("attendancemonth", AttendanceRoutes::periodicMonths);
        server.get("periodicattendancedate", AttendanceRoutes::periodicMonthDetail);
        server.get("periodicattendanceoverallsubject", AttendanceRoutes::periodicSubjects);
        server.get("periodicattendanceoverallsubjectdate", AttendanceRoutes::periodicSubjectDetail);
        server.get("dashboardsubjectperiodicattendance", AttendanceRoutes::periodicDay);
    }

    /** The student's rows of a list, oldest first (then by period). */
    private static List<JsonObject> records(Request req, String key, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store().where(key, "stu_id", req.studentId())) {
            if (filter.test(row)) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "date"))
                .thenComparing(r -> r.has("period") ? r.get("period").getAsInt() : 0));
        return rows;
    }

    private static LocalDate date(JsonObject row) {
        return LocalDate.parse(Store.str(row, "date"));
    }

    private static String shortMonth(LocalDate d) {
        return d.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    private static Predicate<JsonObject> inMonth(Request req, String monthKey, String yearKey) {
        int month = req.intParam(monthKey, -1);
        int year = req.intParam(yearKey, -1);
        return r -> date(r).getMonthValue() == month && date(r).getYear() == year;
    }

    /** Rows grouped by year-month, in date order. */
    private static Map<String, List<JsonObject>> byMonth(List<JsonObject> rows) {
        Map<String, List<JsonObject>> months = new TreeMap<>();
        for (JsonObject row : rows) {
            months.computeIfAbsent(Store.str(row, "date").substring(0, 7), k -> new ArrayList<>()).add(row);
        }
        return months;
    }

    /** Present, absent and leave counts of the rows. */
    private static int[] counts(List<JsonObject> rows) {
        int[] c = new int[3];
        for (JsonObject row : rows) {
            String status = Store.str(row, "status");
            if (status.equalsIgnoreCase("Present")) c[0]++;
            else if (status.equalsIgnoreCase("Absent")) c[1]++;
            else if (status.equalsIgnoreCase("Leave")) c[2]++;
        }
        return c;
    }

    /** Share of the total in percent, one decimal. */
    static float percent(int part, int total) {
        return total == 0 ? 0f : Math.round(part * 1000f / total) / 10f;
    }

    /** The day-count keys of attendanceModel.GraphData / OverallAttData. */
    private static JsonObject totals(List<JsonObject> rows) {
        int[] c = counts(rows);
        JsonObject t = new JsonObject();
        t.addProperty("present_percent", percent(c[0], rows.size()));
        t.addProperty("absent_percent", percent(c[1], rows.size()));
        t.addProperty("leave_percent", percent(c[2], rows.size()));
        t.addProperty("presentdays", c[0]);
        t.addProperty("absentdays", c[1]);
        t.addProperty("leavedays", c[2]);
        t.addProperty("totaldays", rows.size());
        t.addProperty("totaldpercentage", percent(c[0], rows.size()));
        return t;
    }

    static Object months(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        List<JsonObject> rows = records(req, "attendance", r -> true);
        JsonArray months = new JsonArray();
        for (List<JsonObject> month : byMonth(rows).values()) {
            LocalDate d = date(month.get(0));
            JsonObject m = totals(month);
            m.addProperty("month", shortMonth(d));
            m.addProperty("year_id", String.valueOf(d.getYear()));
            months.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("attendance_data", months);
        data.add("overall_data", totals(rows));
        return Reply.ok(rows.isEmpty() ? "No attendance has been marked yet." : "Attendance", data);
    }

    static Object monthDetail(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        List<JsonObject> rows = records(req, "attendance", inMonth(req, "monthid", "yearid"));
        if (rows.isEmpty()) {
            int month = req.intParam("monthid", 0);
            String name = month >= 1 && month <= 12 ? shortMonth(LocalDate.of(2000, month, 1)) : req.param("monthid");
            return Reply.fail("No attendance marked for " + name + " " + req.param("yearid") + ".");
        }
        LocalDate first = date(rows.get(0));
        JsonArray days = new JsonArray();
        for (JsonObject row : rows) {
            LocalDate d = date(row);
            JsonObject day = new JsonObject();
            day.addProperty("showdate", d.format(Store.APP_DATE));
            day.addProperty("showday", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            day.addProperty("showstatus", Store.str(row, "status"));
            day.addProperty("desc", Store.str(row, "remark"));
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.addProperty("month", shortMonth(first) + "-" + first.getYear());
        data.add("attendance_list", days);
        data.add("graph_data", totals(rows));
        return Reply.ok("Attendance of " + shortMonth(first) + " " + first.getYear(), data);
    }

    // ---- periodic attendance ----

    /** The period-count keys of PeriodicAttMonthData / PeriodicAttSubjectData. */
    private static JsonObject periodTotals(List<JsonObject> rows) {
        int[] c = counts(rows);
        JsonObject t = new JsonObject();
        t.addProperty("total_periods", rows.size());
        t.addProperty("present_periods", c[0]);
        t.addProperty("absent_periods", c[1]);
        t.addProperty("leave_periods", c[2]);
        t.addProperty("percentage", percent(c[0], rows.size()));
        return t;
    }

    private static String subjectName(Request req, JsonObject row) {
        return Store.str(req.store().find("subjects", "subject_id", Store.str(row, "subject_id")), "subject_name");
    }

    /** PeriodicAttDetail rows, or a failure with the message when there are none. */
    private static Object periods(Request req, List<JsonObject> rows, String message) {
        if (rows.isEmpty()) return Reply.fail("No periods marked " + message + ".");
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject p = new JsonObject();
            p.addProperty("date", Store.appDate(row, "date"));
            p.addProperty("period", "Period " + Store.str(row, "period"));
            p.addProperty("subject_name", subjectName(req, row));
            p.addProperty("status", Store.str(row, "status"));
            list.add(p);
        }
        return Reply.ok("Periods " + message, list);
    }

    static Object periodicMonths(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        Map<String, List<JsonObject>> months = byMonth(records(req, "periodic_attendance", r -> true));
        if (months.isEmpty()) return Reply.fail("No periodic attendance marked yet.");
        JsonArray list = new JsonArray();
        for (List<JsonObject> month : months.values()) {
            LocalDate d = date(month.get(0));
            JsonObject m = periodTotals(month);
            m.addProperty("month", shortMonth(d));
            m.addProperty("month_id", String.valueOf(d.getMonthValue()));
            m.addProperty("year_id", String.valueOf(d.getYear()));
            list.add(m);
        }
        return Reply.ok("Periodic attendance by month", list);
    }

    static Object periodicMonthDetail(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        return periods(req, records(req, "periodic_attendance", inMonth(req, "MonthId", "YearId")),
                "in month " + req.param("MonthId") + " of " + req.param("YearId"));
    }

    static Object periodicSubjects(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        Map<Integer, List<JsonObject>> subjects = new TreeMap<>();
        for (JsonObject row : records(req, "periodic_attendance", r -> true)) {
            subjects.computeIfAbsent(row.get("subject_id").getAsInt(), k -> new ArrayList<>()).add(row);
        }
        if (subjects.isEmpty()) return Reply.fail("No periodic attendance marked yet.");
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : subjects.entrySet()) {
            List<JsonObject> rows = e.getValue();
            JsonObject s = periodTotals(rows);
            s.addProperty("subject_id", String.valueOf(e.getKey()));
            s.addProperty("subject_name", subjectName(req, rows.get(0)));
            s.addProperty("from_date", Store.appDate(rows.get(0), "date"));
            s.addProperty("to_date", Store.appDate(rows.get(rows.size() - 1), "date"));
            list.add(s);
        }
        return Reply.ok("Periodic attendance by subject", list);
    }

    static Object periodicSubjectDetail(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        LocalDate from, to;
        try {
            from = LocalDate.parse(req.param("FromDate"), Store.APP_DATE);
            to = LocalDate.parse(req.param("ToDate"), Store.APP_DATE);
        } catch (Exception e) {
            return Reply.fail("FromDate and ToDate must be dd-MM-yyyy.");
        }
        String subjectId = req.param("SubjectId");
        return periods(req, records(req, "periodic_attendance", r -> Store.str(r, "subject_id").equals(subjectId)
                        && !date(r).isBefore(from) && !date(r).isAfter(to)),
                "from " + req.param("FromDate") + " to " + req.param("ToDate"));
    }

    static Object periodicDay(Request req) {
        if (req.student() == null) return Reply.fail("No such student.");
        LocalDate day;
        try {
            day = LocalDate.parse(req.param("AttendanceDate"), Store.APP_DATE);
        } catch (Exception e) {
            return Reply.fail("AttendanceDate must be dd-MM-yyyy.");
        }
        return periods(req, records(req, "periodic_attendance", r -> date(r).equals(day)),
                "on " + req.param("AttendanceDate"));
    }
}
