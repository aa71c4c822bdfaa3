// Stand-in for android-pdf-viewer's first-render listener (the library is not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {

    void onInitiallyRendered(int pages, float pageWidth, float pageHeight);
}
