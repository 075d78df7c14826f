/*
 * Drives MainActivity after HPS1001 logs in. It checks the home page, the drawer, the bell badge
 * and launcher badge broadcast, the banner link, the birthday greeting, the banner timers and the
 * update prompt. It also covers back handling, ratings, the session popup, the sibling switch and
 * add, logout, and the AddStudent OTP and request paths. Before each test the student is logged in
 * and one MainActivity is built; its controller, the activity and the shared prefs are kept in
 * fields for the test to use. Where it can, a test derives its expected value from StandIn's store
 * instead of a fixed number. Every change to the store is made before the fetch it must affect,
 * and the test then waits for that reply with awaitReply.
 */
package com.garritra.cybrainschool.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.views.activity.AddStudent;
import com.garritra.cybrainschool.views.activity.AttendanceTabView;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.fragments.AllBellNotices;
import com.garritra.cybrainschool.views.fragments.Home;
import com.garritra.cybrainschool.views.fragments.SwitchUser;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.Store;

/**
 * The main screen after a login of HPS1001 (Aarav; sibling Diya HPS1002, past session 2024-2025)
 * against the school server stand-in: home page, drawer, session popup, sibling switch, bell tab,
 * logout, and adding a student.
 */
public class DashboardTest extends StandInTestCase {

    /**
     * Kept so a test can pause and resume the activity and make it fetch again, as the bell tab
     * test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Read after logging in; tests check the keys that session switching, adding a student and
     * logout write.
     */
    private SharedPrefsHelper prefs;

    @Before
    public void logInAndOpenMain() {
        StandIn.logIn("HPS1001");
        prefs = AppController.getInstance().getSharedHelper();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private View page(Class<? extends Fragment> type) {
        return Ui.page(main, type);
    }

    /**
     * Selecting the item by id switches pages the same way a tap on the bottom bar would.
     */
    private void showTab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(id);
    }

    @Test
    public void homePageShowsTheStudentsDashboardAndTheServersMenus() {
        // The name is filled only after the dashboard reply, so the test waits for it before
        // reading other views.
        StandIn.awaitReply(() -> Ui.text(page(Home.class), R.id.txt_Name).equals("Aarav Mehta"));
        View home = page(Home.class);
        assertEquals("5-A", Ui.text(home, R.id.txt_class));
        JsonObject latest = null;
        // The expected subject is the one on the section 51 homework with the greatest
        // homework_date as a string. Comparing the strings orders them by date only when dates are
        // stored year first.
        for (JsonObject hw : StandIn.store().where("homework", "section_id", 51)) {
            if (latest == null || Store.str(hw, "homework_date").compareTo(Store.str(latest, "homework_date")) > 0) latest = hw;
        }
        assertEquals(Store.str(latest, "subject_name"), Ui.text(home, R.id.home_subject));

        // Only menus with is_show_in_app equal to "Y" count, and footer views in the drawer list
        // are left out of the comparison.
        int shown = 0;
        for (JsonElement m : StandIn.store().list("menus")) {
            if (Store.str(m.getAsJsonObject(), "is_show_in_app").equals("Y")) shown++;
        }
        ListView drawer = main.findViewById(R.id.home_drawer_list);
        // Copied into a local that is never reassigned so the lambda can capture it.
        int menus = shown;
        StandIn.awaitReply(() -> drawer.getCount() - drawer.getFooterViewsCount() == menus);

        // The unread count of the bell tab is shown on the tab and sent as the launcher badge.
        TextView badge = main.findViewById(R.id.notifications_badge);
        StandIn.awaitReply(() -> badge.getVisibility() == View.VISIBLE);
        // All broadcasts are scanned and the last badge update wins, because more than one may
        // have been sent. A missing extra reads as -1 and fails the comparison.
        Intent launcherBadge = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (i.getAction().equals("android.intent.action.BADGE_COUNT_UPDATE")) launcherBadge = i;
        }
        assertEquals(badge.getText().toString(), String.valueOf(launcherBadge.getIntExtra("badge_count", -1)));
    }

    @Test
    public void theSchoolBannerFollowsItsInternalLink() {
        StandIn.awaitReply(() -> Ui.text(page(Home.class), R.id.txt_Name).equals("Aarav Mehta"));
        page(Home.class).findViewById(R.id.toolbar_image).performClick(); // the seed links "notifications"
        Intent open = Ui.nextStarted();
        assertEquals(NotifyHomeWork.class.getName(), open.getComponent().getClassName());
        // The banner opens NotifyHomeWork with type "notify".
        assertEquals("notify", open.getStringExtra("type"));
    }

    @Test
    public void theBirthdayGreetingShowsOnADayBeforeThe10th() {
        // Calls the fragment's date handler directly; both dates fall on 3 November, day 3, which
        // is before the 10th.
        home().splitDate("03-11-2026", "03-11-2016");
        Dialog greeting = ShadowDialog.getLatestDialog();
        // The ternary makes a missing dialog fail as a null assertion instead of throwing.
        assertNotNull(greeting == null ? null : greeting.findViewById(R.id.birthday_text));
    }

    @Test
    public void aRecreatedHomeViewLeavesOneBannerTimer() {
        // Each view creation starts a banner timer; the one of the view destroyed stops.
        Home home = home();
        // Two detach and attach rounds destroy and recreate the view twice, so the count returns
        // to this baseline only if each destroyed view's timer thread ends.
        long timers = liveTimers();
        for (int i = 0; i < 2; i++) {
            main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        }
        StandIn.awaitReply(() -> liveTimers() == timers);
    }

    /**
     * Returns null when no Home fragment is attached, and callers then fail with a
     * NullPointerException.
     */
    private Home home() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home) return (Home) f;
        }
        return null;
    }

    private static long liveTimers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    /** The positive button's text is "Update"; the message is the offered version. */
    private static String updateOffered() {
        // Dialogs that are no longer showing are skipped, so a prompt dismissed earlier does not
        // count, and the first match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && "Update".contentEquals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText())) {
                return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServerHasAnotherVersion() {
        // Lets the startup replies finish, so the check that no update was offered is not made too
        // early.
        StandIn.settle(3);
        assertNull(updateOffered()); // the seed's version is the installed 1.0
        // Raising the first version row is seen only on a new check, so a second MainActivity is
        // built to run one.
        StandIn.store().rows("app_versions").get(0).addProperty("version_name", "2.5");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.awaitReply(() -> updateOffered() != null);
        assertEquals("2.5", updateOffered());
    }

    @Test
    public void backReturnsToTheHomePageThenAsksBeforeLeaving() {
        // From another tab the first back goes to page 0, and the second asks for confirmation
        // instead of finishing the activity.
        showTab(R.id.dashboard);
        main.onBackPressed();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
        main.onBackPressed();
        assertEquals("Are you sure you want to exit ?", Ui.alertText());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void ratingTwiceFromTheDrawerKeepsBothRatings() {
        // Each pass waits for its dialog to close before the next click, so getLatestDialog then
        // returns the new rating dialog and not the old one.
        for (float stars : new float[]{4, 5}) {
            main.findViewById(R.id.rate_btn).performClick();
            Dialog rating = ShadowDialog.getLatestDialog();
            ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(stars);
            rating.findViewById(R.id.submit).performClick();
            StandIn.awaitReply(() -> !rating.isShowing());
        }
        StandIn.awaitReply(() -> StandIn.store().rows("ratings").size() == 2);
        // Both rows are kept, and the second holds the float 5 as the text "5.0".
        assertEquals("5.0", Store.str(StandIn.store().rows("ratings").get(1), "rating"));
    }

    @Test
    public void aDrawerMenuOpensItsScreen() {
        Ui.clickMenu(main, "attendance");
        assertEquals(AttendanceTabView.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theSessionPopupSwitchesToThePastSession() {
        // Two sessions are loaded: the current one and 2024-2025.
        StandIn.awaitReply(() -> main.currentSessions.size() == 2);
        main.findViewById(R.id.session_text).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sessions = (ListView) popup.getContentView();
        // Each row is built through the adapter to read its name, and only the row named 2024-2025
        // is clicked.
        for (int i = 0; i < sessions.getCount(); i++) {
            if (Ui.text(sessions.getAdapter().getView(i, null, sessions), R.id.txt_session_name).equals("2024-2025")) {
                sessions.performItemClick(sessions.getAdapter().getView(i, null, sessions), i, i);
            }
        }
        // The confirmation may be any shown dialog, so every one is checked for the "Session
        // Changed" text.
        boolean told = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.txt_change);
            told |= t != null && t.getText().toString().equals("Session Changed");
        }
        assertTrue(told);
        // In the past session the same student has its own id, 1101, so both the session id and
        // the student id change.
        assertEquals(7, (int) (Integer) prefs.get(Constants.SESSION_ID, 0));
        assertEquals(1101, (int) (Integer) prefs.get(Constants.STUDENT_ID, 0));
        assertEquals("2024-2025", Ui.text(main, R.id.session_text));
        assertEquals("4-A", Ui.text(main, R.id.stuClass));
        // The home page reloads for the new session and shows the class from that year.
        StandIn.awaitReply(() -> Ui.text(page(Home.class), R.id.txt_class).equals("4-A"));
    }

    @Test
    public void switchingToTheSiblingShowsTheSiblingsData() {
        showTab(R.id.announcement);
        RecyclerView siblings = Ui.awaitRows(page(SwitchUser.class), R.id.sibling_recycler, 1);
        assertEquals("Diya Mehta", Ui.text(Ui.rowAt(siblings, 0), R.id.sibling_name));
        Ui.rowAt(siblings, 0).performClick();
        // Confirms the prompt that asks before the switch.
        Ui.confirm();
        // Once the sibling's name is saved, main starts a fresh MainActivity and finishes itself.
        StandIn.awaitReply(() -> prefs.get(Constants.STU_NAME, "").equals("Diya Mehta"));
        Intent next = Ui.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // The next MainActivity is built from the intent that was started, as the system would do.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Diya Mehta", Ui.text(main, R.id.stu_name));
        StandIn.awaitReply(() -> Ui.text(page(Home.class), R.id.txt_Name).equals("Diya Mehta"));
        assertEquals("3-B", Ui.text(page(Home.class), R.id.txt_class));
    }

    @Test
    public void afterThreeSiblingsAFetchFindingNoneLetsAStudentBeAdded() {
        // HPS1003 and a copy of it join Aarav's parent: three siblings.
        StandIn.store().student(103).addProperty("parent_id", 501);
        // The fourth student is a copy of 103 with its own id and enrolment number, so the parent
        // now has HPS1001 plus three siblings: 102, 103 and 104.
        JsonObject fourth = StandIn.store().student(103).deepCopy();
        fourth.addProperty("stu_id", 104);
        fourth.addProperty("stu_enrollno", "HPS1004");
        StandIn.store().add("students", fourth);
        showTab(R.id.announcement);
        // The pending button fetches the siblings again and picks up the changed parent.
        page(SwitchUser.class).findViewById(R.id.pending).performClick();
        Ui.awaitRows(page(SwitchUser.class), R.id.sibling_recycler, 3);

        // Moving all three siblings to parent 502 makes the next fetch find none, and the wait
        // ends once the saved sibling record for HPS1001 is gone.
        for (int id : new int[]{102, 103, 104}) StandIn.store().student(id).addProperty("parent_id", 502);
        page(SwitchUser.class).findViewById(R.id.pending).performClick();
        StandIn.awaitReply(() -> AppController.getInstance().getAppDatabase().siblingDao().getSingleRecord("HPS1001") == null);
        page(SwitchUser.class).findViewById(R.id.add_now_btn).performClick();
        assertEquals(AddStudent.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theBellTabListsTheUnreadItemsAndDropsOneOnceRead() {
        TextView badge = main.findViewById(R.id.notifications_badge);
        StandIn.awaitReply(() -> badge.getVisibility() == View.VISIBLE);
        // The badge count sets how many rows the bell tab must list.
        int unread = Integer.parseInt(badge.getText().toString());
        showTab(R.id.notifications);
        RecyclerView bell = Ui.awaitRows(page(AllBellNotices.class), R.id.sibling_recycler, unread);

        View first = Ui.rowAt(bell, 0);
        String type = Ui.text(first, R.id.bell_type);
        first.performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(BaseDetailClass.class.getName(), opened.getComponent().getClassName());
        // The row type maps to the intent's type: homework to "work", notice to "notify", and
        // anything else to "inbox".
        assertEquals(type.equals("homework") ? "work" : type.equals("notice") ? "notify" : "inbox",
                opened.getStringExtra("type"));
        BaseDetailClass detail = Robolectric.buildActivity(BaseDetailClass.class, opened).setup().get();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        // Reading it on the detail screen marks it read on the server; back on the tab it is gone.
        String list = type.equals("homework") ? "homework" : type.equals("notice") ? "notices" : "inbox";
        String idField = type.equals("homework") ? "home_id" : type.equals("notice") ? "id" : "message_id";
        JsonObject row = StandIn.store().find(list, idField, opened.getIntExtra("id", 0));
        Store.listAdd(row, "read_by", 101);
        // Pausing and resuming makes the tab fetch again, and it then lists one row fewer.
        controller.pause().resume();
        Ui.awaitRows(page(AllBellNotices.class), R.id.sibling_recycler, unread - 1);
    }

    @Test
    public void logoutEmptiesTheSavedDataAndReturnsToLogin() {
        // Once both sessions are loaded, the startup fetches are done and the dashboard record is
        // cached, so the null check after logout is meaningful.
        StandIn.awaitReply(() -> main.currentSessions.size() == 2);
        assertTrue(AppController.getInstance().getAppDatabase().dashListDao().getSingleRecord("HPS1001") != null);
        main.findViewById(R.id.logout_btn).performClick();
        Ui.confirm();
        StandIn.awaitReply(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // Logout clears the login key, the student id, the cached dashboard record and the key the
        // server holds for 101.
        assertEquals("", prefs.get(Constants.LOGIN_KEY, ""));
        assertEquals(0, (int) (Integer) prefs.get(Constants.STUDENT_ID, 0));
        assertNull(AppController.getInstance().getAppDatabase().dashListDao().getSingleRecord("HPS1001"));
        assertNull(StandIn.server().loginKeyOf(101));
    }

    /**
     * Fills in enrolment number, date of birth and mobile, then submits. The caller waits on the
     * returned screen because the reply is asynchronous.
     */
    private static AddStudent addStudent(String enrollNo, String dob, String mobile) {
        AddStudent screen = Robolectric.buildActivity(AddStudent.class).setup().get();
        Ui.type(screen, R.id.edt_enroll_no, enrollNo);
        Ui.type(screen, R.id.edt_dob, dob);
        Ui.type(screen, R.id.edt_contact_no, mobile);
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void addingAStudentVerifiesTheOtpSentToTheSchoolsNumber() {
        AddStudent screen = addStudent("HPS1003", "21-01-2014", "9876500002");
        StandIn.awaitReply(() -> screen.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        // The OTP is read from the store row made for student 103.
        String otp = Store.str(StandIn.store().find("sibling_otps", "stu_id", 103), "otp");

        // 1234 is used unless it is the real OTP, in which case 4321 is used, so the code typed is
        // always wrong.
        Ui.type(screen, R.id.edt_otp, otp.equals("1234") ? "4321" : "1234");
        screen.findViewById(R.id.btn_submit).performClick();
        // The progress dialog is captured right after the click so the test can wait for it to
        // close.
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.awaitReply(() -> !progress.isShowing());
        // A wrong OTP leaves the screen open, sets no flag and leaves the student with parent 502.
        assertTrue(!screen.isFinishing() && !prefs.get("student_added", false));
        assertEquals("502", Store.str(StandIn.store().student(103), "parent_id"));

        Ui.type(screen, R.id.edt_otp, otp);
        screen.findViewById(R.id.btn_submit).performClick();
        StandIn.awaitReply(screen::isFinishing);
        assertTrue(prefs.get("student_added", false));
        // The right OTP moves student 103 to parent 501, the logged-in student's parent.
        assertEquals("501", Store.str(StandIn.store().student(103), "parent_id"));
    }

    @Test
    public void withAnotherNumberTheStudentIsOnlyRequestedFromTheSchool() {
        // This mobile differs from the number used in the OTP test, so no OTP is sent and the
        // screen finishes after filing a request.
        AddStudent screen = addStudent("HPS1003", "21-01-2014", "9000000000");
        StandIn.awaitReply(screen::isFinishing);
        JsonObject request = StandIn.store().find("sibling_requests", "stu_id", 103);
        assertEquals("Pending", Store.str(request, "status"));
        // The request stores the requesting student's id, 101, in stu_parent_id, and the student's
        // own parent is left at 502.
        assertEquals("101", Store.str(request, "stu_parent_id"));
        assertEquals("502", Store.str(StandIn.store().student(103), "parent_id"));
    }
}
