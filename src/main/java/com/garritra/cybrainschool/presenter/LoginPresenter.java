/*
 * Sends the login form to the data manager with this presenter as the reply target.
 * navigateToHomeScreen then opens the main screen. Saved logins feed the enrolment autocomplete,
 * and picking one copies that login's date of birth, phone and school code into the other fields.
 * The shared date picker reports back through onDateSetListener, which this class implements.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.loginModel.Users;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.view_interface.DatePickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter behind LoginActivity: sends the login, fills the enrolment suggestions from the saved
 * logins and puts a picked date of birth into the password field.
 */
public class LoginPresenter extends ScreenPresenter implements DatePickerListener {
    private final Common common = new Common();

    public LoginPresenter(Context context) {
        super(context);
    }

    public void submitLoginDetails(String regNo, String password, String mobileNo, String schoolCode) {
        AppController.getInstance().getDataManager().postUserLogin(regNo, password, mobileNo, schoolCode, this, context);
    }

    public void navigateToHomeScreen(LoginActivity loginActivity) {
        loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
        // Finishing the login screen removes it from the back stack, so Back from the home screen
        // does not return here.
        loginActivity.finish();
    }

    /**
     * Offers the saved enrolment numbers; picking one fills the rest of that saved login.
     */
    public void setDataToAdapter(List<Users> users, AutoCompleteTextView regNo, EditText password,
                                 EditText phone, LinearLayout mainLayout, EditText schoolCode) {
        List<String> enrolments = new ArrayList<>();
        for (Users user : users) {
            enrolments.add(user.stu_enrol);
        }
        regNo.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, enrolments));
        // Suggestions appear as soon as one character is typed.
        regNo.setThreshold(1);
        regNo.setOnItemClickListener((parent, view, position, id) -> {
            String picked = (String) parent.getItemAtPosition(position);
            // The loop does not stop at the first match, so if two saved logins share an
            // enrolment, the last one's values stay in the fields.
            for (Users user : users) {
                if (user.stu_enrol.equals(picked)) {
                    password.setText(user.stu_dob);
                    phone.setText(user.stu_phone);
                    schoolCode.setText(user.school_code);
                }
            }
        });
    }

    public void setEditorAction(AutoCompleteTextView regNo, EditText password) {
        regNo.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                password.requestFocus();
                // Returning true consumes the Next action; any other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });
    }

    public void showDatePickerDialog(AutoCompleteTextView regNo, EditText password, EditText phone) {
        // This presenter is the picker's listener, so the chosen date arrives at
        // onDateSetListener.
        common.loginDatePicker(context, this, regNo, password, phone).show();
    }

    /**
     * The date of birth is the password of schools that sign in with it, written dd-MM-yyyy.
     */
    @Override
    public void onDateSetListener(DatePicker view, int year, int month, int dayOfMonth, EditText mEdtText) {
        // DatePicker months are zero-based, hence the +1. For example, month 0 and day 5 give
        // "05-01-" before the year. Locale.US keeps the digits ASCII on every device locale.
        mEdtText.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
    }
}
