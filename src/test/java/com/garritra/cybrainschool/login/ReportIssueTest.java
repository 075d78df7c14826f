/*
 * Covers the report-an-issue form, FeedbackActivity, in two modes: inner, opened from the
 * sent-queries list for the logged-in student, and outer, opened from the login screen with a
 * captcha and an OTP sent by the server. The outer path is form, captcha check, OTP screen, then
 * back to the sent-queries list; the query is saved only after the OTP is verified. Several tests
 * read or set private fields through ReflectionHelpers, such as the captcha answer and the loaded
 * relations, to drive the screen. Others check how the form handles permission results and intents
 * without a type. Store counts confirm what reached the server and what did not.
 */
package com.garritra.cybrainschool.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.FeedbackActivity;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.activity.OtpForFeedbackActivity;
import com.garritra.cybrainschool.views.activity.ViewSentQuery;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Report an issue: from the sent-queries screen (inner) and from the login screen (outer, with
 * captcha and the server's OTP).
 */
public class ReportIssueTest extends StandInTestCase {

    /** The outer form as the login screen opens it, filled in for Aarav (HPS1001). */
    private static FeedbackActivity outerForm() {
        // The form is opened through the login screen's feedback button so it gets the intent that
        // screen builds.
        LoginActivity login = StandIn.openLogin().get();
        Ui.click(login, R.id.btn_feedback);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class,
                Ui.nextStarted()).setup().get();
        Ui.type(form, R.id.edt_txt_name, "Aarav Mehta");
        Ui.type(form, R.id.edt_txt_email, "mehta.family@mail.test");
        Ui.type(form, R.id.edt_txt_school, "Hillview Public School");
        Ui.type(form, R.id.edit_adm_no, "HPS1001");
        Ui.type(form, R.id.edt_txt_mobile, "9876500001");
        Ui.type(form, R.id.edt_txt_issue, "The app does not show my marks.");
        return form;
    }

    @Test
    public void phoneNumbersAreNotReadWithTheSmsPermissionAlone() {
        // Only the SMS permission is granted for this test.
        Ui.grantSmsAlone();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("type", "outer")).setup().get();
        // Request code 100 with SMS granted and both phone permissions denied.
        form.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The phone number field stays empty because the phone permissions were refused.
        assertEquals("", ReflectionHelpers.getField(form, "phoneno"));
    }

    @Test
    public void extrasWithoutATypeOpenTheFormWithoutTheInnerFields() {
        // An intent with extras but no type still opens the form, without the inner fields such as
        // the file upload.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("admno", "HPS1001")).setup().get();
        assertEquals(View.GONE, form.findViewById(R.id.upload_file).getVisibility());
    }

    @Test
    public void aPermanentlyDeniedFilePermissionIsNotAskedAgain() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Tapping upload asks for the file permissions, which the shadow records.
        Ui.click(form, R.id.upload_file);
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertEquals(1, asked.requestCode); // the file permissions
        int[] denied = new int[asked.requestedPermissions.length]; // and no rationale: "don't ask again"
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Denying every permission in the request answers it as the platform would.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The same request object is still the last one, so the form did not ask again.
        assertSame(asked, shadowOf(form).getLastRequestedPermission());
    }

    @Test
    public void innerReportFromTheSentQueriesReachesTheServerAndShowsInTheList() {
        StandIn.logIn("HPS1001");
        // The school name is stored before the list opens, for the form that it starts.
        AppController.getInstance().getSharedHelper().put(Constants.SCHOOL_NAME, "Hillview Public School");
        ViewSentQuery sent = Robolectric.buildActivity(ViewSentQuery.class).setup().get();
        // The student already has two queries in the list.
        Ui.awaitRows(sent, R.id.recycler_view, 2);
        Ui.click(sent, R.id.floatBtn);
        Intent formIntent = Ui.nextStarted();
        // The floating button opens the form in inner mode.
        assertEquals("inner", formIntent.getStringExtra("type"));

        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, formIntent).setup().get();
        // The admission number is filled in for the logged-in student.
        assertEquals("HPS1001", Ui.text(form, R.id.edit_adm_no));
        // The wait below reads the list object taken here, so it depends on the form filling that
        // same list rather than replacing the field.
        List<?> loaded = ReflectionHelpers.getField(form, "relationData");
        StandIn.awaitReply(() -> !loaded.isEmpty()); // the relation list the form asked for on opening
        Ui.click(form, R.id.edt_relation);
        ListView relations = Ui.dialogList();
        // Picks the second relation in the dialog, which is Mother.
        relations.performItemClick(relations.getAdapter().getView(1, null, relations), 1, 1);
        assertEquals("Mother", Ui.text(form, R.id.edt_relation));
        Ui.type(form, R.id.edt_guardian_name, "Neha Mehta");
        Ui.type(form, R.id.edt_txt_email, "mehta.family@mail.test");
        Ui.type(form, R.id.edt_txt_issue, "The homework diary is not signed back.");
        Ui.click(form, R.id.submit_btn);

        // After a successful submit the form starts the sent-queries list again.
        Intent back = Ui.awaitStarted();
        assertEquals(ViewSentQuery.class.getName(), back.getComponent().getClassName());
        ViewSentQuery again = Robolectric.buildActivity(ViewSentQuery.class, back).setup().get();
        // A third row now appears, with the new query first at index 0.
        RecyclerView list = Ui.awaitRows(again, R.id.recycler_view, 3);
        // Only the end of the row is matched, so the earlier texts in it are not fixed by this
        // test.
        assertTrue(Ui.texts(Ui.row(list, 0)).endsWith("| NotReplied | The homework diary is not signed back. | Neha Mehta (Mother)"));
    }

    @Test
    public void outerReportWithTheRightCaptchaIsTakenAfterItsOtp() {
        FeedbackActivity form = outerForm();
        // The captcha answer is read from the form's private captcha object, so the test always
        // types the right one.
        Object captcha = ReflectionHelpers.getField(form, "textCaptcha");
        Ui.type(form, R.id.edit_captcha, ReflectionHelpers.getField(captcha, "answer"));
        Ui.click(form, R.id.submit_btn);

        // A right captcha leads to the OTP screen, which gets the mobile number from the form.
        Intent otpIntent = Ui.awaitStarted();
        assertEquals(OtpForFeedbackActivity.class.getName(), otpIntent.getComponent().getClassName());
        assertEquals("9876500001", otpIntent.getStringExtra("otpmobileno"));
        assertEquals(2, StandIn.store().where("queries", "stu_id", 101).size()); // not taken before the OTP
        // The OTP is read from the store row for that mobile number.
        String otp = StandIn.store().find("leave_otps", "mobile_no", "9876500001").get("otp").getAsString();
        OtpForFeedbackActivity otpScreen = Robolectric.buildActivity(OtpForFeedbackActivity.class, otpIntent).setup().get();
        Ui.type(otpScreen, R.id.edt_otp, otp);
        Ui.click(otpScreen, R.id.btn_verify_otp);

        // After the OTP is verified the sent-queries list opens.
        assertEquals(ViewSentQuery.class.getName(), Ui.awaitStarted().getComponent().getClassName());
        List<JsonObject> queries = StandIn.store().where("queries", "stu_id", 101);
        // The last row for student 101 is the newest, the one just sent.
        JsonObject report = queries.get(queries.size() - 1);
        assertEquals("OuterIssueForm", report.get("pagetype").getAsString());
        assertEquals("The app does not show my marks.", report.get("query").getAsString());
        // the part named osVersion carries the OS version, the app version goes as appVersion
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), report.get("osVersion").getAsString());

        // Logs in to see the student's own list, which now has three rows with the outer report
        // first.
        StandIn.logIn("HPS1001");
        ViewSentQuery sent = Robolectric.buildActivity(ViewSentQuery.class).setup().get();
        RecyclerView list = Ui.awaitRows(sent, R.id.recycler_view, 3);
        assertTrue(Ui.texts(Ui.row(list, 0)).endsWith("| The app does not show my marks. | Aarav Mehta"));
    }

    @Test
    public void wrongCaptchaIsRefusedByTheScreen() {
        FeedbackActivity form = outerForm();
        // A wrong answer is caught by the screen itself, before any request.
        Ui.type(form, R.id.edit_captcha, "123456"); // the captcha has letters only
        Ui.click(form, R.id.submit_btn);
        // The message is shown at once, without a reply.
        assertEquals("Previous Captcha does not match, Please Re-enter Captcha.", Ui.snackbar(form));
        // Pending work is run so that any request sent would show below.
        StandIn.settle(3);
        assertNull(Ui.nextStarted());
        // The captcha field is cleared for a new attempt.
        assertEquals("", Ui.text(form, R.id.edit_captcha));
        // No OTP was sent, and the total of queries across all students stays at three.
        assertTrue(StandIn.store().rows("leave_otps").isEmpty());
        assertEquals(3, StandIn.store().rows("queries").size());
    }
}
