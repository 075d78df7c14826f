/*
 * Connects the six views of GalleryTabView to its fields and clears them on unbind. No listeners
 * are set here; the activity sets the Facebook button's listener itself.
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

public class GalleryTabView_ViewBinding implements Unbinder {
  private GalleryTabView target;

  public GalleryTabView_ViewBinding(GalleryTabView target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A layout without one of these ids, or with a different view type,
   * throws at construction with an exception naming the field.
   */
  public GalleryTabView_ViewBinding(GalleryTabView target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.fbBtn = Utils.findRequiredViewAsType(source, R.id.fbBtn, "field 'fbBtn'", Button.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GalleryTabView target = this.target;
    // A second unbind throws. After the first one, the activity's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mActionBarTxt = null;
    target.mMainLayout = null;
    target.fbBtn = null;
    target.tabLayout1 = null;
  }
}
