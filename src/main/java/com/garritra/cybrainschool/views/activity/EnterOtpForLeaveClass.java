/*
 * Runs in two steps, and both report back through success. First the typed code and the mobile
 * number are checked with postVerifyOtpleave. If the VerifyLeaveOtpBean has a true status,
 * sendLeaveAgain rebuilds the leave from the intent extras and posts it. It goes with its picture
 * when photoPath is set, and without one otherwise. A true ReportLeaveBase then opens the leave
 * history and closes this screen, while a false one shows an alert and keeps the screen open.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.data.model.VerifyLeaveOtpBean;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * The school asked for a one-time code before it takes a leave request: the code sent to
 * "mobileno" is checked, then the leave that RequestLeave put in the extras is sent again (with
 * its picture, if any) and the leave history is shown.
 */
public class EnterOtpForLeaveClass extends BaseActivity implements ResponseCallback {

    private EditText edtOtp;
    private String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp_leave);
        edtOtp = findViewById(R.id.edt_leave_otp);
        // Read once and used three times: in the info text, in the verify request, and as
        // ActualMobileNo on the leave sent again.
        mobileNo = getIntent().getStringExtra("mobileno");
        ((TextView) findViewById(R.id.leave_otp_info)).setText(getString(R.string.otp_sent_to, mobileNo));
        findViewById(R.id.btn_verify_leave_otp).setOnClickListener(v -> {
            // The verify request goes out only when checkEmpty returns false for the code field.
            if (!_utils.checkEmpty(edtOtp, "OTP"))
                AppController.getInstance().getDataManager().postVerifyOtpleave(
                        edtOtp.getText().toString().trim(), mobileNo, this, this);
        });
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof VerifyLeaveOtpBean) {
            VerifyLeaveOtpBean base = (VerifyLeaveOtpBean) response;
            // A rejected code keeps the screen open so another code can be typed.
            if (base.status)
                sendLeaveAgain();
            else
                common.showSneakBar(this, base.message);
        } else if (response instanceof ReportLeaveBase) {
            ReportLeaveBase base = (ReportLeaveBase) response;
            if (base.status) {
                common.showMsgOnUI(base.message, this);
                Intent history = new Intent(this, DateTimeLeave.class);
                // The "type" value "leave" is passed to DateTimeLeave when it opens.
                history.putExtra("type", "leave");
                startActivity(history);
                // Finishing here keeps the back button from returning to a code that has already
                // been used.
                finish();
            } else {
                common.showCustomAlertDialog(this, base.message);
            }
        }
    }

    private void sendLeaveAgain() {
        // The extra keys ("fromdate", "selectdays", "subject", "reasonLeave", "photoPath") must
        // match those put in by the screen that starts this one. A missing key gives a null field.
        Intent extras = getIntent();
        ReportLeaveData leave = new ReportLeaveData();
        leave.fromdate = extras.getStringExtra("fromdate");
        leave.totaldays = extras.getStringExtra("selectdays");
        leave.heading = extras.getStringExtra("subject");
        leave.remarks = extras.getStringExtra("reasonLeave");
        leave.ActualMobileNo = mobileNo;
        String photoPath = extras.getStringExtra("photoPath");
        // A null or empty path both mean no attachment, so the plain leave request is sent.
        if (photoPath != null && !photoPath.isEmpty()) {
            leave.imagePath = photoPath;
            AppController.getInstance().getDataManager().postLeaveRequestAttachment(leave, this, this);
        } else {
            AppController.getInstance().getDataManager().postRequestLeave(leave, this, this);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
