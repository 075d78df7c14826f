/*
 * Collects an issue report from a form, checks it, and hands it to FeedbackPresenter for
 * submission. The server reply then leads to an OTP screen or a sent-queries screen. The "type"
 * extra picks the mode: "inner" prefills and locks student fields from shared preferences, adds
 * guardian and relation fields, and hides the captcha, while any other type hides the upload
 * button and home icon. The presenter calls back into updateViews with either a submit result or
 * the relation list that feeds the relation picker. When the phone permissions are granted, the
 * numbers of active SIM subscriptions are collected into phoneno and sent with the report. Picked
 * images come back through onActivityResult as cache copies in photoPaths, and the first entry is
 * the attachment.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.Image;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.data.model.disciplineModel.RelationClass;
import com.garritra.cybrainschool.data.model.disciplineModel.RelationData;
import com.garritra.cybrainschool.presenter.FeedbackPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.utils.TextCaptcha;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("All")
public class FeedbackActivity extends BaseActivity implements UpdateUiViews{


    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.captcha_design_layout)
    RelativeLayout captchaDesignLayout;

    @BindView(R.id.edit_captcha)
    EditText captchaEditext;

    @BindView(R.id.upload_file)
    Button uploadFile;

    @BindView(R.id.picture_image)
    ImageView pictureImage;

    @BindView(R.id.edt_txt_name)
    EditText mEdtTxtName;

    @BindView(R.id.edt_txt_email)
    EditText mEdtTxtEmail;

    @BindView(R.id.edt_txt_mobile)
    EditText mEdtTxtMobile;

    @BindView(R.id.edt_txt_school)
    EditText mEdtTxtSchool;

    @BindView(R.id.edit_adm_no)
    EditText mEdtTxtAdmNo;

    @BindView(R.id.edt_txt_issue)
    EditText mEdtTxtIssue;

    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    @BindView(R.id.name_input_layout)
    TextInputLayout nameInputLayout;

    @BindView(R.id.email_input_layout)
    TextInputLayout emailInputLayout;

    @BindView(R.id.adm_input_layout)
    TextInputLayout admInputLayout;

    @BindView(R.id.contact_input_layout)
    TextInputLayout contactInputLayout;

    @BindView(R.id.issue_input_layout)
    TextInputLayout issueInputLayout;

    @BindView(R.id.captcha_input_layout)
    TextInputLayout captchaInputLayout;

    @BindView(R.id.school_input_layout)
    TextInputLayout schoolInputLayout;

    @BindView(R.id.select_input_layout)
    TextInputLayout selectInputLayout;

    @BindView(R.id.edt_txt_type)
    EditText edtTxtType;

    /**
     * Only "inner" and "outer" are tested. Without intent extras it stays "", so neither onCreate
     * branch runs, checkValidation skips the captcha check, and postSubmitIssue submits as
     * "outer".
     */
    private String type = "";

    @BindView(R.id.home_image)
    ImageView homeImage;

    private FeedbackPresenter presenter;
    /**
     * Replaced on every setCaptcha call. checkValidation checks the typed answer against the
     * current instance, so a refresh makes any earlier answer invalid.
     */
    private TextCaptcha textCaptcha;
    private Uri selectedImage;

    /**
     * Request code that onRequestPermissionsResult matches to tell the storage and camera request
     * apart from the phone-number request (code 100).
     */
    private int PERMISSION_ALL = 1;
    private String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    ArrayList<Image> mPaths2 = new ArrayList<>();
    /**
     * Cache-copy paths of the picked images, after setImageResult has removed anything not ending
     * in .png, .jpg or .jpeg. Only index 0 is ever submitted or passed to the OTP screen.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    ArrayList<String> docPaths = new ArrayList<>();
    ArrayList<MultiImageView> picturesList = new ArrayList<>();
    int MAX_ATTACHMENT_COUNT = 1;
    /**
     * Makes the first focus gain of the type field open no popup. Every later focus gain opens it.
     */
    private boolean firstTime = true;

    @BindView(R.id.edt_guardian_name)
    EditText edtGuardianName;

    @BindView(R.id.edt_relation)
    EditText edtRelation;

    @BindView(R.id.parent_input_layout)
    TextInputLayout parentInputLayout;

    @BindView(R.id.relation_input_layout)
    TextInputLayout relationInputLayout;

    /**
     * Filled by updateViews from each RelationClass response with addAll, so every fetch appends
     * to what is already here. The relation click only refetches while the list is empty.
     */
    private ArrayList<RelationData> relationData = new ArrayList<>();

    /**
     * Comma-separated SIM numbers with a trailing comma, e.g. two numbers A and B give "A,B,".
     * Both GetNumber and the code-100 permission result append without clearing, and the string is
     * sent as-is with both the report and the OTP intent.
     */
    String phoneno = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_an_issue);
        // Binding must follow setContentView and precede setInit, because setInit and the mode
        // setup below use the bound views.
        ButterKnife.bind(this);
        setInit();

        // Without extras, the type stays "" and the form keeps its layout defaults: captcha and
        // upload button visible, no prefill.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "");

            // Inner mode fills name, admission number and school from shared preferences and
            // disables them, so the user cannot change them. Mobile is prefilled but stays
            // editable, and the captcha is hidden because checkValidation does not require it
            // here.
            if (type.equals("inner")) {
                logBattleTheEvent(Constants.EVENT_INNER_ISSUE_FORM);
                parentInputLayout.setVisibility(View.VISIBLE);
                relationInputLayout.setVisibility(View.VISIBLE);
                mEdtTxtAdmNo.setEnabled(false);
                mEdtTxtSchool.setEnabled(false);
                mEdtTxtName.setEnabled(false);
                mEdtTxtSchool.setTextColor(Color.GRAY);
                mEdtTxtAdmNo.setTextColor(Color.GRAY);
                mEdtTxtAdmNo.setText(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
                mEdtTxtName.setText(sharedPrefsHelper.get(Constants.STU_NAME,""));
                mEdtTxtSchool.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME,""));
                mEdtTxtMobile.setText(sharedPrefsHelper.get(Constants.STU_CONTACT_NO,""));
                captchaDesignLayout.setVisibility(View.GONE);
                captchaInputLayout.setVisibility(View.GONE);
                // Pressing Next on the mobile keyboard jumps straight to the issue field and
                // consumes the action. Any other action returns false so the default handling
                // still runs.
                mEdtTxtMobile.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        mEdtTxtIssue.requestFocus();
                        return true;
                    }
                    return false;
                });
            } else {
                // Outer mode: no attachment button. The title's weight is raised to 0.9 on its
                // existing layout params to take the space of the hidden home icon.
                uploadFile.setVisibility(View.GONE);
                logBattleTheEvent(Constants.EVENT_OUTER_ISSUE_FORM);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                        mActionBarTxt.getLayoutParams();
                lp.weight = 0.9f;
                homeImage.setVisibility(View.GONE);
            }
        }
    }

    private void setInit() {
        /** initialize Presenter **/
        presenter = new FeedbackPresenter(this);
        presenter.setActionBar(getString(R.string.REPORT_AN_ISSUE));
        // Preloads the relation list at start. The tap on the relation field calls this again with
        // true only when the list is still empty.
        presenter.fetchRelationList(false);

        // The border switches to blue while the type field has focus and back to plain when it
        // loses focus. The popup opens on each focus gain except the first (see firstTime).
        edtTxtType.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (firstTime) {
                    firstTime = false;
                } else {
                    presenter.showPopupWindowSort(edtTxtType, selectInputLayout);
                }

                selectInputLayout.setBackground(getResources().getDrawable(R.drawable
                        .blue_border_rectangle));
            } else {
                selectInputLayout.setBackground(getResources().getDrawable(R
                        .drawable.border_rectangle));
            }
        });

        /** update edit Text **/
        presenter.setFocusChange(nameInputLayout, mEdtTxtName);
        presenter.setFocusChange(emailInputLayout, mEdtTxtEmail);
        presenter.setFocusChange(contactInputLayout, mEdtTxtMobile);
        presenter.setFocusChange(schoolInputLayout, mEdtTxtSchool);
        presenter.setFocusChange(admInputLayout, mEdtTxtAdmNo);
        presenter.setFocusChange(issueInputLayout, mEdtTxtIssue);
        presenter.setFocusChange(captchaInputLayout, captchaEditext);
        presenter.setFocusChange(relationInputLayout, edtRelation);
        presenter.setFocusChange(parentInputLayout, edtGuardianName);

        // setRawInputType changes only what the keyboard is told, so the issue field gets a Done
        // key while the view keeps its own text settings.
        mEdtTxtIssue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdtTxtIssue.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Draws the first captcha image, then either reads the SIM numbers or asks for the phone
        // permissions.
        setCaptcha();
        GetNumber();
    }

    @OnClick({R.id.refresh_image, R.id.upload_file, R.id.edt_relation, R.id.edt_txt_type,
            R.id.select_input_layout, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_image:
                setCaptcha();
                break;
            case R.id.upload_file:
                // Inner mode opens the chooser without checking permissions. Other modes need all
                // of PERMISSIONS first, and a grant opens the chooser from
                // onRequestPermissionsResult.
                if (type.equals("inner")) {
                    showChooseFileAlertDialog(this);
                } else {
                    if (hasPermissions(this, PERMISSIONS)) {
                        showChooseFileAlertDialog(this);
                    } else {
                        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                    }
                }

                break;
            case R.id.submit_btn:
                postSubmitIssue();
                break;
            case R.id.edt_relation:
                // Opens the search dialog only once relations are loaded. Otherwise it fetches
                // again with true, and the dialog is not opened in this tap.
                if (relationData.size() > 0) {
                    presenter.showSearchDialog(this, relationData, edtRelation);
                } else {
                    presenter.fetchRelationList(true);
                }

                break;
            case R.id.select_input_layout:
            case R.id.edt_txt_type:
                // requestFocus fires the focus listener, which sets the blue border and clears
                // firstTime if the field had no focus yet. The popup is then shown directly.
                edtTxtType.requestFocus();
                presenter.showPopupWindowSort(edtTxtType, selectInputLayout);
                break;
        }
    }
    /**
     * Needs all three phone permissions. If any is missing, it asks for them instead, and the same
     * reading is repeated in onRequestPermissionsResult under code 100.
     */
    public void GetNumber() {
        if(  (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)== PackageManager.PERMISSION_GRANTED)
                &&(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED)) {

            // SubscriptionManager exists from API 22, so older devices skip the per-SIM loop and
            // phoneno stays unchanged.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());

                List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                Log.d("Test", "Current list = " + subscriptions);
                // The list is null when no subscription is active
                if (subscriptions != null) {
                    for (SubscriptionInfo subscriptionInfo : subscriptions) {
                        String no = subscriptionInfo.getNumber();
                        Log.d("Test", " Number is  " + no);
                        // Only non-empty numbers are appended, each followed by a comma.
                        // Objects.equals tolerates null, so both checks are safe in this order.
                        if (!Objects.equals(no, "") && no!= null)
                        {
                            phoneno = phoneno+no+",";
                        }
                        System.out.println("================================" + no);
                    }
                }
            }

            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            telephonyManager.getLine1Number();
            // The trailing comma is cut only for the printed text. phoneno itself keeps it.
            if(phoneno!="")
                System.out.println("**********************************************" + phoneno.substring(0,phoneno.length()-1));
            else
                System.out.println("**********************************************"+ phoneno);
        }
        else {
            requestPermission();}
    }
    /**
     * Runtime requests exist only from API 23. Below that nothing is asked, and the result arrives
     * under code 100.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_SMS,Manifest.permission.READ_PHONE_NUMBERS,Manifest.permission.READ_PHONE_STATE}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of PERMISSIONS: camera, then read storage, then write
        // storage. The length check also covers an interrupted request, which returns an empty
        // array. A denial requests all three again only while the system still shows the dialog;
        // a permanent denial answers at once and would loop.
        if(requestCode == PERMISSION_ALL)
        {
            boolean askAgain = canAskAgain(permissions, grantResults);
            if ((grantResults.length == PERMISSIONS.length)) {
                boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalFile = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                // Only a full grant of all three opens the chooser. A partial grant asks again
                // when canAskAgain allows it, and otherwise does nothing.
                if (cameraPermission && readExternalFile && writeExternalFile) {
                    showChooseFileAlertDialog(this);
                } else if (askAgain) {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
            }
            else if (askAgain) {
                requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
            }
        }
        // Request code 100 comes only from requestPermission. That request is sent only on API
        // 23+, so SubscriptionManager (API 22) is available here without a version check. As in
        // GetNumber, all three grants are needed to read numbers here.
        if (requestCode == 100) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if(  (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)== PackageManager.PERMISSION_GRANTED)
                    &&(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED)) {

                SubscriptionManager subscriptionManager = SubscriptionManager.from(getApplicationContext());

                List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                Log.d("Test", "Current list = " + subscriptions);
                // The list is null when no subscription is active
                if (subscriptions != null) {
                    for (SubscriptionInfo subscriptionInfo : subscriptions) {
                        String no = subscriptionInfo.getNumber();
                        Log.d("Test", " Number is  " + no);
                        // Same filter as GetNumber, appended to the same phoneno, so a number
                        // already added earlier is added again.
                        if (no != null && !no.isEmpty()) {
                            phoneno = phoneno+no+",";
                        }
                        System.out.println("================================" + no);
                    }
                }

                telephonyManager.getLine1Number();
                if(!phoneno.isEmpty())
                    System.out.println("**********************************************" + phoneno.substring(0,phoneno.length()-1));
                else
                    System.out.println("**********************************************"+ phoneno);
            }
            return;
        }

    }

    /**
     * Builds the attachment chooser. Document and audio rows are hidden, so only the gallery row
     * can be tapped, and the other two listeners only dismiss.
     */
    void showChooseFileAlertDialog(Context mcontext) {
        Dialog dialog = new Dialog(mcontext);
        dialog.setContentView(R.layout.file_choose_dialog);

        LinearLayout doc_lay = dialog.findViewById(R.id.doc_lay);
        LinearLayout gallery_lay = dialog.findViewById(R.id.gallery_lay);
        LinearLayout audio_lay = dialog.findViewById(R.id.audio_lay);

        audio_lay.setVisibility(View.GONE);
        doc_lay.setVisibility(View.GONE);

        doc_lay.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        gallery_lay.setOnClickListener(v -> {
            try {
                // The picker is launched before the dialog is dismissed. The chosen images come
                // back through onActivityResult.
                pickPhoto();
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        audio_lay.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Places the dialog at the bottom of the screen. The window comes from setContentView
        // above.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void pickPhoto() {
        ChacheDirectoryClass.openDocumentImageAction(this, false);
    }

    /** Api Response **/
    @Override
    public void error(String error_text, Context context) {
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        // Two response kinds arrive here: a submit result (ReportLeaveBase) and the relation list
        // (RelationClass). Any other type is ignored.
        if (response instanceof ReportLeaveBase) {
            ReportLeaveBase baseModel = (ReportLeaveBase) response;
            // The server message is shown through the presenter whatever the status. Html.fromHtml
            // turns its markup into plain text first.
            presenter.setErrorMessage(String.valueOf(Html.fromHtml(baseModel.message)));

            if (baseModel.status) {
                // OTP sent: every form value is forwarded so the OTP screen can submit again.
                // "path" is always present, as "" when nothing was attached. finish removes this
                // form from the back stack.
                if (Objects.equals(baseModel.oTPSent, "Y")) {
                    Intent intent = new Intent(getApplicationContext(),
                            OtpForFeedbackActivity.class);
                    intent.putExtra("name", mEdtTxtName.getText().toString());
                    intent.putExtra("email", mEdtTxtEmail.getText().toString());
                    intent.putExtra("admno", mEdtTxtAdmNo.getText().toString());
                    intent.putExtra("mobileEdit", mEdtTxtMobile.getText().toString());
                    intent.putExtra("issue", mEdtTxtIssue.getText().toString());
                    intent.putExtra("school", mEdtTxtSchool.getText().toString());
                    intent.putExtra("relation", edtRelation.getText().toString());
                    intent.putExtra("guardian", edtGuardianName.getText().toString());

                    if (photoPaths.size() > 0) {
                        intent.putExtra("path", photoPaths.get(0));
                    } else {
                        intent.putExtra("path", "");
                    }

                    // Passes the collected SIM numbers, the number the server sent the OTP to, the
                    // selected type text and the mode.
                    intent.putExtra("getnumber", phoneno);
                    intent.putExtra("otpmobileno", baseModel.mobileNo);
                    intent.putExtra("typeValue", edtTxtType.getText().toString());
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                } else {
                    // Success without OTP: the message is shown, and after 3000 ms the
                    // sent-queries screen opens and this one finishes.
                    common.showSneakBar(this, baseModel.message);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getApplicationContext(), ViewSentQuery.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 3000);
                }
            }
        } else if (response instanceof RelationClass) {
            RelationClass rc = (RelationClass) response;
            // An empty list only shows the server message. addAll still runs, so relationData is
            // unchanged.
            if (rc.data.size() == 0) {
                common.showSneakBar(context, rc.message);
            }
            relationData.addAll(rc.data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns at once and leaves the current attachment and preview
        // untouched.
        if(resultCode != RESULT_OK)
            return;

        if (requestCode == CUSTOM_IMAGE_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // A new successful pick replaces the old attachment. The lists are reset
                        // and the preview hidden until setImageResult shows an accepted image.
                        photoPaths = new ArrayList<String>();
                        picturesList.clear();
                        mPaths2.clear();
                        pictureImage.setVisibility(View.GONE);
                        // Multi-selection arrives as ClipData. A single pick arrives only as
                        // getData. Each URI is copied into the cache directory, and the copy's
                        // path is kept.
                        if (data.getClipData() != null) {
                            int count = data.getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri imagUri = data.getClipData().getItemAt(i).getUri();
                                String imagPath = ChacheDirectoryClass.makeFileCopyInCacheDir(imagUri, this);
                                photoPaths.add(imagPath);
                            }

                            setImageResult();
                        } else if (data.getData() != null) {
                            String imagPath = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getData(), this);
                            photoPaths.add(imagPath);

                            setImageResult();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Removes every path not ending in .png, .jpg or .jpeg, with one alert per removed file. The
     * match is case-sensitive, so ".JPG" is removed. The preview always shows index 0.
     */
    public void setImageResult() {
        if (photoPaths.size() > 0) {
            for (int i = 0; i < photoPaths.size(); i++) {
                if (!photoPaths.get(i).endsWith(".png") && !photoPaths.get(i).endsWith(".jpg")
                        && !photoPaths.get(i).endsWith(".jpeg")) {
                    // i-- keeps the index on the next item after removal. For ["a.pdf","b.jpg"],
                    // i=0 removes a.pdf, i becomes -1, the loop's i++ returns it to 0, and b.jpg
                    // is then loaded. If every path is removed, the preview stays hidden.
                    photoPaths.remove(i--);
                    common.showCustomAlertDialog(this, "Please select only png ,jpg and " +
                            "jpeg format images.");
                } else {
                    Glide.with(this).load(photoPaths.get(0)).into(pictureImage);
                    pictureImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }

    @Override
    public void setFooterName(String footerName) {

    }

    /**
     * Each call builds a fresh TextCaptcha and shows its image, so the refresh button and a failed
     * check both invalidate the previous answer.
     */
    private void setCaptcha() {
        /* Instantiate the TextCaptcha class with the specified width and height
               LETTERS_ONLY - Captcha will contain only letters */
        textCaptcha = new TextCaptcha(400, 150, 6,
                TextCaptcha.TextOptions.LETTERS_ONLY);

        /* Get the Captcha image from the TextCaptcha class. */
        Bitmap captchaImage = textCaptcha.getImage();

        /* assign the Captcha image to the imageView control. */
        imageView.setImageBitmap(captchaImage);
    }

    /**
     * Builds the request model from the current field texts before validating. Nothing is sent
     * unless checkValidation passes. Only the first attachment path and the collected SIM numbers
     * go with it.
     */
    private void postSubmitIssue() {
        String name = mEdtTxtName.getText().toString();
        String email = mEdtTxtEmail.getText().toString();
        String admno = mEdtTxtAdmNo.getText().toString();
        String mobile = mEdtTxtMobile.getText().toString();
        String issue = mEdtTxtIssue.getText().toString();
        String school = mEdtTxtSchool.getText().toString();
        String relation = edtRelation.getText().toString();
        String guardian = edtGuardianName.getText().toString();

        ReportLeaveData dataModel = new ReportLeaveData();
        dataModel.stu_name = name;
        dataModel.stu_email = email;
        dataModel.school_name = school;
        dataModel.adm_no = admno;
        dataModel.mobile_no = mobile;
        dataModel.issue = issue;

        if (photoPaths.size() > 0) {
            dataModel.imagePath = photoPaths.get(0);
        }

        dataModel.imageUri = selectedImage;
        dataModel.relation = relation;
        dataModel.guardName = guardian;
        dataModel.ActualMobileNo = phoneno;

        if (checkValidation()) {
            // Inner reports send the type text the user picked. All other modes are submitted as
            // "outer" with a fixed label in place of a type.
            if (type.equals("inner")) {
                String typeValue = edtTxtType.getText().toString();
                presenter.submitIssueDetail(dataModel, "inner", typeValue);
            } else {
                presenter.submitIssueDetail(dataModel, "outer", "Contact App Support Team");
            }
        }
    }

    /**
     * Validation For Input Fields
     **/
    private Boolean checkValidation() {
        // Checks run in order, and the first failure returns false. A true result from checkEmpty
        // ends the chain, with the message left to that helper. Guardian and relation are checked
        // first, and only in inner mode.
        Boolean value = false;
        if (type.equals("inner")) {
            if (_utils.checkEmpty(edtGuardianName, "Guardian Name")) {
                return value;
            } else if (_utils.checkEmpty(edtRelation, "Relation")) {
                return value;
            }
        }

        if (_utils.checkEmpty(mEdtTxtName, "Full Name")) {
            return value;
        } else if (_utils.checkEmpty(mEdtTxtEmail, "Email")) {
            return value;
        } else if (!_utils.isEmailValid(mEdtTxtEmail.getText().toString())) {
            presenter.setErrorMessage("Please enter valid Email.");
            return value;
        } else if (_utils.checkEmpty(mEdtTxtSchool, "School Name")) {
            return value;
        } else if (_utils.checkEmpty(mEdtTxtAdmNo, "Admission Number")) {
            return value;
        } else if (_utils.checkEmpty(mEdtTxtMobile, "Mobile Number")) {
            return value;
        } else if (!_utils.isValidMobile(mEdtTxtMobile.getText().toString())) {
            presenter.setErrorMessage("Please enter valid Mobile.");
            return value;
        } else if (!mEdtTxtMobile.getText().toString().matches("^[0-9]+$")) {
            return value;
        } else if (_utils.checkEmpty(mEdtTxtIssue, "Issue Details")) {
            return value;
        }

        // The captcha is checked only in "outer" mode, after all other fields pass. A wrong answer
        // draws a new captcha and clears the field, so the user must solve the new one.
        if (type.equals("outer")) {
            if (_utils.checkEmpty(captchaEditext, "Captcha")) {
                return value;
            } else if (!textCaptcha.checkAnswer(captchaEditext.getText().toString().trim())) {
                common.showSneakBar(this, "Previous Captcha does not match, Please Re-enter Captcha.");
                setCaptcha();
                captchaEditext.setText("");
                return value;
            }
        }

        return true;
    }
}
