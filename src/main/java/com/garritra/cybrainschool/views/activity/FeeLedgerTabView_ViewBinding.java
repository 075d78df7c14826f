/*
 * Binds the tab strip, pager, action-bar text and main layout of the fee ledger screen into
 * FeeLedgerTabView's fields by id, and nulls them again on unbind.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.tabs.TabLayout;

public class FeeLedgerTabView_ViewBinding implements Unbinder {
  private FeeLedgerTabView target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public FeeLedgerTabView_ViewBinding(FeeLedgerTabView target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeLedgerTabView_ViewBinding(FeeLedgerTabView target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fee_viewpager, "field 'viewPager'", ViewPager.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.txt_actionbar, "field 'mActionBarTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeeLedgerTabView target = this.target;
    // unbind can run once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mActionBarTxt = null;
    target.mMainLayout = null;
  }
}
