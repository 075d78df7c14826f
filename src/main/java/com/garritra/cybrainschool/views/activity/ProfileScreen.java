/*
 * Shows the student's stored details and handles a change request in steps. The edit button loads
 * the state list, and picking a state loads its cities. The send button checks the form and asks
 * for a code; submitting the code first verifies it and then sends the new details. Every reply
 * lands in success, which picks its branch by the reply's type. State and city lists share one
 * type and are told apart by listAsked, while otpVerified tells the code check from the request's
 * reply.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.editprofilemodel.EditProfileResponseBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.EditProfileStatusBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.StateCityData;
import com.garritra.cybrainschool.data.model.editprofilemodel.StateCityProfileBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.VerifyProfileRequestOtp;
import com.garritra.cybrainschool.data.model.homeModel.ProfileListBase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The student's profile, and a request to change it: the new details (with state and city from
 * the school's lists) go to the school once the code sent to the registered mobile is confirmed;
 * the school approves them later, so the last request's status is shown.
 */
public class ProfileScreen extends BaseActivity implements ResponseCallback {

    private TextView profileName, profileClass, profileDetails, approvalStatus;
    private LinearLayout editLayout, otpLayout;
    private EditText edtFather, edtMother, edtEmail, edtAddress, edtOtp;
    private Spinner spnState, spnCity;
    /**
     * Parallel to the state spinner's items: spinner position i is states.get(i), which is how a
     * selection finds its id.
     */
    private final List<StateCityData> states = new ArrayList<>();
    /**
     * The same for the city spinner; its contents are replaced whenever a state's cities arrive.
     */
    private final List<StateCityData> cities = new ArrayList<>();
    /** "state" while the state list is asked for, else the id of the state whose cities are. */
    private String listAsked = "";
    /** True once the code is confirmed: the next VerifyProfileRequestOtp answers the request itself. */
    private boolean otpVerified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_screen);
        profileName = findViewById(R.id.profile_screen_name);
        profileClass = findViewById(R.id.profile_screen_class);
        profileDetails = findViewById(R.id.profile_screen_details);
        approvalStatus = findViewById(R.id.profile_approval_status);
        editLayout = findViewById(R.id.profile_edit_layout);
        otpLayout = findViewById(R.id.profile_otp_layout);
        edtFather = findViewById(R.id.edt_profile_father);
        edtMother = findViewById(R.id.edt_profile_mother);
        edtEmail = findViewById(R.id.edt_profile_email);
        edtAddress = findViewById(R.id.edt_profile_address);
        edtOtp = findViewById(R.id.edt_profile_otp);
        spnState = findViewById(R.id.spn_profile_state);
        spnCity = findViewById(R.id.spn_profile_city);
        // The photo comes from the value saved under STU_PIC, not from the profile reply.
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.STU_PIC, ""),
                (ImageView) findViewById(R.id.profile_screen_pic), roundProfilePic());

        findViewById(R.id.btn_edit_profile).setOnClickListener(v -> {
            editLayout.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            // Set before the request so that its reply is filed as the state list.
            listAsked = "state";
            AppController.getInstance().getDataManager().getStateCityList("state", this, this);
        });
        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the spinner may report the same choice again: its cities are asked for once
                if (listAsked.equals(String.valueOf(states.get(position).id)))
                    return;
                // Set before asking, so the reply is filed as this state's cities. Giving the
                // spinner its adapter selects position 0, which triggers this for the first state.
                listAsked = String.valueOf(states.get(position).id);
                AppController.getInstance().getDataManager().getStateCityList(listAsked, ProfileScreen.this, null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_profile_send_otp).setOnClickListener(v -> askForOtp());
        findViewById(R.id.btn_profile_submit).setOnClickListener(v -> verifyOtp());

        // The profile details and the last request's status are fetched separately, and each reply
        // fills its own part of the screen.
        AppController.getInstance().getDataManager().retrieveProfileData(this, this);
        AppController.getInstance().getDataManager().profileApprovalStatus(this, null);
    }

    private void askForOtp() {
        // Father's name, mother's name and address are required; the email may be empty but must
        // be valid when given.
        if (_utils.checkEmpty(edtFather, "Father's name") || _utils.checkEmpty(edtMother, "Mother's name")
                || _utils.checkEmpty(edtAddress, "Address"))
            return;
        String email = edtEmail.getText().toString().trim();
        if (!email.isEmpty() && !_utils.isEmailValid(email)) {
            edtEmail.setError(getString(R.string.invalid_email));
            return;
        }
        // getSelectedItem is null when the city spinner has no items, and then there is no city to
        // send.
        if (spnCity.getSelectedItem() == null) {
            common.showSneakBar(this, getString(R.string.select_city));
            return;
        }
        // Only asks for the code; the new details are sent later by sendRequest, once the code
        // checks out.
        AppController.getInstance().getDataManager().getEditProfileRequest(
                sharedPrefsHelper.get(Constants.STU_CONTACT_NO, ""), this, this);
    }

    private void verifyOtp() {
        if (_utils.checkEmpty(edtOtp, "OTP"))
            return;
        // Reset so the next VerifyProfileRequestOtp reply is treated as the code check, even after
        // an earlier attempt got as far as sending.
        otpVerified = false;
        JsonObject body = idsJson();
        body.addProperty("mobile_no", sharedPrefsHelper.get(Constants.STU_CONTACT_NO, ""));
        body.addProperty("otp", edtOtp.getText().toString().trim());
        AppController.getInstance().getDataManager().verifySTudentOtp(body, this, this);
    }

    /**
     * Reads the form again at send time, so edits made after the code was requested are included.
     */
    private void sendRequest() {
        JsonObject body = idsJson();
        body.addProperty("session_id", String.valueOf(sharedPrefsHelper.get(Constants.SESSION_ID, 0)));
        body.addProperty("stu_father", edtFather.getText().toString().trim());
        body.addProperty("stu_mother", edtMother.getText().toString().trim());
        body.addProperty("stu_emailid", edtEmail.getText().toString().trim());
        body.addProperty("stu_address", edtAddress.getText().toString().trim());
        // The spinners hold names, so the state and city go out as the displayed text of the
        // chosen rows, not as their ids.
        body.addProperty("state", String.valueOf(spnState.getSelectedItem()));
        body.addProperty("city", String.valueOf(spnCity.getSelectedItem()));
        AppController.getInstance().getDataManager().sendStudentRequestProfile(body, this, this);
    }

    /**
     * Common identity fields for both requests; the two ids are sent as strings.
     */
    private JsonObject idsJson() {
        JsonObject body = new JsonObject();
        body.addProperty("stu_id", String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0)));
        body.addProperty("schoolid", String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0)));
        body.addProperty("login_key", sharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        return body;
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof ProfileListBase) {
            ProfileListBase base = (ProfileListBase) response;
            if (base.status)
                showProfile(base.data);
            else
                common.showSneakBar(this, base.message);
        } else if (response instanceof EditProfileStatusBase) {
            EditProfileStatusBase base = (EditProfileStatusBase) response;
            // Shows the last request's status and when it was made if the reply succeeded;
            // otherwise it shows the server's message.
            approvalStatus.setText(base.status
                    ? getString(R.string.last_change_request, base.request_status, base.requested_on)
                    : base.message);
        } else if (response instanceof StateCityProfileBase) {
            StateCityProfileBase base = (StateCityProfileBase) response;
            // Decided when the reply arrives. listAsked still reads "state" when the state list
            // comes back; once a state is picked it holds that state's id, so later lists go to
            // the cities.
            boolean stateList = listAsked.equals("state");
            List<StateCityData> list = stateList ? states : cities;
            list.clear();
            // A failed reply leaves the list empty, and the spinner still gets the empty adapter,
            // which clears its old items.
            if (base.status)
                list.addAll(base.data);
            (stateList ? spnState : spnCity).setAdapter(namesAdapter(list));
        } else if (response instanceof EditProfileResponseBase) {
            EditProfileResponseBase base = (EditProfileResponseBase) response;
            common.showSneakBar(this, base.message);
            // The code field appears only when the server reports that it sent a code ("Y").
            if (base.status && "Y".equals(base.otp_sent))
                otpLayout.setVisibility(View.VISIBLE);
        } else if (response instanceof VerifyProfileRequestOtp) {
            VerifyProfileRequestOtp base = (VerifyProfileRequestOtp) response;
            // A failure in either step shows the message; otpVerified keeps its value until
            // verifyOtp resets it.
            if (!base.status) {
                common.showSneakBar(this, base.message);
            } else if (!otpVerified) {
                otpVerified = true;
                sendRequest();
            } else {
                common.showSneakBar(this, base.message);
                editLayout.setVisibility(View.GONE);
                findViewById(R.id.btn_edit_profile).setVisibility(View.VISIBLE);
                AppController.getInstance().getDataManager().profileApprovalStatus(this, null);
            }
        }
    }

    /**
     * Keeps the list's order, so spinner positions match list indexes.
     */
    private ArrayAdapter<String> namesAdapter(List<StateCityData> list) {
        List<String> names = new ArrayList<>();
        for (StateCityData item : list)
            names.add(item.name);
        return new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names);
    }

    private void showProfile(Message student) {
        profileName.setText(student.stuName);
        // Class and section are joined by a space: "7" and "B" give "7 B".
        profileClass.setText(student.stuClass + " " + student.stuSection);
        profileDetails.setText(getString(R.string.profile_details, student.stuEnrollno, student.stuRollno,
                student.stuDob, student.stuFather, student.stuMother, student.stuContactno,
                student.stuEmailid, student.stuAddress));
        // The edit fields start from the stored values, so a request changes only what the user
        // edits.
        edtFather.setText(student.stuFather);
        edtMother.setText(student.stuMother);
        edtEmail.setText(student.stuEmailid);
        edtAddress.setText(student.stuAddress);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // Any failed request shows the same connection message, whichever step it was.
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
