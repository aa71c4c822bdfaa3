// Stand-in for android-pdf-viewer's page listener (the library is not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
