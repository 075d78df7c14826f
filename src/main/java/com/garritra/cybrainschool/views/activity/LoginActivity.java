/*
 * Runs the login screen for several branded builds. onCreate picks the logo, background and field
 * set from Constants.projectType. The login button checks the fields and the phone-state and
 * camera permissions, then getStudentLogin either sends the credentials through LoginPresenter or,
 * when offline, checks them against the user row stored in the local database. The presenter
 * reports back through updateViews or error; on success the row is saved and the home screen
 * opens. The school picker popup reports through popUpDismiss and sets schoolCode, which the
 * picker-based layouts read both when submitting and when saving. One shared flag drives all three
 * password-visibility toggles.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.data.model.loginModel.Users;
import com.garritra.cybrainschool.presenter.LoginPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.textfield.TextInputLayout;

import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;

/**
 * Implements UpdateUiViews so LoginPresenter can return results here, and PopupWindowListener so
 * the school popup can report the picked row to popUpDismiss.
 */
public class LoginActivity extends BaseActivity implements UpdateUiViews, PopupWindowListener {

    @BindView(R.id.pwd_lay)
    TextInputLayout pwdLayout;
    @BindView(R.id.reg_no_layout)
    TextInputLayout regNoLayout;

    @BindView(R.id.edt_stu_reg_no)
    AutoCompleteTextView mEdtStuRegNo;
    @BindView(R.id.edt_stu_pwd)
    EditText mEdtStuPwd;
    @BindView(R.id.registerd_phoneNo)
    EditText mEdtPhoneNo;
    @BindView(R.id.csm_logo)
    ImageView csmLogo;
    @BindView(R.id.textlogin)
    TextView textlogin;
    @BindView(R.id.lms_ll)
    LinearLayout lmsLl;
    @BindView(R.id.csm_ll)
    LinearLayout csm_ll;
    @BindView(R.id.shivalik_ll)
    LinearLayout shivalik_ll;

    @BindView(R.id.pwd_img)
    ImageView passwrdImg;
    @BindView(R.id.btn_login)
    Button loginButton;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.edt_school_code)
    EditText mEdtSchoolCode;
    @BindView(R.id.school_input_layout)
    TextInputLayout schoolInputLayout;
    @BindView(R.id.mobile_input_layout)
    TextInputLayout mobileInputLayout;


    @BindView(R.id.school_type)
    EditText schoolDropdown;

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    @BindView(R.id.school_type_lms)
    EditText lmsSchoolDropdown;

    @BindView(R.id.shivalik_dropdown)
    TextInputLayout shivalikTextInputLay;
    @BindView(R.id.lms_dropdown)
    TextInputLayout lmsTextInputLayout;

    @BindView(R.id.shivalik_admno)
    EditText shivalikAdmNo;

    @BindView(R.id.shivalik_pwd)
    EditText shivalikPwd;

    @BindView(R.id.img_calender)
    ImageView calImg;
    @BindView(R.id.lms_admno)
    EditText lmsAdmno;
    @BindView(R.id.lms_pwd)
    EditText lmsPwd;
    @BindView(R.id.pwd_mainlay)
    RelativeLayout pwdMainLay;
    @BindView(R.id.contact_layout)
    LinearLayout contactLayout;


    /**
     * Created in onCreate before the database observer is attached, because the observer callback
     * setAdapterToAutoComplete calls into it straight away.
     */
    private LoginPresenter presenter;

    /**
     * Holds the "schoolType" intent extra used to preselect a school in the lms layout; it stays
     * empty when the extra is absent.
     */
    String schoolType = "";

    /**
     * Request code passed to requestPermissionsSafely; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private int PERMISSION_ALL = 1;

    /**
     * When 1, the next tap on a toggle shows the password as text; when 0, it masks it. All three
     * toggle icons share this one flag, so a tap on one icon flips the state the next icon tap
     * will see.
     */
    private int cnfrmPinVisisble = 1;

    /**
     * School code sent with the login and saved with the user in the picker-based layouts.
     * popUpDismiss or the lms intent extra sets it, and it stays null until one of them runs.
     */
    String schoolCode;

    /**
     * Both permissions must be granted before the login button calls getStudentLogin; otherwise
     * they are requested and the login runs from onRequestPermissionsResult.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_screen);
        ButterKnife.bind(this);
        logBattleTheEvent(Constants.EVENT_LOGIN_SCREEN);
        keyHashGenerate();
        presenter = new LoginPresenter(this);
        // The observer fires with the current saved logins and again whenever those rows change,
        // so the registration-number suggestions always match the stored users.
        appDatabase.userLoginDao().loadLoginData().observe(this, this::setAdapterToAutoComplete);
        // Each project type only changes visibility, hints, images and input types here. Types not
        // listed keep the layout defaults, and "mradav" changes only its logo and button text, so
        // its mobile field stays as the layout defines it.
        switch (Constants.projectType) {
            case "sita_grammar":
                loginButton.setText("Login");
                setLayoutDigitech();
                pwdLayout.setHint("Password");
                regNoLayout.setHint("Admission Number");
                csmLogo.setImageResource(R.drawable.sita_app_logo);
                mEdtStuPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case "ulyana_education":
                loginButton.setText("Login");
                setLayoutDigitech();
                csmLogo.setImageResource(R.drawable.ue_logo);
                break;

            case "jindal":
                loginButton.setText("Login");
                setLayoutDigitech();
                csmLogo.setImageResource(R.drawable.jindal_logo);
                pwdLayout.setHint("Password");
                regNoLayout.setHint("Admission Number");
                break;
            // This layout signs in with its own admission-number and password fields and a school
            // picker instead of the typed school code; the calendar icon is hidden because the
            // password is not a date here.
            case "shivalik":
                loginButton.setText("Login");

                setLayoutShivalik();
                lmsLl.setVisibility(View.GONE);
                shivalik_ll.setVisibility(View.VISIBLE);
                pwdLayout.setHint("Password");
                regNoLayout.setHint("Admission Number");
                textlogin.setTextColor(Color.parseColor("#39327f"));
                mainLayout.setBackground(getResources().getDrawable(R.drawable.shivalik_bg));
                regNoLayout.setBackground(getResources().getDrawable(R.drawable.round_corner_edt));
                pwdMainLay.setBackground(getResources().getDrawable(R.drawable.round_corner_edt));
                calImg.setVisibility(View.GONE);
                csmLogo.setImageResource(R.drawable.new_shibvalik_logo);
                mEdtStuPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                // Caps the generic password field at 25 characters; other branches set no length
                // filter.
                mEdtStuPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                break;
            case "digitech":
                loginButton.setText("Login");
                setLayoutDigitech();
                pwdLayout.setHint("Password");
                csmLogo.setImageResource(R.drawable.digitech_app_logo);
                pwdLayout.setHint("Password");

                mEdtStuPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case "ccm":
                // Unlike the other branches that use this layout, this one leaves the login button
                // text as the layout sets it.
                setLayoutDigitech();
                mEdtSchoolCode.setHint("Code");
                pwdLayout.setHint("Password");
                csmLogo.setImageResource(R.drawable.ccm_logo_white);
                pwdLayout.setHint("Password");
                mEdtStuPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case "dsm":
                setLayoutDSM();
                lmsLl.setVisibility(View.VISIBLE);
                shivalik_ll.setVisibility(View.GONE);
                calImg.setVisibility(View.GONE);
                csmLogo.setImageResource(R.drawable.dsm_icon);
                break;
            // lms shows the school picker layout, and a school passed in by the launching screen
            // can already be chosen.
            case "lms":
                setLayoutLMS();
                lmsLl.setVisibility(View.VISIBLE);
                shivalik_ll.setVisibility(View.GONE);
                calImg.setVisibility(View.GONE);
                csmLogo.setImageResource(R.drawable.lms_logo);

                // Preselects the school from the intent. For example, "LMS Kelheli" fills the
                // dropdown and sets schoolCode to LMSKEL. Any other non-null value leaves the
                // dropdown empty and schoolCode null, so validation will then ask for a school.
                if ((getIntent().getStringExtra("schoolType") != null)) {
                    schoolType = getIntent().getStringExtra("schoolType");
                    System.out.println("LMS SchoolType is " + schoolType);
                    if (Objects.equals(schoolType, "LMS Kullu")) {
                        lmsSchoolDropdown.setText("LMS Kullu");
                        schoolCode = "LMSKUL";
                    } else if (Objects.equals(schoolType, "LMS Kelheli")) {
                        lmsSchoolDropdown.setText("LMS Kelheli");
                        schoolCode = "LMSKEL";
                    } else if (Objects.equals(schoolType, "LMS Dunkhra")) {
                        lmsSchoolDropdown.setText("LMS Dunkhra");
                        schoolCode = "LMSDUN";
                    } else if (Objects.equals(schoolType, "LMS Nerchowk")) {
                        lmsSchoolDropdown.setText("LMS Nerchowk");
                        schoolCode = "LMSNER";
                    }
                    lmsSchoolDropdown.setHintTextColor(getResources().getColor(R.color.dark_gray));
                } else {
                    lmsSchoolDropdown.setHint("Select School");
                    lmsSchoolDropdown.setHintTextColor(getResources().getColor(R.color.dark_gray));
                }

                break;
            case "mradav":
                loginButton.setText("Login");
                csmLogo.setImageResource(R.drawable.mradav_logo);
                break;

            case "trinity":
                loginButton.setText("Login");
                setLayoutDigitech();
                csmLogo.setImageResource(R.drawable.trinity_app_logo);
                break;

            default:
                break;
        }

    }

    /**
     * Hides the mobile field and shows the school-code field, so getStudentLogin's default branch
     * sends the typed school code with an empty mobile number.
     */
    private void setLayoutDigitech() {
        mobileInputLayout.setVisibility(View.GONE);
        schoolInputLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Switches to the picker layout: shows the school dropdown, hides the contact section and the
     * standard field group, and applies the blue theme to the text and the button.
     */
    private void setLayoutShivalik() {
        shivalikTextInputLay.setVisibility(View.VISIBLE);
        mainLayout.setBackground(getResources().getDrawable(R.drawable.shivalik_bg));
        schoolDropdown.setHint("Select School");
        schoolDropdown.setHintTextColor(getResources().getColor(R.color.s_logo_blue));
        contactLayout.setVisibility(View.GONE);
        shivalik_ll.setVisibility(View.VISIBLE);
        csm_ll.setVisibility(View.GONE);
        textlogin.setTextColor(getResources().getColor(R.color.s_logo_blue));
        loginButton.setBackground(getResources().getDrawable(R.drawable.blue_round_button));
        csmLogo.setImageResource(R.drawable.new_shibvalik_logo);
    }

    /**
     * Shows the picker dropdown without setting a hint, because onCreate sets the hint or the
     * preselected school afterwards. The button text is cleared, so only its background drawable
     * shows, with 5 px horizontal and 20 px vertical padding.
     */
    private void setLayoutLMS() {
        lmsTextInputLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackground(getResources().getDrawable(R.drawable.lms_bg));
        contactLayout.setVisibility(View.GONE);
        shivalik_ll.setVisibility(View.VISIBLE);
        csm_ll.setVisibility(View.GONE);
        loginButton.setBackground(getResources().getDrawable(R.drawable.lms_signin));
        loginButton.setPadding(5, 20, 5, 20);
        loginButton.setText("");
        csmLogo.setImageResource(R.drawable.lms_logo);

    }

    /**
     * Same as the lms layout but with its own button image and the "Select School" hint set here,
     * since onCreate does no intent preselection for this type.
     */
    private void setLayoutDSM() {
        lmsTextInputLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackground(getResources().getDrawable(R.drawable.lms_bg));
        lmsSchoolDropdown.setHint("Select School");
        contactLayout.setVisibility(View.GONE);
        shivalik_ll.setVisibility(View.VISIBLE);
        csm_ll.setVisibility(View.GONE);
        loginButton.setBackground(getResources().getDrawable(R.drawable.dsm_signin));
        loginButton.setPadding(5, 20, 5, 20);
        loginButton.setText("");
        csmLogo.setImageResource(R.drawable.dsm_icon);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * One handler for all bound clicks, dispatched on the view id; the three password toggles
     * share cnfrmPinVisisble.
     */
    @OnClick({R.id.btn_login, R.id.btn_about_us, R.id.btn_feedback, R.id.btn_contact_us, R.id.img_calender, R.id.school_type, R.id.img2, R.id.img4, R.id.school_type_lms, R.id.shivalik_dropdown, R.id.pwd_img, R.id.lms_dropdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_about_us:
                startActivity(new Intent(LoginActivity.this, AboutUsActivity.class));
                break;
            case R.id.btn_feedback:
                Intent feedbackIntent = new Intent(LoginActivity.this, FeedbackActivity.class);
                feedbackIntent.putExtra("type", "outer");
                startActivity(feedbackIntent);
                break;
            // Trace starting from 1: the first tap shows the password and sets the flag to 0, and
            // the second tap masks it and sets the flag back to 1.
            case R.id.img2:
                if (cnfrmPinVisisble == 1) {
                    setShowPinPassShivalik(cnfrmPinVisisble, img2, shivalikPwd);
                    cnfrmPinVisisble = 0;
                } else {
                    setShowPinPassShivalik(cnfrmPinVisisble, img2, shivalikPwd);
                    cnfrmPinVisisble = 1;
                }

                break;

            case R.id.img4:
                if (cnfrmPinVisisble == 1) {
                    setShowPinPassLMS(cnfrmPinVisisble, img4, lmsPwd);
                    cnfrmPinVisisble = 0;
                } else {
                    setShowPinPassLMS(cnfrmPinVisisble, img4, lmsPwd);
                    cnfrmPinVisisble = 1;
                }

                break;
            case R.id.pwd_img:
                if (cnfrmPinVisisble == 1) {
                    setShowPinPass(cnfrmPinVisisble, passwrdImg, mEdtStuPwd);
                    cnfrmPinVisisble = 0;
                } else {
                    setShowPinPass(cnfrmPinVisisble, passwrdImg, mEdtStuPwd);
                    cnfrmPinVisisble = 1;
                }
                break;


            case R.id.btn_contact_us:
                startActivity(new Intent(LoginActivity.this, ContactUsActivity.class));
                break;
            // The login runs only once every permission is held; otherwise it is deferred to the
            // permission result callback.
            case R.id.btn_login:
                logBattleTheEvent(Constants.EVENT_LOGIN_CLICKED);
                if (hasPermissions(LoginActivity.this, PERMISSIONS)) {
                    getStudentLogin();
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, LoginActivity.this);
                }
                break;
            case R.id.img_calender:
                // The keyboard is closed first so the date picker is not hidden behind it; the
                // presenter then fills the given fields from the chosen date.
                if (common.isKeyboardShown(mainLayout, LoginActivity.this)) {
                    common.hideKeyBoared(LoginActivity.this);
                }
                presenter.showDatePickerDialog(mEdtStuRegNo, mEdtStuPwd, mEdtPhoneNo);
                break;
            // The dropdown text field and its enclosing layout both open the same picker, so a tap
            // anywhere on the control works.
            case R.id.school_type:
                showPopupWindowSort(schoolDropdown, shivalikTextInputLay);
                break;

            case R.id.shivalik_dropdown:
                showPopupWindowSort(schoolDropdown, shivalikTextInputLay);
                break;
            case R.id.lms_dropdown:
                showPopupWindowSort(lmsSchoolDropdown, lmsTextInputLayout);
                break;
            case R.id.school_type_lms:
                showPopupWindowSort(lmsSchoolDropdown, lmsTextInputLayout);
                break;
        }
    }


    /**
     * Caller passes the flag value before flipping it: 1 switches to visible-password input,
     * anything else to masked input.
     */
    private void setShowPinPass(int passPinVisible, ImageView passPinImage, EditText passPinEdt) {
        if (passPinVisible == 1) {
            passPinImage.setImageResource(R.mipmap.show_pass);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passPinImage.setImageResource(R.mipmap.hide_pass);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        passPinEdt.setSelection(passPinEdt.getText().length());
    }

    /**
     * Uses the same icon in both states, so only the input type shows which state the field is in.
     */
    private void setShowPinPassShivalik(int passPinVisible, ImageView passPinImage, EditText passPinEdt) {
        if (passPinVisible == 1) {
            passPinImage.setImageResource(R.mipmap.s_pwd);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passPinImage.setImageResource(R.mipmap.s_pwd);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        passPinEdt.setSelection(passPinEdt.getText().length());
    }

    /**
     * Swaps between an open-lock and a locked image so the icon reflects whether the password is
     * readable.
     */
    private void setShowPinPassLMS(int passPinVisible, ImageView passPinImage, EditText passPinEdt) {
        if (passPinVisible == 1) {
            passPinImage.setImageResource(R.drawable.lms_open_lock);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passPinImage.setImageResource(R.drawable.lms_pwd);
            passPinEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        passPinEdt.setSelection(passPinEdt.getText().length());
    }


    /**
     * The user always sees the same connection message; the presenter's error text goes only to
     * the debug log.
     */
    @Override
    public void error(String error_text, Context context) {
        common.showMsgOnUI("There may be some connection problem please try again.", LoginActivity.this);
        Log.d("ON ERROR", error_text);
    }

    /**
     * Only LoginBase results are handled. A login counts as successful only when status is true
     * and data is non-null; then the row is saved before navigation, so the stored login is
     * available for later offline sign-in. Otherwise the server message is shown in a dialog and
     * the user stays here.
     */
    @Override
    public <T> void updateViews(T t, Context context) {
        if (t instanceof LoginBase) {
            LoginBase loginModel = (LoginBase) t;
            if (loginModel.status && loginModel.data != null) {
                logBattleTheEvent(Constants.EVENT_LOGIN_SUCCESS);
                saveDataToDtaBase(loginModel);
                setWorkAfterLogin(loginModel.data);
                presenter.navigateToHomeScreen(LoginActivity.this);
            } else {
                common.showCustomAlertDialog(LoginActivity.this, loginModel.message);
            }
        }
    }

    /**
     * On API 21 and above the content is laid out behind a transparent status bar; older versions
     * keep the default bar.
     */
    @Override
    public void setStatusBarGradiant() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * Retries the login only after every requested permission has been granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ALL) {
            // If the result array does not match the requested permissions, for example an empty
            // array from an interrupted request, nothing happens and the user must tap login
            // again.
            if (grantResults.length == permissions.length) {
                // Stop at the first denied permission and point the user to the settings
                boolean allPermissionGranted = true;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // False here is what the platform returns when the user has chosen not to
                        // be asked again, so a softer message points to settings. Both messages
                        // lead to the same auto-dismiss and settings redirect.
                        if (!(shouldShowRequestPermissionRationale(permissions[i]))) {
                            showAutoDismissDialog("You have denied some permissions. Please enable them in the app settings for proper functioning of the app.", LoginActivity.this);
                        } else {
                            showAutoDismissDialog("This permission is essential for the app to function. Please allow/enable the permission from app settings.", LoginActivity.this);
                        }
                        allPermissionGranted = false;
                        break;
                    }
                }
                if (allPermissionGranted) {
                    getStudentLogin();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable message, then after 4000 ms dismisses it and opens the app settings
     * via goToAppSettingsClass. The redirect happens only if the dialog is still showing at that
     * point.
     */
    private void showAutoDismissDialog(String message, Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    goToAppSettingsClass(LoginActivity.this);
                }
            }
        }, 4000);

    }

    /**
     * Reads every field set up front, although only the set that matches projectType is used, and
     * does nothing if validation fails.
     */
    private void getStudentLogin() {
        String userId = mEdtStuRegNo.getText().toString();
        String pass = mEdtStuPwd.getText().toString();
        String mobileNo = mEdtPhoneNo.getText().toString();

        String shivalikAdmNoStr = shivalikAdmNo.getText().toString();
        String shivalikPwdStr = shivalikPwd.getText().toString();

        String lmsAdminNOStr = lmsAdmno.getText().toString();
        String lmsPwdStr = lmsPwd.getText().toString();

        if (checkValidation()) {
            // When online, the credentials go to the presenter, which answers asynchronously
            // through updateViews or error.
            if (common.isNetworkConnected()) {
                if (Objects.equals(Constants.projectType, "shivalik")) {
                    System.out.println("========================================"+schoolCode);
                    presenter.submitLoginDetails(shivalikAdmNoStr, shivalikPwdStr, mobileNo, schoolCode);
                } else if (Objects.equals(Constants.projectType, "lms") || Objects.equals(Constants.projectType, "dsm")) {
                    System.out.println("========================================"+schoolCode);
                    presenter.submitLoginDetails(lmsAdminNOStr, lmsPwdStr, mobileNo, schoolCode);

                } else {
                    // The default layouts send the typed school code, trimmed of surrounding
                    // spaces, instead of schoolCode.
                    presenter.submitLoginDetails(userId, pass, mobileNo, mEdtSchoolCode.getText().toString().trim());
                }
            } else {
                // Offline: fall back to the stored login for this registration number and password
                if (Objects.equals(Constants.projectType, "shivalik")) {
                    userId = shivalikAdmNoStr;
                    pass = shivalikPwdStr;
                } else if (Objects.equals(Constants.projectType, "lms") || Objects.equals(Constants.projectType, "dsm")) {
                    userId = lmsAdminNOStr;
                    pass = lmsPwdStr;
                }
                // Offline sign-in matches the stored user by ID and compares the stored stu_dob
                // field with the entered password. For example, a saved row with stu_dob
                // "12-05-2010" lets "12-05-2010" in; a missing row or a different value shows the
                // internet message.
                Users savedUser = appDatabase.userLoginDao().getSingleRecord(userId);
                if (savedUser != null && Objects.equals(savedUser.stu_dob, pass)) {
                    Message message = savedUser.message;
                    setWorkAfterLogin(message);
                    presenter.navigateToHomeScreen(LoginActivity.this);
                } else {
                    common.showMsgOnUI(getString(R.string.internet_issue), LoginActivity.this);
                }
            }
        }
    }

    // Logs the hash of each signing certificate
    private void keyHashGenerate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A SHA digest is taken of each signing certificate and logged as Base64; any
                // failure, such as a missing package or digest, is only printed and never stops
                // onCreate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("HAshKey", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the database observer with the saved login rows; the presenter builds the
     * suggestion adapter and keyboard actions for the generic fields.
     */
    private void setAdapterToAutoComplete(List<Users> loginModels) {
        presenter.setDataToAdapter(loginModels, mEdtStuRegNo, mEdtStuPwd, mEdtPhoneNo, mainLayout,mEdtSchoolCode);
        presenter.setEditorAction(mEdtStuRegNo, mEdtStuPwd);
    }

    /**
     * Both the online and the offline path go through here, so saveLoginData receives the same
     * Message shape either way.
     */
    private void setWorkAfterLogin(Message users) {
        saveLoginData(users);
    }

    /**
     * Builds the row from the generic fields first, then overwrites the ID, password and school
     * code for the picker-based layouts with their own fields and schoolCode.
     */
    private void saveDataToDtaBase(LoginBase loginModel) {
        Users users = new Users();
        users.stu_enrol = mEdtStuRegNo.getText().toString();
        users.school_code = mEdtSchoolCode.getText().toString();
        users.stu_dob = mEdtStuPwd.getText().toString();
        users.stu_phone = mEdtPhoneNo.getText().toString();
        // Shivalik, lms and dsm sign in with their own fields and the chosen school's code.
        if (Objects.equals(Constants.projectType, "shivalik")) {
            users.stu_enrol = shivalikAdmNo.getText().toString();
            users.stu_dob = shivalikPwd.getText().toString();
            users.school_code = schoolCode;
        } else if (Objects.equals(Constants.projectType, "lms") || Objects.equals(Constants.projectType, "dsm")) {
            users.stu_enrol = lmsAdmno.getText().toString();
            users.stu_dob = lmsPwd.getText().toString();
            users.school_code = schoolCode;
        }
        // Stores the server's data object with the row so that an offline login can restore it
        // without a network call.
        users.message = loginModel.data;
        appDatabase.userLoginDao().insertMultipleRecord(users);
        // The saved school code is also put into shared preferences under SCHOOL_CODE for use
        // outside this screen.
        sharedPrefsHelper.put(Constants.SCHOOL_CODE, users.school_code);
    }

    /**
     * Checks in a fixed order: ID, then password, then one project-specific field. A true result
     * from checkEmpty counts as a failure and stops at the first empty field.
     */
    private boolean checkValidation() {
        if (Constants.projectType == "shivalik") {
            if (_utils.checkEmpty(shivalikAdmNo, "Admission No.")) {
                return false;
            }

        } else if (Constants.projectType == "lms" || Constants.projectType == "dsm") {
            if (_utils.checkEmpty(lmsAdmno, "User Name")) {
                return false;
            }
        } else if (_utils.checkEmpty(mEdtStuRegNo, "Registration No.")) {
            return false;
        }
        if (Constants.projectType == "shivalik") {
            if (_utils.checkEmpty(shivalikPwd, "Password")) {
                return false;
            }
        } else if (Constants.projectType == "lms" || Constants.projectType == "dsm") {
            if (_utils.checkEmpty(lmsPwd, "Password")) {
                return false;
            }
        } else if (_utils.checkEmpty(mEdtStuPwd, "D.O.B")) {
            return false;
        }

        // The mobile number is required only for "csm" and "mradav"; the types that call
        // setLayoutDigitech hide that field instead.
        if (Constants.projectType.equals("csm") || Constants.projectType.equals("mradav")) {
            return !_utils.checkEmpty(mEdtPhoneNo, "Mobile");
        }

        if (Constants.projectType == "shivalik") {
            return !_utils.checkEmpty(schoolDropdown, "Select School");
        }
        if (Constants.projectType == "lms" || Constants.projectType == "dsm") {
            return !_utils.checkEmpty(lmsSchoolDropdown, "Select School");
        }

        if (Constants.projectType.equals("sita_grammar")) {
            return !_utils.checkEmpty(mEdtSchoolCode, "SchoolCode");
        }

        // Every other type passes once the ID and password are present.
        return true;
    }

    /**
     * Maps a menu key to its screen; a key not listed does nothing.
     */
    public void gotActivitiesFromText(String typeValue) {
        switch (typeValue) {
            case "myprofile":
                startActivity(new Intent(LoginActivity.this, ProfileScreen.class));
                break;
            case "changepassword":
                startActivity(new Intent(LoginActivity.this, ChangePassword.class));
                break;
            case "attendance":
                startActivity(new Intent(LoginActivity.this, AttendanceTabView.class));
                break;
            case "feesledger":
                startActivity(new Intent(LoginActivity.this, FeeLedgerTabView.class));
                break;
            case "homework":
                goToNotficationWork("work", "");
                break;
            case "notifications":
                goToNotficationWork("notify", "");
                break;
            case "activities":
                goToAlbumActivity("activity_pocket_money");
                break;
            case "pocketmoney":
                startActivity(new Intent(LoginActivity.this, PocketMoney.class));
                break;
            case "results":
                startActivity(new Intent(LoginActivity.this, ResultsActivity.class));
                break;
            case "inbox":
                startActivityForResult(new Intent(LoginActivity.this, InboxActivity.class), Constants.HOME_NOTICES_INBOX);
                break;
            case "feepayment":
                // The fee options open only if a fee payment URL has been saved in preferences;
                // otherwise a snackbar says there is nothing to show.
                if (!sharedPrefsHelper.get(Constants.FEE_PAY_URL, "").isEmpty()) {
                    goToFeeOrTrackBus("fee_payment");
                } else {
                    common.showSneakBar(LoginActivity.this, "Nothing to Show.");
                }
                break;
            case "feepayment_onlylink":
                if (!sharedPrefsHelper.get(Constants.FEE_PAY_URL, "").isEmpty()) {
                    goToFeeOrTrackBusurl("webview");
                } else {
                    common.showSneakBar(LoginActivity.this, "Nothing to Show.");
                }
                break;
            case "requestforleave":
                startActivity(new Intent(LoginActivity.this, RequestLeave.class));
                break;
            case "trackyourbus":
                goToFeeOrTrackBus("track_bus");
                break;
            case "trackschoolbus":
                goToFeeOrTrackBus("trackBus_withlogin");
                break;
            case "photogallery":
                goToAlbumActivity("gallery");
                break;
            case "timetable":
                startActivity(new Intent(LoginActivity.this, TimeTableNewClass.class));
                break;
            case "schooltoppers":
                startActivity(new Intent(LoginActivity.this, ToppersActivity.class));
                break;
            case "datesheet":
                goToDateTimeActivity("date");
                break;
            case "discipline":
                startActivity(new Intent(LoginActivity.this, DisciplineScreen.class));
                break;
            case "enquirywithoulogin":
                startActivity(new Intent(LoginActivity.this, ViewSentQuery.class));
                break;
            case "onlineclasses":
                startActivity(new Intent(LoginActivity.this, OnlineClasses.class));
                break;
        }
    }

    /**
     * Opens the notices/homework screen for a result, with the type ("work" or "notify") and a
     * date filter; callers here always pass an empty date.
     */
    public void goToNotficationWork(String type, String menuDate) {
        Intent intent = new Intent(LoginActivity.this, NotifyHomeWork.class);
        intent.putExtra("type", type);
        intent.putExtra("date", menuDate);
        startActivityForResult(intent, Constants.HOME_NOTICES_INBOX);
    }

    /**
     * Opens DateTimeLeave with the given type, for example "date" for the date sheet.
     */
    private void goToDateTimeActivity(String type) {
        Intent dateIntent = new Intent(LoginActivity.this, DateTimeLeave.class);
        dateIntent.putExtra("type", type);
        startActivity(dateIntent);
    }

    /**
     * FeePayment serves both fee and bus-tracking screens; the type extra selects which one.
     */
    private void goToFeeOrTrackBus(String type) {
        Intent feeIntent = new Intent(LoginActivity.this, FeePayment.class);
        feeIntent.putExtra("type", type);
        startActivity(feeIntent);
    }

    /**
     * Also passes the saved fee URL, under the "youtube_url" extra key, for the webview mode.
     */
    private void goToFeeOrTrackBusurl(String type) {
        Intent feeIntent = new Intent(LoginActivity.this, FeePayment.class);
        feeIntent.putExtra("type", type);
        feeIntent.putExtra("youtube_url", sharedPrefsHelper.get(Constants.FEE_PAY_URL, ""));
        startActivity(feeIntent);
    }

    /**
     * Opens GalleryTabView in the mode named by the type, for example "gallery" or
     * "activity_pocket_money".
     */
    public void goToAlbumActivity(String type) {
        Intent intentAlbum = new Intent(LoginActivity.this, GalleryTabView.class);
        intentAlbum.putExtra("type", type);
        startActivity(intentAlbum);
    }

    /**
     * Opens TrackBusLoginForm with the given type, started from the application context.
     */
    private void goToTrackBus(String type) {
        Intent trackIntent = new Intent(getApplicationContext(), TrackBusLoginForm.class);
        trackIntent.putExtra("type", type);
        startActivity(trackIntent);
    }

    /**
     * Fills the popup from a fixed list for the project type, sizes it to the given layout's width
     * and anchors it below that layout. The chosen row comes back through popUpDismiss because
     * this activity is passed as the listener.
     */
    public void showPopupWindowSort(EditText schoolDropdown, TextInputLayout schoolTextInputLayout) {
        if (Constants.projectType.equals("shivalik")) {
            String dataArray[] = {
                    "Shivalik Public School, Phase-6, Mohali",
                    "Shivalik Public School, Sector-78, Mohali",

            };

            ArrayAdapter adapter = new Common().sortAdapter(this, dataArray);
            PopupWindow popupWindow = new Common().popupWindowSort(this, adapter, this, schoolDropdown, "");
            popupWindow.setWidth(schoolTextInputLayout.getWidth());
            popupWindow.showAsDropDown(schoolTextInputLayout);
        } else if (Constants.projectType.equals("lms")) {
            String dataArray[] = {
                    "LMS Kullu",
                    "LMS Kelheli",
                    "LMS Dunkhra",
                    "LMS Nerchowk",

            };

            ArrayAdapter adapter = new Common().sortAdapter(this, dataArray);
            PopupWindow popupWindow = new Common().popupWindowSort(this, adapter, this, schoolDropdown, "");
            popupWindow.setWidth(schoolTextInputLayout.getWidth());
            popupWindow.showAsDropDown(schoolTextInputLayout);
        } else {
            String dataArray[] = {
                    "D.C.M. Young Entrepreneurs School Ludhiana.",
                    "D.C.M. Senior Secondary School Ferozepur Cantt.",
                    "Dass & Brown World School Ferozepur Cantt.",
                    "D.C.M. International School Ferozepur City",
                    "D.C.M. Senior Secondary School Ambala Cantt.",
                    "D.C.M. Presidency School Ludhiana",
                    "D.C.M. Presidency Elementary Campus Ludhiana",

            };

            ArrayAdapter adapter = new Common().sortAdapter(this, dataArray);
            PopupWindow popupWindow = new Common().popupWindowSort(this, adapter, this, schoolDropdown, "");
            popupWindow.setWidth(schoolTextInputLayout.getWidth());
            popupWindow.showAsDropDown(schoolTextInputLayout);
        }

    }

    /**
     * Copies the chosen row into the dropdown field, then derives schoolCode and the stored school
     * type from the exact row text.
     */
    @Override
    public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText type, String dismissType) {
        String data = (String) parent.getItemAtPosition(position);
        if (type != null) {
            type.setText(data);
        }
        // Starts empty, so rows from the first list, and any row that matches no entry, store an
        // empty school type; an unmatched row also leaves schoolCode unchanged.
        String LMSSchoolType = "";

        if (data == "Shivalik Public School, Phase-6, Mohali") {
            schoolCode = "SPSMOH";
            LMSSchoolType = "";
        } else if (data == "Shivalik Public School, Sector-78, Mohali") {
            schoolCode = "SPS78";
            LMSSchoolType = "";
        } else if (data == "LMS Kullu") {
            schoolCode = "LMSKUL";
            LMSSchoolType = "LMS Kullu";
        } else if (data == "LMS Kelheli") {
            schoolCode = "LMSKEL";
            LMSSchoolType = "LMS Kelheli";
        } else if (data == "LMS Dunkhra") {
            schoolCode = "LMSDUN";
            LMSSchoolType = "LMS Dunkhra";
        } else if (data == "LMS Nerchowk") {
            schoolCode = "LMSNER";
            LMSSchoolType = "LMS Nerchowk";
        } else if (data == "D.C.M. Young Entrepreneurs School Ludhiana.") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. Young Entrepreneurs School Ludhiana";
        } else if (data == "D.C.M. Senior Secondary School Ferozepur Cantt.") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. Senior Secondary School Ferozepur Cantt.";
        } else if (data == "Dass & Brown World School Ferozepur Cantt.") {
            schoolCode = "DCMYES";
            LMSSchoolType = "Dass & Brown World School Ferozepur Cantt.";
        } else if (data == "D.C.M. International School Ferozepur City") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. International School Ferozepur City";
        } else if (data == "D.C.M. Senior Secondary School Ambala Cantt.") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. Senior Secondary School Ambala Cantt.";
        } else if (data == "D.C.M. Presidency School Ludhiana") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. Presidency School Ludhiana";
        } else if (data == "D.C.M. Presidency Elementary Campus Ludhiana") {
            schoolCode = "DCMYES";
            LMSSchoolType = "D.C.M. Presidency Elementary Campus Ludhiana";
        }


        // Written on every selection, so the preference always reflects the most recent pick.
        sharedPrefsHelper.put(Constants.LMS_SCHOOL_TYPE, LMSSchoolType);
    }

    @Override
    public void setActionBarData(String actionBarData) {

    }


    @Override
    public void setFooterName(String footerName) {

    }
}
