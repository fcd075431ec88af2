/*
 * Wraps a PdfRenderer built from the given descriptor and exposes one grid item per page. Each
 * holder binds its page by passing PdfGlideModel(renderer, position) to Glide, which renders it
 * asynchronously into the ImageView and shows a placeholder meanwhile. The preselected page gets a
 * distinct background, and a tap forwards the page index to the listener. The owner must call
 * close when done so the renderer is released.
 */
package com.sylavel.newskit.ui.pdf.preview;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.ui.pdf.glide.GlideApp;
import com.sylavel.newskit.ui.pdf.glide.PdfGlideModel;

import java.io.IOException;

/**
 * Adapter for populating Recycler View with PDF pages
 */
public class PdfPreviewAdapter extends RecyclerView.Adapter<PdfPreviewAdapter.PdfViewHolder> {

    private final Context context;
    private final PdfRenderer renderer;
    private final OnPageSelectedListener onPageSelectedListener;
    private final int pageSelected;

    PdfPreviewAdapter(
            final Context context,
            final ParcelFileDescriptor input,
            final int pageSelected,
            final OnPageSelectedListener onPageSelectedListener
    ) throws IOException {
        // Throws IOException when the descriptor cannot be read as a PDF; the activity catches it
        // and closes the descriptor.
        this.renderer = new PdfRenderer(input);
        this.context = context;
        this.onPageSelectedListener = onPageSelectedListener;
        this.pageSelected = pageSelected;
    }

    @Override
    public int getItemCount() {
        // The count is read from the renderer on every call rather than cached.
        return renderer.getPageCount();
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View container = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pdf_preview_item, parent, false);
        return new PdfViewHolder(container);
    }

    @Override
    public void onBindViewHolder(PdfViewHolder holder, int position) {
        holder.bind(position);
    }

    void close() {
        try {
            // An IllegalStateException from close is swallowed so that teardown cannot crash the
            // activity.
            renderer.close();
        } catch (final IllegalStateException ignore) {
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    class PdfViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imagePage;
        private final TextView pageNumber;
        private final FrameLayout parent;

        PdfViewHolder(final View itemView) {
            super(itemView);
            this.imagePage = itemView.findViewById(R.id.page);
            this.pageNumber = itemView.findViewById(R.id.text_page_number);
            this.parent = itemView.findViewById(R.id.parent_page);
        }

        void bind(final int position) {
            // Both branches set a background because holders are recycled; setting only the
            // selected case would leave a reused holder highlighted.
            if(position == pageSelected) {
                parent.setBackgroundResource(R.drawable.pdf_page_selected);
            } else {
                parent.setBackgroundResource(R.drawable.pdf_page);
            }
            // Labels are one-based: position 0 shows "1".
            pageNumber.setText(String.valueOf(position + 1));
            // Equal models share a cache key, so rebinding the same page can reuse the rendered
            // image instead of rendering it again.
            GlideApp
                    .with(context)
                    .load(new PdfGlideModel(renderer, position))
                    .placeholder(R.drawable.pdf_placeholder)
                    .into(imagePage);
            // The listener is reset on every bind so a recycled view reports the position it now
            // shows, not the one it showed before.
            itemView.setOnClickListener(view -> onPageSelectedListener.onPageSelected(position));
        }

    }
}
