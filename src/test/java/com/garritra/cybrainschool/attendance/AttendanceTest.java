/*
 * Drives the attendance screens in Robolectric: the month list, the month detail with its pie
 * chart, periodic attendance by subject and by month, and the day-wise periods. Every expected
 * count comes from the rows in StandIn's store. A test adds any extra rows before it logs in and
 * builds the screen, so the reply the screen fetches already holds them. Because replies arrive
 * asynchronously, each test waits on a condition before it reads columns of the list rows or texts
 * of the views.
 */
package com.garritra.cybrainschool.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.AttendanceDetails;
import com.garritra.cybrainschool.views.activity.AttendanceTabView;
import com.garritra.cybrainschool.views.activity.DaywisePeriodicAtt;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Attendance screens against the school server stand-in, which computes the counts from its day
 * and period records (seed: student HPS1001 has Jul 2025 P2 A1 L1 and Aug 2025 P2 A1; periods in
 * English, Mathematics and Science in Jul and Aug 2025).
 */
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to lay out every row of the month
public class AttendanceTest extends StandInTestCase {

    /**
     * Adds one row for student 101, the id the dashboard tests tie to HPS1001, to the given store
     * list. Period and subject_id are written only when period is non-null, so rows in
     * "attendance" have neither field and rows in "periodic_attendance" have both.
     */
    private static JsonObject record(String list, String date, String status, Integer period, Integer subjectId) {
        JsonObject row = new JsonObject();
        row.addProperty("stu_id", 101);
        row.addProperty("date", date);
        row.addProperty("status", status);
        if (period != null) {
            row.addProperty("period", period);
            row.addProperty("subject_id", subjectId);
        }
        return StandIn.store().add(list, row);
    }

    /**
     * Waits for a detail dialog other than before. A dialog that is still the latest after an
     * earlier click is never returned, even though it also has a detail_heading. Pass null for the
     * first dialog and the previous dialog after that.
     */
    private static Dialog awaitDetailDialog(Dialog before) {
        StandIn.awaitReply(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.detail_heading) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void monthListShowsServerCountsAndOpensTheMonth() {
        // The seed gives Aug 2025 Present 2 and Absent 1, so this leave makes Aug equal to Jul: 2
        // + 1 + 1 = 4 in Total.
        record("attendance", "2025-08-06", "Leave", null, null);
        StandIn.logIn("HPS1001");
        Activity screen = Robolectric.buildActivity(AttendanceTabView.class).setup().get();

        RecyclerView months = Ui.awaitShownRows(screen, R.id.recyclerView, 2);
        assertEquals(List.of("Jul 2025", "Aug 2025"), Ui.column(months, R.id.att_month));
        // Each cell is its label, a newline and the count, and Total is the sum of the three
        // counts.
        assertEquals(List.of("Present\n2", "Present\n2"), Ui.column(months, R.id.att_present));
        assertEquals(List.of("Absent\n1", "Absent\n1"), Ui.column(months, R.id.att_absent));
        assertEquals(List.of("Leave\n1", "Leave\n1"), Ui.column(months, R.id.att_leave));
        assertEquals(List.of("Total\n4", "Total\n4"), Ui.column(months, R.id.att_total));

        // Clicking the Aug row sends the month as its short name and the year as a separate
        // string, which the detail test builds by hand below.
        months.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttendanceDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("Aug", next.getStringExtra("month_id"));
        assertEquals("2025", next.getStringExtra("year_id"));
    }

    @Test
    public void monthDetailShowsDaysAndAChartOfTheCounts() {
        StandIn.logIn("HPS1001");
        Intent intent = new Intent().putExtra("month_id", "Aug").putExtra("year_id", "2025");
        AttendanceDetails screen = Robolectric.buildActivity(AttendanceDetails.class, intent).setup().get();

        // This test adds no leave, so August has three day rows: two present and one absent.
        RecyclerView days = Ui.awaitShownRows(screen, R.id.recyclerView, 3);
        assertEquals(List.of("Present", "Present", "Absent"), Ui.column(days, R.id.day_status));
        // Dates show as dd-MM-yyyy followed by the weekday, and 1 Aug 2025 is a Friday.
        assertEquals("01-08-2025 Friday", Ui.column(days, R.id.day_date).get(0));
        assertEquals("Attendance - Aug 2025", Ui.text(screen, R.id.txt_heading));
        assertEquals("2", Ui.text(screen, R.id.txt_present_days));
        assertEquals("1", Ui.text(screen, R.id.txt_absent_days));
        assertEquals("0", Ui.text(screen, R.id.txt_leaves_days));
        assertEquals("3", Ui.text(screen, R.id.txt_total_days));

        // No leave this month: the chart has the present and absent shares only.
        List<PieEntry> slices = ((PieChart) screen.findViewById(R.id.pie_chart)).getData().getDataSet().getEntries();
        assertEquals(2, slices.size());
        // The slices are shares of 3 days rounded to one decimal: 2/3 gives 66.7 and 1/3 gives
        // 33.3, which is why a tolerance of 0.001 is enough.
        assertEquals(66.7f, slices.get(0).getValue(), 0.001f);
        assertEquals(33.3f, slices.get(1).getValue(), 0.001f);
        // The slice label is the rounded value followed by a space and a percent sign.
        assertEquals("66.7 %", slices.get(0).getLabel());
    }

    @Test
    public void freshReplyReplacesTheCachedMonths() {
        StandIn.logIn("HPS1001");
        // The first opening loads the two seed months, which the second opening must show first as
        // its cached list.
        ActivityController<AttendanceTabView> first = Robolectric.buildActivity(AttendanceTabView.class).setup();
        Ui.awaitShownRows(first.get(), R.id.recyclerView, 2);
        // The first screen is destroyed before the September row is added, so only the second
        // screen's fetch can bring that row back.
        first.pause().stop().destroy();

        record("attendance", "2025-09-01", "Present", null, null);
        Activity again = Robolectric.buildActivity(AttendanceTabView.class).setup().get();
        // Waiting for two rows and then three shows the cached list first and the fresh reply
        // replacing it afterwards.
        Ui.awaitShownRows(again, R.id.recyclerView, 2); // the cached months, before the reply
        RecyclerView months = Ui.awaitShownRows(again, R.id.recyclerView, 3);
        // The new month is shown third, after Jul and Aug.
        assertEquals("Sep 2025", Ui.column(months, R.id.att_month).get(2));
    }

    @Test
    public void studentWithoutRecordsGetsTheNoDataViews() {
        // HPS1003 has no attendance rows in the seed, so both screens take their empty paths.
        StandIn.logIn("HPS1003");
        Activity tabs = Robolectric.buildActivity(AttendanceTabView.class).setup().get();
        // The layout is checked for null before its visibility is read, and the wait ends only
        // once the reply has made it visible.
        StandIn.awaitReply(() -> tabs.findViewById(R.id.no_Data_Layout) != null
                && tabs.findViewById(R.id.no_Data_Layout).getVisibility() == View.VISIBLE);
        assertEquals("No attendance has been marked yet.", Ui.text(tabs, R.id.no_Data_TextView));

        Intent intent = new Intent().putExtra("month_id", "Jul").putExtra("year_id", "2025");
        AttendanceDetails month = Robolectric.buildActivity(AttendanceDetails.class, intent).setup().get();
        // The detail screen reports an empty month through an alert, and its chart is never given
        // data, so getData stays null.
        StandIn.awaitReply(() -> !Ui.alertText().isEmpty());
        assertEquals("No attendance marked for Jul 2025.", Ui.alertText());
        assertNull(((PieChart) month.findViewById(R.id.pie_chart)).getData());
    }

    @Test
    public void periodicAttendanceBySubjectAndByMonth() {
        StandIn.logIn("HPS1001");
        ViewPeriodicAtt screen = Robolectric.buildActivity(ViewPeriodicAtt.class).setup().get();

        RecyclerView subjects = Ui.awaitShownRows(screen, R.id.subject_recycler, 3);
        assertEquals(List.of("English", "Mathematics", "Science"), Ui.column(subjects, R.id.ps_title));
        // English has 3 periods, as its dialog shows below, and 66.7 % of them means 2 were
        // present; Mathematics is 100.0 % and Science 0.0 %.
        assertEquals(List.of("66.7 %", "100.0 %", "0.0 %"), Ui.column(subjects, R.id.ps_percent));

        subjects.getChildAt(0).performClick();
        // No detail dialog exists yet, so nothing counts as the earlier one.
        Dialog english = awaitDetailDialog(null);
        assertEquals("English", Ui.text(english.getWindow().getDecorView(), R.id.detail_heading));
        assertEquals(3, ((RecyclerView) english.findViewById(R.id.detail_recycler)).getAdapter().getItemCount());
        english.dismiss();

        TabLayout tabs = screen.findViewById(R.id.periodic_tabs);
        // The second tab lists months in recyclerView, and its rows use the same ps_title view as
        // the subject rows.
        tabs.getTabAt(1).select();
        RecyclerView months = Ui.awaitShownRows(screen, R.id.recyclerView, 2);
        assertEquals(List.of("Jul 2025", "Aug 2025"), Ui.column(months, R.id.ps_title));

        months.getChildAt(0).performClick();
        // The English dialog was dismissed but may still be the latest one, so it is passed as the
        // dialog to skip.
        Dialog july = awaitDetailDialog(english);
        assertEquals("Jul 2025", Ui.text(july.getWindow().getDecorView(), R.id.detail_heading));
        // Across the three subjects, July 2025 has five period records.
        assertEquals(5, ((RecyclerView) july.findViewById(R.id.detail_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void dayWisePeriodsAndADayWithoutRecords() {
        // LocalDate.toString gives yyyy-MM-dd, the same format as the seeded dates such as
        // 2025-08-06.
        String today = LocalDate.now().toString();
        // Period 2 is added before period 1, yet the rows come out in period order, so the screen
        // sorts them.
        record("periodic_attendance", today, "Present", 2, 2);
        record("periodic_attendance", today, "Absent", 1, 1);
        StandIn.logIn("HPS1001");
        Activity screen = Robolectric.buildActivity(DaywisePeriodicAtt.class).setup().get();

        RecyclerView periods = Ui.awaitShownRows(screen, R.id.daywise_recycler, 2);
        assertEquals(List.of("Period 1", "Period 2"), Ui.column(periods, R.id.pd_period));
        // Subject ids 1 and 2 show as English and Mathematics.
        assertEquals(List.of("English", "Mathematics"), Ui.column(periods, R.id.pd_subject));
        assertEquals(List.of("Absent", "Present"), Ui.column(periods, R.id.pd_status));

        // The next day has no rows, so the screen takes its no-data path.
        screen.findViewById(R.id.next_day).performClick();
        View noData = screen.findViewById(R.id.no_data_layout);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);
        // The date shown on screen, and in the message, is dd-MM-yyyy, unlike the store's
        // yyyy-MM-dd.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(tomorrow, Ui.text(screen, R.id.att_date));
        assertEquals("No periods marked on " + tomorrow + ".",
                Ui.text(screen, R.id.no_data_text));
        // While the no-data layout shows, the period list is hidden as GONE.
        assertEquals(View.GONE, periods.getVisibility());
    }
}
