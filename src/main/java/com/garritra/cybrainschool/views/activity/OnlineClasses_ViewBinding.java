/*
 * Connects OnlineClasses to its layout by looking up each bound view by id and assigning it to the
 * matching activity field. Both filter fields get click listeners that call the activity's
 * onClick. unbind reverses all of it and can run only once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class OnlineClasses_ViewBinding implements Unbinder {

  private OnlineClasses target;

  private View allSubjectView;

  private View allTeacherView;

  public OnlineClasses_ViewBinding(OnlineClasses target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClasses_ViewBinding(final OnlineClasses target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.online_class_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'subEdtTxt' and method 'onClick'");
    target.subEdtTxt = Utils.castView(view, R.id.all_subject, "field 'subEdtTxt'", EditText.class);
    // The view is kept so unbind can remove its click listener.
    allSubjectView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_teacher, "field 'teacherEdtTxt' and method 'onClick'");
    target.teacherEdtTxt = Utils.castView(view, R.id.all_teacher, "field 'teacherEdtTxt'", EditText.class);
    allTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mEdtDateSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtDateSearch'", EditText.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataText'", TextView.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_Image, "field 'homeImage'", ImageView.class);
    target.txt_assign_date = Utils.findRequiredViewAsType(source, R.id.txt_assign_date, "field 'txt_assign_date'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnlineClasses target = this.target;
    // target is cleared before the fields are nulled, so a second call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.subEdtTxt = null;
    target.teacherEdtTxt = null;
    target.mActionBarTxt = null;
    target.mEdtDateSearch = null;
    target.mSchoolName = null;
    target.noDataLayout = null;
    target.noDataText = null;
    target.homeImage = null;
    target.txt_assign_date = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    allSubjectView.setOnClickListener(null);
    allSubjectView = null;
    allTeacherView.setOnClickListener(null);
    allTeacherView = null;
  }
}
