/*
 * Finds each view the edit-assignment screen needs by id under a root view and stores it in the
 * activity's fields; Utils throws if a required view is missing or has the wrong type. Four of
 * those views also get a DebouncingOnClickListener that passes the tapped view to the activity's
 * onClick. Each of these four is kept in its own field so that unbind can detach its listener.
 * unbind may run only once: it nulls every field it set on the activity, clears the four
 * listeners, and throws IllegalStateException if called again.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class EditStudentAssignmentActivity_ViewBinding implements Unbinder {
  private EditStudentAssignmentActivity target;

  private View view7f0a0155;

  private View view7f0a0156;

  private View view7f0a0096;

  private View view7f0a04ad;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public EditStudentAssignmentActivity_ViewBinding(EditStudentAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public EditStudentAssignmentActivity_ViewBinding(final EditStudentAssignmentActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view; the same instance is both cast into the
    // activity field and given the listener.
    View view;
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.myRemarks = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'myRemarks'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvh_attachments, "field 'recyclerView'", RecyclerView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.mActionBarTxt, "field 'mActionBarTxt'", TextView.class);
    target.commonActionBar = Utils.findRequiredViewAsType(source, R.id.common_actionbar, "field 'commonActionBar'", LinearLayout.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'footerLayout'", RelativeLayout.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.mSchoolName, "field 'mSchoolName'", TextView.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.homeImage, "field 'homeImage'", ImageView.class);
    target.uploadHomework = Utils.findRequiredViewAsType(source, R.id.uploadHW, "field 'uploadHomework'", LinearLayout.class);
    target.rvh_images = Utils.findRequiredViewAsType(source, R.id.rvh_images, "field 'rvh_images'", RecyclerView.class);
    target.rvh_files = Utils.findRequiredViewAsType(source, R.id.rvh_files, "field 'rvh_files'", RecyclerView.class);
    // The description string names both the field and the handler method, so an error about a
    // missing view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_upload_img, "field 'uploadFiles' and method 'onClick'");
    target.uploadFiles = Utils.castView(view, R.id.btn_upload_img, "field 'uploadFiles'", Button.class);
    view7f0a0155 = view;
    // The debouncing listener drops a click that arrives too soon after another debounced click,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, so the activity has to tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn_HW, "field 'updateAssignment' and method 'onClick'");
    target.updateAssignment = Utils.castView(view, R.id.upload_btn_HW, "field 'updateAssignment'", Button.class);
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_img, "field 'crossImage' and method 'onClick'");
    target.crossImage = Utils.castView(view, R.id.cross_img, "field 'crossImage'", TextView.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAttachmentLabel = Utils.findRequiredViewAsType(source, R.id.new_atach_label, "field 'newAttachmentLabel'", TextView.class);
    target.fileattachmentlabel = Utils.findRequiredViewAsType(source, R.id.file_atach_label, "field 'fileattachmentlabel'", TextView.class);
    target.video_url_list = Utils.findRequiredViewAsType(source, R.id.video_url_list, "field 'video_url_list'", RecyclerView.class);
    target.exist_youtube = Utils.findRequiredViewAsType(source, R.id.exist_youtube, "field 'exist_youtube'", TextView.class);
    target.video_url_exist = Utils.findRequiredViewAsType(source, R.id.video_url_exist, "field 'video_url_exist'", RecyclerView.class);
    // This view is bound only for its click and has no activity field, so this binding's own field
    // is its only stored reference.
    view = Utils.findRequiredView(source, R.id.video_more, "method 'onClick'");
    view7f0a04ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditStudentAssignmentActivity target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call throws.
    this.target = null;

    target.studentName = null;
    target.subjectName = null;
    target.myRemarks = null;
    target.recyclerView = null;
    target.mActionBarTxt = null;
    target.commonActionBar = null;
    target.footerLayout = null;
    target.mSchoolName = null;
    target.homeImage = null;
    target.uploadHomework = null;
    target.rvh_images = null;
    target.rvh_files = null;
    target.uploadFiles = null;
    target.updateAssignment = null;
    target.crossImage = null;
    target.newAttachmentLabel = null;
    target.fileattachmentlabel = null;
    target.video_url_list = null;
    target.exist_youtube = null;
    target.video_url_exist = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable after unbind.
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
  }
}
