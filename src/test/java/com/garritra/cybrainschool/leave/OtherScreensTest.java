/*
 * Drives the discipline, academic calendar, bus tracking and password change screens under
 * Robolectric against StandIn's server and store. Each test logs in an admission number with
 * StandIn.logIn, builds the activity with setup() so its first requests go out, then blocks in
 * StandIn.awaitReply until the views show the reply, because replies arrive after setup returns.
 * Some tests also read the store to check what a screen wrote. The calendar test adds rows to the
 * store before the screen opens. changePassword is the shared helper that fills and submits the
 * password form, leaving any waiting to its caller.
 */
package com.garritra.cybrainschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.garritra.cybrainschool.AcademicCalender;
import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.support.Recorder;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.ChangePassword;
import com.garritra.cybrainschool.views.activity.DisciplineScreen;
import com.garritra.cybrainschool.views.activity.TrackBusLoginForm;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Discipline, the school calendar, bus tracking and the password change.
 */
public class OtherScreensTest extends StandInTestCase {

    @Test
    public void disciplineShowsTheScoreAndEachTypesEntries() {
        // HPS1001 is the student whose store row has id 101 in the password tests below.
        StandIn.logIn("HPS1001");
        DisciplineScreen screen = Robolectric.buildActivity(DisciplineScreen.class).setup().get();
        ListView entries = screen.findViewById(R.id.discipline_list);
        // Both the two rows and a non-empty score are awaited together, since asserting as soon as
        // the adapter appears could read the score before it is filled.
        StandIn.awaitReply(() -> entries.getAdapter() != null && entries.getAdapter().getCount() == 2
                && !Ui.text(screen, R.id.discipline_score).isEmpty());
        // The figures are consistent with the score being positive minus negative: 7 - 3 = 4.
        assertEquals("Score 4 (positive 7, negative 3)", Ui.text(screen, R.id.discipline_score));
        assertEquals("02-07-2025 Clean desk (2)\nKept the class tidy all week.", entries.getAdapter().getItem(0));

        // Switching to the negative entries reloads the list, so waiting for exactly one row is
        // what shows the new reply has replaced the two positive rows.
        screen.findViewById(R.id.btn_discipline_negative).performClick();
        StandIn.awaitReply(() -> entries.getAdapter().getCount() == 1);
        assertEquals("03-07-2025 Late to class (3)\nCame late after the break.", entries.getAdapter().getItem(0));
    }

    @Test
    public void calendarShowsThisMonthsHolidaysAndEvents() {
        StandIn.logIn("HPS1001");
        // Both rows are dated today so they always fall in the month the calendar opens on. The
        // store takes yyyy-MM-dd while the screen shows dd-MM-yyyy, formatted just below.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        JsonObject holiday = new JsonObject();
        holiday.addProperty("date", today);
        holiday.addProperty("title", "Founders' Day");
        // Added before the activity is built, so the first month's holiday and event requests
        // already include these rows.
        StandIn.store().add("holidays", holiday);
        JsonObject event = new JsonObject();
        event.addProperty("date", today);
        event.addProperty("title", "Science Fair");
        StandIn.store().add("events", event);

        AcademicCalender screen = Robolectric.buildActivity(AcademicCalender.class).setup().get();
        String shown = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        StandIn.awaitReply(() -> Ui.text(screen, R.id.cal_holidays).contains("Founders' Day")
                && Ui.text(screen, R.id.cal_events).contains("Science Fair"));
        // The holiday line is the shown date, three spaces, then the title.
        assertTrue(Ui.text(screen, R.id.cal_holidays).contains(shown + "   Founders' Day"));
        String month = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date());
        // The summary is awaited on its own because it may fill after the lists; only its month
        // prefix, formatted as MMM yyyy and a colon, is matched.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.cal_summary).contains(month + ": "));

        // cal_next moves the calendar to the following month, whose lists must no longer hold
        // today's rows.
        screen.findViewById(R.id.cal_next).performClick();
        // The holidays and the events of the new month come in two replies, in either order.
        StandIn.awaitReply(() -> !Ui.text(screen, R.id.cal_events).contains("Science Fair")
                && !Ui.text(screen, R.id.cal_holidays).contains("Founders' Day"));
        assertFalse(Ui.text(screen, R.id.cal_holidays).contains("Founders' Day"));
    }

    @Test
    public void busTrackingShowsTheStudentsBusAndItsPosition() {
        StandIn.logIn("HPS1001");
        TrackBusLoginForm screen = Robolectric.buildActivity(TrackBusLoginForm.class).setup().get();
        // The vehicle number field is filled from the student's bus, so its value marks the reply.
        // The route and driver line is asserted right after without a wait of its own.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.edt_vehicle_no).equals("HP01A1234"));
        assertEquals("Route: Route 3: Lake View - School\nDriver: Suresh Kumar (9876511111)", Ui.text(screen, R.id.bus_info));

        // A wrong password is reported in the location field itself, which the wait below watches.
        Ui.type(screen, R.id.edt_vehicle_password, "wrong");
        screen.findViewById(R.id.btn_track_bus).performClick();
        StandIn.awaitReply(() -> Ui.text(screen, R.id.bus_location).equals("Wrong vehicle number or password."));

        Ui.type(screen, R.id.edt_vehicle_password, "bus1234");
        screen.findViewById(R.id.btn_track_bus).performClick();
        // Only the start is matched, so whatever follows the vehicle number and coordinates is not
        // fixed by this test.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.bus_location).startsWith("HP01A1234 at 31.1048, 77.1734"));
    }

    /** Fills in the password change screen and taps its button. */
    private static ChangePassword changePassword(String current, String next, String confirmed) {
        // Nothing is awaited here: a mismatched confirmation is caught by the screen at once,
        // while a server reply must be awaited by the caller.
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        Ui.type(screen, R.id.edt_old_password, current);
        Ui.type(screen, R.id.edt_new_password, next);
        Ui.type(screen, R.id.edt_confirm_password, confirmed);
        screen.findViewById(R.id.btn_change_password).performClick();
        return screen;
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() {
        StandIn.logIn("HPS1001");
        // The confirmation differs from the new password, so the screen sets an error on the
        // confirm field and sends nothing.
        ChangePassword screen = changePassword("12-05-2014", "Lake#42", "Lake#24");
        assertEquals(screen.getString(R.string.passwords_differ), ((EditText) screen.findViewById(R.id.edt_confirm_password)).getError());

        // Only the confirmation is corrected; the other two fields still hold the values typed by
        // the helper.
        Ui.type(screen, R.id.edt_confirm_password, "Lake#42");
        screen.findViewById(R.id.btn_change_password).performClick();
        // The screen finishes itself after a successful change, which is the signal that the reply
        // has arrived.
        StandIn.awaitReply(screen::isFinishing);

        // Read straight from the store to prove the server, not just the screen, took the new
        // password.
        assertEquals("Lake#42", StandIn.store().student(101).get("password").getAsString());

        // the next login, through the login screen, with the new password
        AppController.getInstance().getSharedHelper().put(Constants.LOGIN_KEY, "");
        // The login key was blanked just above, so the equality check below passes only if this
        // login stored the key the server gave student 101.
        StandIn.logIn("HPS1001");
        assertEquals(StandIn.server().loginKeyOf(101), AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, ""));

        // Recorder.reply calls the data manager directly and returns its parsed reply, so the old
        // password is checked without a screen.
        LoginBase oldPassword = Recorder.reply(cb -> AppController.getInstance().getDataManager()
                .postUserLogin("HPS1001", "12-05-2014", "9876500001", "HPS01", cb, null));
        assertFalse(oldPassword.status);
    }

    @Test
    public void wrongCurrentPasswordChangesNothing() {
        StandIn.logIn("HPS1001");
        // The current password is wrong while the new pair matches, so only the server can refuse
        // this change.
        ChangePassword screen = changePassword("01-01-2000", "Lake#42", "Lake#42");
        StandIn.awaitReply(() -> Ui.snackbar(screen).equals("The current password is wrong."));
        // The screen stays open and the stored password keeps its earlier value.
        assertFalse(screen.isFinishing());
        assertEquals("12-05-2014", StandIn.store().student(101).get("password").getAsString());
    }
}
