/*
 * Connects AttendanceDetails to its layout for ButterKnife. The constructor looks up every
 * annotated view by id under the given root and writes it into the activity's fields, and unbind
 * clears them again. Each lookup is required, so a missing id or a view of another class stops
 * binding with an exception that names the field. The fields are assigned directly, so they cannot
 * be private in the activity.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.github.mikephil.charting.charts.PieChart;

public class AttendanceDetails_ViewBinding implements Unbinder {
  private AttendanceDetails target;

  public AttendanceDetails_ViewBinding(AttendanceDetails target) {
    // With no root given, the lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceDetails_ViewBinding(AttendanceDetails target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.absentDays = Utils.findRequiredViewAsType(source, R.id.txt_absent_days, "field 'absentDays'", TextView.class);
    target.leaveDays = Utils.findRequiredViewAsType(source, R.id.txt_leaves_days, "field 'leaveDays'", TextView.class);
    target.totalDays = Utils.findRequiredViewAsType(source, R.id.txt_total_days, "field 'totalDays'", TextView.class);
    target.presentDays = Utils.findRequiredViewAsType(source, R.id.txt_present_days, "field 'presentDays'", TextView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.actionBarTxt, "field 'mActionBarTxt'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'mSchoolName'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceDetails target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; any later use of them in
    // the activity sees null.
    target.pieChart = null;
    target.txtHeading = null;
    target.recyclerView = null;
    target.absentDays = null;
    target.leaveDays = null;
    target.totalDays = null;
    target.presentDays = null;
    target.mActionBarTxt = null;
    target.mSchoolName = null;
    target.mMainLayout = null;
  }
}
