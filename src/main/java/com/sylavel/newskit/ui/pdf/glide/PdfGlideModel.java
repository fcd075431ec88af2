/*
 * Identifies one page of an open PdfRenderer as a Glide model. equals and hashCode combine the
 * renderer and the page index, so two models match only for the same renderer and the same page.
 * That makes the model usable as a cache key.
 */
package com.sylavel.newskit.ui.pdf.glide;

import android.graphics.pdf.PdfRenderer;

/**
 * Model describing a {@link android.graphics.pdf.PdfRenderer.Page} within a
 * {@link android.graphics.pdf.PdfRenderer}
 */
public class PdfGlideModel {

    final PdfRenderer pdfRenderer;
    final int position;

    public PdfGlideModel(PdfRenderer pdfRenderer, int position) {
        this.pdfRenderer = pdfRenderer;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PdfGlideModel)) return false;

        PdfGlideModel that = (PdfGlideModel) o;

        // The int comparison runs first because it is cheap and settles most mismatches before the
        // renderer's equals is called.
        if (position != that.position) return false;
        return pdfRenderer.equals(that.pdfRenderer);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a renderer hash of h and position 3 give 31*h + 3.
        int result = pdfRenderer.hashCode();
        result = 31 * result + position;
        return result;
    }

}
