/*
 * Binds ResultsActivity's fourteen annotated view fields to views found by id under a source view.
 * It attaches debounced click listeners to the exam field, which calls onEdtTxtClicked, and to the
 * home icon, which calls homeClicked. Both clickable views are also kept in this object so unbind
 * can detach their listeners after nulling the activity's fields, and unbind may run only once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.github.mikephil.charting.charts.BarChart;

public class ResultsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, where the null check turns a second call into IllegalStateException.
   */
  private ResultsActivity target;

  private View view7f0a015e;

  private View view7f0a014c;

  /**
   * Looks views up under the decor view, so it has to run after setContentView, as onCreate orders
   * it.
   */
  public ResultsActivity_ViewBinding(ResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultsActivity_ViewBinding(final ResultsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks
    // result_edt_txt, and castView then fails if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.result_edt_txt, "field 'mEdtSearch' and method 'onEdtTxtClicked'");
    target.mEdtSearch = Utils.castView(view, R.id.result_edt_txt, "field 'mEdtSearch'", EditText.class);
    view7f0a015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtTxtClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    // result_layout must be a LinearLayout in the layout, whatever the field name says, or the
    // type check fails at bind time.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'mRelativeLayout'", LinearLayout.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'totalTxt'", TextView.class);
    target.markTotal = Utils.findRequiredViewAsType(source, R.id.mark_total, "field 'markTotal'", TextView.class);
    target.averageTxt = Utils.findRequiredViewAsType(source, R.id.average_txt, "field 'averageTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_image, "field 'homeImage' and method 'homeClicked'");
    target.homeImage = Utils.castView(view, R.id.home_image, "field 'homeImage'", ImageView.class);
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClicked();
      }
    });
    target.classRankText = Utils.findRequiredViewAsType(source, R.id.class_rank_text, "field 'classRankText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, and the listeners are then removed through the views kept here,
    // since the activity fields are already cleared.
    target.mEdtSearch = null;
    target.recyclerView = null;
    target.mActionBarTxt = null;
    target.mSchoolName = null;
    target.barChart = null;
    target.mRelativeLayout = null;
    target.totalTxt = null;
    target.markTotal = null;
    target.averageTxt = null;
    target.mMainLayout = null;
    target.homeImage = null;
    target.classRankText = null;
    target.noDataLayout = null;
    target.noDataText = null;

    view7f0a015e.setOnClickListener(null);
    view7f0a015e = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
  }
}
