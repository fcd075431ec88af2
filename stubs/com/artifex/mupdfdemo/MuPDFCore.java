// Stand-in for MuPDF's document core (a renderer, not served by any registry): only what the app's
// built files call. Page count and page sizes come from Android's own PdfRenderer; it finds no text
// (MuPDF's text search is not rebuilt).
package com.artifex.mupdfdemo;

import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class MuPDFCore {
    private final PdfRenderer renderer;

    public MuPDFCore(String path) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public synchronized int countPages() {
        return renderer.getPageCount();
    }

    public synchronized PointF getPageSize(int page) {
        PdfRenderer.Page p = renderer.openPage(page);
        try {
            return new PointF(p.getWidth(), p.getHeight());
        } finally {
            p.close();
        }
    }

    public RectF[] searchPage(int page, String text) {
        return new RectF[0];
    }
}
