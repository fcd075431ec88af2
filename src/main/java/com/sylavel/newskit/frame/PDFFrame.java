/*
 * Shows a downloadable PDF as a frame with a thumbnail, title, date and a download/remove button.
 * The frame's service fields are injected in its constructor, and the view holder reaches them
 * through the frame it was bound with. The button either fetches the file through
 * FileManager.load, bookmarks it and relabels itself Remove, or, when the file is already on disk,
 * deletes the file and its bookmark. Tapping the thumbnail fetches the file and opens it through
 * the app Router. Subclasses can override the protected download and cache callbacks.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.api.model.PDFFrameParams;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.ui.Router;
import com.sylavel.newskit.ui.article.ArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

public class PDFFrame extends Frame<PDFFrameParams> {
    private static final String VIEW_TYPE_PDF = "PDFFrame.VIEW_TYPE_PDF";
    /**
     * These fields are package-visible so PDFFrame_MembersInjector can set them. They stay null
     * until the constructor's inject call runs.
     */
    FileManager fileManager;
    NKPermissionsManager permissionsManager;
    BookmarkManager bookmarkManager;

    public PDFFrame(Context context, PDFFrameParams params) {
        // After the params are stored, the application component fills the service fields. The
        // application context must be a NewsKitApplication, or the cast throws.
        super(context, params);
        ((NewsKitApplication) context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @Override
    public void setFrameTextStyle() {
        // Title and date get the frame's text styles only when they are present. Absent optionals
        // are skipped.
        final PDFFrameParams params = getParams();
        final Map<String, FrameTextStyle> styleMap = getTextStyles();
        params.getTitle().ifPresent(textBox -> applyTextStylesToText(textBox, styleMap));
        params.getDate().ifPresent(textBox -> applyTextStylesToText(textBox, styleMap));
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_PDF;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PDFFrame> {

        /**
         * Any of these views can be null if the layout lacks the id, so every use checks for null
         * first.
         */
        protected NCImageView imageView;
        protected TextView title;
        protected TextView date;
        protected Button btnDownload;
        protected ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_thumbnail);
            title = itemView.findViewById(R.id.text_title);
            date = itemView.findViewById(R.id.text_date);
            btnDownload = itemView.findViewById(R.id.btn_download);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }

        /**
         * With no image, the thumbnail view is hidden. Otherwise the load is registered through
         * addImageRequest, and its success and failure callbacks do nothing.
         */
        private void bindImage(Image image, ImageLoader imageLoader) {
            if (image == null || imageView == null) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                return;
            }

            addImageRequest(imageLoader.loadInto(image, imageView, new ImageLoader.CallBack() {
                @Override
                public void onSuccess() {
                    // nothing to do
                }

                @Override
                public void onFailure() {
                    // nothing to do
                }
            }));
        }

        /**
         * Shows the progress bar, runs load on the io scheduler and delivers the result on the
         * main thread. The subscription goes into the holder's disposable container. Both outcomes
         * hide the bar before calling the given consumer.
         */
        private void downloadPDF(final PDFFrame frame, final String downloadUrl, final Consumer<SavedFile> onSuccess, final Consumer<Throwable> onError) {
            showProgressBar();
            getDisposable().add(frame.fileManager.
                    load(downloadUrl).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(savedFile -> handleDownloadSuccess(ViewHolder.this, onSuccess, savedFile),
                            throwable -> handleDownloadError(ViewHolder.this, onError, throwable)));
        }

        public static void onDownloadError(final ViewHolder holder, final Throwable throwable) throws Exception {
            holder.onDownloadFailed(throwable);
        }

        /**
         * The order is: add the bookmark, relabel the button Remove, then call the onAddToCache
         * and onDownloadComplete hooks.
         */
        public static void onDownloadSuccess(final ViewHolder holder, final PDFFrame frame, final PDFFrameParams frameParams, final Button button, final SavedFile savedFile) throws Exception {
            frame.bookmarkManager.add(holder.metadataFromParams(frameParams));
            button.setText(R.string.remove);
            holder.onAddToCache();
            holder.onDownloadComplete(savedFile);
        }

        /**
         * The raw Consumer type means the caller decides what the error consumer receives. The
         * progress bar is always hidden first.
         */
        public static void handleDownloadError(final ViewHolder holder, final Consumer onError, final Throwable throwable) throws Exception {
            holder.hideProgressBar();
            onError.accept(throwable);
        }

        public static void handleDownloadSuccess(final ViewHolder holder, final Consumer onSuccess, final SavedFile f) throws Exception {
            holder.hideProgressBar();
            onSuccess.accept(f);
        }

        /**
         * Builds the bookmark metadata for the PDF described by the params.
         */
        private ArticleMetadata metadataFromParams(final PDFFrameParams params) {
            // The issue id keys the bookmark, and onDownloadButtonClick deletes the bookmark by
            // that same id. The share URL is the download URL, and title, thumbnail and date are
            // copied only when present.
            final ArticleMetadata metadata = new ArticleMetadata(params.getIssueId());
            metadata.setObject("pdf");
            metadata.setShareUrl(params.getDownloadUrl());

            params.getTitle().ifPresent(t -> setMetadataTitle(metadata, t));
            params.getThumbnail().ifPresent(image -> setMetadataThumbnail(metadata, image));
            params.getDate().ifPresent(text -> setMetadataUpdatedAt(metadata, text));

            return metadata;
        }

        static void setMetadataTitle(final ArticleMetadata articleMetadata, final Text text) {
            articleMetadata.setTitle(text.getText());
        }

        static void setMetadataThumbnail(final ArticleMetadata articleMetadata, final Image image) {
            articleMetadata.setThumbnailUrl(image.getUrl());
        }

        static void setMetadataUpdatedAt(final ArticleMetadata articleMetadata, final Text text) {
            articleMetadata.setUpdatedAt(text.getText());
        }

        /**
         * Text is bound first and the view is then made visible. Nothing happens if the layout has
         * no title view.
         */
        public static void bindTitle(final ViewHolder holder, final Text t) {
            if (holder.title != null) {
                holder.bindTextView(holder.title, t);
                holder.title.setVisibility(View.VISIBLE);
            }
        }

        public static void bindDate(final ViewHolder holder, final Text t) {
            if (holder.date != null) {
                holder.bindTextView(holder.date, t);
                holder.date.setVisibility(View.VISIBLE);

            }
        }

        public static void onThumbnailChanged(final ViewHolder holder, final PDFFrame frame, final Image i) {
            holder.bindImage(i, frame.getImageLoader());
        }

        /**
         * Needs a bound frame and a non-empty URL. It calls load without checking isDownloaded and
         * opens the file on success. It adds no bookmark and leaves the button label unchanged.
         * The error consumer is empty, so a failure only hides the progress bar.
         */
        public static void onThumbnailClick(final ViewHolder holder, final PDFFrameParams params, final PDFFrame frame, final View view) {
            if (holder.getFrame() == null || TextUtils.isEmpty(params.getDownloadUrl())) {
                return;
            }
            holder.downloadPDF(frame, params.getDownloadUrl(), file -> openDownloadedPdf(holder, file), throwable -> {
            });
        }

        /**
         * The label is not read. isDownloaded is checked again on each click. When the file is
         * deleted, the bookmark is removed only if the issue id is non-null, and onDeleteFromCache
         * runs last.
         */
        public static void onDownloadButtonClick(final ViewHolder holder, final PDFFrame frame, final String downloadUrl, final Button button, final PDFFrameParams params, final View view) {
            if (frame.fileManager.isDownloaded(downloadUrl)) {
                frame.fileManager.delete(downloadUrl);
                button.setText(R.string.download);
                Optional.ofNullable(params.getIssueId()).ifPresent(frame.bookmarkManager::delete);
                holder.onDeleteFromCache();
            } else {
                holder.downloadPDF(frame, downloadUrl, f -> onDownloadSuccess(holder, frame, params, button, f),
                        throwable -> onDownloadError(holder, throwable));
            }
        }

        /**
         * opens the PDF immediately after the user has downloaded the PDF
         */
        public static void openDownloadedPdf(final ViewHolder holder, final SavedFile file) throws Exception {
            // A saved file with no local file opens nothing.
            if (file.getLocalFile() != null) {
                holder.openPdf(file.getLocalFile());
            }
        }


        @Override
        public void bind(PDFFrame frame) {
            super.bind(frame);
            final PDFFrameParams params = frame.getParams();

            // Only values that are present get bound. Absent ones leave their views untouched.
            params.getThumbnail().ifPresent(thumbnail -> onThumbnailChanged(ViewHolder.this, frame, thumbnail));
            params.getTitle().ifPresent(t -> bindTitle(ViewHolder.this, t));
            params.getDate().ifPresent(d -> bindDate(ViewHolder.this, d));

            // The button is only set up when there is a non-empty download URL; otherwise its
            // listener is cleared. Its label shows whether the file was already downloaded at bind time.
            if (btnDownload != null && !TextUtils.isEmpty(params.getDownloadUrl())) {
                final String downloadUrl = params.getDownloadUrl();
                btnDownload.setText(frame.fileManager.isDownloaded(downloadUrl) ? R.string.remove : R.string.download);
                btnDownload.setOnClickListener(v -> onDownloadButtonClick(ViewHolder.this, frame, downloadUrl, btnDownload, params, v));
            } else if (btnDownload != null) {
                btnDownload.setText(R.string.download);
                btnDownload.setOnClickListener(null);
            }

            // The thumbnail listener is set even when there is no download URL, in which case
            // onThumbnailClick simply returns.
            if (imageView != null) {
                /*onclick listener */
                imageView.setOnClickListener(v -> onThumbnailClick(ViewHolder.this, params, frame, v));
            }

        }

        void showProgressBar() {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        void hideProgressBar() {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        /*callbacks that subclasses may override*/
        protected void onDownloadComplete(final SavedFile f) {
            Toast.makeText(itemView.getContext(), R.string.file_downloaded, Toast.LENGTH_LONG).show();
        }

        protected void onDownloadFailed(Throwable throwable) {
            Toast.makeText(itemView.getContext(), R.string.file_download_failed, Toast.LENGTH_LONG).show();
        }

        protected void onAddToCache() {

        }

        protected void onDeleteFromCache() {

        }

        /**
         * Clears the drawable so a recycled holder does not briefly show the previous thumbnail.
         */
        @Override
        public void unbind() {
            super.unbind();
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
        }

        /**
         * Opens only when the file exists and the holder still has a frame. The file URI goes to
         * the app Router, and the cast throws if the router is another type.
         */
        protected void openPdf(File file) {
            if (file.exists() && getFrame() != null) {
                Router router = (Router) getFrame().getRouter();
                final Uri uri = Uri.fromFile(file);
                router.openPdf(itemView.getContext(), uri);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_PDF};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            final View view = inflater.inflate(R.layout.pdf_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * The framework builds this frame from params whose type key is "pdf".
     */
    public static class Factory implements FrameFactory<PDFFrameParams> {
        @Override
        public Frame make(Context context, PDFFrameParams params) {
            return new PDFFrame(context, params);
        }

        @Override
        public Class<PDFFrameParams> paramClass() {
            return PDFFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "pdf";
        }
    }
}
