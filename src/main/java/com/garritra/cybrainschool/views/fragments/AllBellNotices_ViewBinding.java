/*
 * Wires the views of an AllBellNotices fragment: the constructor looks up each required view by
 * id, stores it in the matching field and makes taps on the menu button call onMenuClicked; unbind
 * clears every field and that listener, and may run once.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class AllBellNotices_ViewBinding implements Unbinder {
  private AllBellNotices target;

  private View view2131361948;

  public AllBellNotices_ViewBinding(final AllBellNotices target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so a layout change surfaces here rather than as a null field later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sibling_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    // menu_button fills backImage and also carries the click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'backImage' and method 'onMenuClicked'");
    target.backImage = Utils.castView(view, R.id.menu_button, "field 'backImage'", ImageView.class);
    // The button is stored so unbind can detach its listener.
    view2131361948 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open and then
    // close the drawer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_button, "field 'homeImage'", ImageView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    AllBellNotices target = this.target;
    // target doubles as the already-unbound marker: it is nulled on the first call, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mActionBarTxt = null;
    target.mMainLayout = null;
    target.backImage = null;
    target.homeImage = null;
    target.noDataLayout = null;
    target.noDataText = null;

    // Removing the listener stops the button from holding a callback that calls onMenuClicked on
    // the fragment.
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
  }
}
