/*
 * Exercises the online-class and online-exam screens against StandIn.store() after a login before
 * each test. Each test first edits store rows, such as moving dates to today, setting join flags
 * or blocking ids, then builds an activity and waits for the rows its replies produce. The class
 * tests cover the subject and teacher pickers, a day with no data, the intent a join starts, the
 * meeting-log rows written around pause and resume, and keeping the adapter across reloads. The
 * exam tests cover the day list, opening a detail, and answer-sheet uploads. Uploads go through
 * the screen's own gallery flow, using PNG files written into the app's files directory.
 */
package com.garritra.cybrainschool.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetBase;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.activity.OnlineExam;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import schoolserver.Store;

/**
 * Online classes of a day (filters, joining and its logs) and online exams of a day (detail,
 * answer-sheet upload) through OnlineClasses, OnlineExam and OnlineExamDetail against the stand-in.
 */
public class OnlineTest extends StandInTestCase {

    /**
     * Read once per test instance, so the dates written into the store and the days the tests tap
     * agree.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void logIn() {
        StandIn.logIn("HPS1001");
    }

    /** Moves the seed's classes and exams to today, so the screens (which open on today) show them. */
    private void scheduleForToday() {
        // Every class and exam row is changed in place to LocalDate.toString form, for example
        // 2024-07-01 style text. This must run before the screen is built, because its first load
        // asks for today.
        for (JsonObject row : StandIn.store().rows("online_classes")) row.addProperty("meeting_date", today.toString());
        for (JsonObject row : StandIn.store().rows("online_exams")) row.addProperty("exam_date", today.toString());
    }

    /** Picks the item with this title in the open subject/teacher picker. */
    private static void pick(String title) {
        // The picker may not be shown at once, so the test waits until the latest dialog is a
        // SearchableDialog before choosing.
        StandIn.awaitReply(() -> ShadowDialog.getLatestDialog() instanceof SearchableDialog);
        Ui.choose(title);
    }

    @Test
    public void aDayListsItsClassesTheFiltersNarrowThemAndAnEmptyDayShowsNoData() {
        scheduleForToday();
        OnlineClasses screen = Robolectric.buildActivity(OnlineClasses.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.online_class_list);
        StandIn.awaitReply(() -> Ui.count(list) == 3);
        assertEquals("English", Ui.text(Ui.rowAt(list, 0), R.id.class_subject));

        // with no teacher picked, the subjects of all teachers are offered
        screen.findViewById(R.id.all_subject).performClick();
        pick("English");
        // With no teacher chosen, English narrows the three classes of the day to one.
        StandIn.awaitReply(() -> Ui.count(list) == 1);

        screen.findViewById(R.id.all_teacher).performClick();
        pick("Mr. Vikram Das");
        // The count rises from 1 to 2, so picking a teacher replaces the English choice instead of
        // combining with it.
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        assertEquals("Mathematics", Ui.text(Ui.rowAt(list, 0), R.id.class_subject));

        screen.findViewById(R.id.all_subject).performClick();
        pick("Science");
        // Teacher and Science together leave a single class.
        StandIn.awaitReply(() -> Ui.count(list) == 1);
        assertEquals("Plants and their parts", Ui.text(Ui.rowAt(list, 0), R.id.class_topic));

        // A day with no classes replaces the list with the no-data layout. The teacher field
        // returns to its prompt, so a day change also clears the teacher choice.
        Ui.tapDay(screen, today, today.minusDays(1));
        View noData = screen.findViewById(R.id.no_data_layout);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(screen.getString(R.string.no_data_found), Ui.text(screen, R.id.no_data_txt));
        assertEquals(screen.getString(R.string.select_teacher), Ui.text(screen, R.id.all_teacher));
    }

    @Test
    public void joiningOpensTheMeetingLinkAndLogsTheJoinWithItsTime() {
        scheduleForToday();
        ActivityController<OnlineClasses> controller = Robolectric.buildActivity(OnlineClasses.class).setup();
        OnlineClasses screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.online_class_list);
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        // Joining the first row starts an ACTION_VIEW intent on that class's meeting link.
        Ui.rowAt(list, 0).findViewById(R.id.class_join).performClick();
        StandIn.awaitReply(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent meeting = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://meet.hillview.school.test/HPS-51-ENG-0701", meeting.getDataString());

        // Leaving for the meeting logs the leave of the list; coming back logs the join.
        controller.pause().resume();
        StandIn.awaitReply(() -> StandIn.store().rows("online_meeting_logs").size() == 2);
        // The join row ties mid 1 and the first class's meeting id to student 101; lefttime stays
        // empty on a join.
        JsonObject join = StandIn.store().find("online_meeting_logs", "isjoin", "Y");
        assertEquals("1", Store.str(join, "mid"));
        assertEquals("HPS-51-ENG-0701", Store.str(join, "meetingid"));
        assertEquals("101", Store.str(join, "studentid"));
        assertFalse(Store.str(join, "jointime").isEmpty());
        assertEquals("", Store.str(join, "lefttime"));

        // A reload (here on resume) keeps the list's adapter, so the list keeps its scroll position.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        controller.pause().resume();
        StandIn.settle(2); // long enough for the class list reply
        assertSame(shown, list.getAdapter());
    }

    @Test
    public void withTheZoomClientOfferedTheZoomChoiceOpensTheZoomLink() {
        scheduleForToday();
        // With zoom_client set to Y, a join opens a dialog of options instead of starting an
        // intent at once.
        StandIn.store().object("online_join").addProperty("zoom_client", "Y");
        OnlineClasses screen = Robolectric.buildActivity(OnlineClasses.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.online_class_list);
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        Ui.rowAt(list, 1).findViewById(R.id.class_join).performClick();
        // Waits for a dialog that holds the option, since another dialog could be the latest one.
        StandIn.awaitReply(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lnrJoinClassZoom) != null);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.lnrJoinClassZoom).performClick();
        assertEquals("https://zoom.hillview.school.test/j/510102", shadowOf(screen).getNextStartedActivity().getDataString());
        // Choosing the option also closes the dialog.
        assertFalse(options.isShowing());
    }

    @Test
    public void aStudentKeptOutOfClassesIsNotSentToTheMeeting() {
        scheduleForToday();
        // With student 101 in blocked_student_ids, the join-status reply must keep the screen from
        // starting anything; settle gives that reply time to arrive.
        StandIn.store().object("online_join").getAsJsonArray("blocked_student_ids").add(101);
        OnlineClasses screen = Robolectric.buildActivity(OnlineClasses.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.online_class_list);
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        Ui.rowAt(list, 0).findViewById(R.id.class_join).performClick();
        StandIn.settle(3); // long enough for the join-status reply
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDayListsItsExamsAndOneOpensWithTheTeachersAttachment() {
        scheduleForToday();
        OnlineExam screen = Robolectric.buildActivity(OnlineExam.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Both exams fall today; the subject picker then narrows them to the one Mathematics exam.
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        assertEquals("Fractions test", Ui.text(Ui.rowAt(list, 0), R.id.exam_row_name));
        assertEquals("Mathematics", Ui.text(Ui.rowAt(list, 0), R.id.exam_row_subject));
        screen.findViewById(R.id.all_subject).performClick();
        pick("Mathematics");
        StandIn.awaitReply(() -> Ui.count(list) == 1);

        Ui.rowAt(list, 0).performClick();
        // The row click starts OnlineExamDetail directly, so no wait is needed before reading the
        // intent.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlineExamDetail.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent, so it receives the exam id the list supplied. Before a
        // submission it shows the teacher's one attachment and the pre-submission layout.
        OnlineExamDetail detail = Robolectric.buildActivity(OnlineExamDetail.class, open).setup().get();
        RecyclerView teacherFiles = detail.findViewById(R.id.teacher_recyclerView);
        StandIn.awaitReply(() -> Ui.count(teacherFiles) == 1);
        assertEquals("Fractions test", Ui.text(detail, R.id.exam_name));
        assertEquals("fractions-test.pdf", Ui.text(Ui.rowAt(teacherFiles, 0), R.id.attach_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.before_submission_lay).getVisibility());
    }

    @Test
    public void aDayWithNoExamsShowsTheNoDataText() {
        scheduleForToday();
        OnlineExam screen = Robolectric.buildActivity(OnlineExam.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        Ui.tapDay(screen, today, today.minusDays(1));
        View noData = screen.findViewById(R.id.nodata_layout);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);
        // The no-data text embeds the tapped day in LocalDate.toString form.
        assertEquals("No online exams on " + today.minusDays(1) + ".", Ui.text(screen, R.id.nodata_text));
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Picks PNGs (unless a file of that name is there) through the screen's own picker (button, dialog, gallery, multi-pick result). */
    private static void pickImages(Activity screen, String... names) throws Exception {
        // Follows the screen's own flow: the upload button opens a dialog, whose gallery option
        // starts a picker. That exact picker intent is then answered with RESULT_OK and a ClipData
        // of file URIs.
        screen.findViewById(R.id.btn_upload_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_lay).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ClipData clip = null;
        for (String name : names) {
            File png = new File(screen.getFilesDir(), name);
            // An existing file is kept as it is, so a test can write an unreadable page
            // beforehand; a new one is a blank 8x8 RGB PNG.
            if (!png.exists()) ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(png));
            // The first item creates the ClipData with the PNG type, and later items are added to
            // it.
            if (clip == null) clip = new ClipData("images", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        // Lets ButterKnife's click debouncer re-enable clicks for the next bound button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OnlineExamDetail examDetail(String id) {
        // The exam id is passed as a string extra, the same type the list and notifications put
        // in.
        return Robolectric.buildActivity(OnlineExamDetail.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void uploadingTwoImagesMakesTheNextDetailListTheSubmittedSheet() throws Exception {
        OnlineExamDetail detail = examDetail("1");
        StandIn.awaitReply(() -> Ui.text(detail, R.id.exam_name).equals("Fractions test"));
        // Granted permissions send no one to the app's settings.
        detail.onRequestPermissionsResult(detail.PERMISSION_ALL, new String[]{Manifest.permission.CAMERA, Manifest.permission.INTERNET},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With both permissions granted, no settings screen is started.
        assertNull(shadowOf(detail).getNextStartedActivity());

        pickImages(detail, "page1.png", "page2.png");
        // Both picks are listed before submitting.
        assertEquals(2, Ui.count(detail.findViewById(R.id.rvh_images)));
        detail.findViewById(R.id.submit).performClick();

        RecyclerView sheets = detail.findViewById(R.id.student_recyclerview);
        // After the submit reply the detail lists the two sent files, and the before- and
        // after-submission layouts swap.
        StandIn.awaitReply(() -> Ui.count(sheets) == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.after_sumision_lay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.before_submission_lay).getVisibility());
        // The store keeps one sheet for exam 1, under student 101, with both files.
        JsonObject sheet = StandIn.store().find("online_exam_sheets", "UploadDetailId", "1");
        assertEquals("101", Store.str(sheet, "StudentDetailId"));
        assertEquals(2, sheet.getAsJsonArray("files").size());

        // A later successful upload reply reloads the detail; the sheet still lists each file once.
        UploadAnsSheetBase ok = new UploadAnsSheetBase();
        ok.code = "OK";
        ok.message = "Answer sheet submitted (2 files).";
        // updateViews is called directly with a built OK reply, as a second success would arrive;
        // the count stays 2 instead of doubling to 4.
        detail.updateViews(ok, detail);
        StandIn.settle(2); // long enough for the detail reply
        assertEquals(2, Ui.count(sheets));
    }

    @Test
    public void aRemovedImageIsLeftOutOfTheSubmittedSheet() throws Exception {
        OnlineExamDetail detail = examDetail("1");
        StandIn.awaitReply(() -> Ui.text(detail, R.id.exam_name).equals("Fractions test"));

        pickImages(detail, "page1.png", "page2.png");
        RecyclerView picked = detail.findViewById(R.id.rvh_images);
        // Removing the first picked image leaves only the second to be uploaded.
        Ui.rowAt(picked, 0).findViewById(R.id.picked_remove).performClick();
        assertEquals(1, Ui.count(picked));
        detail.findViewById(R.id.submit).performClick();

        // The sheet record exists only once the upload has completed, so the wait is on the store.
        StandIn.awaitReply(() -> StandIn.store().find("online_exam_sheets", "UploadDetailId", "1") != null);
        assertEquals(1, StandIn.store().find("online_exam_sheets", "UploadDetailId", "1").getAsJsonArray("files").size());
    }

    @Test
    public void aPageThatCannotBeReadStopsTheAnswerSheetUpload() throws Exception {
        OnlineExamDetail detail = examDetail("1");
        StandIn.awaitReply(() -> Ui.text(detail, R.id.exam_name).equals("Fractions test"));

        // As on a device, bytes that are no image decode to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Written before picking, so pickImages keeps this file and the decode of that page fails.
        Files.write(new File(detail.getFilesDir(), "page2.png").toPath(), "not a picture".getBytes());
        pickImages(detail, "page1.png", "page2.png");
        detail.findViewById(R.id.submit).performClick();
        // The failure shows at once in a snackbar. The settle then gives any late upload time to
        // arrive, and afterwards the store must hold no sheet for exam 1.
        assertFalse("the failure is shown", Ui.snackbar(detail).isEmpty());
        StandIn.settle(3);
        assertNull("no sheet is submitted without its second page", StandIn.store().find("online_exam_sheets", "UploadDetailId", "1"));
    }
}
