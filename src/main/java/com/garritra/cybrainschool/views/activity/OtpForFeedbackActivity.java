/*
 * Checks the code the user types against the mobile number from the extras, then resubmits the
 * report. Both server replies come back through updateViews, which tells them apart by type. A
 * verified code starts sendReport, and a successful report moves on to the next screen and closes
 * this one. Any failure shows a message and leaves the user here to try again.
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
import com.garritra.cybrainschool.presenter.FeedbackPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * The one-time code the server sent for a reported issue. Once the code checks out, the report
 * that FeedbackActivity passed in its extras is sent again and the sent queries open.
 */
public class OtpForFeedbackActivity extends BaseActivity implements UpdateUiViews {

    /**
     * Receives the replies to both the code check and the report submission, and passes them to
     * updateViews.
     */
    private FeedbackPresenter presenter;
    private EditText otpText;
    /**
     * The number the code was sent to; it is shown on screen and sent along with the code for
     * checking.
     */
    private String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_for_feedback);
        presenter = new FeedbackPresenter(this);
        otpText = findViewById(R.id.edt_otp);
        mobileNo = getIntent().getStringExtra("otpmobileno");
        ((TextView) findViewById(R.id.otp_sent_to)).setText(getString(R.string.feedback_otp_sent_to, mobileNo));
        findViewById(R.id.btn_verify_otp).setOnClickListener(v -> {
            // Proceeds only when checkEmpty reports the field as filled; the code is trimmed
            // before it is sent.
            if (!_utils.checkEmpty(otpText, "OTP")) {
                AppController.getInstance().getDataManager().postVerifyOtpleave(otpText.getText().toString().trim(), mobileNo, presenter, this);
            }
        });
    }

    /**
     * Rebuilds the report from the intent extras, so every key read here has to match what the
     * sender put in.
     */
    private void sendReport() {
        Intent extras = getIntent();
        ReportLeaveData data = new ReportLeaveData();
        data.stu_name = extras.getStringExtra("name");
        data.stu_email = extras.getStringExtra("email");
        data.adm_no = extras.getStringExtra("admno");
        // Two numbers travel separately: "mobileEdit" fills mobile_no, and "getnumber" fills
        // ActualMobileNo.
        data.mobile_no = extras.getStringExtra("mobileEdit");
        data.issue = extras.getStringExtra("issue");
        data.school_name = extras.getStringExtra("school");
        data.relation = extras.getStringExtra("relation");
        data.guardName = extras.getStringExtra("guardian");
        String path = extras.getStringExtra("path");
        // A missing or empty path leaves imagePath at whatever value ReportLeaveData starts with.
        if (path != null && !path.isEmpty()) {
            data.imagePath = path;
        }
        data.ActualMobileNo = extras.getStringExtra("getnumber");
        // Only the exact value "inner" is kept; null or any other value, such as "INNER", becomes
        // "outer".
        String type = "inner".equals(extras.getStringExtra("type")) ? "inner" : "outer";
        presenter.submitIssueDetail(data, type, extras.getStringExtra("typeValue"));
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        if (response instanceof VerifyLeaveOtpBean) {
            VerifyLeaveOtpBean verified = (VerifyLeaveOtpBean) response;
            // A rejected code shows the server's message and sends nothing.
            if (verified.status) {
                sendReport();
            } else {
                common.showSneakBar(this, verified.message);
            }
        } else if (response instanceof ReportLeaveBase) {
            ReportLeaveBase report = (ReportLeaveBase) response;
            // The message is shown either way. Only a successful submission opens the sent queries
            // and finishes this screen, so Back does not return to the code entry.
            common.showSneakBar(this, report.message);
            if (report.status) {
                startActivity(new Intent(this, ViewSentQuery.class));
                finish();
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        // Every connection failure gets the same fixed message; error_text is not shown.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    /**
     * Left empty: this screen sets no action bar or footer text.
     */
    @Override
    public void setActionBarData(String data) {
    }

    @Override
    public void setFooterName(String name) {
    }
}
