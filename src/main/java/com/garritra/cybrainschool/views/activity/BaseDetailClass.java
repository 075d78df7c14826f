/*
 * Shows one detail screen chosen by the "type" extra: an inbox message, a homework or assignment,
 * a notification, a fee receipt or a report entry. For inbox, work and notify, a record already
 * stored in appDatabase is rendered at once, and the presenter is then asked for fresh data. That
 * data comes back through updateViews, which renders it again and stores it. Homework screens also
 * let a student pick images and office or PDF documents, enter up to three video URLs, and send a
 * HomeWorkPost through the data manager; the upload result also arrives in updateViews. Fee
 * receipts can be written to a PDF once storage permissions are granted, and the PDF is then
 * opened in DocumentViewer. Leaving the screen hands the record id and a read status back to the
 * caller.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.EditListingvideo;
import com.garritra.cybrainschool.data.model.Image;
import com.garritra.cybrainschool.data.model.MultiFilesView;
import com.garritra.cybrainschool.data.model.MultiImageView;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportData;
import com.garritra.cybrainschool.data.model.editassignmentModel.EditAssignBase;
import com.garritra.cybrainschool.data.model.feeModel.AttachmentArr;
import com.garritra.cybrainschool.data.model.feeModel.Monthwise;
import com.garritra.cybrainschool.data.model.feeModel.PaymentInfo;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkPost;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkUploadBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDeBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDetail;
import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDeBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDetail;
import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.WorkData;
import com.garritra.cybrainschool.data.model.homeWorkModel.WorkDetail;
import com.garritra.cybrainschool.presenter.DetailsPresenter;
import com.garritra.cybrainschool.views.adapter.MultiFilesAdapter;
import com.garritra.cybrainschool.views.adapter.MultiImageAdapter;
import com.garritra.cybrainschool.views.adapter.VideoUrlAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.gson.JsonArray;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements UpdateUiViews so the DetailsPresenter built with this activity in initView can report
 * back through updateViews, error, setActionBarData and setFooterName. Every bound view is null
 * until ButterKnife.bind runs in onCreate, so nothing may touch them earlier.
 */
public class BaseDetailClass extends BaseActivity implements UpdateUiViews {

    @BindView(R.id.scroll_reply)
    ScrollView scrollReply;
    @BindView(R.id.from_text)
    TextView fromText;
    @BindView(R.id.fee_layout)
    RelativeLayout feeLayout;
    @BindView(R.id.adm_no)
    TextView textAdm;
    @BindView(R.id.pay_mode)
    TextView payMode;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.subject_name)
    TextView subjectName;
    @BindView(R.id.reply_text)
    TextView replyText;
    @BindView(R.id.receipt_no)
    TextView receiptNo;
    @BindView(R.id.fee_recycler)
    RecyclerView feeRecycler;
    @BindView(R.id.due_date)
    TextView dueDate;
    @BindView(R.id.text_title)
    TextView txtTitle;
    @BindView(R.id.txt_session)
    TextView txtSession;
    @BindView(R.id.video_url_list)
    RecyclerView video_url_list;
    /**
     * Rebuilt in setHomeWorkInit over videoUrls. The video_more click notifies it, so that click
     * expects a homework or assignment detail to have been rendered first.
     */
    VideoUrlAdapter videoUrlAdapter;
    @BindView(R.id.receipt_date)
    TextView receiptDate;
    @BindView(R.id.play_image)
    ImageView playImage;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.recycler_view_images)
    RecyclerView recyclerView;
    @BindView(R.id.edit_btn_HW)
    Button editAssignmentBtn;
    @BindView(R.id.rvh_images)
    RecyclerView rvh_images;
    @BindView(R.id.rvh_files)
    RecyclerView rvh_files;
    /**
     * Replaced by a new adapter each time setImagesToList adds a picked image.
     */
    MultiImageAdapter multiImageAdapter;
    MultiImageView multiImageView;
    @BindView(R.id.et_description)
    EditText  et_description;
    @BindView(R.id.uploadHW)
    LinearLayout uploadHW;
    @BindView(R.id.lay_uploaded)
    LinearLayout lay_uploaded;
    @BindView(R.id.attachTxt)
    TextView attachTexts;
    @BindView(R.id.btn_upload_img)
    public Button uplodButton;
    @BindView(R.id.uploaded_btn_HW)
    Button uploaded_btn_HW;
    @BindView(R.id.asgn_upload_time)
    TextView asgnUploadTime;
    @BindView(R.id.student_attachment)
    RecyclerView studentAttachRecyclerView;
    @BindView(R.id.student_attachment_files)
    RecyclerView stuFileRv;
    @BindView(R.id.student_attachment_videos)
    RecyclerView stuVideoRv;
    @BindView(R.id.stu_file_label)
    TextView stuTextFile;
    @BindView(R.id.stu_imag_label)
    TextView stuTextImage;
    @BindView(R.id.stu_video_label)
    TextView stu_video_label;
    @BindView(R.id.recycler_view_files)
    RecyclerView filerecyclerView;
    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.youtube_view)
    RecyclerView youTubeRecyclerview;
    @BindView(R.id.video_text)
    TextView videoText;
    @BindView(R.id.attech_text)
    TextView attachText;
    @BindView(R.id.downladLayout)
    LinearLayout downloadLayout;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.files_label)
    TextView fileLabel;
    @BindView(R.id.stu_atch_lay)
    RelativeLayout studentAttachLay;
    @BindView(R.id.videoLay)
    RelativeLayout videoLayout;
    @BindView(R.id.tch_attach_lay)
    RelativeLayout techAttachLay;
    @BindView(R.id.teacher_remark)
    TextView teacher_remark;
    @BindView(R.id.stud_remark)
    TextView stud_remark;
    @BindView(R.id.stud_txt)
    TextView stud_txt;
    @BindView(R.id.teacher_txt)
    TextView teacher_txt;
    @BindView(R.id.arrow_image2)
    ImageView arrowImage2;
    @BindView(R.id.email_mob_text)
    TextView emailMobText;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.img_label)
    TextView imageLabel;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.mActionBarTxt)
    TextView mActionBarTxt;
    @BindView(R.id.mSchoolName)
    TextView mSchoolName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    public int MAX_ATTACHMENT_COUNT = 5;
    /**
     * Picked images, each wrapped as an Image. onActivityResult clears this list at the start of
     * every image pick, so a new pick replaces the old selection. Upload sends these after the
     * documents.
     */
    public ArrayList<Image> mPaths2 = new ArrayList<>();
    /**
     * Picked documents under 5 MB. This list is only ever added to in this class, so documents
     * build up across several picks.
     */
    public ArrayList<Image> mPathst1 = new ArrayList<>();
    public ArrayList<Image> mPathst2 = new ArrayList<>();
    /**
     * Backing list for the image preview adapter. It is cleared together with mPaths2 on each
     * image pick.
     */
    private ArrayList<MultiImageView> picturesList = new ArrayList<>();
    public DetailsPresenter presenter;
    Image galImage;
    Image galFile;

    /**
     * A new post object is built on every upload click, so nothing carries over from an earlier
     * attempt.
     */
    HomeWorkPost hwpost;
    /**
     * Subject of the last rendered work detail, empty until one is shown. Upload appends an
     * underscore and the date to it to form SubjectName.
     */
    String subName = "";
    String dstDir;
    String srcDir;
    StringBuilder commaSepValueBuilder;
    /**
     * Set by createPdf and read by previewPdf, so previewPdf is only meaningful after createPdf
     * has written the file.
     */
    private File pdfFile;
    /**
     * Previews of picked documents. Like mPathst1, this list grows across picks.
     */
    private ArrayList<MultiFilesView> fileList = new ArrayList<>();
    MultiFilesAdapter multiFileAdapter;
    MultiFilesView multiFilesView;
    /**
     * Positions that the upload click removes from mPaths2, but only while isimageremoved is
     * empty. Both fields are public and are not filled anywhere in this class.
     */
    public ArrayList<Integer> imageRemovedAtPosition = new ArrayList<>();
    public String isimageremoved = "";
    int CUSTOM_REQUEST_CODE = 532;
    /**
     * Request code that onActivityResult compares to recognise a document pick. It has to match
     * the code the document picker is started with.
     */
    int CUSTOM_FILE_CODE = 530;
    int CUSTOM_FILE_CODE2 = 540;
    /**
     * Record id from the "id" extra, 0 when the extra is absent. It keys the stored-record lookups
     * and the presenter fetches, and backInit returns it to the caller.
     */
    private int id;
    String type;
    /**
     * The "from" extra overwrites this value. When it is FBM, leaving the screen opens a fresh
     * MainActivity task instead of just finishing.
     */
    private String from = "";
    private String stuId;
    private ArrayList<AttachmentArr> attachmentList = new ArrayList<>();
    /**
     * When the "status" extra is true, backInit reports "already read" instead of readStatus.
     */
    private boolean status = false;
    private boolean isVideoExist = false;
    private String multiYoutubeList = "";
    /**
     * Set only on the fee_receipt path. The permission result builds the PDF only when this is
     * non-null.
     */
    private Monthwise monthwise;
    /**
     * Download link of the shown receipt. The download_btn click opens it with ACTION_VIEW.
     */
    private String recieptUrl;
    private ArrayList<PaymentInfo> paymentinfos = new ArrayList<>();
    /**
     * Rows of the video URL editor. setHomeWorkInit ensures there is at least one blank row, and
     * video_more adds rows up to three. Rows with a non-empty embedurl become the post's
     * YoutubeURL.
     */
    private ArrayList<EditListingvideo> videoUrls = new ArrayList<>();
    /**
     * Read status of the record rendered last. backInit returns it unless the status flag was
     * true.
     */
    private String readStatus = "";
    private String youtubeUrl;
    /**
     * Id of the rendered work detail. The upload validation rejects it while it is empty, and the
     * edit click sends it to the presenter.
     */
    String homeId = "";
    int videoSize;
    int arraySize;
    int list_size;
    String attchArrowType;
    /**
     * Paths from the current image pick. This list is replaced at the start of each pick and
     * turned into previews by setImageResult.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList<String> docPaths = new ArrayList<>();
    public ArrayList<EditListingvideo> addVideoUrls = new ArrayList<>();

    /**
     * The order of these calls matters. bind must come before initView, which configures the bound
     * WebView and fee RecyclerView. initView creates the presenter that getIntentData uses
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_screen);
        ButterKnife.bind(this);
        initView();
        getIntentData();
    }

    /**
     * Routes on the "type" extra. inbox, work, notify and assignment go stored-record-first
     * through the set*SavedData helpers. fee_receipt and report_detail render straight from a
     * Parcelable extra, with no fetch. An unknown type shows the no-data snackbar. A missing type
     * makes the string switch throw a NullPointerException, and the catch shows the same message.
     * With no extras at all, nothing is rendered.
     */
    private void getIntentData() {
        try {
            if (getIntent().getExtras() != null) {
                type = getIntent().getStringExtra("type");
                from = getIntent().getStringExtra("from");
                // The id defaults to 0 when the extra is absent, so the lookups and fetches then
                // use "0".
                id = getIntent().getIntExtra("id", 0);
                status = getIntent().getBooleanExtra("status", false);
                stuId = getIntent().getStringExtra("stuId");
                switch (type) {
                    case "inbox":
                        logBattleTheEvent(Constants.EVENT_INBOX_DETAIL);
                        dueDate.setVisibility(View.GONE);
                        presenter.setActionBar("INBOX");
                        setInboxSavedData();
                        break;
                    // work and assignment both use setWorkSavedData and differ only in the action
                    // bar title. onResume also re-renders the assignment case.
                    case "work":
                        logBattleTheEvent(Constants.EVENT_HOME_WORK_DETAIL);
                        txtTitle.setVisibility(View.GONE);
                        subjectName.setVisibility(View.VISIBLE);
                        presenter.setActionBar("HOMEWORK");
                        dueDate.setVisibility(View.VISIBLE);
                        setWorkSavedData();
                        break;
                    case "notify":
                        logBattleTheEvent(Constants.EVENT_NOTIFICATION_DETAIL);
                        dueDate.setVisibility(View.GONE);
                        presenter.setActionBar("NOTIFICATION");
                        setNotifySavedData();
                        break;
                    case "fee_receipt":
                        // The Monthwise object is kept in a field so that a later permission grant
                        // can turn it into a PDF.
                        monthwise = getIntent().getParcelableExtra("fee_object");
                        setFeeReceiptInit(monthwise);
                        // The fee screen hides the scrolling detail layout and shows feeLayout in
                        // its place.
                        scrollView.setVisibility(View.GONE);
                        feeLayout.setVisibility(View.VISIBLE);
                        presenter.setActionBar("FEE RECEIPT");
                        break;
                    case "assignment":
                        logBattleTheEvent(Constants.EVENT_HOME_WORK_DETAIL);
                        txtTitle.setVisibility(View.GONE);
                        subjectName.setVisibility(View.VISIBLE);
                        presenter.setActionBar("ASSIGNMENT");
                        dueDate.setVisibility(View.VISIBLE);
                        setWorkSavedData();
                        break;
                    case "report_detail":
                        logBattleTheEvent(Constants.EVENT_REPORT_HISTORY_DETAIL);
                        // The report entry arrives whole as a Parcelable, so this path neither
                        // reads appDatabase nor calls the presenter for data.
                        ReportData data = getIntent().getParcelableExtra("report_data");
                        setReportDetail(data);
                        presenter.setActionBar("REPORT DETAIL");
                        break;
                    default:
                        common.showSneakBar(BaseDetailClass.this, getString(R.string.no_data_found));
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            common.showSneakBar(BaseDetailClass.this, getString(R.string.no_data_found));
        }
    }

    /**
     * Writes a receipt PDF named after the receipt number into common.getRootDirPath, then opens
     * it through previewPdf. The page has a centred paragraph with school name, month and session,
     * receipt id, receipt number and date, placed 200 points down. A two-column table follows 50
     * points below it. For example, a receipt with two payment lines gives four rows: the green
     * header, two fee rows and Total. Calling it again for the same receipt number writes to the
     * same file name.
     */
    private void createPdf(Monthwise monthwise) throws FileNotFoundException, DocumentException {
        // Relative widths of 2 and 2 give two equal columns; only their ratio matters.
        PdfPTable pdfPTable = new PdfPTable(new float[]{2, 2});
        pdfPTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        pdfPTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        pdfPTable.getDefaultCell().setMinimumHeight(30);
        pdfPTable.addCell("Fee Type");
        pdfPTable.addCell("Amount");
        // Marking the first row as a header makes iText repeat it at the top of each page if the
        // table spans pages.
        pdfPTable.setHeaderRows(1);
        // Row 0 is the header that the two addCell calls above just filled, so this tinting has to
        // stay after them.
        PdfPCell[] cells = pdfPTable.getRow(0).getCells();
        for (PdfPCell c : cells) {
            c.setBackgroundColor(BaseColor.GREEN);
        }
        // Each payment line fills exactly two cells, fee head then paid amount, which keeps every
        // row aligned to the two columns.
        for (int i = 0; i < monthwise.studentfeesreceipt.paymentinfo.size(); i++) {
            pdfPTable.addCell(monthwise.studentfeesreceipt.paymentinfo.get(i).feeheadName);
            pdfPTable.addCell(monthwise.studentfeesreceipt.paymentinfo.get(i).actualpaidamt);
        }
        pdfPTable.addCell("Total");
        pdfPTable.addCell(monthwise.studentfeesreceipt.totalfeesamount);
        pdfFile = new File(common.getRootDirPath(BaseDetailClass.this), monthwise.studentfeesreceipt.receiptinfo.receiptNo + ".pdf");
        // The stream is handed to PdfWriter, and document.close below finishes writing the file.
        // previewPdf has to run after that close.
        FileOutputStream outputStream = new FileOutputStream(pdfFile);
        Document document = new Document();
        PdfWriter.getInstance(document, outputStream);
        document.open();
        Paragraph para = new Paragraph(sharedPrefsHelper.get(Constants.SCHOOL_NAME, "") + "\n Payment Summary \n" + monthwise.studentfeesreceipt.receiptinfo.month + "  :-  " + monthwise.studentfeesreceipt.receiptinfo.sessionYear + "\n Receipt Id  :-  " + monthwise.studentfeesreceipt.receiptinfo.receiptId + "\n Receipt No  :-  " + monthwise.studentfeesreceipt.receiptinfo.receiptNo + "\n Created On  :-  " + monthwise.studentfeesreceipt.receiptinfo.receiptDate);
        para.setAlignment(Element.ALIGN_CENTER);
        para.setSpacingBefore(200.0f);
        Font paraFont = new Font();
        paraFont.setSize(15.0f);
        para.setFont(paraFont);
        document.add(para);
        pdfPTable.setSpacingBefore(50.0f);
        document.add(pdfPTable);
        document.close();
        previewPdf();
    }

    /**
     * From API 23, the file is exposed as a content URI through the FileProvider authority taken
     * from resources; older versions pass a plain file URI. The text after the last slash is sent
     * as attach_name, so a URI ending in /R12.pdf gives R12.pdf. The full URI and type "receipt"
     * are sent to DocumentViewer along with it.
     */
    private void previewPdf() {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fileUri = FileProvider.getUriForFile(BaseDetailClass.this, getString(R.string.file_provider_authority), pdfFile);
        } else {
            fileUri = Uri.fromFile(pdfFile);
        }
        String filePath = fileUri.toString();
        String[] fileName = filePath.split("/");
        Intent intent = new Intent(this, DocumentViewer.class);
        intent.putExtra("attach_name", fileName[fileName.length - 1]);
        intent.putExtra("url", fileUri.toString());
        intent.putExtra("type", "receipt");
        startActivity(intent);
    }

    /**
     * Builds the presenter, gives feeRecycler its layout manager and asks for the school name as
     * footer. The WebView is set to UTF-8 text with JavaScript on. Every link a loaded page tries
     * to navigate to is handed to an ACTION_VIEW intent instead of loading inside the WebView.
     */
    private void initView() {
        presenter = new DetailsPresenter(this);
        setLinearLayoutManager(feeRecycler);
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Returning true in every case keeps the WebView from loading the link itself, even
            // when no activity can open it. In that case the exception message is shown on screen
            // instead.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e){
                    common.showMsgOnUI(e.getMessage(), BaseDetailClass.this);
                }
                return true;
            }
        });
    }

    /**
     * One handler serves every bound button. Any exception thrown in a branch is only printed, so
     * a click that fails leaves the screen as it was.
     */
    @OnClick({R.id.btn_upload_file,R.id.btn_upload_img,R.id.video_more, R.id.upload_btn_HW,R.id.edit_btn_HW,R.id.play_image, R.id.download_btn, R.id.video_image,R.id.backImage})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_upload_file:
                    System.out.println("------------cal3333333333");
                    picFile();
                    break;
                case R.id.btn_upload_img:
                    presenter.FilePickerDialog(BaseDetailClass.this);
                    break;
                case R.id.upload_btn_HW:
                    // Builds a HomeWorkPost from stored school, student and session values, the
                    // typed description, the picked attachments and the entered video URLs. A post
                    // that passes validation goes to the data manager along with the presenter and
                    // this activity.
                    commaSepValueBuilder = new StringBuilder();
                    multiYoutubeList = "";
                    // Positions recorded in imageRemovedAtPosition are taken out of mPaths2 before
                    // the post is built, but only while isimageremoved is still empty.
                    if(isimageremoved.isEmpty()) {
                        if (imageRemovedAtPosition.size() > 0) {
                            for (int i = 0; i < imageRemovedAtPosition.size(); i++) {
                                int pos = imageRemovedAtPosition.get(i);
                                mPaths2.remove(pos);
                                multiImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // SubjectName becomes subName, an underscore and today's date. The date is
                    // written as a two-digit day, a three-letter month and a four-digit year, with
                    // no separators.
                    String pattern = "ddMMMyyyy";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    String myDateAndTime = simpleDateFormat.format(new Date());
                    hwpost = new HomeWorkPost();
                    hwpost.SchoolId = String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
                    hwpost.studentid = String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0));
                    hwpost.SessionId = String.valueOf(sharedPrefsHelper.get(Constants.SESSION_ID, 0));
                    // Spaces in the student name become underscores, and the enrolment number
                    // follows after another underscore. For example, name "A B" with number 7
                    // gives A_B_7.
                    String studName = sharedPrefsHelper.get(Constants.STU_NAME, "").replace(" ", "_");
                    String stu = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
                    hwpost.StudentName = studName.concat("_").concat(stu);
                    hwpost.SessionName = sharedPrefsHelper.get(Constants.SESSION_NAME, "");
                    hwpost.SubjectName = subName.concat("_").concat(myDateAndTime);

                    hwpost.Content = et_description.getText().toString();
                    hwpost.home_id = homeId;
                    hwpost.appVersion = common.getBuildVersion(BaseDetailClass.this);
                    hwpost.DeviceMake = String.valueOf(common.getDeviceBrand());
                    hwpost.DeviceModel = common.getDeviceModel();
                    hwpost.AppVersionCode = String.valueOf(common.getVersionCode());
                    // files is set only when at least one document or image was picked, with
                    // documents first in the combined list. Otherwise files is not assigned here,
                    // and the null check below asks for an attachment.
                    if (mPaths2.size() >0 || mPathst1.size() >0){
                        ArrayList<Image> totalList = new ArrayList<>();
                        totalList.addAll(mPathst1);
                        totalList.addAll(mPaths2);
                        hwpost.files = totalList;
                    }
                    // Blank video rows are skipped and the rest are joined with commas. For
                    // example, rows "u1", "" and "u2" give YoutubeURL "u1,u2"; no rows, or only
                    // blank rows, give "".
                    ArrayList<String> embedList = new ArrayList<>();
                    for (int i = 0; i < videoUrls.size(); i++) {
                        if (!videoUrls.get(i).embedurl.equals("")) {
                            embedList.add(videoUrls.get(i).embedurl);
                        }
                    }
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < embedList.size(); i++) {
                        jsonArray.add(embedList.get(i));
                    }
                    for (int i = 0; i < embedList.size(); i++) {
                        commaSepValueBuilder.append(embedList.get(i));
                        if (i != embedList.size() - 1) {
                            commaSepValueBuilder.append(",");
                        }
                        multiYoutubeList = commaSepValueBuilder.toString();
                    }
                    hwpost.YoutubeURL = multiYoutubeList;
                    // Every identity field and home_id has to be non-empty. After that,
                    // attachments are checked before the description, so a post missing both
                    // reports only the missing attachment.
                    if (!hwpost.SchoolId.equals("") && !hwpost.studentid.equals("") && !hwpost.SessionId.equals("") &&
                            !hwpost.StudentName.equals("") && !hwpost.SessionName.equals("") && !hwpost.SubjectName.equals("")
                            && !hwpost.home_id.equals("") ) {
                        if(hwpost.files == null) {
                            common.showCustomAlertDialog(BaseDetailClass.this, "Please attach your Assignment before uploading.");
                        }else if (hwpost.Content.equals("")){
                            common.showCustomAlertDialog(BaseDetailClass.this, "Please enter the description for your Assignment.");
                        }else {
                            AppController.getInstance().dataManager.uploadHomeWork(hwpost, presenter, BaseDetailClass.this);
                        }
                    } else {
                        common.showCustomAlertDialog(BaseDetailClass.this, "Fields must not be empty.");
                    }
                    break;
                case R.id.edit_btn_HW:
                    presenter.editAssignment(homeId);
                    break;
                case R.id.video_more:
                    // There are never more than three URL rows. A new blank row is appended and
                    // scrolled into view; with two rows, one click adds a third and the next click
                    // shows the alert.
                    if (videoUrls.size()<3){
                        EditListingvideo blankRow = new EditListingvideo();
                        blankRow.setEmbedurl("");
                        blankRow.setThumbnail("");
                        videoUrls.add(blankRow);
                        videoUrlAdapter.notifyItemInserted(videoUrls.size() - 1);
                        video_url_list.smoothScrollToPosition(videoUrls.size() - 1);
                    } else{
                        common.showCustomAlertDialog(BaseDetailClass.this, "Only three youtube URL can be send at a time.");
                    }
                    break;
                case R.id.play_image:
                // Both video views open FeePayment in video mode with youtubeUrl, but only when
                // isVideoExist is true.
                case R.id.video_image:
                    if (isVideoExist) {
                        Intent intent = new Intent(BaseDetailClass.this, FeePayment.class);
                        intent.putExtra("type", "video");
                        intent.putExtra("youtube_url", youtubeUrl);
                        startActivity(intent);
                    }
                    break;
                case R.id.download_btn:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(recieptUrl)));
                    break;
                case R.id.backImage:
                    // When from is FBM, this opens MainActivity as a new task with the back stack
                    // cleared. Otherwise the activity just finishes. Unlike backInit, this path
                    // sets no result for the caller.
                    if (from.equals("FBM")){
                        Intent i = new Intent(this, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    }else {
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The PDF is only built once both permissions are granted, and only on the fee receipt
        // screen, where monthwise is set. A denial asks again only while the user can still be
        // asked; a cancelled request (empty arrays) does nothing.
        if (requestCode == PERMISSION_ALL && grantResults.length >= 2) {
            // The results are read by position, 0 and then 1, so they follow the order of the
            // PERMISSIONS array that was requested.
            boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (writeAccepted && readAccepted) {
                if (monthwise != null) {
                    try {
                        createPdf(monthwise);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1])) {
                requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
            }
        }
    }

    Uri selectedImage;
    Uri selectedFile;

    /**
     * Handles picker results only when the result is OK and carries an Intent. Image picks replace
     * the current image selection, while document picks add to the documents already chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null)
        {
            System.out.println("----------------data1"+data.getData());
            // A multi-select pick arrives as ClipData with one URI per item, and a single pick
            // arrives in getData. Each URI is turned into a path by
            // ChacheDirectoryClass.makeFileCopyInCacheDir, and setImageResult then builds the
            // previews.
            if (requestCode == CUSTOM_IMAGE_CODE && resultCode == RESULT_OK && null != data) {
                // Resetting photoPaths, picturesList and mPaths2 first is what makes a new image
                // pick replace the previous one instead of extending it.
                this.photoPaths = new ArrayList<>();
                picturesList.clear();
                mPaths2.clear();
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        String newphotoPath = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getClipData().getItemAt(i).getUri(), this);
                        photoPaths.add(newphotoPath);
                    }
                    setImageResult();
                } else if (data.getData() != null) {
                    String imagePath = ChacheDirectoryClass.makeFileCopyInCacheDir(data.getData(), this);
                    photoPaths.add(imagePath);
                    setImageResult();
                }
            }

            // Document pick: the chosen URI becomes a path, and only the listed office and PDF
            // extensions are considered. The extension check is on the end of the path and is
            // case-sensitive, so ".PDF" goes to the rejection alert.
            if (requestCode == CUSTOM_FILE_CODE) {
                System.out.println("----------------file------");
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    System.out.println("----------------data2" + data.getData());
                    String file_path = ChacheDirectoryClass.makeFileCopyInCacheDir(uri, this);
                    System.out.println("Data is no.....null......" + file_path);
                    // Only office documents and PDFs are accepted, and only those under 5 MB are attached
                    if(file_path.endsWith(".doc") || file_path.endsWith(".docx") || file_path.endsWith(".xlsx") ||
                            file_path.endsWith(".xls") || file_path.endsWith(".pptx")  || file_path.endsWith(".ppt")  || file_path.endsWith(".pdf")) {

                        File file = new File(file_path);
                        // Converts bytes to megabytes. For example, 3,145,728 bytes gives 3.0 and
                        // is attached, while 5,242,880 bytes gives exactly 5.0 and, because the
                        // test is strict, is not attached and gets no message.
                        float sizeInMb = file.length() / 1024f / 1024f;
                        System.out.println("-----------------------file size-----" + sizeInMb);
                        selectedFile = Uri.fromFile(new File(file_path));
                        // Wrapped as an Image stamped with the current time, like picked images,
                        // so it can sit alongside mPaths2 in the upload's files list.
                        galFile = new Image(System.currentTimeMillis(), "images", file_path, true, selectedFile);
                        if (sizeInMb < 5) {
                            mPathst1.add(galFile);
                            setFileToList(file_path, "");
                        }
                    }else {
                        docPaths.clear();
                        System.out.println("--Line-----831");
                        common.showCustomAlertDialog(BaseDetailClass.this,"Please select only ppt, word, pdf and excel files.");
                    }
                    docPaths.add(file_path);
                } else {
                    System.out.println("Data is null......"+data.getData());
                }
            }
        }
        }
    }

    /**
     * Adds one preview for the current selectedImage, then builds a new MultiImageAdapter over all
     * of picturesList and sets it on rvh_images. setImageResult calls this once per picked image,
     * so n images mean n adapter rebuilds. Any exception is only printed.
     */
    void setImagesToList(){
        try{
            // picturePath is overwritten here from selectedImage, which setImageResult has just
            // set for the same file.
            picturePath = selectedImage.getPath();
            multiImageView = new MultiImageView(selectedImage, picturePath);
            multiImageView.setPhoto(selectedImage);
            picturesList.add(multiImageView);
            multiImageAdapter = new MultiImageAdapter(getApplicationContext(), picturesList,BaseDetailClass.this);
            rvh_images.setAdapter(multiImageAdapter);
            multiImageAdapter.updateList(picturesList);
            multiImageAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Previews the document in selectedFile. The adapter is recreated over the whole fileList on
     * every call. filePath is the path passed in, or selectedFile's path when none is passed.
     */
    void setFileToList(String files,String source){
        try{
            if (files==null || files==""){
                filePath = selectedFile.getPath();
            } else {
                filePath = files;
            }
            // The preview pairs selectedFile with filePath. onActivityResult sets selectedFile
            // just before calling, so both refer to the same document.
            multiFilesView = new MultiFilesView(selectedFile, filePath);
            multiFilesView.setPhoto(selectedFile);
            fileList.add(multiFilesView);
            // source is passed to the new adapter unchanged; onActivityResult passes an empty
            // string.
            multiFileAdapter = new MultiFilesAdapter(getApplicationContext(), fileList, BaseDetailClass.this,source);
            rvh_files.setAdapter(multiFileAdapter);
            multiFileAdapter.updateList(fileList);
            multiFileAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void error(String message, Context context) {
        common.showSneakBar(BaseDetailClass.this, message);
    }

    @Override
    public <T> void updateViews(T model, Context context) {
        attachmentList.clear();
        paymentinfos.clear();
        try {
            if (model instanceof WorkDetail) {
                WorkDetail workDetail = (WorkDetail) model;
                if (workDetail.status) {
                    saveWorkDetailToDB(workDetail, context);
                }
            } else if (model instanceof InboxDeBase) {
                InboxDeBase inboxDetail = (InboxDeBase) model;
                if (inboxDetail.status) {
                    saveInboxDetailToDB(inboxDetail.data, context);
                }
            } else if (model instanceof NotifyDeBase) {
                NotifyDeBase notifyDetail = (NotifyDeBase) model;
                if (notifyDetail.status) {
                    saveNotifyDetailToDB(notifyDetail.data, context);
                }
            } else if (model instanceof HomeWorkUploadBase) {
                // The upload code is compared ignoring case. On success, the form is replaced by
                // the uploaded panel and the work detail is fetched again with the false flag.
                if (((HomeWorkUploadBase) model).code.equalsIgnoreCase("ok")) {
                    common.showCustomAlertDialog(BaseDetailClass.this, ((HomeWorkUploadBase) model).message);
                    lay_uploaded.setVisibility(View.VISIBLE);
                    uploadHW.setVisibility(View.GONE);
                    presenter.getWorkDetails(String.valueOf(id), false, stuId);
                }
                else {
                    common.showCustomAlertDialog(BaseDetailClass.this, ((HomeWorkUploadBase) model).message);
                }
            } else if (model instanceof EditAssignBase) {
                EditAssignBase editData = (EditAssignBase) model;
                // Here the code has to be exactly OK, case-sensitive, and data has to be present.
                // The assignment, its attachments, its video URLs and homeId then go to the edit
                // screen.
                if (editData.code.equals("OK") && editData.data != null) {
                    Intent intent = new Intent(BaseDetailClass.this, EditStudentAssignmentActivity.class);
                    intent.putExtra("assignData", editData.data);
                    intent.putParcelableArrayListExtra("attachData", (ArrayList<? extends Parcelable>) editData.data.attachment);
                    intent.putParcelableArrayListExtra("youtubeData", editData.data.youTubeUrls);
                    intent.putExtra("id", String.valueOf(homeId));
                    startActivity(intent);
                } else {
                    common.showCustomAlertDialog(BaseDetailClass.this, editData.message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            common.showSneakBar(context, getString(R.string.no_data_found));
        }
    }

    /**
     * Each save helper renders first and stores second. The stored copy is what the matching
     * set*SavedData method reads on a later open.
     */
    private void saveInboxDetailToDB(InboxDetail inboxDetail, Context context) {
        setInboxInit(inboxDetail, context);
        appDatabase.inboxDetailDao().insertMultipleRecord(inboxDetail);
    }

    private void saveNotifyDetailToDB(NotifyDetail notifyDetail, Context context) {
        setNotifyInit(notifyDetail, context);
        appDatabase.notifyDetailDao().insertMultipleRecord(notifyDetail);
    }

    private void saveWorkDetailToDB(WorkDetail workDetail, Context context) {
        setHomeWorkInit(workDetail.data, context);
        appDatabase.workDetailDao().insertMultipleRecord(workDetail.data);
    }

    /**
     * Fills sender, subject, short date, HTML body, school logo and the image, file and video
     * sections of an inbox message. Each section's views are switched on or off depending on
     * whether its list has entries.
     */
    private void setInboxInit(InboxDetail inboxDetail, Context context) {
        fromText.setText(Html.fromHtml(inboxDetail.role));
        txtTitle.setText(Html.fromHtml(inboxDetail.subject));
        // addedon is split on dashes and shown as third part, a dash, then second part, so A-B-C
        // shows as C-B. A non-empty value needs at least three dash-separated parts.
        if (inboxDetail.addedon!=null && !inboxDetail.addedon.isEmpty()) {
            String[] array = inboxDetail.addedon.split("-");
            String date = array[2];
            String month = array[1];
            txtDate.setText(date + "-" + month);
        }
        if (inboxDetail.messageBody != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // The HTML is base64-encoded before loadData so that characters such as # and % in the
            // body reach the WebView intact. The else branch only runs below API 8.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                String sensitiveText = inboxDetail.messageBody;
                byte[] base64Data = sensitiveText.getBytes();
                String helpTextBase64 = Base64.encodeToString(base64Data, Base64.DEFAULT);
                webView.loadData(helpTextBase64, "text/html; charset=utf-8", "base64");
            } else {
                webView.loadData("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+ inboxDetail.messageBody, "text/html; charset=UTF-8", null);
            }
        }
        readStatus = inboxDetail.readstatus;
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.SCHOOL_LOGO, ""), imageView, profilePic(R.drawable.my_profile_user));
        // images, files and youtubeurlArr have to be non-null lists. An empty list hides its
        // section.
        if (inboxDetail.images.size() > 0) {
            presenter.setAttachementAdapter(recyclerView, inboxDetail.images, imageLoader);
            setAttachmentFound(context);
        } else {
            setNoAttachmentFound(context);
        }
        if (inboxDetail.files.size() > 0) {
            presenter.setFilesattachment(filerecyclerView,inboxDetail.files, imageLoader);
            setFilesFound(context);
        } else {
            setNoFilesFound(context);
        }
        if (inboxDetail.youtubeurlArr.size() > 0) {
            attchArrowType = "video";
            videoLayout.setVisibility(View.VISIBLE);
            presenter.setYoutubeVideoAttahmentAdapter(youTubeRecyclerview, inboxDetail.youtubeurlArr);
            youTubeRecyclerview.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        } else {
            youTubeRecyclerview.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the same layout for a notification: heading, full noticeDate, author, HTML body and
     * logo. The video section is set before the image and file sections.
     */
    private void setNotifyInit(NotifyDetail notifyDetail, Context context) {
        txtTitle.setText(Html.fromHtml(notifyDetail.noticeHeading));
        if (notifyDetail.noticeDate != null && !notifyDetail.noticeDate.isEmpty()) {
            // The second dash-separated part of noticeDate is parsed as an integer, so a non-empty
            // value needs a numeric second part. The text shown is noticeDate exactly as received.
            String[] array = notifyDetail.noticeDate.split("-");
            common.getMonth(Integer.parseInt(array[1]));
            txtDate.setText(notifyDetail.noticeDate);
        }
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.SCHOOL_LOGO, ""), imageView, profilePic(R.drawable.my_profile_user));
        fromText.setText(Html.fromHtml(notifyDetail.postedBy));
        if (notifyDetail.noticeDetail != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                String sensitiveText = notifyDetail.noticeDetail;
                byte[] base64Data = sensitiveText.getBytes();
                String helpTextBase64 = Base64.encodeToString(base64Data, Base64.DEFAULT);
                webView.loadData(helpTextBase64, "text/html; charset=utf-8", "base64");
            } else {
                webView.loadData("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+ notifyDetail.noticeDetail, "text/html; charset=UTF-8", null);
            }
        }
        readStatus = notifyDetail.readstatus;
        if (notifyDetail.youtubeurlArr.size() > 0) {
            attchArrowType = "video";
            videoText.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            presenter.setYoutubeVideoAttahmentAdapter(youTubeRecyclerview, notifyDetail.youtubeurlArr);
            youTubeRecyclerview.setVisibility(View.VISIBLE);
        } else {
            videoText.setVisibility(View.GONE);
            youTubeRecyclerview.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

        if (notifyDetail.images.size() > 0) {
            presenter.setAttachementAdapter(recyclerView, notifyDetail.images, imageLoader);
            setAttachmentFound(context);
        } else {
            setNoAttachmentFound(context);
        }
        if (notifyDetail.files.size()>0){
            presenter.setFilesattachment(filerecyclerView,notifyDetail.files, imageLoader);
            setFilesFound(context);
        } else {
            setNoFilesFound(context);
        }
    }

    /**
     * Fills the receipt header, keeps the download link for download_btn, and lists the payment
     * lines through the presenter's fee adapter. With no payment lines, feeRecycler gets no
     * adapter.
     */
    private void setFeeReceiptInit(Monthwise monthwise) {
        txtSession.setText(monthwise.studentfeesreceipt.receiptinfo.month + " - " + monthwise.studentfeesreceipt.receiptinfo.sessionYear);
        if (monthwise.studentfeesreceipt.receiptinfo.receiptNo != null) {
            receiptNo.setText("Receipt No. "+ monthwise.studentfeesreceipt.receiptinfo.receiptNo);
        }
        recieptUrl = monthwise.studentfeesreceipt.receiptDownloadLink;
        receiptDate.setText(Html.fromHtml(monthwise.studentfeesreceipt.receiptinfo.receiptDate));
        payMode.setText(Html.fromHtml(monthwise.studentfeesreceipt.receiptinfo.paymentMode));
        totalAmount.setText(monthwise.studentfeesreceipt.totalfeesamount);
        // paymentinfos is added to rather than replaced; updateViews clears it on every presenter
        // result.
        paymentinfos.addAll(monthwise.studentfeesreceipt.paymentinfo);
        if (paymentinfos.size() > 0) {
            presenter.setFeeDetailAdapter(feeRecycler, paymentinfos);
        }
    }

    private void setReportDetail(ReportData reportDetail) {
        txtTitle.setText(reportDetail.stu_name);
        String dateMONTH;
        if (reportDetail.created_on!=null && !reportDetail.created_on.equals("")){
            // created_on is a date and a time separated by a space. If the date part contains
            // dashes, it shows as the third part, a dash, and the first three characters of
            // common.getMonth's name for the middle number. Otherwise the whole value is shown
            // unchanged.
            String[] dateAndTime = reportDetail.created_on.split(" ");
            if (dateAndTime[0].contains("-")){
                String[] array = dateAndTime[0].split("-");
                int month = Integer.parseInt(array[1]);
                dateMONTH = common.getMonth(month);
                dateMONTH = dateMONTH.substring(0, 3);
                txtDate.setText(array[2] + "-" + dateMONTH);
            } else{
                txtDate.setText(reportDetail.created_on);
            }
        }
        fromText.setText(Html.fromHtml(reportDetail.stu_name));
        if (reportDetail.message != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                String sensitiveText = reportDetail.message;
                byte[] base64Data = sensitiveText.getBytes();
                String helpTextBase64 = Base64.encodeToString(base64Data, Base64.DEFAULT);
                webView.loadData(helpTextBase64, "text/html; charset=utf-8", "base64");
            } else {
                webView.loadData("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+ reportDetail.message, "text/html; charset=UTF-8", null);
            }
        }

        // A single report image is wrapped as a one-item StudentAtachment list so it can use the
        // student attachment adapter on the main image recycler.
        if (reportDetail.image_file!=null && !reportDetail.image_file.equals("")){
            StudentAtachment attachment = new StudentAtachment();
            attachment.attachmentpath = reportDetail.image_file;
            ArrayList<StudentAtachment> list = new ArrayList<>();
            list.add(attachment);
            presenter.setStudentAttachementAdapter(recyclerView, list, imageLoader);
            attchArrowType = "attachArray";
            // For the one-item list, list_size is the last index (0) and arraySize is the count
            // (1).
            list_size = list.size()-1;
            arraySize = list.size();
            setAttachmentFound(BaseDetailClass.this);
        } else {
            setNoAttachmentFound(BaseDetailClass.this);
        }

        // A school reply reuses videoText as a REPLY heading and shows the reply text in
        // scrollReply. Without a reply, these views keep whatever visibility the layout gives
        // them.
        if (reportDetail.school_reply!=null && !reportDetail.school_reply.equals("")) {
            videoText.setVisibility(View.VISIBLE);
            videoText.setText("REPLY");
            scrollReply.setVisibility(View.VISIBLE);
            replyText.setText(Html.fromHtml(reportDetail.school_reply));
        }

        // stu_enrollno has to be non-null. Email and mobile are shown on two lines only when an
        // admission number exists.
        if (reportDetail.stu_enrollno.isEmpty()) {
            textAdm.setVisibility(View.GONE);
        } else {
            textAdm.setVisibility(View.VISIBLE);
            textAdm.setText("Admission No: " + reportDetail.stu_enrollno);
            emailMobText.setText(reportDetail.stu_email+"\n"+reportDetail.mobileno);
        }
    }

    /**
     * Renders one homework or assignment and sets up its upload form. It runs for stored data,
     * again for each fresh response, and from onResume. It only sets values and visibilities, and
     * it reuses the existing videoUrls rows instead of resetting them.
     */
    private void setHomeWorkInit(WorkData detail, Context context) {
        // Ensures there is one blank URL row to fill. Rows that already exist, including typed
        // ones, survive every re-render.
        if(videoUrls.size()==0){
            EditListingvideo blankRow = new EditListingvideo();
            blankRow.embedurl = "";
            blankRow.thumbnail = "";
            videoUrls.add(blankRow);
        }
        videoUrlAdapter = new VideoUrlAdapter(BaseDetailClass.this, videoUrls);
        video_url_list.setAdapter(videoUrlAdapter);
        txtDate.setText("Assigned Date: " + detail.homeworkDate);
        dueDate.setText("Due Date: " + detail.duedate);
        subjectName.setText(Html.fromHtml(detail.subjectName));
        fromText.setText(Html.fromHtml(detail.teacherName));
        homeId = String.valueOf(detail.homeId);
        subName = detail.subjectName;
        // The edit button shows only for the exact value Y; any other value hides it.
        if(detail.showEditAssignment.equals("Y")){
            editAssignmentBtn.setVisibility(View.VISIBLE);
        }else {
            editAssignmentBtn.setVisibility(View.GONE);
        }
        // Three upload states are handled. Not uploaded, not viewed and uploads allowed shows the
        // form. Uploaded and not viewed shows "Assignment Uploaded". Uploaded and viewed shows
        // "Assignment viewed". Any other combination leaves both panels as they were, and all
        // three status strings have to be non-null.
        if (detail.studentUploadStatus.equalsIgnoreCase("Not Uploaded") &&
                detail.studentUploadViewStatus.equalsIgnoreCase("Not Viewed") && detail.allowStudentUpload.equalsIgnoreCase("yes")) {
            lay_uploaded.setVisibility(View.GONE);
            uploadHW.setVisibility(View.VISIBLE);
        }else if (detail.studentUploadStatus.equalsIgnoreCase("Uploaded") &&
                detail.studentUploadViewStatus.equalsIgnoreCase("Not Viewed")){
            lay_uploaded.setVisibility(View.VISIBLE);
            uploaded_btn_HW.setText("Assignment Uploaded");
            uploadHW.setVisibility(View.GONE);
        }
        else if (detail.studentUploadStatus.equalsIgnoreCase("Uploaded") &&
                detail.studentUploadViewStatus.equalsIgnoreCase("Viewed")){
            lay_uploaded.setVisibility(View.VISIBLE);
            uploaded_btn_HW.setText("Assignment viewed");
            uploadHW.setVisibility(View.GONE);
        }
        if (detail.homeworkcontent != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                String sensitiveText = detail.homeworkcontent;
                byte[] base64Data = sensitiveText.getBytes();
                String helpTextBase64 = Base64.encodeToString(base64Data, Base64.DEFAULT);
                webView.loadData(helpTextBase64, "text/html; charset=utf-8", "base64");
            } else {
                webView.loadData("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+ detail.homeworkcontent, "text/html; charset=UTF-8", null);
            }
        }
        // studentRemarks and teacherRemarks have to be non-null. An empty string hides that remark
        // together with its label.
        if (!detail.studentRemarks.isEmpty()) {
            stud_remark.setText(Html.fromHtml(detail.studentRemarks));
            stud_remark.setVisibility(View.VISIBLE);
            stud_txt.setVisibility(View.VISIBLE);
        } else {
            stud_remark.setVisibility(View.GONE);
            stud_txt.setVisibility(View.GONE);
        }
        if (!detail.teacherRemarks.isEmpty()) {
            teacher_remark.setText(Html.fromHtml(detail.teacherRemarks));
            teacher_remark.setVisibility(View.VISIBLE);
            teacher_txt.setVisibility(View.VISIBLE);
        } else {
            teacher_remark.setVisibility(View.GONE);
            teacher_txt.setVisibility(View.GONE);
        }
        readStatus = detail.readstatus;
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.SCHOOL_LOGO, ""), imageView, profilePic(R.drawable.my_profile_user));
        if (detail.youtubeurlArr.size() > 0) {
            attchArrowType = "video";
            videoLayout.setVisibility(View.VISIBLE);
            presenter.setYoutubeVideoAttahmentAdapter(youTubeRecyclerview, detail.youtubeurlArr);
            youTubeRecyclerview.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        } else {
            youTubeRecyclerview.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);
        }
        if (detail.images.size() > 0) {
            presenter.setAttachementAdapter(recyclerView, detail.images, imageLoader);
            setAttachmentFound(context);
        } else {
            setNoAttachmentFound(context);
        }
        if (detail.files.size() > 0){
            presenter.setFilesattachment(filerecyclerView,detail.files, imageLoader);
            setFilesFound(context);
        } else {
            setNoFilesFound(context);
        }

        // Each non-empty student upload group (images, files, videos) shows attachTexts and the
        // upload time. attachTexts is never hidden in this method, so it keeps whatever state the
        // layout or an earlier render left it in.
        if (detail.stuImages.size() > 0) {
            attachTexts.setVisibility(View.VISIBLE);
            asgnUploadTime.setText(detail.studentUploadTime);
            studentAttachRecyclerView.setVisibility(View.VISIBLE);
            stuTextImage.setVisibility(View.VISIBLE);
            presenter.setStudentAttachementAdapter(studentAttachRecyclerView, detail.stuImages, imageLoader);
        } else {
            studentAttachRecyclerView.setVisibility(View.GONE);
            stuTextImage.setVisibility(View.GONE);
        }
        if (detail.stufiles.size() > 0) {
            attachTexts.setVisibility(View.VISIBLE);
            asgnUploadTime.setText(detail.studentUploadTime);
            stuFileRv.setVisibility(View.VISIBLE);
            stuTextFile.setVisibility(View.VISIBLE);
            presenter.setStudentFileAdapter(stuFileRv, detail.stufiles, imageLoader);
        } else {
            stuFileRv.setVisibility(View.GONE);
            stuTextFile.setVisibility(View.GONE);
        }
        if (detail.studentYoutubeURLs.size() > 0) {
            attachTexts.setVisibility(View.VISIBLE);
            asgnUploadTime.setText(detail.studentUploadTime);
            stuVideoRv.setVisibility(View.VISIBLE);
            stu_video_label.setVisibility(View.VISIBLE);
            presenter.setStudentYTAdapter(stuVideoRv, detail.studentYoutubeURLs, imageLoader);
        } else {
            stuVideoRv.setVisibility(View.GONE);
            stu_video_label.setVisibility(View.GONE);
        }
    }

    /**
     * The image-section setters toggle attachText, the image recycler and its label together.
     */
    private void setNoAttachmentFound(Context context) {
        attachText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        imageLabel.setVisibility(View.GONE);
    }

    private void setAttachmentFound(Context context) {
        attachText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        imageLabel.setVisibility(View.VISIBLE);
    }

    /**
     * attachText is shared with the image setters, and every caller runs the file setter after the
     * image one. The file result therefore decides attachText's final state: images with no files
     * leaves it hidden.
     */
    private void setNoFilesFound(Context context) {
        attachText.setVisibility(View.GONE);
        filerecyclerView.setVisibility(View.GONE);
        fileLabel.setVisibility(View.GONE);
    }

    private void setFilesFound(Context context) {
        attachText.setVisibility(View.VISIBLE);
        filerecyclerView.setVisibility(View.VISIBLE);
        fileLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setActionBarData(String text) {
        mActionBarTxt.setText(text);
    }

    @Override
    public void setFooterName(String text) {
        mSchoolName.setText(text);
    }

    @Override
    public void onBackPressed() {
        backInit();
        super.onBackPressed();
    }

    @Override
    public void backBtnPressed(View v) {
        backInit();
    }

    /**
     * Result for the caller: the record id and a read status. The status is the literal "already
     * read" when the status extra was true, and otherwise the readStatus of the last rendered
     * record, which is empty if none was rendered.
     */
    private void backInit() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        if (!status) {
            intent.putExtra("status", readStatus);
        } else
            intent.putExtra("status", "already read");
        setResult(RESULT_OK, intent);
        if (from.equals("FBM")){
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }else {
            finish();
        }
    }

    /**
     * Stored-record-first: a stored record is shown at once and refreshed with flag false, while a
     * missing one is fetched with flag true. The fresh result arrives in updateViews.
     */
    private void setInboxSavedData() {
        InboxDetail inboxDetail = appDatabase.inboxDetailDao().getSingleRecord(id);
        if (inboxDetail != null) {
            setInboxInit(inboxDetail, BaseDetailClass.this);
            presenter.getInboxDetails(String.valueOf(id), false, stuId);
        } else
            presenter.getInboxDetails(String.valueOf(id), true, stuId);
    }

    /**
     * Follows the same stored-first pattern as setInboxSavedData, using the work detail table.
     */
    private void setWorkSavedData() {
        WorkData workData = appDatabase.workDetailDao().getSingleRecord(id);
        if (workData != null) {
            setHomeWorkInit(workData, BaseDetailClass.this);
            presenter.getWorkDetails(String.valueOf(id), false, stuId);
        } else
            presenter.getWorkDetails(String.valueOf(id), true, stuId);
    }

    /**
     * Follows the same stored-first pattern as setInboxSavedData, using the notification detail
     * table.
     */
    private void setNotifySavedData() {
        NotifyDetail notifyDetail = appDatabase.notifyDetailDao().getSingleRecord(id);
        if (notifyDetail != null) {
            setNotifyInit(notifyDetail, BaseDetailClass.this);
            presenter.getNotifyDetails(String.valueOf(id), false, stuId);
        } else
            presenter.getNotifyDetails(String.valueOf(id), true, stuId);
    }

    /**
     * Opens the document picker; the CUSTOM_FILE_CODE branch of onActivityResult handles the pick.
     */
    public void  picFile(){
        ChacheDirectoryClass.openDocumentAction(BaseDetailClass.this);
    }

    /**
     * Copies src to dst through file channels, creating dst's parent folders and dst itself when
     * missing. All of src's bytes are moved from position 0, and an existing dst is rewritten from
     * the start. dst has to have a parent. Both channels are closed in finally, even when the
     * transfer throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }

        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(type.equals("assignment")){
            logBattleTheEvent(Constants.EVENT_HOME_WORK_DETAIL);
            txtTitle.setVisibility(View.GONE);
            subjectName.setVisibility(View.VISIBLE);
            presenter.setActionBar("ASSIGNMENT");
            dueDate.setVisibility(View.VISIBLE);
            WorkData workData = appDatabase.workDetailDao().getSingleRecord(id);
            if (workData != null) {
                setHomeWorkInit(workData, BaseDetailClass.this);
                presenter.getWorkDetails(String.valueOf(id), false, stuId);
            } else
                presenter.getWorkDetails(String.valueOf(id), false, stuId);
        }
    }

    /**
     * Turns each path in photoPaths into a file URI and an Image stamped with the current time,
     * appends it to mPaths2 and adds its preview. Images handled within the same millisecond share
     * that stamp.
     */
    public void setImageResult(){
        if (photoPaths.size()>0){
        for (int i = 0; i < photoPaths.size(); i++) {
            selectedImage = Uri.fromFile(new File(photoPaths.get(i)));
            picturePath = photoPaths.get(i);
            galImage = new Image(System.currentTimeMillis(), "images", picturePath, true, selectedImage);
            mPaths2.add(galImage);
            setImagesToList();
        }
       }
    }
}
