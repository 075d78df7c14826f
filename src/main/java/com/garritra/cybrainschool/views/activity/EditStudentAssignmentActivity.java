/*
 * Lets a student edit an assignment they already submitted. It shows the existing attachments and
 * YouTube links passed in the launching Intent, and it lets the student add up to three new
 * YouTube URLs and new images or office and PDF documents. initView reads the Intent extras and
 * builds the adapters. Picked images and documents come back through onActivityResult and are
 * added both to the Image lists that get uploaded (mPaths2 for images, mPathst1 for documents) and
 * to the MultiImageView and MultiFilesView lists that are displayed. The upload button merges
 * these into one EditAssignAttachment for DetailsPresenter. The reply arrives in updateViews,
 * which closes the screen when the code is "OK".
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.EditListingvideo;
import com.garritra.cybrainschool.data.model.Image;
import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.data.model.editassignmentModel.AssignmentData;
import com.garritra.cybrainschool.data.model.editassignmentModel.AttachmenDetailsArr;
import com.garritra.cybrainschool.data.model.editassignmentModel.YouTubeUrl;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignAttachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignmentBase;
import com.garritra.cybrainschool.presenter.DetailsPresenter;
import com.garritra.cybrainschool.views.adapter.EditAssignAttchAdaptor;
import com.garritra.cybrainschool.views.adapter.EditExistingVideoAdapter;
import com.garritra.cybrainschool.views.adapter.EditMultiFilesAdapter;
import com.garritra.cybrainschool.views.adapter.EditMultiImageAdapter;
import com.garritra.cybrainschool.views.adapter.EditVideoUrlAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditStudentAssignmentActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.common_actionbar)
    LinearLayout commonActionBar;
    @BindView(R.id.et_description)
    EditText myRemarks;
    @BindView(R.id.layout_footer)
    RelativeLayout footerLayout;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.subjectName)
    TextView subjectName;

    @BindView(R.id.rvh_attachments)
    RecyclerView recyclerView;
    @BindView(R.id.upload_btn_HW)
    Button updateAssignment;
    @BindView(R.id.uploadHW)
    LinearLayout uploadHomework;

    @BindView(R.id.exist_youtube)
    TextView exist_youtube;
    @BindView(R.id.btn_upload_img)
    public Button uploadFiles;
    @BindView(R.id.video_url_exist)
    RecyclerView video_url_exist;

    @BindView(R.id.video_url_list)
    RecyclerView video_url_list;
    @BindView(R.id.cross_img)
    TextView crossImage;

    @BindView(R.id.rvh_images)
    RecyclerView rvh_images;

    @BindView(R.id.rvh_files)
    RecyclerView rvh_files;

    @BindView(R.id.new_atach_label)
    public TextView newAttachmentLabel;

    @BindView(R.id.file_atach_label)
    public TextView fileattachmentlabel;
    @BindView(R.id.mSchoolName)
    TextView mSchoolName;
    @BindView(R.id.homeImage)
    ImageView homeImage;
    @BindView(R.id.mActionBarTxt)
    TextView mActionBarTxt;


    EditExistingVideoAdapter editExistingVideoAdapter;

    private static final int CUSTOM_REQUEST_CODE = 532;
    /**
     * Request code that onActivityResult matches for a document chosen through picFile; the
     * result's path is checked for an office or PDF extension and a size under 5 MB.
     */
    private static final int CUSTOM_FILE_CODE = 530;
    private static final int CUSTOM_FILE_CODE2 = 540;
    /**
     * Created once in initView and reused on every upload tap, which is why the upload branch
     * clears it before building the comma-joined URL string.
     */
    StringBuilder commaSepValueBuilder;
    public int size;
    AssignmentData dataClass;
    /**
     * Both stay empty unless the launching Intent carries an "id" extra.
     */
    String homeworkId = "", stuid = "";
    EditAssignAttchAdaptor adaptor;
    public DetailsPresenter presenter;
    EditVideoUrlAdapter videoUrlAdapter;

    EditAssignAttachment editAssignAttachment;
    /**
     * Rows for new YouTube URLs, shared by reference with EditVideoUrlAdapter; the upload step
     * reads each row's embedurl and skips empty ones. initView leaves at least one blank row, and
     * video_more allows at most three.
     */
    private ArrayList<EditListingvideo> videoUrls = new ArrayList<>();
    public ArrayList<EditListingvideo> addVideoUrls = new ArrayList<>();
    public ArrayList<YouTubeUrl> addExtVideoUrls = new ArrayList<>();

    /**
     * Existing attachments from the Intent. They are serialised to JSON on upload, and their count
     * reduces how many new files may be picked.
     */
    public List<AttachmenDetailsArr> attachmentsList = new ArrayList<>();
    /**
     * Existing YouTube links from the Intent; entries with a non-blank youtubeurl are sent again
     * together with the new URLs.
     */
    public ArrayList<YouTubeUrl> youtubeList = new ArrayList<>();

    /**
     * Replaced with a new list on every image pick, so only the latest image batch counts toward
     * the attachment limit.
     */
    public ArrayList<String> photoPaths = new ArrayList<String>();

    /**
     * Unlike photoPaths, this grows with every accepted document and is never reset here.
     */
    public ArrayList<String> docPaths = new ArrayList<String>();
    /**
     * Upper bound on existing attachments plus newly picked images and documents together.
     */
    public int MAX_ATTACHMENT_COUNT = 5;
    /**
     * Upload payload lists: mPaths2 holds images and is cleared on each image pick, while mPathst1
     * holds documents and only grows. Both are merged into files on upload.
     */
    public ArrayList<Image> mPaths2 = new ArrayList<Image>();
    public ArrayList<Image> mPathst1 = new ArrayList<Image>();
    Image galImage, galFile;

    /**
     * Display-only lists backing the image and document grids; they mirror mPaths2 and mPathst1
     * but are never uploaded.
     */
    private ArrayList<MultiImageView> picturesList = new ArrayList<>();
    private ArrayList<MultiFilesView> fileList = new ArrayList<>();

    public ArrayList<Integer> attachmentRmovedPosition = new ArrayList<>();
    MultiImageView multiImageView;
    MultiFilesView multiFilesView;
    public String isimageremoved = "", multiYoutubeList = "", isFileremoved = "";
    EditMultiImageAdapter multiImageAdapter;
    EditMultiFilesAdapter multiFileAdapter;
    /**
     * Each holds the Uri of the item being processed, and setImagesToList and setFileToList read
     * them instead of taking a parameter.
     */
    Uri selectedImage, selectedFile;
    /**
     * Set that is requested again when a denied storage permission may show a rationale.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private boolean permissionGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_assignment);
        // Binding must come before initView, which reads the bound views immediately.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {

        // The list starts empty on creation, so one blank row is added to give the user an input
        // field.
        if (videoUrls.size() == 0) {
            EditListingvideo listingvideo = new EditListingvideo();
            listingvideo.setEmbedurl("");
            listingvideo.setThumbnail("");
            videoUrls.add(listingvideo);
        }
        // The adapter keeps the same list, so later additions in onClick only need a notify call.
        videoUrlAdapter = new EditVideoUrlAdapter(EditStudentAssignmentActivity.this, videoUrls);
        video_url_list.setAdapter(videoUrlAdapter);
        presenter = new DetailsPresenter(this);
        mSchoolName.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        mActionBarTxt.setText("Edit Assignment");
        homeImage.setVisibility(View.INVISIBLE);

        newAttachmentLabel.setVisibility(View.GONE);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The extras are read only when "id" is present; attachData and youtubeData replace the
        // empty default lists.
        if (getIntent().getStringExtra("id") != null) {
            homeworkId = getIntent().getStringExtra("id");
            dataClass = getIntent().getParcelableExtra("assignData");
            attachmentsList = getIntent().getParcelableArrayListExtra("attachData");
            youtubeList = getIntent().getParcelableArrayListExtra("youtubeData");
        }
        // Runs after the extras are read, because it uses dataClass and both lists.
        setAdaptor();
        commaSepValueBuilder = new StringBuilder();
        myRemarks.setText(dataClass.content);
    }

    @OnClick({R.id.upload_btn_HW, R.id.video_more, R.id.btn_upload_img, R.id.cross_img})
    public void onClick(View view) {

        // Adds a blank URL row while fewer than three exist. With two rows a third is inserted at
        // index 2 and scrolled to; with three rows the alert is shown instead.
        if (view.getId() == R.id.video_more) {
            if (videoUrls.size() < 3) {
                EditListingvideo listingvideo = new EditListingvideo();
                listingvideo.setEmbedurl("");
                listingvideo.setThumbnail("");
                videoUrls.add(listingvideo);
                videoUrlAdapter.notifyItemInserted(videoUrls.size() - 1);
                video_url_list.smoothScrollToPosition(videoUrls.size() - 1);
            } else {
                common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "Only three youtube URL can be send at a time.");
            }
        }
        if (view.getId() == R.id.btn_upload_img) {

            // With five existing attachments no slot is left, so the picker dialog is not opened.
            if (this.attachmentsList.size() == this.MAX_ATTACHMENT_COUNT) {

                common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "You have not edit your previous uploaded assignment");
            } else if ((this.docPaths.size() + this.photoPaths.size()) >= this.MAX_ATTACHMENT_COUNT - this.attachmentsList.size()) {
                common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "Cannot select more items");
            } else {
                FilePickerDialog(EditStudentAssignmentActivity.this);
            }

        } else if (view.getId() == R.id.upload_btn_HW) {
            // Collects remarks, ids, existing attachments, new files and YouTube URLs into one
            // request, then validates it before handing it to the presenter.
            try {
                String remarks = myRemarks.getText().toString();
                editAssignAttachment = new EditAssignAttachment();
                editAssignAttachment.SubjectName = dataClass.subjectName;
                editAssignAttachment.SessionName = sharedPrefsHelper.get(Constants.SESSION_NAME, "");
                // Ids are read from shared preferences with a default of 0 and sent as strings.
                editAssignAttachment.SchoolId = String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0));

                editAssignAttachment.Studentid = String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0));
                editAssignAttachment.home_id = String.valueOf(dataClass.homeId);
                editAssignAttachment.Content = remarks;

                String existingAttachments = "";
                // The empty string set for the no-attachment case is what later makes at least one
                // new file required.
                if (attachmentsList.size() > 0) {
                    existingAttachments = "true";
                }
                if (existingAttachments.equals("true")) {
                    Gson gson = new Gson();
                    // Existing attachments go as one Gson JSON array string in
                    // ExistingAttaachments.
                    editAssignAttachment.ExistingAttaachments = gson.toJson(attachmentsList);
                    System.out.println("********existingAttachments************" + editAssignAttachment.ExistingAttaachments);
                } else {
                    editAssignAttachment.ExistingAttaachments = "";
                }
                // Documents come first, then images. files stays null when nothing new was picked,
                // and the validation below depends on that.
                if (mPaths2.size() > 0 || mPathst1.size() > 0) {
                    ArrayList<Image> images = new ArrayList<>();
                    images.addAll(mPathst1);
                    images.addAll(mPaths2);
                    editAssignAttachment.files = images;
                }
                // New URLs come first, then existing ones. New "a" plus existing "b" and a blank
                // entry give ["a", "b"].
                ArrayList<String> youtubelist = new ArrayList<>();
                for (int i = 0; i < videoUrls.size(); i++) {
                    if (!videoUrls.get(i).embedurl.equals("")) {
                        youtubelist.add(videoUrls.get(i).embedurl);
                    }
                }
                if (youtubeList.size() > 0) {
                    for (int i = 0; i < youtubeList.size(); i++) {
                        if (youtubeList.get(i).youtubeurl != null
                                && youtubeList.get(i).youtubeurl.trim().length() > 0) {
                            youtubelist.add(youtubeList.get(i).youtubeurl);
                        }
                    }
                }
                com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
                for (int i = 0; i < youtubelist.size(); i++) {
                    jsonArray.add(youtubelist.get(i));
                }

                // The builder and multiYoutubeList are fields, so both are reset here; otherwise
                // repeated taps would keep appending or resend earlier URLs. Three URLs a, b and c
                // become "a,b,c".
                commaSepValueBuilder.setLength(0);
                multiYoutubeList = "";
                // The string is rebuilt after each append, so it ends as the full join; with no
                // URLs it stays "".
                for (int i = 0; i < youtubelist.size(); i++) {
                    commaSepValueBuilder.append(youtubelist.get(i));
                    // if the element is not last element add a comma
                    if (i != youtubelist.size() - 1) {
                        commaSepValueBuilder.append(",");
                    }
                    multiYoutubeList = commaSepValueBuilder.toString();
                }
                editAssignAttachment.YoutubeUrl = multiYoutubeList;
                // Remarks are always required. Without existing attachments at least one new file
                // is required. With existing attachments the request is sent even when nothing new
                // was added.
                if (editAssignAttachment.Content.isEmpty()) {
                    common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "Your remarks should not be empty.");
                } else if (editAssignAttachment.ExistingAttaachments.isEmpty()) {
                    if (editAssignAttachment.files == null) {
                        common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "Please attach your files before re-uploading your Assignment.");
                    } else {
                        presenter.editStudentAttachments(editAssignAttachment);
                    }
                } else {
                    presenter.editStudentAttachments(editAssignAttachment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.cross_img) {
            // The cross icon only clears the remarks text.
            myRemarks.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Only successful results that carry an Intent are processed; a cancelled pick leaves
        // every list unchanged.
        if (resultCode == RESULT_OK) {
            if (imageReturnedIntent == null) {
                return;
            }
            // An image pick replaces any earlier picked images (paths, display list and upload
            // list) instead of adding to them. Picked documents are untouched.
            if (requestCode == CUSTOM_IMAGE_CODE && resultCode == RESULT_OK && null != imageReturnedIntent) {
                //set picture path
                photoPaths = new ArrayList<>();
                picturesList.clear();
                mPaths2.clear();
                // A multi-selection arrives as ClipData and a single pick as getData; each Uri is
                // turned into a local path through makeFileCopyInCacheDir.
                if (imageReturnedIntent.getClipData() != null) {
                    int count = imageReturnedIntent.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri mediaUrl = imageReturnedIntent.getClipData().getItemAt(i).getUri();
                        String path = ChacheDirectoryClass.makeFileCopyInCacheDir(mediaUrl, this);
                        photoPaths.add(path);
                    }
                    setImageResult();
                } else if (imageReturnedIntent.getData() != null) {
                    String path = ChacheDirectoryClass.makeFileCopyInCacheDir(imageReturnedIntent.getData(), this);
                    photoPaths.add(path);
                    setImageResult();
                }
            }

            if (requestCode == CUSTOM_FILE_CODE) {
                System.out.println("----------------file------");
                String filePath = "";
                if (null == imageReturnedIntent.getData()) {
                    System.out.println("Data is null......" + imageReturnedIntent.getData());
                } else {
                    Uri selectedFileUri = imageReturnedIntent.getData();
                    System.out.println("----------------" + imageReturnedIntent.getData());
                    filePath = ChacheDirectoryClass.makeFileCopyInCacheDir(selectedFileUri, this);

                    System.out.println("Data is no.....null......" + filePath);
                    // The extension test runs on the path returned by makeFileCopyInCacheDir, not
                    // on the Uri. Accepted endings are doc, docx, xls, xlsx, ppt, pptx and pdf.
                    if (filePath.endsWith(".doc") ||
                            filePath.endsWith(".docx") ||
                            filePath.endsWith(".xlsx") ||
                            filePath.endsWith(".xls") ||
                            filePath.endsWith(".pptx") ||
                            filePath.endsWith(".ppt") ||
                            filePath.endsWith(".pdf")) {
                        File file = new File(filePath);
                        // Bytes to megabytes: 3,145,728 bytes gives 3.0 and is kept, while
                        // 5,242,880 gives 5.0, fails the < 5.0 test and is dropped without a
                        // message.
                        float fileSize = (file.length() / 1024f) / 1024f;
                        System.out.println("-----------------------file size-----" + fileSize);

                        selectedFile = Uri.fromFile(new File(filePath));
                        // The current time in milliseconds is passed as the first Image argument.
                        galFile = new Image(System.currentTimeMillis(), "images", filePath, true, selectedFile);
                        if (fileSize < 5.0f) {
                            // An accepted document is added to the upload list, the display list
                            // and docPaths together, so all three stay the same length.
                            mPathst1.add(galFile);
                            setFileToList(filePath, "");
                            docPaths.add(filePath);
                        }
                    } else {
                        System.out.println("--Line-----831");
                        common.showCustomAlertDialog(EditStudentAssignmentActivity.this, "Please select only ppt, word, pdf and excel files.");
                    }
                }
            }
        }
    }

    /**
     * For each path, selectedImage is set, an Image is added to mPaths2, and setImagesToList is
     * called, which reads that same selectedImage. The order of these steps must hold.
     */
    public void setImageResult() {
        if (photoPaths.size() > 0) {
            for (int i = 0; i < photoPaths.size(); i++) {
                selectedImage = Uri.fromFile(new File(photoPaths.get(i)));
                picturePath = photoPaths.get(i);
                galImage = new Image(System.currentTimeMillis(), "images", picturePath, true, selectedImage);
                mPaths2.add(galImage);
                setImagesToList();
            }
        }
    }


    void setImagesToList() {
        try {
            // picturePath is rederived from selectedImage, so this method depends on the caller
            // having set selectedImage first.
            picturePath = selectedImage.getPath();
            multiImageView = new MultiImageView(selectedImage,picturePath);
            multiImageView.setPhoto(selectedImage);
            picturesList.add(multiImageView);

            // A new adapter over the whole picturesList is built on every added image, and the
            // "new attachment" label becomes visible.
            multiImageAdapter = new EditMultiImageAdapter(getApplicationContext(), picturesList, this);
            rvh_images.setAdapter(multiImageAdapter);
            multiImageAdapter.updateList(picturesList);
            multiImageAdapter.notifyDataSetChanged();
            newAttachmentLabel.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectedFile must be set before this is called, because the view and its photo Uri are built
     * from it. filePath is the path passed in, or selectedFile's path when none is passed.
     */
    void setFileToList(String path,String editOrUpload) {
        try {
            // When no path is passed, selectedFile's path is used, so selectedFile must already
            // point to the file.
            if(path==null || path==""){
                filePath = selectedFile.getPath();
            } else {
                filePath = path;
            }
            multiFilesView = new MultiFilesView(selectedFile,filePath);
            multiFilesView.setPhoto(selectedFile);
            fileList.add(multiFilesView);

            // As with images, the adapter is rebuilt over the full fileList each time.
            // editOrUpload is handed on unchanged, and onActivityResult passes "".
            multiFileAdapter = new EditMultiFilesAdapter(getApplicationContext(), fileList, this,editOrUpload);
            rvh_files.setAdapter(multiFileAdapter);
            multiFileAdapter.updateList(fileList);
            multiFileAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The existing-YouTube header and list are shown only when the Intent supplied at least one
     * link.
     */
    public void setAdaptor() {
        if (youtubeList.size() > 0) {
            exist_youtube.setVisibility(View.VISIBLE);
            video_url_exist.setVisibility(View.VISIBLE);
            editExistingVideoAdapter = new EditExistingVideoAdapter(this, youtubeList);
            video_url_exist.setAdapter(editExistingVideoAdapter);
        } else {
            exist_youtube.setVisibility(View.GONE);
            video_url_exist.setVisibility(View.GONE);
        }
        subjectName.setText(dataClass.subjectName);
        myRemarks.setText(dataClass.content);
        // The attachment adapter gets the same attachmentsList object that the upload step
        // serialises and counts against MAX_ATTACHMENT_COUNT.
        this.adaptor = new EditAssignAttchAdaptor(this, this.attachmentsList, this.imageLoader, this);
        this.recyclerView.setAdapter(this.adaptor);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied permission with no rationale to show sends the user to the app settings screen.
        // A denied storage permission with a rationale is requested again together with the full
        // PERMISSIONS set. Granted permissions are passed over.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            boolean shouldShowRationale = false;
            // Rationale is only queried on API 23 and above; below that it stays false, so any
            // denial leads to the settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRationale = shouldShowRequestPermissionRationale(permission);
            }
            if (!shouldShowRationale) {
                common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission", this);
                goToAppSettingsClass(this);
            } else {//View doc
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.", this);
                    // All three permissions are requested again, not just the denied one.
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
            }
        }
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        // Only EditAssignmentBase replies are handled; any other response type is ignored.
        if (response instanceof EditAssignmentBase) {

            EditAssignmentBase editAssignmentBase = (EditAssignmentBase) response;
            // On "OK" the activity finishes and then shows the server message; any other code
            // keeps the screen open with the message.
            if (editAssignmentBase.code.equals("OK")) {
                this.finish();
                common.showMsgOnUI(editAssignmentBase.message, EditStudentAssignmentActivity.this);
            } else {
                common.showMsgOnUI(editAssignmentBase.message, EditStudentAssignmentActivity.this);
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        // Presenter errors are shown as a snackbar and leave all entered data in place.
        common.showSneakBar(EditStudentAssignmentActivity.this, error_text);
    }

    @Override
    public void setActionBarData(String data) {
        mActionBarTxt.setText(data);
    }

    @Override
    public void setFooterName(String schoolName) {
        mSchoolName.setText(schoolName);
    }

    /**
     * Two-choice dialog: documents go through ChacheDirectoryClass.openDocumentAction and images
     * through pickPhoto. The dialog closes after either choice starts.
     */
    public void FilePickerDialog(EditStudentAssignmentActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.file_picker_dialog);
        LinearLayout gallery = dialog.findViewById(R.id.gallery_lay);
        LinearLayout doc = dialog.findViewById(R.id.doc_lay);
        doc.setOnClickListener(view -> {
            ChacheDirectoryClass.openDocumentAction(this);
            dialog.dismiss();
        });
        gallery.setOnClickListener(view -> {
            pickPhoto();
            dialog.dismiss();
        });

        dialog.show();
    }

    public void pickPhoto() {
        // The true flag is passed unchanged to openDocumentImageAction; the result is handled by
        // the CUSTOM_IMAGE_CODE branch of onActivityResult.
        ChacheDirectoryClass.openDocumentImageAction(this, true);
    }

    public void picFile() {
        // Does nothing on Android 10 (Q) and below; only newer versions build a picker intent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent chooseFile;
            // On devices whose manufacturer matches the checked string, a manufacturer-specific
            // pick action with an any-type content filter is used.
            if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                chooseFile = new Intent("com.sec.android.app.myfiles.PICK_DATA");
                chooseFile.putExtra("CONTENT_TYPE", "*/*");
                chooseFile.addCategory(Intent.CATEGORY_DEFAULT);
            } else {
                String[] extraMimeTypes = {
                        "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/pdf"
                };

                chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            }
            // The result returns to onActivityResult under CUSTOM_FILE_CODE, where the extension
            // and size checks run.
            startActivityForResult(chooseFile, CUSTOM_FILE_CODE);
        }
    }

}
