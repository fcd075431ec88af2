package com.sylavel.newskit.ui.pdf.glide;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Renders one page of a {@link PdfRenderer} on a white background at the page's own size and hands
 * it to Glide as a PNG stream. The renderer opens one page at a time, so pages of one document
 * render one after another.
 */
public class PdfDataFetcher implements DataFetcher<InputStream> {

    private final PdfGlideModel model;

    public PdfDataFetcher(PdfGlideModel model) {
        this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        final Bitmap bitmap;
        try {
            synchronized (model.pdfRenderer) {
                try (PdfRenderer.Page page = model.pdfRenderer.openPage(model.position)) {
                    bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
            }
        } catch (RuntimeException e) {
            callback.onLoadFailed(e);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        callback.onDataReady(new ByteArrayInputStream(out.toByteArray()));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
