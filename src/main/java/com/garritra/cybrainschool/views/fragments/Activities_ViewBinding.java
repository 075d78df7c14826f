/*
 * Wires the views of an Activities fragment: the constructor finds each view by id, casts it into
 * the fragment's field and sends sort-field taps to edtSortClicked; unbind clears those fields and
 * the listener, and may run only once.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class Activities_ViewBinding implements Unbinder {
  private Activities target;

  private View view2131362196;

  public Activities_ViewBinding(final Activities target, View source) {
    this.target = target;

    View view;
    // A missing grid_view id, or one that is not a GridView, throws with the quoted field name
    // instead of leaving the field null.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.edt_sort_by, "field 'mEdtSortBy' and method 'edtSortClicked'");
    target.mEdtSortBy = Utils.castView(view, R.id.edt_sort_by, "field 'mEdtSortBy'", EditText.class);
    // Holding the sort field lets unbind detach the click listener it sets.
    view2131362196 = view;
    // Taps go through DebouncingOnClickListener, which drops rapid repeat taps before calling
    // edtSortClicked.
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
    Activities target = this.target;
    // Calling unbind again throws, since target is cleared on the first call.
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
