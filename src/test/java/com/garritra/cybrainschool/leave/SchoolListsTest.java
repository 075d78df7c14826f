/*
 * Opens the date sheet, both time tables, report cards, results and toppers for HPS1001 and
 * compares what they show with what StandIn's server computes. DateTimeLeave serves three of these
 * lists, chosen by the type extra that list() puts in its intent. Ui.awaitRows waits until a list
 * shows the given number of rows. Ui.texts joins a row's texts with " | ", as the expected strings
 * show. The report-card test follows the started intent and downloads the PDF it names. The
 * results test also feeds a hand-built empty reply to reach the no-data view.
 */
package com.garritra.cybrainschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.notificationModel.ExamBase;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.DateTimeLeave;
import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.ResultsActivity;
import com.garritra.cybrainschool.views.activity.TimeTableNewClass;
import com.garritra.cybrainschool.views.activity.ToppersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Date sheet, both time tables, report cards (their PDFs), results and toppers, as the server
 * computes them for the logged-in student.
 */
public class SchoolListsTest extends StandInTestCase {

    private static DateTimeLeave list(String type) {
        // The type extra picks which list the screen requests and shows; these tests use date,
        // time and report_card.
        return Robolectric.buildActivity(DateTimeLeave.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void dateSheetAndBothTimeTablesListTheSectionsRows() {
        StandIn.logIn("HPS1001");
        // Row indexes start at 0, so row 1 is the date sheet's second entry.
        RecyclerView dateSheet = Ui.awaitRows(list("date"), R.id.recycler_view, 3);
        assertEquals("Mathematics | 19-08-2025   09:00 - 10:30 | Unit Test 2", Ui.texts(Ui.row(dateSheet, 1)));

        RecyclerView timeTable = Ui.awaitRows(list("time"), R.id.recycler_view, 3);
        assertEquals("Tuesday, period 1 | Science   08:30 - 09:15 | Mr. Vikram Das", Ui.texts(Ui.row(timeTable, 2)));

        // TimeTableNewClass is a separate screen with its own list id, time_table_list, and is
        // checked for the same logged-in student.
        TimeTableNewClass newTimeTable = Robolectric.buildActivity(TimeTableNewClass.class).setup().get();
        RecyclerView periods = Ui.awaitRows(newTimeTable, R.id.time_table_list, 3);
        assertEquals("Monday, period 2 | Mathematics   09:15 - 10:00 | Mr. Vikram Das", Ui.texts(Ui.row(periods, 1)));
    }

    @Test
    public void aReportCardOpensItsOwnPdf() throws Exception {
        StandIn.logIn("HPS1001");
        DateTimeLeave screen = list("report_card");
        RecyclerView cards = Ui.awaitRows(screen, R.id.recycler_view, 2);
        // Taps the second card so the test can tell that the opened PDF belongs to the picked card
        // and not the first one.
        Ui.row(cards, 1).performClick();

        // The tap starts an activity only after a reply, so awaitStarted waits for the intent.
        Intent open = Ui.awaitStarted();
        assertEquals(DocumentViewer.class.getName(), open.getComponent().getClassName());
        assertEquals("Half Yearly", open.getStringExtra("attach_name"));
        String pdf;
        // The PDF is read from the URL the intent carries. ISO-8859-1 maps each byte to one char,
        // so the document's text strings can be searched as plain Java text.
        try (InputStream in = new URL(open.getStringExtra("url")).openStream()) {
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(pdf.contains("(Report card: Half Yearly)")); // the picked card's own document
    }

    @Test
    public void resultsShowTheFirstExamsMarksAndRank() {
        StandIn.logIn("HPS1001");
        ResultsActivity screen = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        RecyclerView marks = Ui.awaitRows(screen, R.id.recycler_view, 3);
        // The exam field shows the first exam in the reply, Unit Test 1.
        assertEquals("Unit Test 1", Ui.text(screen, R.id.result_edt_txt));
        assertEquals("Science | 45 / 50", Ui.texts(Ui.row(marks, 2)));
        assertEquals("Class Rank 2", Ui.text(screen, R.id.class_rank_text));
        // Expected numbers are built with %.2f so they compare as the same two-decimal text the
        // screen shows.
        assertEquals(String.format("%.2f", 125f), Ui.text(screen, R.id.mark_total));
        assertEquals(String.format("%.2f", 83.33f), Ui.text(screen, R.id.average_txt));

        // A successful exam list with no exams shows its no-data text.
        ExamBase none = new ExamBase();
        // This reply is built by hand and passed straight to updateViews, reaching the empty-list
        // branch without touching the server.
        none.status = true;
        none.message = "No result declared yet.";
        none.examData = new ArrayList<>();
        screen.updateViews(none, screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals("No result declared yet.", Ui.text(screen, R.id.no_data_text));
    }

    @Test
    public void toppersOfTheClassAreRankedByPercentage() {
        StandIn.logIn("HPS1001");
        ToppersActivity screen = Robolectric.buildActivity(ToppersActivity.class).setup().get();
        ListView toppers = screen.findViewById(R.id.toppers_list);
        StandIn.awaitReply(() -> toppers.getAdapter() != null && toppers.getAdapter().getCount() == 2);
        // Rows run from highest percentage down; %% in the pattern prints a literal percent sign.
        assertEquals(String.format("1. Kabir Singh (5-A) %.2f%%", 87.33f), toppers.getAdapter().getItem(0));
        assertEquals(String.format("2. Aarav Mehta (5-A) %.2f%%", 80f), toppers.getAdapter().getItem(1));
    }
}
