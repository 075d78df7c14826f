/*
 * Shows one online exam's details and lets the student pick answer-sheet images or a PDF and
 * upload them. initView reads the exam id from the intent and asks OnlineExamDetailPresenter for
 * details. The presenter reports back through updateViews: a detail result fills the views and
 * switches between the before- and after-submission layouts, and an upload result with code "OK"
 * reloads the details. The upload button checks permissions and the attachment count, then opens
 * the presenter's picker dialog. Picks come back in onActivityResult as cached copies in mPaths2
 * (images) and mPathst1 (PDFs), which submitAnswerSheet merges into one upload request.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.Image;
import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.data.model.feeModel.AttachmentArr;
import com.garritra.cybrainschool.data.model.onlineexammodel.ExamSubmittedFile;
import com.garritra.cybrainschool.data.model.onlineexammodel.OETeacherAttachList;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamDetailBase;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetBase;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetData;
import com.garritra.cybrainschool.presenter.OnlineExamDetailPresenter;
import com.garritra.cybrainschool.views.adapter.ExamMultiFilesAdapter;
import com.garritra.cybrainschool.views.adapter.ExamMultiImageAdapter;
import com.garritra.cybrainschool.views.adapter.OETeacherAttachAdapter;
import com.garritra.cybrainschool.views.adapter.StudentExamSheetAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnlineExamDetail extends BaseActivity implements UpdateUiViews {
    /**
     * Exam detail id, sent to the presenter and used as UploadDetailId; it stays "" when the
     * intent has no extras and becomes "0" when extras exist without the key.
     */
    String id = "";
    /**
     * Set from the "fromNotification" extra; true makes onBackPressed restart MainActivity instead
     * of finishing normally.
     */
    boolean fromNotification;
    /**
     * Holds the server's canSubmit value; "N" selects the after-submission layout.
     */
    String isUploadVisible = "";

    OnlineExamDetailPresenter presenter;

    @BindView (R.id.exam_date)
    TextView examDate;

    @BindView (R.id.exam_name)
    TextView examName;

    @BindView (R.id.exam_time)
    TextView examTime;

    @BindView (R.id.submision_time)
    TextView submisionTime;

    @BindView (R.id.subject_name)
    TextView subjectName;

    @BindView (R.id.uploaded_link)
    TextView uploaded_link;

    @BindView (R.id.teacher_remarks)
    TextView teacher_remarks;

    @BindView (R.id.teacher_recyclerView)
    RecyclerView teacherRv;

    OETeacherAttachAdapter adapter;

    /**
     * Teacher attachments; cleared and refilled on every detail load.
     */
    List<OETeacherAttachList> attachLists = new ArrayList <>();

    @BindView (R.id.rvh_images)
    RecyclerView imagesRV;

    @BindView (R.id.rvh_files)
    RecyclerView filesRV;

    @BindView (R.id.student_recyclerview)
    RecyclerView studentRV;

    @BindView (R.id.btn_upload_img)
    Button UlpoadImage;

    StudentExamSheetAdapter examSheetAdapter;
    /**
     * Files the student already submitted, as returned in the exam details; cleared and refilled
     * like attachLists.
     */
    List<ExamSubmittedFile> studentAttachments = new ArrayList <>();

    @BindView (R.id.received_remarks)
    TextView txtReceivedRemarks;

    @BindView (R.id.actionbar_txt)
    TextView   mActionBarTxt;
    @BindView (R.id.school_name)
    TextView mSchoolName;

    @BindView (R.id.submited_on)
    TextView txtSubmitedOn;

    @BindView (R.id.submit)
    Button submit;

    @BindView (R.id.before_submission_lay)
    LinearLayout beforeSubLay;

    @BindView (R.id.after_sumision_lay)
    LinearLayout afterSubLay;

    @BindView (R.id.remarks_header)
    TextView remarksHeader;

    @BindView (R.id.teacher_name)
    TextView teacherName;

    @BindView(R.id.exam_duration)
    TextView examDuration;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public int PERMISSION_ALL       = 1;
    /**
     * Every entry must be granted before the picker opens, and the whole set is requested again
     * when any is missing.
     */
    public String[] PERMISSIONS =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
            };
    public String image = "";
    private ArrayList<AttachmentArr> attachmentList = new ArrayList <>();
    /**
     * Images from the latest image pick, each wrapping a cached copy; merged into the upload by
     * submitAnswerSheet.
     */
    public ArrayList <Image>          mPaths2       = new ArrayList <>();
    /**
     * Request code for the document pick handled in onActivityResult.
     */
    private static final int  CUSTOM_FILE_CODE  = 530;
    /**
     * PDFs under 15 MB from the latest document pick; sent ahead of the images in the upload.
     */
    public ArrayList <Image> mPathst1 = new ArrayList <>();
    /**
     * Preview rows for imagesRV; rebuilt from scratch on each image pick.
     */
    private ArrayList <MultiImageView>   picturesList    = new ArrayList <>();
    /**
     * Preview rows for filesRV; rebuilt on each document pick.
     */
    private ArrayList <MultiFilesView>   fileList       = new ArrayList <>();
    ExamMultiImageAdapter multiImageAdapter;
    ExamMultiFilesAdapter multiFileAdapter;
    MultiImageView        multiImageView;
    MultiFilesView        multiFilesView;

    public ArrayList<Integer> imageRemovedAtPosition = new ArrayList<>();
    /**
     * Cached-copy paths of the latest image pick; with docPaths its size counts toward
     * MAX_ATTACHMENT_COUNT.
     */
    public ArrayList<String> photoPaths = new ArrayList <>();
    /**
     * Cached-copy path of the latest document pick.
     */
    public ArrayList<String> docPaths = new ArrayList <>();
    /**
     * The combined docPaths and photoPaths size at which the picker is refused.
     */
    public int MAX_ATTACHMENT_COUNT = 30;

    Uri selectedImage;
    Uri selectedFile;
    UploadAnsSheetData uploadAnsSheetData;
    private static final int CUSTOM_REQUEST_CODE = 532;
    Image           galImage;
    Image           galFile;


    StringBuilder commaSepValueBuilder;
    /**
     * ButterKnife.bind must run before initView, because initView writes to bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_detail);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        // The presenter gets this activity as its UpdateUiViews, so results arrive in updateViews
        // and failures in error.
        presenter =new OnlineExamDetailPresenter(this);
        mActionBarTxt.setText("Online Exam");
        mSchoolName.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME,""));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id=bundle.getString("id", "0");
            fromNotification =bundle.getBoolean("fromNotification", false);
        }
        // Runs even without extras, so the request is then made with id "".
        presenter.onlineExamDetail(id);
    }

    @OnClick({R.id.btn_upload_img, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_img:
                // Without all permissions the request dialog is shown instead, and the user has to
                // tap again once they are granted.
                if (hasPermissions(this, PERMISSIONS)) {
                    // A total of MAX_ATTACHMENT_COUNT or more blocks the picker. Both lists hold
                    // only the latest pick of their kind, because onActivityResult replaces them.
                    if ((docPaths.size()+photoPaths.size()) >= MAX_ATTACHMENT_COUNT){
                        common.showCustomAlertDialog(this,"Cannot select more than " + MAX_ATTACHMENT_COUNT + " items");
                    } else {
                        presenter.FilePickerDialog(this);
                    }
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
                break;

            case R.id.submit:
                submitAnswerSheet();
                break;

        }
    }

    /**
     * Handles both presenter results, told apart by their type: exam details and upload responses.
     */
    @Override
    public <T> void updateViews(T data, Context context) {
        if (data instanceof OnlineExamDetailBase) {
            OnlineExamDetailBase base = (OnlineExamDetailBase) data;
            // Cleared so that reloading after a successful upload does not show the teacher's or
            // the student's files twice.
            attachLists.clear();
            studentAttachments.clear();
            // A false status or missing data shows only the server message and leaves earlier
            // views as they were.
            if (base.status && base.data != null) {
                examDate.setText(base.data.examDate);
                examName.setText(base.data.examName);
                examTime.setText("Exam Time - " + base.data.examTime);
                teacherName.setText("Uploaded By - " +base.data.UploadedBy);
                examDuration.setText("Exam Duration - "+base.data.ExamDuration);
                subjectName.setText(base.data.subjectName);
                submisionTime.setText("Submission Time - " + base.data.submissionTime);
                teacher_remarks.setText("Teacher Remarks - "+base.data.teacherRemarks);
               // A non-empty remark shows its header; an empty one hides both the header and the
               // text.
               if (!base.data.submittedRemarks.isEmpty()){
                    txtReceivedRemarks.setText(base.data.submittedRemarks);
                    remarksHeader.setVisibility(View.VISIBLE);
                } else {
                    txtReceivedRemarks.setVisibility(View.GONE);
                    remarksHeader.setVisibility(View.GONE);
                } if(base.data.submittedOn.isEmpty()) {
                    txtSubmitedOn.setVisibility(View.GONE);
                } else {
                    txtSubmitedOn.setVisibility(View.VISIBLE);
                    txtSubmitedOn.setText("Submitted On- " + base.data.submittedOn);
                } isUploadVisible = base.data.canSubmit;
                if (isUploadVisible.equals("N")){
                    beforeSubLay.setVisibility(View.GONE);
                    afterSubLay.setVisibility(View.VISIBLE);
                } else {
                    beforeSubLay.setVisibility(View.VISIBLE);
                    afterSubLay.setVisibility(View.GONE);
                }
                if (base.data.teacherUploadedLink.isEmpty()){
                    uploaded_link.setVisibility(View.GONE);
                } else {
                    uploaded_link.setVisibility(View.VISIBLE);
                    uploaded_link.setText(base.data.teacherUploadedLink);
                    // Opens the link through whatever app handles ACTION_VIEW for it; if that
                    // fails, for example because no app can handle it, the exception message is
                    // shown.
                    uploaded_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(base.data.teacherUploadedLink));
                                startActivity(intent);
                            } catch (Exception ev) {
                                common.showMsgOnUI(ev.getMessage(), OnlineExamDetail.this);
                            }
                        }
                    });
                }
                // A new adapter is built on each load over the refilled list.
                if (base.data.teacherUploadedFile.size() > 0){
                    attachLists.addAll(base.data.teacherUploadedFile);
                    adapter = new OETeacherAttachAdapter(this,attachLists,imageLoader);
                    teacherRv.setAdapter(adapter);
                    teacherRv.setVisibility(View.VISIBLE);
                } else {
                    teacherRv.setVisibility(View.GONE);
                }
                // An adapter is only set when the server returns submitted files.
                if (base.data.submittedFile.size() > 0){
                    studentAttachments.addAll(base.data.submittedFile);
                    examSheetAdapter = new StudentExamSheetAdapter(this,studentAttachments,imageLoader);
                    studentRV.setAdapter(examSheetAdapter);
                }
            } else {
                common.showMsgOnUI(base.message,this);
            }
        } else if (data instanceof UploadAnsSheetBase){
            UploadAnsSheetBase uploadAnsSheetBase = (UploadAnsSheetBase) data;
            // On "OK" the details are reloaded, so canSubmit and the submitted files from the
            // server decide the new layout.
            if (uploadAnsSheetBase.code.equals("OK")){
                common.showMsgOnUI(uploadAnsSheetBase.message,this);
                presenter.onlineExamDetail(id);
            } else {
                common.showMsgOnUI(uploadAnsSheetBase.message,this);
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        // Presenter failures are shown as a snackbar.
        common.showSneakBar(OnlineExamDetail.this, error_text);
    }

    @Override
    public void setActionBarData(String data) {
        mActionBarTxt.setText(data);
    }

    @Override
    public void setFooterName(String data) {
        mSchoolName.setText(data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each denied permission is checked on its own. With no rationale to show (before Android
        // M, or after "don't ask again") the user is sent to app settings. A storage permission
        // with a rationale triggers a new request for the whole set. A denied camera or internet
        // permission that has a rationale gets no response here.
        if (requestCode == PERMISSION_ALL) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission);
                if (!showRationale) {
                    // no rationale to show: direct the user to the app settings
                    common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission", this);
                    goToAppSettingsClass(this);
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                        || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.", this);
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
            }
        }
    }

    /**
     * Opens the image document picker through ChacheDirectoryClass.
     */
    public void pickPhoto() {
        ChacheDirectoryClass.openDocumentImageAction(this, true);
    }

    public void picFile() {
    }

    /**
     * Each successful pick replaces the earlier selection of the same kind and leaves the other
     * kind untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CUSTOM_IMAGE_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // Reset first, so a new image pick replaces the previous previews and upload list
                // instead of adding to them.
                photoPaths = new ArrayList <>();
                picturesList.clear();
                mPaths2.clear();
                // Multi-select results arrive in ClipData and a single pick in getData; each URI
                // is copied into the cache directory and its local path is used from then on.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.
                    for (int i = 0; i < count; i++) {
                        String imagePath = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getClipData().getItemAt(i).getUri(),this);
                        photoPaths.add(imagePath);
                    }
                    setImageResult();
                } else if (data.getData() != null) {
                    String imagePath = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getData(), this);
                    photoPaths.add(imagePath);
                    setImageResult();
                }
            }
        } else if (requestCode == CUSTOM_FILE_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // Document picks are reset the same way; only a single getData URI is handled, and
                // a null one adds nothing.
                docPaths = new ArrayList <>();
                fileList.clear();
                mPathst1.clear();
                boolean isWrongFile = false;
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    System.out.println("----------------"+ data.getData());
                    String filePath = ChacheDirectoryClass.makeFileCopyInCacheDir(uri, this);
                    System.out.println("Data is no.....null......" + filePath);

                    // Only a cached copy whose path ends in ".pdf" is accepted; any other
                    // extension gets the alert instead of a preview row.
                    if (filePath.endsWith(".pdf") ) {
                        File newFile = new File(filePath);
                        // Get length of file in bytes
                        long fileSizeInBytes = newFile.length();
                        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                        float fileSizeInKB = fileSizeInBytes / 1024.0F;
                        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
                        float fileSizeInMB =  fileSizeInKB / 1024.0F;

                        System.out.println("-----------------------file size-----" + fileSizeInMB);

                        // The Image is built before the size check but only kept when it passes.
                        selectedFile = Uri.fromFile(new File(filePath));
                        galFile = new Image(System.currentTimeMillis(), "images", filePath, true,selectedFile);
                        // The limit is strict: 15,728,640 bytes is 15360 KB, which is exactly 15.0
                        // MB, and is rejected; a 2,097,152-byte file is 2.0 MB and is kept.
                        if (fileSizeInMB < 15) {

                            mPathst1.add(galFile);
                            setFileToList(filePath, "");
                        } else {
                            isWrongFile = true;
                        }
                    } else {
                        docPaths.clear();
                        System.out.println("--Line-----831");
                        common.showCustomAlertDialog(this, "Please select only ppt, word, pdf and excel files.");

                    }
                    // Runs in both branches, so docPaths ends up holding exactly this one path and
                    // counts once toward MAX_ATTACHMENT_COUNT.
                    docPaths.add(filePath);
                } else {
                    System.out.println("Data is null......" +  data.getData());
                }
                // The size alert is shown only after the path bookkeeping is done.
                if (isWrongFile) {
                    common.showCustomAlertDialog(this, "File size must be less than 15 Mb");
                }
            }
        }
    }

    /**
     * Each iteration sets selectedImage and picturePath before calling setImagesToList, which
     * reads selectedImage; three paths give three Image entries, three preview rows and three
     * adapter rebuilds.
     */
    public void setImageResult() {
        if (photoPaths.size() > 0) {
            for (int i = 0; i < photoPaths.size(); i++) {
                selectedImage = Uri.fromFile(new File(photoPaths.get(i)));
                picturePath = photoPaths.get(i);
                galImage = new Image(System.currentTimeMillis(), "images", picturePath, true, selectedImage);

                // below line helps to add multiple capture image
                mPaths2.add(galImage);
                setImagesToList();
            }
        }
    }

    /**
     * Appends one preview row for the current selectedImage, so the caller must set it first; any
     * exception is printed and the row is skipped.
     */
    void setImagesToList() {
        try {
            picturePath = selectedImage.getPath();
            multiImageView = new MultiImageView(selectedImage, picturePath);
            multiImageView.setPhoto(selectedImage);
            picturesList.add(multiImageView);
            // The adapter is recreated over the whole picturesList on every call instead of being
            // notified of one insertion.
            multiImageAdapter = new ExamMultiImageAdapter(getApplicationContext(), picturesList, this);
            imagesRV.setAdapter(multiImageAdapter);
            multiImageAdapter.updateList(picturesList);
            multiImageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends one preview row for selectedFile, with the given path (selectedFile's when none is
     * given). onActivityResult must set selectedFile first.
     */
    void setFileToList(String path, String type) {
        try {
            if (path == null || path == "") {
                filePath = selectedFile.getPath();
            } else {
                filePath = path;
            }
            multiFilesView = new MultiFilesView(selectedFile, filePath);
            multiFilesView.setPhoto(selectedFile);
            fileList.add(multiFilesView);

            // The adapter is rebuilt over the whole fileList on each call, as in setImagesToList.
            multiFileAdapter = new ExamMultiFilesAdapter(getApplicationContext(), fileList, this);
            filesRV.setAdapter(multiFileAdapter);
            multiFileAdapter.updateList(fileList);
            multiFileAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the upload from the prefs school and student ids (stored 0 becomes "0"), the exam id
     * and the current picks.
     */
    public void submitAnswerSheet(){
        uploadAnsSheetData = new UploadAnsSheetData();
        uploadAnsSheetData.SchoolId = String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID,0));
        uploadAnsSheetData.StudentDetailId = String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID,0));
        uploadAnsSheetData.UploadDetailId = id;
         // PDFs go first, then images: one PDF and two images give [pdf, image1, image2].
         if (mPaths2.size() > 0 || mPathst1.size() > 0) {
            ArrayList<Image> arrayListPath = new ArrayList <>();
            arrayListPath.addAll(mPathst1);
            arrayListPath.addAll(mPaths2);
            uploadAnsSheetData.files = arrayListPath;
        }
        // A null files means nothing was attached, so the alert is shown and nothing is sent.
        if (uploadAnsSheetData.files == null) {
            common.showCustomAlertDialog(this, "Please attach your files before uploading.");
        } else {
            // The response comes back to updateViews as an UploadAnsSheetBase.
            presenter.uploadAnsweSheet(uploadAnsSheetData);
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, back starts MainActivity as the root of a new, cleared task
        // and finishes this screen.
        if (fromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
