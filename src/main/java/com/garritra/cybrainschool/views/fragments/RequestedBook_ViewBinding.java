/*
 * Assigns RequestedBook's list and no-data layout from an inflated view, and unbind sets both back
 * to null; unbind may run only once.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class RequestedBook_ViewBinding implements Unbinder {
  private RequestedBook target;

  public RequestedBook_ViewBinding(RequestedBook target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view is not of
    // the given type.
    target.data_rv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'data_rv'", RecyclerView.class);
    target.noData_Layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noData_Layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestedBook target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws.
    this.target = null;

    target.data_rv = null;
    target.noData_Layout = null;
  }
}
