/*
 * Screen where a student files a leave request: from and to dates chosen in date pickers, a
 * subject, a reason and one optional image attachment. Picking both dates fills the inclusive day
 * count. Submitting checks the fields, packs them with the device's SIM numbers and the attachment
 * into a ReportLeaveData, and passes it to RequestLeavePresenter. The reply arrives in updateViews
 * as a ReportLeaveBase, which either opens the OTP screen with every form value or shows its
 * message and closes the screen. The field permissionType routes permission and activity results
 * to either the attachment flow or the phone-number flow.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.Image;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.presenter.RequestLeavePresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.DatePickerListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class RequestLeave extends BaseActivity implements UpdateUiViews, DatePickerListener {
    /**
     * Empty until the upload button is tapped, then "file" for the rest of the activity's life.
     * onRequestPermissionsResult and onActivityResult branch on it first, so once it is "file",
     * all later permission results take the attachment branch.
     */
    String permissionType = "";
    @BindView(R.id.from_input_layout)
    TextInputLayout fromInputLayout;
    @BindView(R.id.to_input_layout)
    TextInputLayout toInputLayout;
    @BindView(R.id.subject_input_layout)
    TextInputLayout subjectInputLayout;
    @BindView(R.id.reason_input_layout)
    TextInputLayout reasonInputLayout;
    @BindView(R.id.total_input_layout)
    TextInputLayout totalInputLayout;
    @BindView(R.id.edt_from_date)
    EditText mEdtFromDate;
    @BindView(R.id.edt_to_date)
    EditText mEdtToDate;
    @BindView(R.id.edt_subject)
    EditText mEdtSubject;
    @BindView(R.id.edt_reason_leave)
    EditText mEdtReasonLeave;
    @BindView(R.id.edt_select_days)
    EditText mEdtSelectDays;
    @BindView(R.id.upload_file)
    Button uploadFile;
    @BindView(R.id.picture_image)
    ImageView pictureImage;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.profile_img)
    ImageView mProfileImg;
    @BindView(R.id.profile_name)
    TextView mProfileName;
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.school_name)
    TextView mSchoolName;
    private RequestLeavePresenter presenter;
    /**
     * Request code for the attachment permissions; the phone-number permissions use the literal
     * code 100.
     */
    public int PERMISSION_ALL = 1;
    /**
     * Sent as imageUri in the submit data, and as a string extra to the OTP screen when it is not
     * null.
     */
    private Uri selectedImage;
    /**
     * Order matters: onRequestPermissionsResult reads the results for these by position, camera at
     * 0, read storage at 1 and write storage at 2.
     */
    public String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    ArrayList<Image> mPaths2 = new ArrayList<>();
    /**
     * Paths of the picked images copied into the cache directory; only the first entry is
     * submitted or forwarded.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    ArrayList<String> docPaths = new ArrayList<>();
    ArrayList<MultiImageView> picturesList = new ArrayList<>();
    int MAX_ATTACHMENT_COUNT = 1;
    /**
     * Set true in onCreate so the first time the from-date field gains focus no picker opens; each
     * later focus gain opens one.
     */
    private boolean isFirstTime = false;
    /**
     * Comma-joined numbers of the active SIMs, each one followed by a comma, for example
     * "111,222,"; it stays empty when no number is found.
     */
    String phoneno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_leave_screen);
        // Must run after setContentView and before initViews, which uses the bound views.
        ButterKnife.bind(this);
        logBattleTheEvent(Constants.EVENT_REQUEST_FOR_LEAVE);
        isFirstTime = true;
        initViews();
    }

    /**
     * Fills the header from saved preferences, creates the presenter that drives the action bar,
     * footer and error display, and wires focus handling on every input. The presenter has to
     * exist before setActionBar and setFocusChange are called.
     */
    private void initViews() {
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.STU_PIC, ""), mProfileImg, roundProfilePic());
        mProfileName.setText(sharedPrefsHelper.get(Constants.STU_NAME, ""));
        homeImage.setImageResource(R.drawable.leave_icon);
        presenter = new RequestLeavePresenter(this);
        presenter.setActionBar("REQUEST FOR LEAVE");
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

        mEdtReasonLeave.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdtReasonLeave.setRawInputType(InputType.TYPE_CLASS_TEXT);
        presenter.setFocusChange(fromInputLayout, mEdtFromDate);
        presenter.setFocusChange(toInputLayout, mEdtToDate);
        presenter.setFocusChange(totalInputLayout, mEdtSelectDays);
        presenter.setFocusChange(subjectInputLayout, mEdtSubject);
        presenter.setFocusChange(reasonInputLayout, mEdtReasonLeave);
        // Runs while permissionType is still empty, so if a phone permission is missing, the
        // request goes out with code 100 and is answered by the phone branch of
        // onRequestPermissionsResult.
        GetNumber();

        // Shows a blue border while the field has focus and a plain one when it loses focus; the
        // picker opens on every focus gain except the first.
        mEdtFromDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (isFirstTime) {
                    isFirstTime = false;
                } else {
                    showDatePickerDialog(mEdtFromDate);
                }
                fromInputLayout.setBackground(
                        getResources().getDrawable(R.drawable.blue_border_rectangle));
            } else {
                fromInputLayout.setBackground(
                        getResources().getDrawable(R.drawable.border_rectangle));
            }
        });

        // Unlike the from field, this one opens its picker on every focus gain, the first one
        // included.
        mEdtToDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDatePickerDialogto(mEdtToDate);
                toInputLayout.setBackground(
                        getResources().getDrawable(R.drawable.blue_border_rectangle));
            } else {
                toInputLayout.setBackground(
                        getResources().getDrawable(R.drawable.border_rectangle));
            }
        });
    }

    @Override
    public <T> void updateViews(T object, Context context) {
        ReportLeaveBase mReportLeaveBase = (ReportLeaveBase) object;
        presenter.setErrorMessage(mReportLeaveBase.message);
        if (mReportLeaveBase.status) {
            if (Objects.equals(mReportLeaveBase.oTPSent, "Y")) {
                final Intent intent = new Intent(getApplicationContext(), EnterOtpForLeaveClass.class);
                intent.putExtra("fromdate", mEdtFromDate.getText().toString());
                intent.putExtra("selectdays", mEdtSelectDays.getText().toString());
                intent.putExtra("subject", mEdtSubject.getText().toString());
                intent.putExtra("reasonLeave", mEdtReasonLeave.getText().toString());
                intent.putExtra("toDate", mEdtToDate.getText().toString());
                intent.putExtra("mobileno", mReportLeaveBase.mobileNo);
                intent.putExtra("editText", "");
                intent.putExtra("type", "leave");
                if (selectedImage != null) {
                    intent.putExtra("imageUri", selectedImage.toString());
                } else {
                    common.showSneakBar(RequestLeave.this, "null");
                }
                // The OTP screen always gets a photoPath extra, an empty string when no image was
                // attached.
                if (photoPaths.size() > 0) {
                    intent.putExtra("photoPath", photoPaths.get(0));

                } else {
                    intent.putExtra("photoPath", "");
                }
                startActivity(intent);
            } else {
                common.showSneakBar(RequestLeave.this, mReportLeaveBase.message);
                // Posts on the current thread's looper so the snackbar stays visible for five
                // seconds before the screen closes.
                final Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 5000);
            }
        } else {
            common.showCustomAlertDialog(this, mReportLeaveBase.message);
        }

    }

    @Override
    public void error(String error_text, Context context) {

    }

    @Override
    public void setActionBarData(String actionBarName) {
        mActionBarTxt.setText(actionBarName);
    }

    @Override
    public void setFooterName(String footerName) {
        mSchoolName.setText(footerName);
    }

    @OnClick({R.id.upload_file, R.id.edt_from_date, R.id.edt_to_date, R.id.edt_select_days, R.id.submit_btn, R.id.home_image})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.upload_file:
                permissionType = "file";
                FilePickerDialog(this);
                break;
            case R.id.edt_from_date:
                showDatePickerDialog(mEdtFromDate);
                break;
            case R.id.edt_to_date:
                showDatePickerDialogto(mEdtToDate);
                break;
            case R.id.edt_select_days:
                // The day count is filled only by setDateData; tapping it while it is empty shows
                // a hint through the presenter.
                if (mEdtSelectDays.getText().length() == 0) {
                    presenter.setErrorMessage("Please select from date and to date first.");
                }
                break;
            case R.id.home_image:
                final Intent intent = new Intent(RequestLeave.this, DateTimeLeave.class);
                intent.putExtra("type", "leave");
                startActivity(intent);
                break;
            case R.id.submit_btn:
                postSubmitLeave();
                break;
        }
    }

    /**
     * Checks the fields in the order from date, to date, subject, reason, day count; the first
     * empty one shows a snackbar and nothing is sent. Only when all are filled is the presenter
     * asked to submit.
     */
    private void postSubmitLeave() {
        String strminDate = mEdtFromDate.getText().toString();

        String strofdays = mEdtSelectDays.getText().toString();
        String strtype = mEdtSubject.getText().toString();
        String strremarks = mEdtReasonLeave.getText().toString();

        String  strmaxDate = mEdtToDate.getText().toString();

        if (strminDate.isEmpty()) {
            common.showSneakBar(RequestLeave.this, "Select from date.");
        } else if (strmaxDate.isEmpty()) {
            common.showSneakBar(RequestLeave.this, "Select to date.");
        } else if (strtype.isEmpty()) {
            common.showSneakBar(RequestLeave.this, "Enter Subject.");
        } else if (strremarks.isEmpty()) {
            common.showSneakBar(RequestLeave.this, "Enter the reason.");
        } else if (strofdays.isEmpty()) {
            common.showSneakBar(RequestLeave.this, "Select days.");
        } else {
            ReportLeaveData reportLeaveData = new ReportLeaveData();
            // The range travels as the from date plus totaldays, which setDateData computed from
            // both dates.
            reportLeaveData.fromdate = strminDate;
            reportLeaveData.totaldays = strofdays;
            reportLeaveData.heading = strtype;
            reportLeaveData.remarks = strremarks;
            // Removes the trailing comma: "111,222," becomes "111,222". When no number was
            // collected, a single space is sent instead.
            if (phoneno != "") {
                reportLeaveData.ActualMobileNo = phoneno.substring(0, phoneno.length() - 1);
            } else {
                reportLeaveData.ActualMobileNo = " ";
            }
            if (photoPaths.size() > 0) {
                reportLeaveData.imagePath = photoPaths.get(0);
            }
            reportLeaveData.imageUri = selectedImage;
            presenter.submitLeaveDetails(reportLeaveData);
        }
    }

    /**
     * Shared picker state. to and from become "YES" once that date has been picked. date names the
     * picker opened last, so onDateSetListener knows which side to record. The day, month and year
     * strings hold the picked values, with day and month zero-padded.
     */
    String to = "NO";
    String from = "NO";
    String date = "";
    String monthfrom = "";
    String daysfrom = "";
    String yearfrom = "";
    String monthto = "";
    String daysto = "";
    String yearto = "";


    /**
     * The minimum is the current time minus one second, so today stays selectable. After a to date
     * has been picked, it becomes the maximum, so the from date cannot pass it.
     */
    private void showDatePickerDialog(final EditText mEditText) {
        date = "from";
        DatePickerDialog datePickerDialog = common.datePickerDialog(RequestLeave.this, RequestLeave.this, mEditText);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        if (Objects.equals(to, "YES")) {
            Calendar to_calendar = Calendar.getInstance();
            // Calendar months start at zero, so the stored "03" becomes 2, which is March.
            to_calendar.set(Integer.parseInt(yearto), Integer.parseInt(monthto) - 1, Integer.parseInt(daysto));
            datePickerDialog.getDatePicker().setMaxDate(to_calendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    /**
     * The earliest choice is the picked from date if there is one, and otherwise today.
     */
    private void showDatePickerDialogto(final EditText mEditText) {
        date = "to";
        DatePickerDialog datePickerDialog = common.datePickerDialog(RequestLeave.this, RequestLeave.this, mEditText);
        if (Objects.equals(from, "YES")) {
            Calendar from_calendar = Calendar.getInstance();
            from_calendar.set(Integer.parseInt(yearfrom), Integer.parseInt(monthfrom) - 1, Integer.parseInt(daysfrom));
            datePickerDialog.getDatePicker().setMinDate(from_calendar.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

        datePickerDialog.show();
    }

    @Override
    public void onDateSetListener(DatePicker view, int year, int monthOfYear, int dayOfMonth, EditText mEdtText) {
        monthOfYear = monthOfYear + 1;
        String formattedDay = String.format("%02d", dayOfMonth);
        String formattedMonth = String.format("%02d", monthOfYear);
        mEdtText.setText(formattedDay + "-" + formattedMonth + "-" + year);

        if (Objects.equals(date, "to")) {
            to = "YES";
            monthto = String.format("%02d", monthOfYear);
            daysto = String.format("%02d", dayOfMonth);
            yearto = String.valueOf(year);
        } else if (Objects.equals(date, "from")) {
            from = "YES";
            monthfrom = String.format("%02d", monthOfYear);
            daysfrom = String.format("%02d", dayOfMonth);
            yearfrom = String.valueOf(year);
        }
        // Runs only once both fields have text, so the first date picked never produces a day
        // count.
        if (!mEdtFromDate.getText().toString().isEmpty() && !mEdtToDate.getText().toString().isEmpty()) {
            Date date_1 = null, date_2 = null;   //string Date to compare  -two dates
            SimpleDateFormat dates = new SimpleDateFormat("dd-MM-yyyy");
            // Parsed as UTC days, so a daylight-saving change between them leaves whole days
            dates.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date_1 = dates.parse(mEdtFromDate.getText().toString());
                date_2 = dates.parse(mEdtToDate.getText().toString());

                // An equal or later to date fills the day count. An earlier one only shows a
                // snackbar and leaves both fields and the old count as they are.
                if (date_2.after(date_1)) {
                    setDateData(date_1, date_2);
                } else if (date_2.equals(date_1)) {
                    setDateData(date_1, date_2);
                } else if (date_2.before(date_1)) {
                    common.showSneakBar(RequestLeave.this, "To date should be greator than from date.");
                } else {
                    if (mEdtText == mEdtToDate) {
                        mEdtText.setText("");
                    }
                    if ((mEdtFromDate.getText().toString().equals("")) || (mEdtToDate.getText().toString().equals(""))) {
                        presenter.setErrorMessage("Selected date should be greater than from date.");
                        mEdtSelectDays.setText("");
                    } else {
                        mEdtToDate.setText("");
                        mEdtSelectDays.setText("");
                    }

                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
    }

    private void setDateData(Date date_1, Date date_2) {
        // The count includes both ends: a from date of 01-03 and a to date of 03-03 are
        // 172,800,000 ms apart, which converts to 2 days and is shown as 3.
        long diff = date_2.getTime() - date_1.getTime();
        long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        mEdtSelectDays.setText(String.valueOf(days + 1));
    }

    /**
     * Reads SIM numbers only when all three phone permissions are granted; otherwise it asks for
     * them. On API 22 and up, each active subscription's non-empty number is appended to phoneno
     * with a trailing comma.
     */
    public void GetNumber() {
        if ((ActivityCompat.checkSelfPermission(RequestLeave.this, android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(RequestLeave.this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(RequestLeave.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                Log.d("Test", "Current list = " + subscriptionInfoList);
                // The list is null when no SIM is active
                if (subscriptionInfoList != null) {
                    for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                        String number = subscriptionInfo.getNumber();

                        Log.d("Test", " Number is  " + number);
                        if (!Objects.equals(number, "") && number != null) {
                            phoneno = phoneno + number + ",";
                        }

                        System.out.println("================================" + number);
                    }
                }


            }
            //GET MOBILE NUMBER
            TelephonyManager tMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            String mPhoneNumber = tMgr.getLine1Number();


            if (phoneno != "") {
                System.out.println("**********************************************" + phoneno.substring(0, phoneno.length() - 1));
            } else {
                System.out.println("**********************************************");
            }

        } else {
            // At this point permissionType is empty, so requestPermission asks for the three phone
            // permissions.
            requestPermission();
        }
    }

    /**
     * In the attachment flow, it asks for the field PERMISSIONS through the base class with code
     * PERMISSION_ALL. Otherwise a local array of the three phone permissions shadows the field and
     * is requested with code 100. The platform requestPermissions exists only from API 23, so on
     * older devices nothing is asked.
     */
    private void requestPermission() {

        if (permissionType.equals("file")) {
            requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
        } else {
            String[] PERMISSIONS = {android.Manifest.permission.READ_SMS,
                    Manifest.permission.READ_PHONE_NUMBERS,
                    Manifest.permission.READ_PHONE_STATE
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, 100);
            }
        }

    }

    /**
     * Routes by permissionType before it looks at the request code, so the phone-number code 100
     * is checked only while no upload has been tapped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionType.equals("file")) {
            // An interrupted request returns no results and is not answered.
            if (requestCode == PERMISSION_ALL && grantResults.length >= 3) {
                System.out.println("request code inside-----------" + requestCode);
                // Checks only the first three results, in PERMISSIONS order: camera, read storage,
                // write storage. The internet result is not checked. A denial asks again only
                // while the system still shows the dialog; a permanent denial answers at once.
                boolean cameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                if (cameraGranted && readGranted && writeGranted) {
                    System.out.println("request code granted-----------" + requestCode);
                    // When all three are granted, the picker dialog opens right away, so the user
                    // need not tap upload again.
                    FilePickerDialog(this);
                } else {
                    System.out.println("request code not granted-----------" + requestCode);
                    if (canAskAgain(permissions, grantResults)) {
                        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                    }
                }
            }
        } else {
            // Code 100 repeats the SIM number reading from GetNumber. Any other code reaching this
            // branch throws an IllegalStateException.
            switch (requestCode) {
                case 100:
                    TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                    // As in GetNumber, all three phone permissions are needed before reading numbers.
                    if ((ActivityCompat.checkSelfPermission(RequestLeave.this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) &&
                            (ActivityCompat.checkSelfPermission(RequestLeave.this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) &&
                            (ActivityCompat.checkSelfPermission(RequestLeave.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                            SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());
                            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                            Log.d("Test", "Current list = " + subscriptionInfoList);
                            // The list is null when no SIM is active
                            if (subscriptionInfoList != null) {
                                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                                    String number = subscriptionInfo.getNumber();

                                    Log.d("Test", " Number is  " + number);
                                    if (!Objects.equals(number, "") && number != null) {
                                        phoneno = phoneno + number + ",";
                                    }

                                    System.out.println("================================" + number);
                                }
                            }


                        }
                        //GET MOBILE NUMBER
                        String mPhoneNumber = tMgr.getLine1Number();
                        if (phoneno != "") {
                            System.out.println("**********************************************" + phoneno.substring(0, phoneno.length() - 1));
                        } else {
                            System.out.println("**********************************************");
                        }
                    }
                    break;
                default:
                    System.out.println("request code is ------------------" + requestCode);
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }
        }
    }

    /**
     * Builds a dialog with a gallery row and a document row. The document row is hidden, so only
     * the gallery row can be used. It starts the image picker through ChacheDirectoryClass, and
     * the result comes back in onActivityResult.
     */
    public void FilePickerDialog(Activity context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.file_picker_dialog);
        LinearLayout gallery = dialog.findViewById(R.id.gallery_lay);
        LinearLayout pdf = dialog.findViewById(R.id.doc_lay);
        pdf.setVisibility(View.GONE);

        pdf.setOnClickListener(v -> {
            ChacheDirectoryClass.openDocumentAction(this);
            dialog.dismiss();
        });
        gallery.setOnClickListener(v -> {
            ChacheDirectoryClass.openDocumentImageAction(context, true);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionType.equals("file")) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (requestCode == CUSTOM_IMAGE_CODE && resultCode == RESULT_OK && data != null) {
                try {
                    photoPaths = new ArrayList<>();
                    picturesList.clear();
                    mPaths2.clear();
                    pictureImage.setVisibility(View.GONE);
                    if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            String path = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getClipData().getItemAt(i).getUri(), this);
                            photoPaths.add(path);
                        }
                        setImageResult();
                    } else if (data.getData() != null) {
                        String path = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getData(), this);
                        photoPaths.add(path);
                        setImageResult();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Keeps only paths ending in ".png", ".jpg" or ".jpeg". The check is case-sensitive, so ".JPG"
     * is removed. Each removal shows an alert. For ["a.pdf","b.jpg"], index 0 is removed and i
     * steps back to -1, then b.jpg, now at index 0, is loaded into the preview.
     */
    public void setImageResult() {
        if (photoPaths.size() > 0) {
            for (int i = 0; i < photoPaths.size(); i++) {
                if (photoPaths.get(i).endsWith(".png") || photoPaths.get(i).endsWith(".jpg") || photoPaths.get(i).endsWith(".jpeg")) {
                    // Always loads the first path, not the current one, since the first path is
                    // the one that is submitted.
                    Glide.with(this).load(photoPaths.get(0)).into(pictureImage);
                    pictureImage.setVisibility(View.VISIBLE);
                } else {
                    photoPaths.remove(i);
                    // Stay on the same index, the next path has moved into it
                    i--;
                    common.showCustomAlertDialog(this, "Please select only png ,jpg and jpeg format images.");
                }
            }
        }
    }

}
