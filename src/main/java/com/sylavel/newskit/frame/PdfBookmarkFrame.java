/*
 * Supplies a PDF frame variant whose view shows a "disabled" overlay while the frame's issue is
 * not stored by the bookmark manager, and hides the overlay once the issue is stored. Factory
 * builds the frame from PdfBookmarkFrameParams, and the constructor then pulls its dependencies
 * from the application's component. ViewHolderFactory inflates pdf_bookmark_frame for the single
 * view type the frame reports. The holder sets the overlay's visibility on bind and flips it when
 * its cache add or delete callbacks run.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PDFFrameParams;
import com.sylavel.newskit.data.api.model.PdfBookmarkFrameParams;

public class PdfBookmarkFrame extends PDFFrame {
    /**
     * The same constant is returned by getViewType and by ViewHolderFactory.getViewTypes, so the
     * frame and its holder factory agree on the view type.
     */
    private static final String VIEW_TYPE_BOOKMARKED_PDF = "PdfBookmarkFrame.VIEW_TYPE_BOOKMARKED_PDF";

    private PdfBookmarkFrame(Context context, PdfBookmarkFrameParams params) {
        // Injection runs after the superclass constructor, so bookmarkManager, which bind reads,
        // is only set once this call returns; the cast requires the application context to be a
        // NewsKitApplication.
        super(context, params);
        ((NewsKitApplication)context.getApplicationContext())
            .getNewsKitComponent()
            .inject(this);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_PDF;
    }

    public static class ViewHolder extends PDFFrame.ViewHolder {
        protected View disabled;

        protected ViewHolder(View view) {
            super(view);
            // This is null if the layout has no view with this id, and every use below is guarded
            // by Optional.
            disabled = view.findViewById(R.id.disabled);
        }

        @Override public void bind(PDFFrame frame) {
            super.bind(frame);
            PDFFrameParams params = frame.getParams();

            Optional.ofNullable(disabled).ifPresent(disabled -> {
                // When the issue id is null nothing changes, so the overlay keeps whatever
                // visibility it had before this bind.
                Optional.ofNullable(params.getIssueId()).ifPresent(issueId -> {
                    // A stored issue hides the overlay with GONE, and an unstored one shows it.
                    if(frame.bookmarkManager.isStored(issueId)) {
                        disabled.setVisibility(View.GONE);
                    } else {
                        disabled.setVisibility(View.VISIBLE);
                    }
                });
            });
        }

        @Override
        protected void onAddToCache() {
            super.onAddToCache();
            // Adding the issue to the cache removes the overlay, which matches what bind shows for
            // a stored issue.
            Optional.ofNullable(disabled).ifPresent(disabled -> {
                disabled.setVisibility(View.GONE);
            });
        }

        @Override
        protected void onDeleteFromCache() {
            super.onDeleteFromCache();
            // Deleting the issue from the cache brings the overlay back, as bind does for an
            // unstored issue.
            Optional.ofNullable(disabled).ifPresent(disabled -> {
                disabled.setVisibility(View.VISIBLE);
            });
        }
    }

    public static class ViewHolderFactory extends PDFFrame.ViewHolderFactory {

        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_BOOKMARKED_PDF };
        }

        @Override public PdfBookmarkFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String type) {
            return new PdfBookmarkFrame.ViewHolder(inflater.inflate(R.layout.pdf_bookmark_frame, parent, false));
        }
    }

    public static class Factory implements FrameFactory<PdfBookmarkFrameParams> {
        @Override public String typeKey() { return "pdfbookmark"; }
        @Override public Class<PdfBookmarkFrameParams> paramClass() { return PdfBookmarkFrameParams.class; }
        @Override public Frame make(Context context, PdfBookmarkFrameParams params) {
            return new PdfBookmarkFrame(context, params);
        }
    }
}
