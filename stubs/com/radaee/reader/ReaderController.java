package com.radaee.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.AttributeSet;
import android.view.View;

import com.radaee.pdf.Document;

/**
 * Stand-in for the Radaee PDF SDK's reader view (a PDF renderer, not served): shows the first page
 * of the open document, fitted to the view's width.
 */
public class ReaderController extends View {
    private Bitmap page;

    public ReaderController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Made in code, as the reader activity makes it for its content view. */
    public ReaderController(Context context) {
        this(context, null);
    }

    public void open(Document document) {
        PdfRenderer renderer = document.getRenderer();
        if (renderer != null && renderer.getPageCount() > 0) {
            PdfRenderer.Page first = renderer.openPage(0);
            page = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()), Bitmap.Config.ARGB_8888);
            page.eraseColor(Color.WHITE);
            first.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            first.close();
        }
        invalidate();
    }

    public void close() {
        page = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null && getWidth() > 0) {
            float scale = (float) getWidth() / page.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(page, 0, 0, null);
            canvas.restore();
        }
    }
}
