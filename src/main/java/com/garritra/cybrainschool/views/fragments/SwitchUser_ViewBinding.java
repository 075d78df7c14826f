/*
 * Binds SwitchUser's annotated fields to views in the inflated layout and sends clicks on the back
 * icon, the three status buttons and the add button to SwitchUser.onClick through debouncing
 * listeners. The constructor looks up each required view, failing if one is missing or has the
 * wrong type, and keeps the five clickable views so unbind can detach their listeners. unbind
 * nulls every bound field and listener and can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class SwitchUser_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SwitchUser target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View backImageClick;
  private View approvedClick;
  private View pendingClick;
  private View discardedClick;
  private View addNowClick;

  public SwitchUser_ViewBinding(final SwitchUser target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the string names the field in that error message.
    target.siblingRecycler = Utils.findRequiredViewAsType(source, R.id.sibling_recycler, "field 'siblingRecycler'", RecyclerView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", LinearLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_icon, "field 'backImage' and method 'onClick'");
    target.backImage = Utils.castView(view, R.id.back_icon, "field 'backImage'", ImageView.class);
    backImageClick = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // refetches or opens AddStudent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImage'", ImageView.class);
    target.txtFindWard = Utils.findRequiredViewAsType(source, R.id.text_find_ward, "field 'txtFindWard'", TextView.class);
    target.siblingTypeLL = Utils.findRequiredViewAsType(source, R.id.sibling_type_ll, "field 'siblingTypeLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.approved, "field 'approved' and method 'onClick'");
    target.approved = Utils.castView(view, R.id.approved, "field 'approved'", Button.class);
    approvedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending, "field 'pending' and method 'onClick'");
    target.pending = Utils.castView(view, R.id.pending, "field 'pending'", Button.class);
    pendingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discareded, "field 'discareded' and method 'onClick'");
    target.discareded = Utils.castView(view, R.id.discareded, "field 'discareded'", Button.class);
    discardedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_now_btn, "field 'addStudentButton' and method 'onClick'");
    target.addStudentButton = Utils.castView(view, R.id.add_now_btn, "field 'addStudentButton'", Button.class);
    addNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchUser target = this.target;
    // The target reference is cleared first, so any later call fails here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siblingRecycler = null;
    target.mActionBarTxt = null;
    target.addLayout = null;
    target.mMainLayout = null;
    target.backImage = null;
    target.homeImage = null;
    target.txtFindWard = null;
    target.siblingTypeLL = null;
    target.approved = null;
    target.pending = null;
    target.discareded = null;
    target.addStudentButton = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes after unbinding.
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    approvedClick.setOnClickListener(null);
    approvedClick = null;
    pendingClick.setOnClickListener(null);
    pendingClick = null;
    discardedClick.setOnClickListener(null);
    discardedClick = null;
    addNowClick.setOnClickListener(null);
    addNowClick = null;
  }
}
