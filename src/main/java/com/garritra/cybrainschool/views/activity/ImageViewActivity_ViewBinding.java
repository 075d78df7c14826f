/*
 * Looks up the seven views ImageViewActivity binds, its PDFView among them, and assigns them to
 * its fields; unbind nulls the same fields.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  /**
   * Binding against the decor view needs setContentView to have run first, as onCreate does before
   * ButterKnife.bind.
   */
  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at bind time, naming the field, rather than
    // failing later on a null view.
    target.imageAttachment = Utils.findRequiredViewAsType(source, R.id.imageAttachment, "field 'imageAttachment'", ImageView.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionBarLayout'", LinearLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.menu_home_image, "field 'homeImage'", ImageView.class);
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.action_bar_text, "field 'actionbarText'", TextView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.txt_foota, "field 'mSchoolName'", TextView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareIcon'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    // Guards against a double unbind: target is cleared on the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are reset so the activity no longer references its views.
    target.imageAttachment = null;
    target.actionBarLayout = null;
    target.homeImage = null;
    target.actionbarText = null;
    target.mSchoolName = null;
    target.shareIcon = null;
    target.pdfView = null;
  }
}
