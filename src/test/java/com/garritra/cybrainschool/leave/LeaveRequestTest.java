package com.garritra.cybrainschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.DateTimeLeave;
import com.garritra.cybrainschool.views.activity.EnterOtpForLeaveClass;
import com.garritra.cybrainschool.views.activity.ProfileActivity;
import com.garritra.cybrainschool.views.activity.RequestLeave;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Leave: the request screen, the school's OTP, the leave history and one leave's detail.
 */
public class LeaveRequestTest extends StandInTestCase {

    /**
     * Counts from the current moment. Calendar.add rolls over month and year ends, so one day
     * after 31 December is 1 January.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    private static String appDate(Calendar day) {
        // Locale.ENGLISH keeps the digits ASCII whatever the default locale, matching what the
        // screens show. For example, 5 July 2025 becomes "05-07-2025".
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
    }

    /** Picks a date in the date picker that the field opens. */
    private static void pickDate(RequestLeave screen, int fieldId, Calendar day) {
        // The field opens a DatePickerDialog when tapped. The month passed to updateDate is
        // Calendar's zero-based month, and the positive button hands the date to the screen's
        // listener.
        Ui.click(screen, fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The request runs from tomorrow to the day after, two days counted inclusively. The helper
     * does not log in, so tests that need a session log in first.
     */
    private static RequestLeave fillRequest(String reason) {
        RequestLeave screen = Robolectric.buildActivity(RequestLeave.class).setup().get();
        pickDate(screen, R.id.edt_from_date, inDays(1));
        pickDate(screen, R.id.edt_to_date, inDays(2));
        Ui.type(screen, R.id.edt_subject, "Fever");
        Ui.type(screen, R.id.edt_reason_leave, reason);
        Ui.click(screen, R.id.submit_btn);
        return screen;
    }

    @Test
    public void twoDayLeaveConfirmedByTheServersOtpShowsInTheHistory() {
        StandIn.logIn("HPS1001");
        RequestLeave request = fillRequest("Down with flu.");
        // Both end days count, so tomorrow to the day after gives 2.
        assertEquals("2", Ui.text(request, R.id.edt_select_days));

        Intent otpIntent = Ui.awaitStarted();
        assertEquals(EnterOtpForLeaveClass.class.getName(), otpIntent.getComponent().getClassName());
        // The request is not yet a leave: only the seeded one exists until the OTP is verified.
        assertEquals(1, StandIn.store().where("leaves", "stu_id", 101).size()); // only the seeded leave yet
        // The OTP the server would send by SMS is read from its leave_otps row.
        JsonObject sms = StandIn.store().find("leave_otps", "stu_id", 101);
        EnterOtpForLeaveClass otpScreen = Robolectric.buildActivity(EnterOtpForLeaveClass.class, otpIntent).setup().get();
        Ui.type(otpScreen, R.id.edt_leave_otp, sms.get("otp").getAsString());
        otpScreen.findViewById(R.id.btn_verify_leave_otp).performClick();

        Intent historyIntent = Ui.awaitStarted();
        assertEquals(DateTimeLeave.class.getName(), historyIntent.getComponent().getClassName());
        DateTimeLeave history = Robolectric.buildActivity(DateTimeLeave.class, historyIntent).setup().get();
        RecyclerView list = Ui.awaitRows(history, R.id.recycler_view, 2);
        // The new leave is expected in row 0 as dates, day count, subject and status, with the
        // row's texts joined by " | ".
        assertEquals(appDate(inDays(1)) + " to " + appDate(inDays(2)) + " (2 day(s)) | Fever | pending", Ui.texts(Ui.row(list, 0)));
    }

    @Test
    public void requestWithoutReasonIsStoppedByTheScreen() {
        StandIn.logIn("HPS1001");
        RequestLeave request = fillRequest("");
        // The screen stops the request itself, so no OTP row is created.
        assertEquals("Enter the reason.", Ui.snackbar(request));
        assertTrue(StandIn.store().rows("leave_otps").isEmpty());
    }

    @Test
    public void wrongOtpSendsNoLeave() {
        StandIn.logIn("HPS1001");
        fillRequest("Down with flu.");
        Intent otpIntent = Ui.awaitStarted();
        assertEquals(EnterOtpForLeaveClass.class.getName(), otpIntent.getComponent().getClassName());
        String otp = StandIn.store().find("leave_otps", "stu_id", 101).get("otp").getAsString();
        EnterOtpForLeaveClass otpScreen = Robolectric.buildActivity(EnterOtpForLeaveClass.class, otpIntent).setup().get();
        // Always types an OTP that differs from the real one: 4321 when the real one is 1234,
        // otherwise 1234.
        Ui.type(otpScreen, R.id.edt_leave_otp, otp.equals("1234") ? "4321" : "1234");
        otpScreen.findViewById(R.id.btn_verify_leave_otp).performClick();
        StandIn.awaitReply(() -> !Ui.snackbar(otpScreen).isEmpty());
        assertEquals("Wrong OTP.", Ui.snackbar(otpScreen));
        // Only the seeded leave remains, so a wrong OTP stores nothing.
        assertEquals(1, StandIn.store().where("leaves", "stu_id", 101).size());
    }

    @Test
    public void leaveDetailCountsApprovedLeaveDaysAsLeave() {
        StandIn.logIn("HPS1001");
        DateTimeLeave history = Robolectric.buildActivity(DateTimeLeave.class,
                new Intent().putExtra("type", "leave")).setup().get();
        RecyclerView list = Ui.awaitRows(history, R.id.recycler_view, 1);
        Ui.row(list, 0).performClick();

        Intent detailIntent = Ui.awaitStarted();
        assertEquals(ProfileActivity.class.getName(), detailIntent.getComponent().getClassName());
        ProfileActivity detail = Robolectric.buildActivity(ProfileActivity.class, detailIntent).setup().get();
        // the seeded leave is approved (2 days), none is pending
        assertTrue(Ui.text(detail, R.id.father_name).endsWith("Pending(0), Leave(2)"));
        StandIn.settle(3); // no profile reply refills the leave's rows
        assertEquals("10-06-2025", Ui.text(detail, R.id.adm_no));
        detail.findViewById(R.id.attachmentView).performClick(); // the leave has no attachment
        // Neither an activity is started nor the screen closed.
        assertTrue(Ui.nextStarted() == null && !detail.isFinishing());
    }

    @Test
    public void extrasWithoutATypeOpenTheLeaveHistory() {
        StandIn.logIn("HPS1001");
        DateTimeLeave history = Robolectric.buildActivity(DateTimeLeave.class,
                new Intent().putExtra("date", "")).setup().get();
        // Without a type extra, the screen takes the leave history's title and lists the leaves.
        assertEquals(history.getString(R.string.LEAVE_DETAILS), Ui.text(history, R.id.action_bar_txt));
        Ui.awaitRows(history, R.id.recycler_view, 1);
    }

    @Test
    public void daysAcrossADaylightSavingChangeCountWhole() {
        TimeZone zone = TimeZone.getDefault();
        // New York observes daylight saving, so a change always lies ahead. The original zone is
        // restored in finally, so later tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            ZoneOffsetTransition change = ZoneId.of("America/New_York").getRules().nextTransition(Instant.now());
            if (!change.isGap()) // the next change puts the clocks back; the one after puts them forward
                change = ZoneId.of("America/New_York").getRules().nextTransition(change.getInstant());
            // The date just before the spring change is the day whose clocks jump forward, a
            // 23-hour day.
            LocalDate day = change.getDateTimeBefore().toLocalDate();
            RequestLeave screen = Robolectric.buildActivity(RequestLeave.class).setup().get();
            // the day before the change to the day after, as the date pickers report them
            screen.onDateSetListener(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth() - 1,
                    screen.findViewById(R.id.edt_from_date));
            // The picker months are zero-based, hence the minus one. The day before the change to
            // the day after covers three calendar days inclusively, though one of them is an hour
            // short, and the count must still be a whole 3.
            screen.onDateSetListener(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth() + 1,
                    screen.findViewById(R.id.edt_to_date));
            assertEquals("3", Ui.text(screen, R.id.edt_select_days));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void phoneNumbersAreNotReadWithTheSmsPermissionAlone() {
        // Only the SMS permission is held; the phone number permissions are not.
        Ui.grantSmsAlone();
        RequestLeave screen = Robolectric.buildActivity(RequestLeave.class).setup().get();
        // Request code 100 is the phone request the screen makes at start. Here SMS is granted
        // while both phone permissions are denied.
        screen.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Without the phone permissions, the number is never read and phoneno stays empty.
        assertEquals("", ReflectionHelpers.getField(screen, "phoneno"));
    }

    @Test
    public void anUnansweredOrPermanentlyDeniedFilePermissionIsNotAskedAgain() {
        RequestLeave screen = Robolectric.buildActivity(RequestLeave.class).setup().get();
        // Tapping upload asks for the file permissions under PERMISSION_ALL.
        Ui.click(screen, R.id.upload_file);
        // Empty arrays are what a cancelled or unanswered request returns.
        screen.onRequestPermissionsResult(screen.PERMISSION_ALL, new String[0], new int[0]);
        int denied = PackageManager.PERMISSION_DENIED; // and no rationale: "don't ask again"
        // All four permissions are denied with no rationale to show, so asking again would be
        // pointless.
        screen.onRequestPermissionsResult(screen.PERMISSION_ALL, screen.PERMISSIONS, new int[]{denied, denied, denied, denied});
        // the last request is still the phone permissions' one from the start
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
    }
}
