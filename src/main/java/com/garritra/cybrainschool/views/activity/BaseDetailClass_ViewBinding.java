/*
 * Binds BaseDetailClass's view fields to views looked up by id under a root view, and wires nine
 * clickable views to the target's single onClick through debouncing listeners. Construction does
 * all the lookups at once and fails on the first required view that is missing or of the wrong
 * type. unbind reverses this: it nulls every bound field on the target and detaches each click
 * listener, and it may run only once per binding.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

/**
 * Each binding serves one target. The views it holds for clicks are kept only so unbind can reach
 * them again.
 */
public class BaseDetailClass_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaseDetailClass target;

  /**
   * Kept apart from the target's fields because four of the clickable views have no field at all,
   * and unbind still has to clear their listeners.
   */
  private View playImageView;
  private View editAssignmentBtnView;
  private View uplodButtonView;
  private View videoImageView;
  private View backImageView;
  private View btnUploadFileView;
  private View videoMoreView;
  private View uploadBtnHWView;
  private View downloadBtnView;

  /**
   * Uses the activity window's decor view as the root, so any view in the content can be found by
   * id.
   */
  public BaseDetailClass_ViewBinding(BaseDetailClass target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. They call the constructor argument,
   * not the field, so unbind's clearing of the field does not stop them; unbind removes them from
   * the views instead.
   */
  public BaseDetailClass_ViewBinding(final BaseDetailClass target, View source) {
    this.target = target;

    // Reused for every view that is both a field and a click source, and for the click-only ones.
    View view;
    // Butterknife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // under source, naming the field from the description string. It fails the same way when the
    // view cannot be cast to the given type.
    target.scrollReply = Utils.findRequiredViewAsType(source, R.id.scroll_reply, "field 'scrollReply'", ScrollView.class);
    target.fromText = Utils.findRequiredViewAsType(source, R.id.from_text, "field 'fromText'", TextView.class);
    target.feeLayout = Utils.findRequiredViewAsType(source, R.id.fee_layout, "field 'feeLayout'", RelativeLayout.class);
    target.textAdm = Utils.findRequiredViewAsType(source, R.id.adm_no, "field 'textAdm'", TextView.class);
    target.payMode = Utils.findRequiredViewAsType(source, R.id.pay_mode, "field 'payMode'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", TextView.class);
    target.receiptNo = Utils.findRequiredViewAsType(source, R.id.receipt_no, "field 'receiptNo'", TextView.class);
    target.feeRecycler = Utils.findRequiredViewAsType(source, R.id.fee_recycler, "field 'feeRecycler'", RecyclerView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txtTitle'", TextView.class);
    target.txtSession = Utils.findRequiredViewAsType(source, R.id.txt_session, "field 'txtSession'", TextView.class);
    target.video_url_list = Utils.findRequiredViewAsType(source, R.id.video_url_list, "field 'video_url_list'", RecyclerView.class);
    target.receiptDate = Utils.findRequiredViewAsType(source, R.id.receipt_date, "field 'receiptDate'", TextView.class);
    // Found as a plain View first because the same view must also get a click listener; castView
    // then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.play_image, "field 'playImage' and method 'onClick'");
    target.playImage = Utils.castView(view, R.id.play_image, "field 'playImage'", ImageView.class);
    playImageView = view;
    // DebouncingOnClickListener ignores a further click on any debounced view until the current
    // one has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward the clicked view to the same target.onClick, so the view
        // passed in is what tells the sources apart.
        target.onClick(p0);
      }
    });
    // webView is only bound here. The binding applies no client or settings, so whatever it shows
    // is configured by the target.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_images, "field 'recyclerView'", RecyclerView.class);
    // edit_btn_HW is bound as a Button. A layout with another view type under this id fails here
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.edit_btn_HW, "field 'editAssignmentBtn' and method 'onClick'");
    target.editAssignmentBtn = Utils.castView(view, R.id.edit_btn_HW, "field 'editAssignmentBtn'", Button.class);
    editAssignmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvh_images = Utils.findRequiredViewAsType(source, R.id.rvh_images, "field 'rvh_images'", RecyclerView.class);
    target.rvh_files = Utils.findRequiredViewAsType(source, R.id.rvh_files, "field 'rvh_files'", RecyclerView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.uploadHW = Utils.findRequiredViewAsType(source, R.id.uploadHW, "field 'uploadHW'", LinearLayout.class);
    target.lay_uploaded = Utils.findRequiredViewAsType(source, R.id.lay_uploaded, "field 'lay_uploaded'", LinearLayout.class);
    target.attachTexts = Utils.findRequiredViewAsType(source, R.id.attachTxt, "field 'attachTexts'", TextView.class);
    // The field is named uplodButton as it stands, and the id is btn_upload_img. The lookup goes
    // by the id, so renaming the field means changing this line and unbind together.
    view = Utils.findRequiredView(source, R.id.btn_upload_img, "field 'uplodButton' and method 'onClick'");
    target.uplodButton = Utils.castView(view, R.id.btn_upload_img, "field 'uplodButton'", Button.class);
    uplodButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // uploaded_btn_HW is a Button field but gets no click listener here, unlike upload_btn_HW
    // further down.
    target.uploaded_btn_HW = Utils.findRequiredViewAsType(source, R.id.uploaded_btn_HW, "field 'uploaded_btn_HW'", Button.class);
    target.asgnUploadTime = Utils.findRequiredViewAsType(source, R.id.asgn_upload_time, "field 'asgnUploadTime'", TextView.class);
    target.studentAttachRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_attachment, "field 'studentAttachRecyclerView'", RecyclerView.class);
    target.stuFileRv = Utils.findRequiredViewAsType(source, R.id.student_attachment_files, "field 'stuFileRv'", RecyclerView.class);
    target.stuVideoRv = Utils.findRequiredViewAsType(source, R.id.student_attachment_videos, "field 'stuVideoRv'", RecyclerView.class);
    target.stuTextFile = Utils.findRequiredViewAsType(source, R.id.stu_file_label, "field 'stuTextFile'", TextView.class);
    target.stuTextImage = Utils.findRequiredViewAsType(source, R.id.stu_imag_label, "field 'stuTextImage'", TextView.class);
    target.stu_video_label = Utils.findRequiredViewAsType(source, R.id.stu_video_label, "field 'stu_video_label'", TextView.class);
    target.filerecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_files, "field 'filerecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_image, "field 'videoImage' and method 'onClick'");
    target.videoImage = Utils.castView(view, R.id.video_image, "field 'videoImage'", ImageView.class);
    videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.youTubeRecyclerview = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeRecyclerview'", RecyclerView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
    target.attachText = Utils.findRequiredViewAsType(source, R.id.attech_text, "field 'attachText'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downladLayout, "field 'downloadLayout'", LinearLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.fileLabel = Utils.findRequiredViewAsType(source, R.id.files_label, "field 'fileLabel'", TextView.class);
    target.studentAttachLay = Utils.findRequiredViewAsType(source, R.id.stu_atch_lay, "field 'studentAttachLay'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLay, "field 'videoLayout'", RelativeLayout.class);
    target.techAttachLay = Utils.findRequiredViewAsType(source, R.id.tch_attach_lay, "field 'techAttachLay'", RelativeLayout.class);
    target.teacher_remark = Utils.findRequiredViewAsType(source, R.id.teacher_remark, "field 'teacher_remark'", TextView.class);
    target.stud_remark = Utils.findRequiredViewAsType(source, R.id.stud_remark, "field 'stud_remark'", TextView.class);
    target.stud_txt = Utils.findRequiredViewAsType(source, R.id.stud_txt, "field 'stud_txt'", TextView.class);
    target.teacher_txt = Utils.findRequiredViewAsType(source, R.id.teacher_txt, "field 'teacher_txt'", TextView.class);
    target.arrowImage2 = Utils.findRequiredViewAsType(source, R.id.arrow_image2, "field 'arrowImage2'", ImageView.class);
    target.emailMobText = Utils.findRequiredViewAsType(source, R.id.email_mob_text, "field 'emailMobText'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.imageLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'imageLabel'", TextView.class);
    // backImage is both a field and a click source. Its click also goes to onClick; the binding
    // has no separate back handling.
    view = Utils.findRequiredView(source, R.id.backImage, "field 'backImage' and method 'onClick'");
    target.backImage = Utils.castView(view, R.id.backImage, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.mActionBarTxt, "field 'mActionBarTxt'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.mSchoolName, "field 'mSchoolName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The four click-only views from here on are looked up with findRequiredView and kept only in
    // this binding's own fields.
    view = Utils.findRequiredView(source, R.id.btn_upload_file, "method 'onClick'");
    btnUploadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // video_more gets only a click listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.video_more, "method 'onClick'");
    videoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn_HW, "method 'onClick'");
    uploadBtnHWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // download_btn is the last lookup. A throw part-way through the constructor leaves the
    // listeners set before that point already attached.
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onClick'");
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws. The target is read into a local and the field cleared before any
   * view fields are nulled.
   */
  @Override
  public void unbind() {
    BaseDetailClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the layout's views, so the target
    // no longer holds them.
    target.scrollReply = null;
    target.fromText = null;
    target.feeLayout = null;
    target.textAdm = null;
    target.payMode = null;
    target.totalAmount = null;
    target.subjectName = null;
    target.replyText = null;
    target.receiptNo = null;
    target.feeRecycler = null;
    target.dueDate = null;
    target.txtTitle = null;
    target.txtSession = null;
    target.video_url_list = null;
    target.receiptDate = null;
    target.playImage = null;
    target.webView = null;
    target.recyclerView = null;
    target.editAssignmentBtn = null;
    target.rvh_images = null;
    target.rvh_files = null;
    target.et_description = null;
    target.uploadHW = null;
    target.lay_uploaded = null;
    target.attachTexts = null;
    target.uplodButton = null;
    target.uploaded_btn_HW = null;
    target.asgnUploadTime = null;
    target.studentAttachRecyclerView = null;
    target.stuFileRv = null;
    target.stuVideoRv = null;
    target.stuTextFile = null;
    target.stuTextImage = null;
    target.stu_video_label = null;
    target.filerecyclerView = null;
    target.videoImage = null;
    target.youTubeRecyclerview = null;
    target.videoText = null;
    target.attachText = null;
    target.downloadLayout = null;
    target.mMainLayout = null;
    target.fileLabel = null;
    target.studentAttachLay = null;
    target.videoLayout = null;
    target.techAttachLay = null;
    target.teacher_remark = null;
    target.stud_remark = null;
    target.stud_txt = null;
    target.teacher_txt = null;
    target.arrowImage2 = null;
    target.emailMobText = null;
    target.imageView = null;
    target.txtDate = null;
    target.imageLabel = null;
    target.backImage = null;
    target.mActionBarTxt = null;
    target.mSchoolName = null;
    // Every field assigned in the constructor is nulled here. A field added on one side must be
    // added on the other.
    target.scrollView = null;

    // Removing each listener breaks the link from the view to the target that the listener holds;
    // the binding's own view references are then cleared too.
    playImageView.setOnClickListener(null);
    playImageView = null;
    editAssignmentBtnView.setOnClickListener(null);
    editAssignmentBtnView = null;
    uplodButtonView.setOnClickListener(null);
    uplodButtonView = null;
    videoImageView.setOnClickListener(null);
    videoImageView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    btnUploadFileView.setOnClickListener(null);
    btnUploadFileView = null;
    videoMoreView.setOnClickListener(null);
    videoMoreView = null;
    uploadBtnHWView.setOnClickListener(null);
    uploadBtnHWView = null;
    downloadBtnView.setOnClickListener(null);
    // After this the binding holds nothing and cannot be reused.
    downloadBtnView = null;
  }
}
