/*
 * Turns each PdfGlideModel into LoadData whose cache key is the model itself and whose fetcher is
 * a PdfDataFetcher for that page. It accepts every model it is given.
 */
package com.sylavel.newskit.ui.pdf.glide;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * {@link ModelLoader} supporting PDF loading via {@link com.bumptech.glide.Glide}
 */
public class PdfModelLoader implements ModelLoader<PdfGlideModel, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(PdfGlideModel pdfGlideModel, int width, int height, Options options) {
        // ObjectKey relies on the model's equals and hashCode, so a cached result is reused only
        // for the same renderer and page index.
        return new LoadData<>(
                new ObjectKey(pdfGlideModel),
                new PdfDataFetcher(pdfGlideModel)
        );
    }

    @Override
    public boolean handles(PdfGlideModel pdfGlideModel) {
        // Every PdfGlideModel is accepted; this loader never declines one.
        return true;
    }

}
