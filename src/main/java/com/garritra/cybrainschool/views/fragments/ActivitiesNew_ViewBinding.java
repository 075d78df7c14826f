/*
 * Wires the views of an ActivitiesNew fragment: the constructor finds each view by id in the
 * inflated layout, stores it in the fragment's field and routes taps on the sort field to
 * edtSortClicked; unbind reverses all of it once.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class ActivitiesNew_ViewBinding implements Unbinder {
  private ActivitiesNew target;

  private View view2131362196;

  public ActivitiesNew_ViewBinding(final ActivitiesNew target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong type throws with the quoted
    // field name.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.recycl_view, "field 'mGridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_sort_by, "field 'mEdtSortBy' and method 'edtSortClicked'");
    target.mEdtSortBy = Utils.castView(view, R.id.edt_sort_by, "field 'mEdtSortBy'", EditText.class);
    // The sort field is kept here so unbind can remove the click listener it attaches.
    view2131362196 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so one tap opens one
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edtSortClicked();
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesNew target = this.target;
    // A second call throws; nulling the fields means the fragment holds no views after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mEdtSortBy = null;
    target.noDataLayout = null;
    target.noDataText = null;

    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
