/*
 * Wires a PhotoGallery's views to its fields by id and routes clicks on the sort-by field to its
 * edtSortClicked method, and unbind undoes both. The constructor needs an inflated view that holds
 * every listed id, and unbind may be called only once.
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

public class PhotoGallery_ViewBinding implements Unbinder {
  private PhotoGallery target;

  /**
   * Kept so unbind can detach the click listener, which still holds the final target captured by
   * the constructor.
   */
  private View edtSortByView;

  public PhotoGallery_ViewBinding(final PhotoGallery target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The view is looked up uncast first because the same view gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.edt_sort_by, "field 'mEdtSortBy' and method 'edtSortClicked'");
    target.mEdtSortBy = Utils.castView(view, R.id.edt_sort_by, "field 'mEdtSortBy'", EditText.class);
    edtSortByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edtSortClicked();
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mEdtSortBy = null;
    target.noDataLayout = null;
    target.noDataText = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are now null.
    edtSortByView.setOnClickListener(null);
    edtSortByView = null;
  }
}
