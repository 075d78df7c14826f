/*
 * Checks the student profile as ProfileScreen shows it and as ProfileActivity shows it when opened
 * with type "profile", plus the change request that an OTP must confirm. A request goes through
 * the edit button, the state spinner (a new state reloads the city spinner), the city, the
 * address, the send-OTP button, then submit with the code. The tests read the code from the
 * store's profile_otps rows instead of an SMS and check the saved profile_requests row. A wrong
 * code leaves that table empty. The last test calls the data manager directly with an unregistered
 * number.
 */
package com.garritra.cybrainschool.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.editprofilemodel.EditProfileResponseBase;
import com.garritra.cybrainschool.support.Recorder;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.ProfileActivity;
import com.garritra.cybrainschool.views.activity.ProfileScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The profile (ProfileScreen and ProfileActivity's profile mode) and a change request confirmed
 * by the OTP sent to the registered mobile.
 */
public class ProfileTest extends StandInTestCase {

    @Test
    public void profileShowsTheStudentAndAChangeRequestReachesTheSchool() {
        StandIn.logIn("HPS1001");
        ProfileScreen screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        // The student's name marks the profile reply; class and details are asserted without waits
        // of their own.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.profile_screen_name).equals("Aarav Mehta"));
        assertEquals("5 A", Ui.text(screen, R.id.profile_screen_class));
        // contains is used because the details block holds more lines than these two.
        assertTrue(Ui.text(screen, R.id.profile_screen_details).contains("Admission No.: HPS1001\nRoll No.: 7"));
        // The approval status has its own wait, as it may be filled by a separate reply.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.profile_approval_status).equals("No change request sent yet."));

        screen.findViewById(R.id.btn_edit_profile).performClick();
        Spinner states = screen.findViewById(R.id.spn_profile_state);
        Spinner cities = screen.findViewById(R.id.spn_profile_city);
        // Edit mode loads both spinners; two states and three cities for the current state mean
        // both replies are in.
        StandIn.awaitReply(() -> states.getCount() == 2 && cities.getCount() == 3);
        // Choosing another state asks for that state's cities, so the count changing from three to
        // two marks the new reply.
        states.setSelection(1); // Punjab
        StandIn.awaitReply(() -> cities.getCount() == 2);
        cities.setSelection(1);
        Ui.type(screen, R.id.edt_profile_address, "7 Canal Road, Ludhiana");
        screen.findViewById(R.id.btn_profile_send_otp).performClick();
        StandIn.awaitReply(() -> screen.findViewById(R.id.profile_otp_layout).getVisibility() == View.VISIBLE);

        // The code is taken from the store row keyed by student id 101, not from any message.
        JsonObject sms = StandIn.store().find("profile_otps", "stu_id", 101);
        Ui.type(screen, R.id.edt_profile_otp, sms.get("otp").getAsString());
        screen.findViewById(R.id.btn_profile_submit).performClick();
        // Only the start of the status is matched, since the line continues past the word Pending.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.profile_approval_status).startsWith("Last change request: Pending"));
        JsonObject request = StandIn.store().find("profile_requests", "stu_id", 101);
        assertEquals("7 Canal Road, Ludhiana", request.get("stu_address").getAsString());
        assertEquals("Punjab", request.get("state").getAsString());
        assertEquals("Ludhiana", request.get("city").getAsString());
        // The father's name was never edited, so the saved request carries unchanged profile
        // fields along with the new address, state and city.
        assertEquals("Rohit Mehta", request.get("stu_father").getAsString());
    }

    @Test
    public void changeRequestWithoutTheOtpIsRefused() {
        StandIn.logIn("HPS1001");
        ProfileScreen screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        StandIn.awaitReply(() -> Ui.text(screen, R.id.profile_screen_name).equals("Aarav Mehta"));
        screen.findViewById(R.id.btn_edit_profile).performClick();
        Spinner cities = screen.findViewById(R.id.spn_profile_city);
        StandIn.awaitReply(() -> cities.getCount() == 3);
        // The OTP is sent without changing any field, so only the code decides the outcome.
        screen.findViewById(R.id.btn_profile_send_otp).performClick();
        StandIn.awaitReply(() -> screen.findViewById(R.id.profile_otp_layout).getVisibility() == View.VISIBLE);
        String otp = StandIn.store().find("profile_otps", "stu_id", 101).get("otp").getAsString();
        // Picks a code sure to differ from the stored one: 4321 when the real code is 1234,
        // otherwise 1234.
        Ui.type(screen, R.id.edt_profile_otp, otp.equals("1234") ? "4321" : "1234");
        screen.findViewById(R.id.btn_profile_submit).performClick();
        StandIn.awaitReply(() -> Ui.snackbar(screen).equals("Wrong OTP."));
        // The refused submit must leave no request row at all.
        assertTrue(StandIn.store().rows("profile_requests").isEmpty());
    }

    @Test
    public void profileModeOfProfileActivityShowsTheServersProfile() {
        // A different student, HPS1003, so the profile shown cannot be left over from HPS1001's
        // data.
        StandIn.logIn("HPS1003");
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("type", "profile")).setup().get();
        // The admission number marks the reply; the name, father's name and email follow from it.
        StandIn.awaitReply(() -> Ui.text(screen, R.id.adm_no).equals("HPS1003"));
        assertEquals("Kabir Singh", Ui.text(screen, R.id.profile_name));
        assertEquals("Arjun Singh", Ui.text(screen, R.id.father_name));
        assertEquals("singh.home@mail.test", Ui.text(screen, R.id.value_email));
    }

    @Test
    public void theCodeForAChangeRequestGoesToTheNumberGiven() {
        StandIn.logIn("HPS1001");
        // Asks for a change-request code to a number not registered for the student; the reply's
        // message names that number back.
        EditProfileResponseBase reply = Recorder.reply(cb -> AppController.getInstance().getDataManager()
                .getEditProfileRequest("9876500099", cb, null));
        assertEquals("The mobile number 9876500099 is not registered.", reply.message);
    }
}
