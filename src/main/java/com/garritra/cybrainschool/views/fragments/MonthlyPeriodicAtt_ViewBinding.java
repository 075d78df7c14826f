/*
 * Finds four required views in the given root and stores them in the fragment's fields, then nulls
 * them on unbind. The target is kept only until unbind, so a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

/**
 * Binds the list, the no-data layout, its text and the top text for a MonthlyPeriodicAtt fragment.
 * Any missing id or wrong widget type throws here.
 */
public class MonthlyPeriodicAtt_ViewBinding implements Unbinder {
  private MonthlyPeriodicAtt target;

  public MonthlyPeriodicAtt_ViewBinding(MonthlyPeriodicAtt target, View source) {
    this.target = target;

    // Each lookup checks both the id and the widget class; the quoted text names the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_Data_Layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_Data_TextView, "field 'noDataText'", TextView.class);
    target.toptext = Utils.findRequiredViewAsType(source, R.id.toptext, "field 'toptext'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthlyPeriodicAtt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old views.
    target.recyclerView = null;
    target.noDataLayout = null;
    target.noDataText = null;
    target.toptext = null;
  }
}
