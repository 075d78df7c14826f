// PDF-viewer stand-in (replaces AndroidPdfViewer's DefaultScrollHandle): accepted by the
// configurator; the plain viewer draws no handle.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
