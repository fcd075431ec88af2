/*
 * Glide calls build to get the loader for PdfGlideModel. Each call returns a new PdfModelLoader,
 * which has no fields, so teardown has nothing to release.
 */
package com.sylavel.newskit.ui.pdf.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Factory for building PdfModel loaders
 */
public class PdfModelLoaderFactory implements ModelLoaderFactory<PdfGlideModel, InputStream> {

    @Override
    public ModelLoader<PdfGlideModel, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return new PdfModelLoader();
    }

    @Override
    public void teardown() {

    }

}
