/*
 * Each test logs HPS1001 in first, drives gallery, activity, announcement and document screens
 * with Robolectric, and polls with StandIn.awaitReply until server replies reach the views. The
 * names, sortBy and text helpers read grid and list contents and pick a sort option from its
 * popup. The downloaded helper maps a file URL to the path where the app saves it. Permission
 * answers are fed in by calling onRequestPermissionsResult directly. Tests that change
 * Build.VERSION.SDK_INT or Constants.projectType restore them in a finally block, so later tests
 * see the normal values.
 */
package com.garritra.cybrainschool.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.Announcement;
import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.GalleryAlbum;
import com.garritra.cybrainschool.views.activity.GalleryTabView;
import com.garritra.cybrainschool.views.activity.ImageDetailActivity;
import com.garritra.cybrainschool.views.activity.ImageViewActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.fragments.ActivitiesNew;
import com.garritra.cybrainschool.views.fragments.Activities;
import com.garritra.cybrainschool.views.fragments.PhotoGallery;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Gallery, activities and announcements of HPS1001 (Aarav, 5-A) against the school server
 * stand-in: albums and their sort, an album's images (open, download), the activities of the
 * student's section with their text and images, announcement documents (download, PDF viewer).
 */
public class GalleryTest extends StandInTestCase {

    /**
     * Runs before every test, so every screen built below starts with this student logged in.
     */
    @Before
    public void logIn() {
        StandIn.logIn("HPS1001");
    }

    /**
     * Reads the names from the grid's adapter items, not from drawn rows. Activities use the
     * nested activity name and albums the album name. Without an adapter it returns an empty list,
     * so polling callers simply keep waiting.
     */
    private static List<String> names(GridView grid, boolean activities) {
        List<String> names = new ArrayList<>();
        for (int i = 0; grid.getAdapter() != null && i < grid.getCount(); i++) {
            GalleryData d = (GalleryData) grid.getItemAtPosition(i);
            names.add(activities ? d.activitylist.activityName : d.albumName);
        }
        return names;
    }

    /** Opens the sort field's popup and picks the label. */
    private static void sortBy(View page, String label) {
        page.findViewById(R.id.edt_sort_by).performClick();
        // The click opens a popup. The application shadow's latest PopupWindow is that popup, and
        // its content view is the list of labels.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView labels = (ListView) popup.getContentView();
        // Every row equal to the label is clicked. An unknown label clicks nothing and leaves the
        // sort as it was.
        for (int i = 0; i < labels.getCount(); i++) {
            if (labels.getItemAtPosition(i).equals(label)) {
                labels.performItemClick(labels.getAdapter().getView(i, null, labels), i, i);
            }
        }
    }

    /**
     * Keeps only the part after the last slash, so a URL ending in files/annual-day-1.png maps to
     * annual-day-1.png in Common's root folder.
     */
    private static File downloaded(String url) {
        return new File(new Common().getRootDirPath(RuntimeEnvironment.getApplication()),
                url.substring(url.lastIndexOf('/') + 1));
    }

    @Test
    public void theAlbumsTabListsTheServersAlbumsSortedAsPicked() {
        // The type extra gallery makes the tab view show the PhotoGallery page used below.
        GalleryTabView tabs = Robolectric.buildActivity(GalleryTabView.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryTabView.class).putExtra("type", "gallery")).setup().get();
        View albums = Ui.page(tabs, PhotoGallery.class);
        GridView grid = albums.findViewById(R.id.grid_view);
        // With no sort picked, the grid shows Annual Day, Sports Meet, Earth Day. Date reverses
        // that order here, and Alphabetically orders by name.
        StandIn.awaitReply(() -> names(grid, false).equals(Arrays.asList("Annual Day", "Sports Meet", "Earth Day")));

        sortBy(albums, "Date");
        StandIn.awaitReply(() -> names(grid, false).equals(Arrays.asList("Earth Day", "Sports Meet", "Annual Day")));
        sortBy(albums, "Alphabetically");
        StandIn.awaitReply(() -> names(grid, false).equals(Arrays.asList("Annual Day", "Earth Day", "Sports Meet")));
        // The field keeps showing the label last picked.
        assertEquals("Alphabetically", Ui.text(albums, R.id.edt_sort_by));
    }

    @Test
    public void anAlbumShowsItsImagesAndAnImageOpensAndDownloadsToTheAppsFolder() throws Exception {
        GalleryTabView tabs = Robolectric.buildActivity(GalleryTabView.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryTabView.class).putExtra("type", "gallery")).setup().get();
        GridView grid = Ui.page(tabs, PhotoGallery.class).findViewById(R.id.grid_view);
        StandIn.awaitReply(() -> grid.getCount() == 3);
        // Clicking the first album starts GalleryAlbum, which shows the album name upper-cased in
        // its header.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        GalleryAlbum album = Robolectric.buildActivity(GalleryAlbum.class, Ui.nextStarted()).setup().get();
        assertEquals("ANNUAL DAY", Ui.text(album, R.id.action_bar_txt));
        RecyclerView images = Ui.awaitRows(album, R.id.recycler_view, 3);

        // The image's own click opens the viewer. The download button is a separate view in the
        // same row.
        Ui.rowAt(images, 1).findViewById(R.id.gallery_image).performClick();
        Intent open = Ui.nextStarted();
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("image", open.getStringExtra("type"));
        String url = open.getStringExtra("url");
        // The URL must be built on the StandIn base address and end with the second image's file
        // name.
        assertTrue(url, url.startsWith(StandIn.baseUrl()) && url.endsWith("annual-day-2.png"));
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, open).setup().get();
        assertEquals("Image Attachment", Ui.text(viewer, R.id.action_bar_text));

        // READ_MEDIA_IMAGES is granted beforehand, so the download starts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Ui.rowAt(images, 1).findViewById(R.id.gallery_image_download).performClick();
        File file = downloaded(url);
        // A non-empty file may still be incomplete, so this wait is followed by one for a
        // decodable image.
        StandIn.awaitReply(() -> file.length() > 0);
        // The whole PNG the server serves, not a partial or error body.
        StandIn.awaitReply(() -> {
            try {
                return ImageIO.read(file) != null;
            } catch (Exception e) {
                return false;
            }
        });
        // The finished download's notice opens the file through a pending intent no other app can alter.
        NotificationManager notices = (NotificationManager) album.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until some notification carries a content intent, then checks every notification
        // that has one.
        StandIn.awaitReply(() -> shadowOf(notices).getAllNotifications().stream().anyMatch(n -> n.contentIntent != null));
        for (Notification notice : shadowOf(notices).getAllNotifications()) {
            if (notice.contentIntent != null) assertTrue(shadowOf(notice.contentIntent).isImmutable());
        }
    }

    /**
     * Runs the download with SDK_INT forced to 32, where granting album.PERMISSIONS has to be
     * enough for the download.
     */
    @Test
    public void onSdk32AnAlbumImageDownloadsWithTheStoragePermissionsGranted() {
        // The intent carries what a grid click would: album id 1, its name and type gallery.
        GalleryAlbum album = Robolectric.buildActivity(GalleryAlbum.class, new Intent().putExtra("album_id", 1)
                .putExtra("album_name", "Annual Day").putExtra("type", "gallery")).setup().get();
        RecyclerView images = Ui.awaitRows(album, R.id.recycler_view, 3);
        // SDK 32 has no READ_MEDIA_IMAGES, so it is never granted there.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(album.PERMISSIONS);
        // The real value is saved here and written back in finally, so later tests are not left on
        // SDK 32 even if the wait fails.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            Ui.rowAt(images, 0).findViewById(R.id.gallery_image_download).performClick();
            File folder = new File(new Common().getRootDirPath(album));
            // Any file appearing in the root folder counts as success. list() returns null while
            // the folder does not exist, hence the null check.
            StandIn.awaitReply(() -> folder.list() != null && folder.list().length > 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void storageAnswersThatAreCancelledOrPartlyDeniedNeitherCrashNorLoop() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Marking rationale as showable for both permissions makes each denial below one the user
        // can still be asked about again.
        for (String asked : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(asked, true);
        }
        for (BaseActivity screen : new BaseActivity[]{Robolectric.buildActivity(ImageDetailActivity.class).setup().get(),
                Robolectric.buildActivity(GalleryAlbum.class).setup().get()}) {
            // A cancelled request answers with empty arrays.
            screen.onRequestPermissionsResult(screen.PERMISSION_ALL, new String[0], new int[0]);
            // Read granted, write denied: write is asked again, the user is not sent to settings.
            screen.onRequestPermissionsResult(screen.PERMISSION_ALL,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
            // No started intent and a recorded request together show that the screen asked again
            // in place.
            assertNull(Ui.nextStarted());
            assertNotNull(shadowOf(screen).getLastRequestedPermission());

            // Camera allowed and photos denied: the download does not ask again at once.
            GalleryData item = new GalleryData();
            // Any GalleryData with a file path is enough to make the screen's download request
            // permissions.
            item.filePath = StandIn.baseUrl() + "files/annual-day-1.png";
            ((DownloadButtonInterface) screen).onDownloadButtonClicked(item);
            // The download's own request is captured so the answer below reuses exactly its
            // permission list.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            int[] answers = new int[asked.requestedPermissions.length];
            // Grants every requested permission except READ_MEDIA_IMAGES, whatever order or number
            // of permissions the screen asked for.
            for (int i = 0; i < answers.length; i++) {
                answers[i] = asked.requestedPermissions[i].equals(Manifest.permission.READ_MEDIA_IMAGES)
                        ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            }
            screen.onRequestPermissionsResult(screen.PERMISSION_ALL, asked.requestedPermissions, answers);
            // assertSame proves no newer request was recorded after that answer.
            assertSame(asked, shadowOf(screen).getLastRequestedPermission());
        }
        // Built without extras, this DocumentViewer only has its permission handling checked.
        DocumentViewer viewer = Robolectric.buildActivity(DocumentViewer.class).setup().get();
        viewer.onRequestPermissionsResult(viewer.PERMISSION_ALL,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(Ui.nextStarted());
    }

    @Test
    public void anLmsGalleryOpenedWithoutATypeShowsTheGallery() {
        // projectType is a static shared by all tests, so it is set back to csm in finally even
        // when the assertion fails.
        Constants.projectType = "lms";
        try {
            // Built with no type extra at all, the lms setting alone must pick the Gallery title.
            GalleryTabView tabs = Robolectric.buildActivity(GalleryTabView.class).setup().get();
            assertEquals("Gallery", Ui.text(tabs, R.id.action_bar_txt));
        } finally {
            Constants.projectType = "csm";
        }
    }

    @Test
    public void anEmptyAlbumShowsTheNoDataText() {
        // Album 3 has no images on the server.
        GalleryAlbum album = Robolectric.buildActivity(GalleryAlbum.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryAlbum.class)
                        .putExtra("type", "gallery").putExtra("album_id", 3).putExtra("album_name", "Earth Day")).setup().get();
        TextView noData = album.findViewById(R.id.noDataTxt);
        // The empty text arrives with the reply, so this polls for any text before checking its
        // wording and that the list is hidden.
        StandIn.awaitReply(() -> noData.getText().length() > 0);
        assertEquals("No image in this album yet.", noData.getText().toString());
        assertEquals(View.VISIBLE, album.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void theActivitiesTabOpensAnActivityWithItsTextAndImages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.dashboard);
        // The section's own activity and the whole school's, not 5-B's.
        RecyclerView list = Ui.awaitRows(Ui.page(main, ActivitiesNew.class), R.id.recycl_view, 2);
        // Row order is not asserted, so each of the two rows is checked by name and only Science
        // Fair is clicked.
        for (int i = 0; i < 2; i++) {
            View row = Ui.rowAt(list, i);
            if (Ui.text(row, R.id.gallery_cell_name).equals("Science Fair")) row.performClick();
        }

        // The detail screen is built from the intent the row click started.
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, Ui.nextStarted()).setup().get();
        assertEquals("Science Fair 2025", Ui.text(detail, R.id.txtHeading));
        assertEquals("10-03-2025", Ui.text(detail, R.id.txtDate));
        String content = Ui.text(detail, R.id.txtContent);
        // The content must hold the activity's text with no angle bracket left, so no markup is
        // shown raw.
        assertTrue(content, content.contains("working models") && content.contains("Solar oven") && !content.contains("<"));
        // The activity's two images must appear in the detail's image list.
        Ui.awaitRows(detail, R.id.imgRecycle, 2);
    }

    @Test
    public void theGalleryActivitiesTabSortsByDateAndOpensTheActivitysImages() {
        GalleryTabView tabs = Robolectric.buildActivity(GalleryTabView.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryTabView.class).putExtra("type", "activity_pocket_money")).setup().get();
        StandIn.awaitReply(() -> Ui.page(tabs, Activities.class) != null);
        View activities = Ui.page(tabs, Activities.class);
        GridView grid = activities.findViewById(R.id.grid_view);
        StandIn.awaitReply(() -> names(grid, true).equals(Arrays.asList("Science Fair", "Art Workshop")));
        sortBy(activities, "Date");
        // Unlike the album sort, this order is asserted straight after the pick, so the Date sort
        // must apply without waiting for a reply.
        assertEquals(Arrays.asList("Art Workshop", "Science Fair"), names(grid, true));

        // After sorting, position 0 is Art Workshop, so the album opened is that activity's.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        GalleryAlbum album = Robolectric.buildActivity(GalleryAlbum.class, Ui.nextStarted()).setup().get();
        RecyclerView images = Ui.awaitRows(album, R.id.recycler_view, 1);
        assertEquals("ART WORKSHOP", Ui.text(album, R.id.action_bar_txt));
        assertNotNull(Ui.rowAt(images, 0));
    }

    @Test
    public void anAnnouncementTypeListsItsDocumentsAndAPdfOpensAfterDownloading() {
        Announcement screen = Robolectric.buildActivity(Announcement.class,
                new Intent(RuntimeEnvironment.getApplication(), Announcement.class).putExtra("from", "DashPresrenter")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.announcement_tabs);
        ListView list = screen.findViewById(R.id.announcement_list);
        // The first type's documents, newest first.
        StandIn.awaitReply(() -> list.getCount() == 2);
        // The reply's three document types become three tabs, and the first tab's list is filled.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Summer vacation", text(list, 0));

        tabs.getTabAt(1).select();
        StandIn.awaitReply(() -> list.getCount() == 1 && text(list, 0).equals("Class 5 syllabus"));
        // The click downloads the document before starting the viewer. awaitStarted polls for that
        // start, and the file already exists when it is checked.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = Ui.awaitStarted();
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("pdf", open.getStringExtra("type"));
        assertTrue(downloaded(open.getStringExtra("url")).isFile());

        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, open).setup().get();
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // The viewer renders the downloaded file, which has three pages.
        assertEquals(3, pdf.getPageCount());

        // A type without documents says so.
        tabs.getTabAt(2).select();
        // The empty message is set by the reply for the third type, so this polls for that exact
        // text.
        TextView noData = screen.findViewById(R.id.announcement_no_data_text);
        StandIn.awaitReply(() -> noData.getText().toString().equals("No document of this type yet."));
        assertEquals(0, list.getCount());

        // DocumentViewer downloads the PDF to the app's folder and hands it to a PDF app.
        File file = downloaded(open.getStringExtra("url"));
        // Deleting the file first makes DocumentViewer download it again instead of finding an old
        // copy.
        assertTrue(file.delete());
        Robolectric.buildActivity(DocumentViewer.class, new Intent(RuntimeEnvironment.getApplication(), DocumentViewer.class)
                .putExtra("url", open.getStringExtra("url")).putExtra("attach_name", "Class 5 syllabus")).setup();
        // The started intent is the ACTION_VIEW hand-off. Its data ends with the file name taken
        // from the URL, and the file is written again.
        Intent pdfApp = Ui.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, pdfApp.getAction());
        assertTrue(pdfApp.getData().toString(), pdfApp.getData().toString().endsWith("/class5-syllabus.pdf"));
        assertTrue(file.length() > 0);
    }

    @Test
    public void refreshingAWordDocumentShowsItThroughTheOnlineViewerAgain() {
        // A .docx URL is shown in the web view through the online document viewer, with the file
        // URL as a parameter. Refreshing must load that viewer address again.
        DocumentViewer viewer = Robolectric.buildActivity(DocumentViewer.class, new Intent(RuntimeEnvironment.getApplication(), DocumentViewer.class)
                .putExtra("url", StandIn.baseUrl() + "files/rules.docx")).setup().get();
        viewer.findViewById(R.id.refreshImage).performClick();
        String loaded = shadowOf((WebView) viewer.findViewById(R.id.wv_documentview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://docs.google.com/gview?embedded=true&url="));
    }

    @Test
    public void anAnnouncementOpenedFromAPushGoesBackToTheMainScreen() {
        Announcement screen = Robolectric.buildActivity(Announcement.class,
                new Intent(RuntimeEnvironment.getApplication(), Announcement.class).putExtra("from", "FBM")).setup().get();
        screen.findViewById(R.id.announcement_back).performClick();
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds the row view for a position and reads the standard text1 label, so it works on
     * adapter data whether or not the row is on screen.
     */
    private static String text(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }
}
