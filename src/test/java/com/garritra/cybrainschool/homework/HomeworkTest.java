package com.garritra.cybrainschool.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.EditStudentAssignmentActivity;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import schoolserver.Store;

/**
 * Homework of a picked day, a homework's detail with its attachments, the student's upload and its
 * edit, through NotifyHomeWork, BaseDetailClass and EditStudentAssignmentActivity against the
 * school server stand-in.
 */
public class HomeworkTest extends StandInTestCase {

    /**
     * Runs before each test, so every screen starts with a logged-in student and a session name in
     * shared preferences.
     */
    @Before
    public void logIn() {
        StandIn.logIn("HPS1001");
        // MainActivity stores the session's name from the menus reply; uploads send it.
        AppController.getInstance().getSharedHelper().put(Constants.SESSION_NAME, "2025-2026");
    }

    /**
     * setup() runs create, start and resume, so the screen's first request is already sent when
     * this returns. An empty date falls back to today, as the test of today's homework shows.
     */
    private static NotifyHomeWork homework(String date) {
        return Robolectric.buildActivity(NotifyHomeWork.class,
                new Intent().putExtra("type", "work").putExtra("date", date)).setup().get();
    }

    private static BaseDetailClass detail(Intent intent) {
        return Robolectric.buildActivity(BaseDetailClass.class, intent).setup().get();
    }

    /** The editor that Edit opens for an upload to homework 201 that the teacher has not viewed. */
    private static Activity editor() {
        // The row must be in the store before the detail is built, because the detail reads the
        // upload on its first load. Viewed "false" keeps Edit shown; with "true" Edit is gone, as
        // the viewed-upload test checks.
        StandIn.store().add("homework_uploads", uploadRow("false"));
        BaseDetailClass detail = detail(assignment(201));
        View edit = detail.findViewById(R.id.edit_btn_HW);
        // Edit only becomes visible once the reply with the upload has arrived, so clicking
        // earlier would do nothing.
        StandIn.awaitReply(() -> edit.getVisibility() == View.VISIBLE);
        edit.performClick();
        // The editor is started after a further reply, not during the click, hence the wait on the
        // peeked intent.
        StandIn.awaitReply(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at,
        // and building from it hands the editor the extras Edit passed.
        return Robolectric.buildActivity(EditStudentAssignmentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /**
     * These are the same type and id extras that tapping a list row sends, as the attachments test
     * checks on the opened intent.
     */
    private static Intent assignment(int homeId) {
        return new Intent().putExtra("type", "assignment").putExtra("from", "list").putExtra("id", homeId);
    }

    /** Picks a real PNG (unless a file of that name is there) through the screen's own picker (button, dialog, gallery, picker result). */
    static void pickImage(Activity screen, String name) throws Exception {
        // The file goes in the screen's own files directory, so the Uri built from it points at a
        // file the app can open.
        File png = new File(screen.getFilesDir(), name);
        // The PNG is written only when the name is free, so a test can first put unreadable bytes
        // under that name and have them picked unchanged.
        if (!png.exists()) ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        pick(screen, R.id.gallery_lay, png);
    }

    /** Picks a document with this text through the screen's own picker. */
    static void pickDocument(Activity screen, String name) throws Exception {
        File document = new File(screen.getFilesDir(), name);
        // Unlike the image, the document is rewritten on every call.
        Files.write(document.toPath(), "Water cycle essay".getBytes());
        pick(screen, R.id.doc_lay, document);
    }

    /**
     * The choice is the dialog row to tap, gallery_lay for images or doc_lay for documents. Each
     * sends a picker intent that is answered here.
     */
    private static void pick(Activity screen, int choice, File file) {
        screen.findViewById(R.id.btn_upload_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The picker's intent must be taken from the started list, because receiveResult matches
        // the result to the request it was started with.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // ButterKnife takes the next click only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null while the student has no upload for that homework, which several tests assert.
     */
    private static JsonObject uploadOf(int homeId) {
        return StandIn.store().find("homework_uploads", "home_id", homeId);
    }

    @Test
    public void pickingADayOnTheStripListsThatDaysHomeworkOrTheNoDataText() {
        // The seeded homework for 01-07-2025 is a single Mathematics item.
        NotifyHomeWork screen = homework("01-07-2025");
        RecyclerView list = screen.findViewById(R.id._notificationRecycler);
        StandIn.awaitReply(() -> Ui.count(list) == 1);
        assertEquals("Mathematics", Ui.text(Ui.rowAt(list, 0), R.id.row_subject));

        // tapDay is given the strip's current day and the day to tap. Here it moves from 1 July
        // back to 30 June, which holds two homeworks.
        Ui.tapDay(screen, LocalDate.of(2025, 7, 1), LocalDate.of(2025, 6, 30));
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        assertEquals("30-06-2025", Ui.text(screen, R.id.txt_assign_date));
        assertEquals("Science", Ui.text(Ui.rowAt(list, 0), R.id.row_subject));
        assertEquals("English", Ui.text(Ui.rowAt(list, 1), R.id.row_subject));

        // A day with no homework shows the no-data text.
        Ui.tapDay(screen, LocalDate.of(2025, 7, 1), LocalDate.of(2025, 7, 3));
        // 03-07-2025 has no homework, so the list is hidden and the no-data layout is shown
        // instead.
        View noData = screen.findViewById(R.id.no_data_layout);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(screen.getString(R.string.no_data_found), Ui.text(screen, R.id.noDataText));
    }

    @Test
    public void todaysHomeworkOpenedWithoutADateIsShownForTodayAndKept() {
        // The screen shows dates as dd-MM-yyyy, while the store keeps ISO dates. For example,
        // 2025-07-01 is shown as 01-07-2025.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Moves the seeded 2025-07-01 homework to today, so that opening with no date finds it.
        StandIn.store().find("homework", "homework_date", "2025-07-01").addProperty("homework_date", LocalDate.now().toString());
        NotifyHomeWork screen = homework("");
        StandIn.awaitReply(() -> Ui.count(screen.findViewById(R.id._notificationRecycler)) == 1);
        assertEquals(today, Ui.text(screen, R.id.txt_assign_date));
        String enrollNo = AppController.getInstance().getSharedHelper().get(Constants.STU_ENROLL_NO, "");
        // The local database keys a day's homework as the enrollment number followed by the
        // dd-MM-yyyy date. A row under that key shows the reply was saved.
        assertNotNull(AppController.getInstance().getAppDatabase().homeworkDao().getSingleRecord(enrollNo + today));
    }

    @Test
    public void aHomeworkOpensWithItsAttachments() {
        NotifyHomeWork screen = homework("30-06-2025");
        RecyclerView list = screen.findViewById(R.id._notificationRecycler);
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        // Row 0 on 30-06-2025 is homework 201, which the opened intent's id confirms.
        Ui.rowAt(list, 0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("assignment", opened.getStringExtra("type"));
        assertEquals(201, opened.getIntExtra("id", 0));

        BaseDetailClass detail = detail(opened);
        RecyclerView images = detail.findViewById(R.id.recycler_view_images);
        RecyclerView files = detail.findViewById(R.id.recycler_view_files);
        RecyclerView videos = detail.findViewById(R.id.youtube_view);
        // The three attachment lists fill from the same reply, so the wait covers all of them at
        // once.
        StandIn.awaitReply(() -> Ui.count(images) == 1 && Ui.count(files) == 1 && Ui.count(videos) == 1);
        assertEquals("water-cycle-notes.pdf", Ui.text(Ui.rowAt(files, 0), R.id.attach_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.uploadHW).getVisibility());
        // Opening the detail is enough for the server to record student 101 in the homework's
        // read_by list.
        assertTrue(Store.listHas(StandIn.store().find("homework", "home_id", 201), "read_by", 101));
    }

    @Test
    public void playOpensTheAttachmentSwipedTo() {
        // The extra mp4 joins the image list, so the images recycler has two cells and the pager
        // two pages.
        StandIn.store().find("homework", "home_id", 201).getAsJsonArray("images").add("water-cycle-song.mp4");
        BaseDetailClass detail = detail(assignment(201));
        RecyclerView images = detail.findViewById(R.id.recycler_view_images);
        StandIn.awaitReply(() -> Ui.count(images) == 2);
        Ui.rowAt(images, 0).performClick();
        // Tapping a cell opens a dialog pager over all the images. Moving it to page 1 selects the
        // mp4, and Play must open that page rather than the tapped one.
        Dialog pager = ShadowDialog.getLatestDialog();
        ((ViewPager) pager.findViewById(R.id.dialog_viewpager)).setCurrentItem(1);
        pager.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        // The started intent carries the attachment's kind as type and its address as url.
        assertEquals("mp4", play.getStringExtra("type"));
        assertTrue(play.getStringExtra("url").endsWith("water-cycle-song.mp4"));
    }

    @Test
    public void uploadingAnImageAndALinkShowsThemInTheNextDetail() throws Exception {
        BaseDetailClass detail = detail(assignment(201));
        // The upload area is only shown after the detail's reply, so picking earlier would find no
        // button to press.
        StandIn.awaitReply(() -> detail.findViewById(R.id.uploadHW).getVisibility() == View.VISIBLE);

        pickImage(detail, "model.png");
        // The picked image appears in the preview list straight away, before anything is sent.
        assertEquals(1, Ui.count(detail.findViewById(R.id.rvh_images)));
        Ui.type(detail, R.id.et_description, "My water cycle model");
        // The link list starts with one empty input row, which receives the link.
        RecyclerView links = detail.findViewById(R.id.video_url_list);
        ((EditText) Ui.rowAt(links, 0).findViewById(R.id.video_url_edit)).setText("https://youtu.be/mymodel");
        detail.findViewById(R.id.upload_btn_HW).performClick();

        RecyclerView myImages = detail.findViewById(R.id.student_attachment);
        RecyclerView myLinks = detail.findViewById(R.id.student_attachment_videos);
        // After the upload succeeds, the detail shows the student's own image and link in separate
        // lists.
        StandIn.awaitReply(() -> Ui.count(myImages) == 1 && Ui.count(myLinks) == 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lay_uploaded).getVisibility());
        assertEquals("https://youtu.be/mymodel",
                Ui.text(Ui.rowAt(myLinks, 0), R.id.attach_name));

        JsonObject upload = uploadOf(201);
        assertEquals("My water cycle model", Store.str(upload, "content"));
        String served = upload.getAsJsonArray("images").get(0).getAsString();
        HttpURLConnection connection = (HttpURLConnection) new URL(served).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentLength() > 0);
    }

    @Test
    public void editingAnUploadReplacesItsAttachmentsAndLinks() throws Exception {
        Activity editor = editor();
        // A cancelled permission request and granted permissions send no one to the app's settings.
        editor.onRequestPermissionsResult(1, new String[0], new int[0]);
        // With both permissions granted there is nothing to send the user to settings for, so no
        // activity is started.
        editor.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(editor).getNextStartedActivity());

        RecyclerView kept = editor.findViewById(R.id.rvh_attachments);
        RecyclerView keptLinks = editor.findViewById(R.id.video_url_exist);
        // The editor starts with the upload's single image, first.jpg, from uploadRow.
        assertEquals(1, Ui.count(kept));
        View keptRow = Ui.rowAt(kept, 0); // a cell of a 3-column grid: name above Remove
        // The Remove control must lie entirely below the name: its top is at or below the name's
        // bottom.
        assertTrue(keptRow.findViewById(R.id.picked_remove).getTop() >= keptRow.findViewById(R.id.picked_name).getBottom());
        // Removing the kept image and the kept link means the saved upload should hold only what
        // is picked and typed next.
        Ui.rowAt(kept, 0).findViewById(R.id.picked_remove).performClick();
        Ui.rowAt(keptLinks, 0).findViewById(R.id.picked_remove).performClick();
        pickImage(editor, "second.png");
        ((EditText) Ui.rowAt(editor.findViewById(R.id.video_url_list), 0).findViewById(R.id.video_url_edit))
                .setText("https://youtu.be/second");
        editor.findViewById(R.id.upload_btn_HW).performClick();
        // The editor finishes only after the server accepts the edit, so isFinishing marks that
        // the reply has arrived.
        StandIn.awaitReply(editor::isFinishing);

        JsonObject upload = uploadOf(201);
        JsonArray images = upload.getAsJsonArray("images");
        assertEquals(1, images.size());
        // Exactly one image remains, and it is not the removed first.jpg, so it is the new upload.
        assertNotEquals(StandIn.baseUrl() + "files/first.jpg", images.get(0).getAsString());
        assertEquals("[\"https://youtu.be/second\"]", upload.getAsJsonArray("youtube").toString());
        // The description was not touched, so the edit keeps the original content.
        assertEquals("First try", Store.str(upload, "content"));
    }

    @Test
    public void anOldFormatDocumentKeepsItsExtension() throws Exception {
        BaseDetailClass detail = detail(assignment(201));
        StandIn.awaitReply(() -> detail.findViewById(R.id.uploadHW).getVisibility() == View.VISIBLE);
        pickDocument(detail, "essay.doc");
        Ui.type(detail, R.id.et_description, "My essay");
        detail.findViewById(R.id.upload_btn_HW).performClick();
        StandIn.awaitReply(() -> uploadOf(201) != null);
        String served = uploadOf(201).getAsJsonArray("files").get(0).getAsString();
        // The served name must still end in .doc, the extension of the picked file.
        assertTrue(served, served.endsWith(".doc"));
    }

    @Test
    public void anImageThatCannotBeReadStopsTheUploadAndIsReported() throws Exception {
        BaseDetailClass detail = detail(assignment(201));
        StandIn.awaitReply(() -> detail.findViewById(R.id.uploadHW).getVisibility() == View.VISIBLE);
        // A valid document is picked first, so that the unreadable image is the only reason for
        // the upload to stop.
        pickDocument(detail, "essay.pdf");
        // As on a device, bytes that are no image decode to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The bad bytes are written before pickImage, so the helper sees the file exists and does
        // not overwrite it with a real PNG.
        Files.write(new File(detail.getFilesDir(), "model.png").toPath(), "not a picture".getBytes());
        pickImage(detail, "model.png");
        Ui.type(detail, R.id.et_description, "My essay and model");
        detail.findViewById(R.id.upload_btn_HW).performClick();
        StandIn.awaitReply(() -> Ui.snackbar(detail).contains("Not an image"));
        // Gives any stray request time to arrive before checking that nothing was stored.
        StandIn.settle(2);
        assertNull("nothing is uploaded without the image", uploadOf(201));
    }

    @Test
    public void anEditWithAnImageThatCannotBeReadIsNotSent() throws Exception {
        Activity editor = editor();
        // As on a device, bytes that are no image decode to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Files.write(new File(editor.getFilesDir(), "second.png").toPath(), "not a picture".getBytes());
        pickImage(editor, "second.png");
        editor.findViewById(R.id.upload_btn_HW).performClick();
        // The failure is reported on the click itself, without waiting for a reply.
        assertFalse("the failure is shown", Ui.snackbar(editor).isEmpty());
        StandIn.settle(3);
        // The editor stays open, and the stored upload still holds only its original first.jpg
        // image.
        assertFalse(editor.isFinishing());
        assertEquals(1, uploadOf(201).getAsJsonArray("images").size());
        assertEquals(StandIn.baseUrl() + "files/first.jpg", uploadOf(201).getAsJsonArray("images").get(0).getAsString());
    }

    @Test
    public void anUploadTheTeacherHasViewedCannotBeEdited() {
        // Viewed is "true", so the teacher has already seen this upload.
        StandIn.store().add("homework_uploads", uploadRow("true"));
        BaseDetailClass detail = detail(assignment(201));
        StandIn.awaitReply(() -> detail.findViewById(R.id.lay_uploaded).getVisibility() == View.VISIBLE);
        assertEquals("Assignment viewed", Ui.text(detail, R.id.uploaded_btn_HW));
        assertEquals(View.GONE, detail.findViewById(R.id.edit_btn_HW).getVisibility());

        // Even when asked (e.g. from a stale screen), the server refuses and no editor opens.
        detail.presenter.editAssignment("201");
        StandIn.awaitReply(() -> Ui.alertText().contains("viewed"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void uploadingWithoutAnAttachmentIsRefusedOnTheScreen() {
        BaseDetailClass detail = detail(assignment(201));
        StandIn.awaitReply(() -> detail.findViewById(R.id.uploadHW).getVisibility() == View.VISIBLE);
        Ui.type(detail, R.id.et_description, "Only words");
        detail.findViewById(R.id.upload_btn_HW).performClick();
        // The check happens on the screen before any request, so the alert is there at once.
        assertEquals("Please attach your Assignment before uploading.", Ui.alertText());
        // No upload row was stored, since the screen refused before sending.
        assertFalse(StandIn.store().list("homework_uploads").size() > 0);
    }

    /**
     * Builds an upload row in the shape the server stores: homework 201 by student 101, one image
     * served as files/first.jpg, no files and one link. Viewed is kept as the string given.
     */
    private static JsonObject uploadRow(String viewed) {
        JsonObject row = new JsonObject();
        row.addProperty("home_id", 201);
        row.addProperty("stu_id", 101);
        row.addProperty("content", "First try");
        JsonArray images = new JsonArray();
        images.add(StandIn.baseUrl() + "files/first.jpg");
        row.add("images", images);
        row.add("files", new JsonArray());
        JsonArray links = new JsonArray();
        links.add("https://youtu.be/first");
        row.add("youtube", links);
        row.addProperty("upload_time", "30-06-2025 18:00");
        row.addProperty("viewed", viewed);
        return row;
    }
}
