/*
 * Wires the views of ImageDetailActivity by id into its bound fields and clears them again on
 * unbind.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * Looks views up in the window's decor view, so the content view must already be set, as
   * onCreate does before binding.
   */
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecycle, "field 'recyclerView'", RecyclerView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.txtHeading, "field 'heading'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.txt_foota, "field 'mSchoolName'", TextView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_text, "field 'mActionBarTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'content'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.recyclerView = null;
    target.heading = null;
    target.mSchoolName = null;
    target.mActionBarTxt = null;
    target.content = null;
    target.txtDate = null;
  }
}
