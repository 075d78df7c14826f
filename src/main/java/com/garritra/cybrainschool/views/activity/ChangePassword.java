/*
 * Checks that all three password fields are filled and that the new password and its confirmation
 * match, then posts a JSON body to the data manager. The body holds the saved student id, school
 * id and login key along with the old and new passwords. The answer arrives in success or failure,
 * with this activity passed as the callback. A true status shows the server's message and closes
 * the screen; a false one leaves the fields as typed and shows the message.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.gson.JsonObject;

/**
 * Changes the login password (menu "changepassword"): the current one, and the new one twice.
 */
public class ChangePassword extends BaseActivity implements ResponseCallback {

    private EditText edtOld, edtNew, edtConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        edtOld = findViewById(R.id.edt_old_password);
        edtNew = findViewById(R.id.edt_new_password);
        edtConfirm = findViewById(R.id.edt_confirm_password);
        findViewById(R.id.btn_change_password).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The || chain stops at the first call that returns true, so the later fields are not
        // checked in that pass.
        if (_utils.checkEmpty(edtOld, "Current password") || _utils.checkEmpty(edtNew, "New password")
                || _utils.checkEmpty(edtConfirm, "Confirm password"))
            return;
        // Both sides are trimmed before comparing, so "abc1 " and "abc1" count as equal, and the
        // trimmed value is what gets sent.
        String newPassword = edtNew.getText().toString().trim();
        if (!newPassword.equals(edtConfirm.getText().toString().trim())) {
            edtConfirm.setError(getString(R.string.passwords_differ));
            return;
        }
        JsonObject body = new JsonObject();
        // Ids are read with a default of 0 and sent as strings, so a missing id goes out as "0".
        body.addProperty("stu_id", String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0)));
        body.addProperty("schoolid", String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0)));
        body.addProperty("login_key", sharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        body.addProperty("old_password", edtOld.getText().toString().trim());
        body.addProperty("new_password", newPassword);
        AppController.getInstance().getDataManager().saveNewPassword(body, this, this);
    }

    @Override
    public <T> void success(T response, Context context) {
        // This screen sends only the password request, so the answer is cast straight to
        // ReportLeaveBase with no type check.
        ReportLeaveBase base = (ReportLeaveBase) response;
        if (base.status) {
            common.showMsgOnUI(base.message, this);
            // The screen closes only on a true status.
            finish();
        } else {
            common.showSneakBar(this, base.message);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
