package com.garritra.cybrainschool.views.utils;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Form checks and the switch between a list and its "no data" view.
 */
public class Utils {

    public Utils(Context context) {
    }

    /**
     * True when the field is empty or blank; the field then shows "label is required" and takes
     * the focus.
     */
    public boolean checkEmpty(EditText field, String label) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(label + " is required");
            field.requestFocus();
            return true;
        }
        return false;
    }

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Ten digits, optionally after a +91 or 0 prefix.
     */
    public boolean isValidMobile(String phone) {
        return phone != null && phone.matches("^(\\+91|0)?[0-9]{10}$");
    }

    /**
     * Hides the content and shows the "no data" view with the message.
     */
    public void setDataGone(View content, LinearLayout noDataLayout, TextView noDataText, String message) {
        content.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(message);
    }

    public void setDataVisible(View content, LinearLayout noDataLayout) {
        content.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }
}
