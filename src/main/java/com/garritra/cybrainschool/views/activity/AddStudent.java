/*
 * Runs a two-step form against the DataManager. The first submit asks the server to add the
 * student, and its reply decides one of two paths: an OTP field appears and the button switches to
 * verification, or a second no-OTP request is sent at once. The activity is its own
 * ResponseCallback, so every reply lands in success and is told apart by its type and by otpSent.
 * Every successful path ends in studentAdded, which stores the flag and closes the screen.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.data.model.actSibModel.AddSiblingBase;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * Adds another student to this account. The server either sends an OTP to the contact number,
 * which is then verified here, or adds the student at once (no OTP). Either way the
 * "student_added" flag tells SwitchUser to reload its list.
 */
public class AddStudent extends BaseActivity implements ResponseCallback {

    private EditText edtEnrollNo;
    private EditText edtDob;
    private EditText edtContactNo;
    private EditText edtOtp;
    private LinearLayout otpLayout;
    private Button btnSubmit;

    /** True once the server has sent an OTP; the next ReportLeaveBase answers the verification. */
    private boolean otpSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);

        edtEnrollNo = findViewById(R.id.edt_enroll_no);
        edtDob = findViewById(R.id.edt_dob);
        edtContactNo = findViewById(R.id.edt_contact_no);
        edtOtp = findViewById(R.id.edt_otp);
        otpLayout = findViewById(R.id.otp_layout);
        btnSubmit = findViewById(R.id.btn_submit);

        // The stored contact number is prefilled, or left empty when none is saved, and stays
        // editable.
        edtContactNo.setText(sharedPrefsHelper.get(Constants.STU_CONTACT_NO, ""));
        btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String enrollNo = edtEnrollNo.getText().toString().trim();
        String dob = edtDob.getText().toString().trim();
        String contactNo = edtContactNo.getText().toString().trim();
        // The || chain stops at the first empty field, so only that one is flagged. The OTP field
        // is checked only in the verification step.
        if (_utils.checkEmpty(edtEnrollNo, "Admission No.") || _utils.checkEmpty(edtDob, "Date of Birth")
                || _utils.checkEmpty(edtContactNo, "Contact No."))
            return;
        if (!otpSent) {
            AppController.getInstance().getDataManager().postAddStudent(enrollNo, dob, contactNo, this, this);
        } else if (!_utils.checkEmpty(edtOtp, "OTP")) {
            // Verification resends all three fields as they read now, so edits made after the OTP
            // was sent go with it.
            AppController.getInstance().getDataManager().postVerifyOtp(enrollNo, dob, contactNo,
                    edtOtp.getText().toString().trim(), this, this);
        }
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof ReportLeaveBase) {
            ReportLeaveBase base = (ReportLeaveBase) response;
            // A failed status is checked first, so an error reply never sets otpSent or closes the
            // screen. In the verification step it only shows the message and lets the user retry.
            if (!base.status) {
                common.showSneakBar(this, base.message);
            } else if (otpSent) {
                studentAdded(base.message);
            } else if ("Y".equals(base.oTPSent)) {
                otpSent = true;
                otpLayout.setVisibility(View.VISIBLE);
                btnSubmit.setText(R.string.verify_otp);
                common.showSneakBar(this, base.message);
            } else {
                // With no OTP, the student is added through a second request that carries the
                // stored school code (empty if none is stored) in place of the contact number.
                AppController.getInstance().getDataManager().postAddStudentNoOtp(
                        edtEnrollNo.getText().toString().trim(), edtDob.getText().toString().trim(),
                        sharedPrefsHelper.get(Constants.SCHOOL_CODE, ""), this, this);
            }
        } else if (response instanceof AddSiblingBase) {
            AddSiblingBase base = (AddSiblingBase) response;
            if (base.status)
                studentAdded(base.message);
            else
                common.showSneakBar(this, base.message);
        }
    }

    private void studentAdded(String message) {
        sharedPrefsHelper.put("student_added", true);
        common.showMsgOnUI(message, this);
        finish();
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, String.valueOf(throwable));
    }
}
