// PDF-library stand-in (replaces pdfium-android's PdfDocument, whose native code loads only on
// Android): the page sizes PdfiumCore read from the file.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {

    /** Width and height in points of each page, in file order. */
    List<float[]> pageSizes;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }
}
