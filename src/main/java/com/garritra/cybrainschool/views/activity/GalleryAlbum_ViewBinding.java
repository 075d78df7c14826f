/*
 * Connects the album screen's eight views to the fields of GalleryAlbum and clears them again. No
 * listeners are set here, so unbind only nulls fields. The binding works only after the content
 * view is set, and unbind may be called once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GalleryAlbum_ViewBinding implements Unbinder {
  private GalleryAlbum target;

  public GalleryAlbum_ViewBinding(GalleryAlbum target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. An id missing from source, or a view of another type, makes
   * construction throw an exception naming the field.
   */
  public GalleryAlbum_ViewBinding(GalleryAlbum target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rlShare, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.float_btn, "field 'floatBtn'", FloatingActionButton.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryAlbum target = this.target;
    // Clearing target first makes a second call throw instead of running twice. After unbind, any
    // access to these fields finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSchoolName = null;
    target.mActionBarTxt = null;
    target.mRelativeLayout = null;
    target.mMainLayout = null;
    target.noDataLayout = null;
    target.floatBtn = null;
    target.noDataText = null;
  }
}
