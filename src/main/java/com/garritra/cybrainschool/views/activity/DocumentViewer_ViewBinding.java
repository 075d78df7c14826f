/*
 * Binds DocumentViewer's layout views to its fields and wires the refresh, download and share
 * views to its onClick, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view by id and fails if one is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners. unbind nulls every bound field and may
 * succeed only once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.github.barteksc.pdfviewer.PDFView;

public class DocumentViewer_ViewBinding implements Unbinder {
  private DocumentViewer target;

  private View refreshImageView;
  private View downloadBtnView;
  private View shareIconView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public DocumentViewer_ViewBinding(DocumentViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentViewer_ViewBinding(final DocumentViewer target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_documentview, "field 'webView'", WebView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refreshImage, "field 'refreshImage' and method 'onClick'");
    target.refreshImage = Utils.castView(view, R.id.refreshImage, "field 'refreshImage'", ImageView.class);
    refreshImageView = view;
    // Debouncing drops a second click that arrives before the first is processed, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'downloadBtn' and method 'onClick'");
    target.downloadBtn = Utils.castView(view, R.id.btn_download, "field 'downloadBtn'", ImageView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareIcon' and method 'onClick'");
    target.shareIcon = Utils.castView(view, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DocumentViewer target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imageView = null;
    target.mActionBarTxt = null;
    target.refreshImage = null;
    target.pdfView = null;
    target.downloadBtn = null;
    target.shareIcon = null;
    target.progress_bar = null;

    // Detaching listeners stops the retained views from calling back into the activity.
    refreshImageView.setOnClickListener(null);
    refreshImageView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
  }
}
