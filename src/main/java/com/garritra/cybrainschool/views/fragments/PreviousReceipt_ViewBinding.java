/*
 * Assigns PreviousReceipt's list and no-data views from an inflated layout, and unbind sets them
 * back to null.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class PreviousReceipt_ViewBinding implements Unbinder {
  private PreviousReceipt target;

  public PreviousReceipt_ViewBinding(PreviousReceipt target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field named in the message, if the id is
    // missing from source or the view is of a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviousReceipt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.noDataLayout = null;
    target.noDataText = null;
  }
}
