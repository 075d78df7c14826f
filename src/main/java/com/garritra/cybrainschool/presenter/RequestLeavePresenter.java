package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.views.common.Common;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Presenter of RequestLeave: sends the leave request (with the picked image as a multipart
 * request, otherwise as a plain one); the ReportLeaveBase reply goes to RequestLeave.updateViews.
 */
public class RequestLeavePresenter extends ScreenPresenter {
    private final Common common = new Common();

    public RequestLeavePresenter(Context context) {
        super(context);
    }

    /** The field's frame turns blue while the field has the focus. */
    public void setFocusChange(final TextInputLayout inputLayout, EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> inputLayout.setBackground(ContextCompat.getDrawable(context,
                hasFocus ? R.drawable.blue_border_rectangle : R.drawable.border_rectangle)));
    }

    public void setErrorMessage(String message) {
        common.showSneakBar(context, message);
    }

    public void submitLeaveDetails(ReportLeaveData reportLeaveData) {
        if (reportLeaveData.imagePath != null)
            AppController.getInstance().getDataManager().postLeaveRequestAttachment(reportLeaveData, this, context);
        else
            AppController.getInstance().getDataManager().postRequestLeave(reportLeaveData, this, context);
    }
}
