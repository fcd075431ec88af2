// Stand-in for MuPDF's document core (a renderer, not served by any registry): only what the app's
// built files call. Page count and page sizes come from Android's own PdfRenderer; it finds no text
// (MuPDF's text search is not rebuilt). With two display pages (landscape) a view index is a spread:
// the first page alone, then pages 1-2, 3-4, ...; pages draw side by side. Annotations are not kept.
package com.artifex.mupdfdemo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.dorvinor.newspaper.model.BitmapHolder;

import java.io.File;
import java.io.IOException;

public class MuPDFCore {
    private final PdfRenderer renderer;
    private int displayPages = 1;

    public MuPDFCore(String path) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public synchronized int countPages() {
        int pages = renderer.getPageCount();
        return displayPages == 2 ? pages / 2 + 1 : pages;
    }

    public int getDisplayPages() {
        return displayPages;
    }

    public void setDisplayPages(int pages) {
        displayPages = pages;
    }

    public synchronized void onDestroy() {
        renderer.close();
    }

    /** Draws the patch (patchX, patchY, patchW x patchH) of view index page scaled to sizeX x sizeY. */
    public synchronized Bitmap drawPage(int page, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH,
            PointF leftSize, PointF rightSize) {
        Bitmap bm = Bitmap.createBitmap(Math.max(1, patchW), Math.max(1, patchH), Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.WHITE);
        int first = displayPages == 2 ? Math.max(0, page * 2 - 1) : page;
        int last = displayPages == 2 && page > 0 ? Math.min(page * 2, renderer.getPageCount() - 1) : first;
        int slotWidth = sizeX / (last - first + 1);
        for (int i = first; i <= last; i++) {
            PdfRenderer.Page p = renderer.openPage(i);
            try {
                Matrix m = new Matrix();
                m.setScale((float) slotWidth / p.getWidth(), (float) sizeY / p.getHeight());
                m.postTranslate((i - first) * slotWidth - patchX, -patchY);
                p.render(bm, null, m, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } finally {
                p.close();
            }
        }
        return bm;
    }

    public Bitmap updatePage(BitmapHolder h, int page, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH) {
        Bitmap bm = drawPage(page, sizeX, sizeY, patchX, patchY, patchW, patchH, null, null);
        h.setBm(bm);
        return bm;
    }

    /** The same for the reader library's holder. */
    public Bitmap updatePage(com.dorvinor.library.model.BitmapHolder h, int page, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH) {
        Bitmap bm = drawPage(page, sizeX, sizeY, patchX, patchY, patchW, patchH, null, null);
        h.setBm(bm);
        return bm;
    }

    public void addStrikeOutAnnotation(int page, RectF[] quads) {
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
