/*
 * Wires a RequestLeave screen's views into the activity. Each required view is looked up by id
 * under a source view, cast, and stored in a field of the target. Six of them also get debounced
 * click listeners, and all six forward the clicked view to target.onClick. Those six views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * it has nulled the target's fields. Construct it only after the layout is inflated, and call
 * unbind once, because a second call throws IllegalStateException.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.textfield.TextInputLayout;

public class RequestLeave_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind reads null here
   * as bindings already cleared.
   */
  private RequestLeave target;

  /**
   * This and the five View fields below each keep one clickable view so unbind can remove its
   * listener. The submit button is reachable only this way, since RequestLeave gets no field for
   * it.
   */
  private View view7f0a0177;

  private View view7f0a01ac;

  private View view7f0a01bd;

  private View view7f0a014c;

  private View view7f0a0140;

  private View view7f0a012c;

  /**
   * Binds against the window's decor view, so it must run after setContentView; otherwise the ids
   * are not found and findRequiredView throws.
   */
  public RequestLeave_ViewBinding(RequestLeave target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestLeave_ViewBinding(final RequestLeave target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and puts this
    // description in the message. castView then checks the type, so if the layout changes this to
    // a non-EditText, it fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.edt_from_date, "field 'mEdtFromDate' and method 'onClick'");
    target.mEdtFromDate = Utils.castView(view, R.id.edt_from_date, "field 'mEdtFromDate'", EditText.class);
    view7f0a0177 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so RequestLeave's single onClick must tell the six
        // sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_to_date, "field 'mEdtToDate' and method 'onClick'");
    target.mEdtToDate = Utils.castView(view, R.id.edt_to_date, "field 'mEdtToDate'", EditText.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_select_days, "field 'mEdtSelectDays' and method 'onClick'");
    target.mEdtSelectDays = Utils.castView(view, R.id.edt_select_days, "field 'mEdtSelectDays'", EditText.class);
    view7f0a01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are looked up and type-checked in one call, and no extra reference to
    // them is kept here.
    target.mEdtSubject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'mEdtSubject'", EditText.class);
    target.mEdtReasonLeave = Utils.findRequiredViewAsType(source, R.id.edt_reason_leave, "field 'mEdtReasonLeave'", EditText.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.reasonInputLayout = Utils.findRequiredViewAsType(source, R.id.reason_input_layout, "field 'reasonInputLayout'", TextInputLayout.class);
    target.subjectInputLayout = Utils.findRequiredViewAsType(source, R.id.subject_input_layout, "field 'subjectInputLayout'", TextInputLayout.class);
    target.totalInputLayout = Utils.findRequiredViewAsType(source, R.id.total_input_layout, "field 'totalInputLayout'", TextInputLayout.class);
    target.toInputLayout = Utils.findRequiredViewAsType(source, R.id.to_input_layout, "field 'toInputLayout'", TextInputLayout.class);
    target.fromInputLayout = Utils.findRequiredViewAsType(source, R.id.from_input_layout, "field 'fromInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.home_image, "field 'homeImage' and method 'onClick'");
    target.homeImage = Utils.castView(view, R.id.home_image, "field 'homeImage'", ImageView.class);
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProfileImg = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'mProfileImg'", ImageView.class);
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_file, "field 'uploadFile' and method 'onClick'");
    target.uploadFile = Utils.castView(view, R.id.upload_file, "field 'uploadFile'", Button.class);
    view7f0a0140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pictureImage = Utils.findRequiredViewAsType(source, R.id.picture_image, "field 'pictureImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view7f0a012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any cleanup, so a second
    // unbind hits the null check and throws instead of clearing twice.
    RequestLeave target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these activity fields gets null rather than a detached view.
    target.mEdtFromDate = null;
    target.mEdtToDate = null;
    target.mEdtSelectDays = null;
    target.mEdtSubject = null;
    target.mEdtReasonLeave = null;
    target.mActionBarTxt = null;
    target.mSchoolName = null;
    target.mMainLayout = null;
    target.reasonInputLayout = null;
    target.subjectInputLayout = null;
    target.totalInputLayout = null;
    target.toInputLayout = null;
    target.fromInputLayout = null;
    target.homeImage = null;
    target.mProfileImg = null;
    target.mProfileName = null;
    target.uploadFile = null;
    target.pictureImage = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through target.
    view7f0a0177.setOnClickListener(null);
    view7f0a0177 = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a01bd.setOnClickListener(null);
    view7f0a01bd = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a0140.setOnClickListener(null);
    view7f0a0140 = null;
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
  }
}
