/*
 * Connects DateTimeLeave's six view fields to views found by id in a given root, and later
 * releases them. Each lookup fails right away if the id is absent or the view has the wrong type.
 * unbind clears the fields and may run only once per instance.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class DateTimeLeave_ViewBinding implements Unbinder {
  private DateTimeLeave target;

  public DateTimeLeave_ViewBinding(DateTimeLeave target) {
    // Uses the activity window's decor view as the root to search, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DateTimeLeave_ViewBinding(DateTimeLeave target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or of the
    // wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.mSchoolName, "field 'mSchoolName'", TextView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeLeave target = this.target;
    // target is cleared first, so a second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSchoolName = null;
    target.mActionBarTxt = null;
    target.mMainLayout = null;
    target.noDataLayout = null;
    target.noDataText = null;
  }
}
