/*
 * Assigns ReturnedBook's no-data layout and list from an inflated view, and unbind sets both back
 * to null; unbind may run only once.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class ReturnedBook_ViewBinding implements Unbinder {
  private ReturnedBook target;

  public ReturnedBook_ViewBinding(ReturnedBook target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, before
    // data_rv is assigned.
    target.noData_Layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noData_Layout'", LinearLayout.class);
    target.data_rv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'data_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnedBook target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws.
    this.target = null;

    target.noData_Layout = null;
    target.data_rv = null;
  }
}
