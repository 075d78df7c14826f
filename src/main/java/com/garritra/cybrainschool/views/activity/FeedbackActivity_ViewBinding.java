/*
 * Connects the feedback screen's views to the fields of FeedbackActivity and sends clicks on six
 * of them to the activity's single onClick handler. The constructor looks up every view once under
 * a root view and stores it in the activity. unbind reverses this: it nulls the same fields,
 * detaches the six listeners and may run only once per binding. Between the two calls the
 * activity's fields hold live views. After unbind they are null, so the activity must not read
 * them.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.textfield.TextInputLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private FeedbackActivity target;

  /**
   * The six View fields exist only so unbind can remove the click listeners. Each anonymous
   * listener holds the activity, so a listener left attached would keep the activity reachable
   * through its view.
   */
  private View uploadFileView;

  private View selectInputLayoutView;

  private View edtTxtTypeView;

  private View edtRelationView;

  private View submitBtnView;

  private View refreshImageView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field from its description string when the
   * id is absent from source. castView throws the same way when the view has another type. A
   * layout edit that drops or retypes one of these ids therefore fails at bind time rather than
   * later with a null field.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtTxtName = Utils.findRequiredViewAsType(source, R.id.edt_txt_name, "field 'mEdtTxtName'", EditText.class);
    target.mEdtTxtEmail = Utils.findRequiredViewAsType(source, R.id.edt_txt_email, "field 'mEdtTxtEmail'", EditText.class);
    target.mEdtTxtSchool = Utils.findRequiredViewAsType(source, R.id.edt_txt_school, "field 'mEdtTxtSchool'", EditText.class);
    target.mEdtTxtAdmNo = Utils.findRequiredViewAsType(source, R.id.edit_adm_no, "field 'mEdtTxtAdmNo'", EditText.class);
    target.mEdtTxtMobile = Utils.findRequiredViewAsType(source, R.id.edt_txt_mobile, "field 'mEdtTxtMobile'", EditText.class);
    target.mEdtTxtIssue = Utils.findRequiredViewAsType(source, R.id.edt_txt_issue, "field 'mEdtTxtIssue'", EditText.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    // Lookup and cast are split here because one View is both stored on the activity and given a
    // listener. The untyped reference is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.upload_file, "field 'uploadFile' and method 'onClick'");
    target.uploadFile = Utils.castView(view, R.id.upload_file, "field 'uploadFile'", Button.class);
    uploadFileView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once. All six sources share onClick, which
    // must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pictureImage = Utils.findRequiredViewAsType(source, R.id.picture_image, "field 'pictureImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_input_layout, "field 'selectInputLayout' and method 'onClick'");
    target.selectInputLayout = Utils.castView(view, R.id.select_input_layout, "field 'selectInputLayout'", TextInputLayout.class);
    selectInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_txt_type, "field 'edtTxtType' and method 'onClick'");
    target.edtTxtType = Utils.castView(view, R.id.edt_txt_type, "field 'edtTxtType'", EditText.class);
    edtTxtTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.name_input_layout, "field 'nameInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.contactInputLayout = Utils.findRequiredViewAsType(source, R.id.contact_input_layout, "field 'contactInputLayout'", TextInputLayout.class);
    target.schoolInputLayout = Utils.findRequiredViewAsType(source, R.id.school_input_layout, "field 'schoolInputLayout'", TextInputLayout.class);
    target.admInputLayout = Utils.findRequiredViewAsType(source, R.id.adm_input_layout, "field 'admInputLayout'", TextInputLayout.class);
    target.issueInputLayout = Utils.findRequiredViewAsType(source, R.id.issue_input_layout, "field 'issueInputLayout'", TextInputLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.captchaEditext = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'captchaEditext'", EditText.class);
    target.captchaInputLayout = Utils.findRequiredViewAsType(source, R.id.captcha_input_layout, "field 'captchaInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_relation, "field 'edtRelation' and method 'onClick'");
    target.edtRelation = Utils.castView(view, R.id.edt_relation, "field 'edtRelation'", EditText.class);
    edtRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtGuardianName = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edtGuardianName'", EditText.class);
    target.relationInputLayout = Utils.findRequiredViewAsType(source, R.id.relation_input_layout, "field 'relationInputLayout'", TextInputLayout.class);
    target.parentInputLayout = Utils.findRequiredViewAsType(source, R.id.parent_input_layout, "field 'parentInputLayout'", TextInputLayout.class);
    target.captchaDesignLayout = Utils.findRequiredViewAsType(source, R.id.captcha_design_layout, "field 'captchaDesignLayout'", RelativeLayout.class);
    // The submit button and refresh image have no activity field. Only their listeners are wired,
    // so the activity reaches them solely through onClick.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_image, "method 'onClick'");
    refreshImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding stops holding the activity even if a
    // later step throws.
    this.target = null;

    // Any code in the activity that runs after unbind sees null in each of these fields.
    target.mEdtTxtName = null;
    target.mEdtTxtEmail = null;
    target.mEdtTxtSchool = null;
    target.mEdtTxtAdmNo = null;
    target.mEdtTxtMobile = null;
    target.mEdtTxtIssue = null;
    target.mActionBarTxt = null;
    target.uploadFile = null;
    target.pictureImage = null;
    target.selectInputLayout = null;
    target.edtTxtType = null;
    target.mMainLayout = null;
    target.nameInputLayout = null;
    target.emailInputLayout = null;
    target.contactInputLayout = null;
    target.schoolInputLayout = null;
    target.admInputLayout = null;
    target.issueInputLayout = null;
    target.homeImage = null;
    target.imageView = null;
    target.captchaEditext = null;
    target.captchaInputLayout = null;
    target.edtRelation = null;
    target.edtGuardianName = null;
    target.relationInputLayout = null;
    target.parentInputLayout = null;
    target.captchaDesignLayout = null;

    // Each of the six views loses its listener and its reference here. Every listener closes over
    // the activity, so none may be skipped when a clickable view is added or removed.
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
    selectInputLayoutView.setOnClickListener(null);
    selectInputLayoutView = null;
    edtTxtTypeView.setOnClickListener(null);
    edtTxtTypeView = null;
    edtRelationView.setOnClickListener(null);
    edtRelationView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    refreshImageView.setOnClickListener(null);
    refreshImageView = null;
  }
}
