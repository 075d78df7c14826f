/*
 * Shows one of two screens in one layout, chosen by the intent's "type" extra: the student's
 * profile, or a leave request under "TAKE ACTION", where the profile rows are relabelled (From,
 * To, Day(s), Remarks/Reasons and so on) and filled from a LeaveListData extra. For the profile,
 * setSavedData first shows a ProfileData row cached in the local database and then asks
 * ProfilePresenter for data. When updateViews gets a LoginBase with a true status, saveProfileInDB
 * shows it and stores it. Tapping the photo opens an image dialog whose download comes back
 * through onDownloadButtonClicked. A storage permission result retries that download with the
 * saved galleryData.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListData;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.data.model.loginModel.ProfileData;
import com.garritra.cybrainschool.presenter.ProfilePresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity implements UpdateUiViews, DownloadButtonInterface {
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.father_name)
    TextView fatherName;
    @BindView(R.id.text_adm)
    TextView textAdm;
    @BindView(R.id.adm_no)
    TextView admNo;
    @BindView(R.id.text_roll)
    TextView textRoll;
    @BindView(R.id.roll_no)
    TextView rollNo;
    @BindView(R.id.text_dob)
    TextView textDob;
    @BindView(R.id.value_dob)
    TextView valueDob;
    @BindView(R.id.text_father)
    TextView textFather;
    @BindView(R.id.text_mother)
    TextView textMother;
    @BindView(R.id.mother_name)
    TextView motherName;
    @BindView(R.id.text_mobile)
    TextView textMobile;
    @BindView(R.id.value_mobile)
    TextView valueMobile;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.value_address)
    TextView valueAdress;
    @BindView(R.id.email_view)
    View emailView;
    @BindView(R.id.mobile_view)
    View mobileView;
    @BindView(R.id.address_view)
    View addressView;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.value_email)
    TextView valueEmail;
    @BindView(R.id.profile_img)
    ImageView mProfileImg;
    @BindView(R.id.attachmentText)
    TextView attachText;
    @BindView(R.id.attachmentView)
    ImageView attachImage;
    @BindView(R.id.switch_user)
    ImageView switchUser;
    @BindView(R.id.switch_text)
    TextView switchText;
    /**
     * Address of the picture now in mProfileImg, set by setProfileAfterLogin or setLeaveData, so a
     * tap on the photo can open the same image in the dialog.
     */
    private String profilePicUrl;
    @BindView(R.id.profile_name)
    TextView mProfileName;
    @BindView(R.id.stu_class)
    TextView stuClass;
    @BindView(R.id.toolbar_text)
    TextView mActionBarTxt;
    @BindView(R.id.app_name)
    TextView mSchoolName;
    @BindView(R.id.iv_home)
    ImageView homeImage;
    private ProfilePresenter presenter;
    /**
     * Last item whose download was requested, kept so onRequestPermissionsResult can retry it once
     * both storage permissions are granted.
     */
    private GalleryData galleryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Binding must come before any view field is used below, because until then every
        // @BindView field is null.
        ButterKnife.bind(this);
        presenter = new ProfilePresenter(this, sharedPrefsHelper);
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        // With no extras neither branch runs and the layout keeps its own labels, but onResume
        // still requests the profile in that case.
        if (getIntent().getExtras() != null) {
            String type = getIntent().getStringExtra("type");
            // Any other type, or a missing type when other extras exist, selects the leave screen.
            if (type != null && type.equals("profile")) {
                presenter.setActionBar("MY PROFILE");
                // Resource id 0 clears the home icon on the profile screen.
                homeImage.setImageResource(0);
                setSavedData();
            } else {
                presenter.setActionBar("TAKE ACTION");
                textAdm.setText("From");
                textRoll.setText("To");
                textDob.setText("Day(s)");
                textEmail.setText("Remarks/Reasons");
                textFather.setText("Already Leave(s) Taken");
                textMother.setText("Subject");
                textAddress.setText("Approve");
                switchUser.setVisibility(View.GONE);
                mobileView.setVisibility(View.GONE);
                textMobile.setVisibility(View.GONE);
                valueMobile.setVisibility(View.GONE);
                attachText.setVisibility(View.VISIBLE);
                attachImage.setVisibility(View.VISIBLE);
                // If the parcelable "data" extra is absent, the rows keep the new labels but get
                // no values.
                LeaveListData base = getIntent().getParcelableExtra("data");
                if (base != null)
                    setLeaveData(base);
            }
        }

    }

    @OnClick({R.id.switch_user, R.id.switch_text, R.id.profile_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_user:
            case R.id.switch_text:
                // Stores isSwitchUser = true in shared preferences and closes this screen.
                sharedPrefsHelper.put("isSwitchUser", true);
                finish();
                break;
            case R.id.profile_img:
                // Builds a one-item list from profilePicUrl and opens the dialog at index 0,
                // passing this activity, which implements DownloadButtonInterface, so a download
                // from the dialog reaches onDownloadButtonClicked.
                List<GalleryData> list = new ArrayList<>();
				GalleryData data =new GalleryData();
                data.image=profilePicUrl;
				list.add(data);
                new Common().imagesAlertDialog(this, list,0, imageLoader,this)
                        .show();
                break;
        }

    }

    @Override
    public void error(String error_text, Context context) {
        // error_text is ignored; the same connection message is shown for every failure.
        common.showSneakBar(ProfileActivity.this, "There may be some connection problem please try again.");
    }

    @Override
    public <T> void updateViews(T data, Context context) {
        try {
            // Only a LoginBase is handled; any other type of data is ignored.
            if (data instanceof LoginBase) {
                //profile response success
                LoginBase base = (LoginBase) data;
                // A false status shows the server's message. Any exception while showing or saving
                // the profile is caught and reported as no data found.
                if (base.status)
                    saveProfileInDB(base.data);
                else {
                    common.showSneakBar(context, base.message);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            common.showSneakBar(context, getString(R.string.no_data_found));
        }
    }

    @Override
    public void setActionBarData(String header) {
        mActionBarTxt.setText(header);
    }

    @Override
    public void setFooterName(String footerName) {
        mSchoolName.setText(footerName);
    }

    /**
     * Builds new options on each call: corners rounded with radius 200, images cached on disk and
     * in memory.
     */
    public DisplayImageOptions profilePic() {
        return new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).displayer(new RoundedBitmapDisplayer(200))
                .build();
    }


    /**
     * Fills the profile rows from a Message, whether it comes from the server or from the cached
     * ProfileData.
     */
    public void setProfileAfterLogin(Message base) {
        profilePicUrl = base.stuPic;
        imageLoader.displayImage(base.stuPic, mProfileImg, profilePic());
        // A null or empty name leaves the current name text as it was; other names are trimmed
        // first.
        if (!(base.stuName == null) && !base.stuName.isEmpty())
            this.mProfileName.setText(base.stuName.trim());
        admNo.setText(base.stuEnrollno);
        rollNo.setText(String.valueOf(base.stuRollno));
        valueDob.setText(base.stuDob);
        fatherName.setText(base.stuFather);
        motherName.setText(base.stuMother);
        valueMobile.setText(base.stuContactno);
        valueAdress.setText(base.stuAddress);
        // Class and section are joined with a space, e.g. "5" and "A" give "5 A", while
        // setLeaveData shows "5-A".
        stuClass.setText(base.stuClass + " " + base.stuSection);
        // The email label, value and divider are shown only for a non-empty address and hidden
        // otherwise, so a refresh that drops the email also hides the row.
        if (!(base.stuEmailid == null) && !base.stuEmailid.isEmpty()) {
            emailView.setVisibility(View.VISIBLE);
            textEmail.setVisibility(View.VISIBLE);
            valueEmail.setVisibility(View.VISIBLE);
            valueEmail.setText(base.stuEmailid);
        } else {
            emailView.setVisibility(View.GONE);
            textEmail.setVisibility(View.GONE);
            valueEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Header data comes from shared preferences rather than the leave record; switchText shows the
     * enrollment number. Values go into the rows onCreate relabelled, e.g. admNo holds the from
     * date and rollNo the to date.
     */
    private void setLeaveData(LeaveListData data) {
        profilePicUrl = sharedPrefsHelper.get(Constants.STU_PIC, "");
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.STU_PIC, ""), mProfileImg, profilePic());
        mProfileName.setText(sharedPrefsHelper.get(Constants.STU_NAME, ""));
        stuClass.setText(sharedPrefsHelper.get(Constants.STU_CLASS, "") + "-" +
                sharedPrefsHelper.get(Constants.STU_SECTION, ""));
        switchText.setText(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        admNo.setText(data.fromdate);
        rollNo.setText(data.todate);
        valueDob.setText(String.valueOf(data.totaldays));
        valueEmail.setText(data.details.remark);

        // With absent 2, pending 1 and leave 3 this gives "Absent(2), Pending(1), Leave(3)" in the
        // row labelled Already Leave(s) Taken.
        String absent = "Absent(".concat(String.valueOf(data.details.alreadyLeavesTaken.absent))
                .concat(")");
        String pending = "Pending(".concat(String.valueOf(data.details.alreadyLeavesTaken.pending))
                .concat(")");
        String leave = "Leave(".concat(String.valueOf(data.details.alreadyLeavesTaken.leave))
                .concat(")");
        String alreadyTaken = absent.concat(", ").concat(pending)
                .concat(", ").concat(leave);
        fatherName.setText(alreadyTaken);

        motherName.setText(data.details.leavetype);

        valueAdress.setText(data.lastActionBy);

        if (!(data.attachment == null)) {

            // Only the first attachment is shown. Image paths must contain lowercase ".jpg" or
            // ".jpeg", while PDFs match ".pdf" or ".PDF"; any other path leaves attachImage as it
            // was.
            if (!data.attachment.isEmpty()) {
                attachText.setVisibility(View.VISIBLE);
                if (data.attachment.get(0).getAttachmentpath().contains(".jpg") ||
                        data.attachment.get(0).getAttachmentpath().contains(".jpeg")) {
                    // Glide shows the loading drawable until the image arrives, caches it on disk
                    // and fades it in.
                    Glide.with(this).load(data.attachment.get(0).getAttachmentpath()).placeholder(R.drawable.loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade())
                            .into(attachImage);
                } else if (data.attachment.get(0).getAttachmentpath().contains(".pdf") ||
                        data.attachment.get(0).getAttachmentpath().contains(".PDF")) {
                    attachImage.setImageResource(R.drawable.pdf_large);
                }
            }
            // A tap opens the first attachment, if there is one, through downloadFile.
            attachImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!data.attachment.isEmpty())
                        downloadFile(ProfileActivity.this,
                                data.attachment.get(0).getAttachmentpath());
                }
            });
        }

        // A pending request hides the row labelled Approve, which would show lastActionBy.
        if (data.status.equalsIgnoreCase("pending")) {
            textAddress.setVisibility(View.GONE);
            valueAdress.setVisibility(View.GONE);
        }
    }

    //show the profile and cache it in the local database
    private void saveProfileInDB(Message message){
        setProfileAfterLogin(message);
        // Only enrollment number, date of birth, phone and the whole Message are stored;
        // setSavedData later looks the row up by the enrollment number kept in shared preferences.
        ProfileData profileData = new ProfileData();
        profileData.stu_enrol = message.stuEnrollno;
        profileData.stu_dob = message.stuDob;
        profileData.stu_phone = message.stuContactno;
        profileData.message=message;
        appDatabase.profileDao().insertMultipleRecord(profileData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //request profile data from the presenter; a leave keeps its own values in the rows
        if (getIntent().getExtras() == null || "profile".equals(getIntent().getStringExtra("type")))
            presenter.getProfileData(true);
    }

    /**
     * A cached row is shown at once and followed by getProfileData(false); with no row for the
     * stored enrollment number, getProfileData(true) is called instead.
     */
    private void setSavedData() {
        ProfileData profileData =appDatabase.profileDao()
                .getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
        if(profileData != null){
            setProfileAfterLogin(profileData.message);
            presenter.getProfileData(false);
        }
        else presenter.getProfileData(true);
    }

    @Override
    public void onDownloadButtonClicked(GalleryData data) {
        // Saved before starting the download so a permission prompt can resume it later.
        galleryData = data;
        downButtonClicked(data,this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the PERMISSION_ALL request with exactly two results is handled: index 0 read and
        // index 1 write. Any other result is ignored.
        if (requestCode == PERMISSION_ALL && grantResults.length == 2) {
            //read permission boolean
            boolean readGranted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            //write permission boolean
            boolean writeGranted = (grantResults[1] == PackageManager.PERMISSION_GRANTED);

            if (!(readGranted && writeGranted)) {
                //read and write permission declined
                for (String permission : permissions) {
                    boolean showRationale;
                    // Below Android 6.0 the rationale check does not exist, so showRationale is
                    // false and the settings path is taken.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationale = shouldShowRequestPermissionRationale(permission);
                    else showRationale = false;
                    //if it is false the user can no longer be asked, so open the app settings
                    if (showRationale == false) {
                        common.showMsgOnUI("You are unable to view the document until you grant the permission. " +
                                "Please permit this permission", this);
                        goToAppSettingsClass(this);
                    }
                    //if it is true for EXTERNAL_STORAGE permission, request again to permit
                    else {
                        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                            common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.", this);
                            // Asking again shows the system prompt once more, since the user may
                            // still grant it.
                            requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                        }
                    }
                }
            } else {
                //call function again
                downButtonClicked(galleryData,this);
            }
        }
    }

}
