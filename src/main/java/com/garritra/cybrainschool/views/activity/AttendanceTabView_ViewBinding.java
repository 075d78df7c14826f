/*
 * Connects AttendanceTabView to its layout for ButterKnife. The constructor finds each required
 * view by id under the root and assigns it to the activity's matching field, failing with an
 * exception that names the field if a view is missing or of another class. unbind sets those
 * fields back to null.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.tabs.TabLayout;

public class AttendanceTabView_ViewBinding implements Unbinder {
  private AttendanceTabView target;

  public AttendanceTabView_ViewBinding(AttendanceTabView target) {
    // Uses the window's decor view as the search root, since it holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceTabView_ViewBinding(AttendanceTabView target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayOut, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.actionBarTxt, "field 'mActionBarTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", LinearLayout.class);
    target.fbBtn = Utils.findRequiredViewAsType(source, R.id.fbBtn, "field 'fbBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AttendanceTabView target = this.target;
    // Bindings can be cleared only once, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mActionBarTxt = null;
    target.mMainLayout = null;
    target.tabLayout1 = null;
    target.fbBtn = null;
  }
}
