// PDF-viewer stand-in (replaces AndroidPdfViewer's PDFView, a renderer): takes a file or URI, reads
// its page count and page sizes with PdfiumCore and draws each page as a plain white sheet.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private final List<int[]> pageSizes = new ArrayList<>();
    private final Paint paint = new Paint();

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    /** Pages of the last loaded document; 0 before a load or when the file could not be read. */
    public int getPageCount() {
        return pageSizes.size();
    }

    private void open(Uri uri, File file) {
        pageSizes.clear();
        PdfiumCore core = new PdfiumCore(getContext());
        try (ParcelFileDescriptor fd = file != null
                ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                : getContext().getContentResolver().openFileDescriptor(uri, "r")) {
            PdfDocument doc = core.newDocument(fd);
            for (int i = 0; i < core.getPageCount(doc); i++) {
                pageSizes.add(new int[]{core.getPageWidthPoint(doc, i), core.getPageHeightPoint(doc, i)});
            }
            core.closeDocument(doc);
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot load " + (file != null ? file : uri), e);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.LTGRAY);
        float gap = 8f, top = gap, width = getWidth() - 2 * gap;
        // Drawing stops at the view's bottom edge and there is no scrolling, so later pages never
        // show, unlike the library's PDFView, which lets the user scroll through every page.
        for (int i = 0; i < pageSizes.size() && top < getHeight(); i++) {
            int[] size = pageSizes.get(i);
            // Each page is a blank white sheet, scaled to the view's width by its point size,
            // where the library renders the page's content.
            float height = size[0] > 0 ? width * size[1] / size[0] : width;
            paint.setColor(Color.WHITE);
            canvas.drawRect(gap, top, gap + width, top + height, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(24f);
            canvas.drawText((i + 1) + " / " + pageSizes.size(), gap * 2, top + 32f, paint);
            top += height + gap;
        }
    }

    /** Options are accepted for the call chain; load() reads the document. */
    public class Configurator {

        private final Uri uri;
        private final File file;

        private Configurator(Uri uri, File file) {
            this.uri = uri;
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean enabled) {
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            return this;
        }

        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        /** Reads the document at once, on the calling thread. */
        public void load() {
            open(uri, file);
        }
    }
}
