/*
 * Shows a bookmarked article as a row with title, label, relative date, thumbnail and a bookmark
 * toggle, and lets the user remove and re-add the bookmark in place. At construction the frame
 * gets a BookmarkManager injected into its BookmarkArticleFrameInjected holder through the
 * application's NewsKit component; the ViewHolder reaches that manager through the frame. bind
 * loads the icons, wires the toggle through setBookmark, binds texts and image, and makes a row
 * click route to the article. Toggling deletes or re-adds the stored bookmark and records the
 * result in the params' deleted flag. bind reads that flag to show or hide the disabled overlay,
 * so the state survives view recycling.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class BookmarkedArticleFrame extends Frame<BookmarkedArticleFrameParams> {

    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * The injection target is this holder object rather than the frame itself. The constructor
     * fills its bookmarkManager, and every delete, restore and stored check in the ViewHolder goes
     * through it.
     */
    protected BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkArticleFrameInjected();

    public static class BookmarkArticleFrameInjected {

        BookmarkManager bookmarkManager;

    }

    /**
     * The application context must implement HasNewsKitComponent; otherwise the cast in the
     * injection step throws ClassCastException.
     */
    public BookmarkedArticleFrame(Context context, BookmarkedArticleFrameParams params) {
        super(context, params);

        ((HasNewsKitComponent)context.getApplicationContext()).getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    /**
     * Turns the raw date string into a relative date string using the date format from the app
     * config. bind passes the params' raw text here on a copy of the Text.
     */
    protected String parseDate(String originalDateString) {
        return Utils.getRelativeDateString(originalDateString, getAppConfig().getDateFormat());
    }

    /**
     * Title, label, date and summary Texts each receive the matching styles from the frame's text
     * style map before they are bound.
     */
    @Override
    public void setFrameTextStyle() {
        ArticleFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getTitle(), textStyles);
        applyTextStylesToText(params.getLabel(), textStyles);
        applyTextStylesToText(params.getDate(), textStyles);
        applyTextStylesToText(params.getSummary(), textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {
        @Override
        public String typeKey() {
            return "bookmarkedarticle";
        }

        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }

        @Override
        public Frame make(Context context, BookmarkedArticleFrameParams params) {
            return new BookmarkedArticleFrame(context, params);
        }
    }


    /**
     * getLayoutId and getViewHolder are protected hooks, so a subclass can swap the layout or the
     * holder type. Both ignore viewType here.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
        }

        protected int getLayoutId(String viewType) {
            return R.layout.bookmark_article_frame;
        }

        protected ViewHolder getViewHolder(String viewType, View inflate) {
            return new ViewHolder(inflate);
        }


        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_BOOKMARKED_ARTICLE,
            };
        }
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BookmarkedArticleFrame> {

        /**
         * Each view field may be null if the inflated layout lacks its id, which is why the
         * methods below check each one before use.
         */
        protected TextView date;
        /**
         * Overlay shown while the article's bookmark is deleted. bind drives it from
         * params.isDeleted(), and the toggle drives it directly.
         */
        protected View disabled;
        protected NCImageView image;
        protected ImageButton bookmarkButton;
        protected TextView label;
        protected TextView title;
        protected Disposable disposable;

        /**
         * The icon drawables are rebuilt on every bind and nulled on unbind.
         */
        protected Drawable bookmarkSaved;
        protected Drawable bookmarkNotSaved;
        protected Drawable checkMark;

        protected ViewHolder(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.headline_text_view);
            image = inflate.findViewById(R.id.article_frame_thumbnail);
            label = inflate.findViewById(R.id.label_text_view);
            date = inflate.findViewById(R.id.date_text_view);
            bookmarkButton = inflate.findViewById(R.id.bookmark_btn);
            disabled = inflate.findViewById(R.id.disabled);
        }

        /**
         * Besides building the metadata stored by BookmarkManager.add, this sets the button to the
         * saved icon as a side effect.
         */
        protected StoredArticleMetadata articleMetadataFromArticleParams(BookmarkedArticleFrameParams params) {
            if(bookmarkButton != null) bookmarkButton.setBackground(bookmarkSaved);
            return new StoredArticleMetadata(params);
        }

        /**
         * A null or empty id makes this a no-op. Otherwise it removes the bookmark and sets the
         * deleted flag on the params, so a later rebind still shows the overlay. It then switches
         * the icon to not-saved and shows the overlay.
         */
        protected void deleteBookmark(BookmarkedArticleFrame frame) {
            BookmarkedArticleFrameParams params = frame.getParams();
            String articleId = params.getArticleId();
            if (!TextUtils.isEmpty(articleId)) {
                frame.bookmarkArticleFrameInjected.bookmarkManager.delete(articleId);
                params.setDeleted(true);
                if(bookmarkButton != null) bookmarkButton.setBackground(bookmarkNotSaved);
                if(disabled != null) disabled.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null or empty id counts as not stored, so a click on such a row takes the restore
         * path.
         */
        protected boolean isArticleStored(BookmarkedArticleFrame frame) {
            String articleId = frame.getParams().getArticleId();
            return !TextUtils.isEmpty(articleId) && frame.bookmarkArticleFrameInjected.bookmarkManager.isStored(articleId);
        }

        /**
         * Navigation needs articleId, containerInfo and container all non-null; if any is missing
         * it only logs a warning. The containerInfo domain is passed as the channel, alongside its
         * title and theater, the container's screen ids and the frame's colour styles.
         */
        protected void navigateToItem(final BookmarkedArticleFrame frame, final BookmarkedArticleFrameParams params) {

            ContainerInfo containerInfo = frame.getContainerInfo();
            Container container = frame.getContainer();
            String articleId = params.getArticleId();
            String theater = containerInfo != null ? containerInfo.theater : null;
            String channel = containerInfo != null ? containerInfo.domain : null;
            String title = containerInfo != null ? containerInfo.title : null;

            if (articleId != null && containerInfo != null && container != null) {
                frame.getRouter().goToArticle(articleId, itemView.getContext(), container.getScreenIds(),
                        frame.getColorStyles(), title, theater, channel);
            } else {
                timber.log.Timber.w("goToArticle not called once one of the required fields is null: articleId: %s, containerInfo: %s, container: %s.",
                        articleId, containerInfo, container);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if(disposable != null) disposable.dispose();
        }

        /**
         * Unlike delete, this has no id check: it re-adds metadata built from the params, clears
         * the deleted flag and hides the overlay.
         */
        protected void restoreBookmark(BookmarkedArticleFrame frame) {
            BookmarkedArticleFrameParams params = frame.getParams();
            StoredArticleMetadata storedArticleMetadata = articleMetadataFromArticleParams(params);

            frame.bookmarkArticleFrameInjected.bookmarkManager.add(storedArticleMetadata);
            params.setDeleted(false);
            if(disabled != null) disabled.setVisibility(View.GONE);
            if(bookmarkButton != null) bookmarkButton.setBackground(bookmarkSaved);
        }

        /**
         * Relies on getFrame returning the frame set by super.bind, so it is only called from
         * bind. bind has already reset the icon to not-saved; it becomes saved here only when the
         * manager reports the id as stored.
         */
        protected void setBookmark() {

            final BookmarkedArticleFrame frame = getFrame();

            if(frame == null){
                timber.log.Timber.w("setBookmark called with a null frame, skipping.");
                return;
            }

            if (bookmarkButton == null) {
                timber.log.Timber.w("setBookmark called with a null bookmarkButton, skipping.");
                return;
            }

            String articleId = frame.getParams().getArticleId();
            // A null id skips the stored check. An empty id still reaches isStored here, unlike in
            // isArticleStored.
            if (articleId != null && frame.bookmarkArticleFrameInjected.bookmarkManager.isStored(articleId)) {
                bookmarkButton.setBackground(bookmarkSaved);
            }

            // Each debounced click re-checks the stored state at click time, so repeated clicks
            // alternate between delete and restore.
            bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (isArticleStored(frame)) {
                        deleteBookmark(frame);
                    } else {
                        restoreBookmark(frame);
                    }
                }
            });

        }

        /**
         * Drops the thumbnail and button background and nulls the icon drawables, so a recycled
         * holder does not keep them.
         */
        @Override
        public void unbind() {
            super.unbind();

            if(image != null) image.setImageDrawable(null);
            if(bookmarkButton != null) bookmarkButton.setBackground(null);
            bookmarkSaved = null;
            bookmarkNotSaved = null;
            if(disposable != null) disposable.dispose();
        }

        @Override
        public void bind(final BookmarkedArticleFrame frame) {
            super.bind(frame);
            final BookmarkedArticleFrameParams params = frame.getParams();

            // One colour, widget_header, tints all three icons.
            int bookmarkedIconColor = itemView.getContext().getResources().getColor(R.color.widget_header);
            bookmarkSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark, bookmarkedIconColor);
            bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark_border, bookmarkedIconColor);
            checkMark = Util.getVectorDrawable(itemView.getContext(), R.drawable.check_mark, bookmarkedIconColor);

            // Holders are reused, so the icon is reset to not-saved before setBookmark decides
            // whether the saved icon applies.
            if(bookmarkButton != null)  bookmarkButton.setBackground(bookmarkNotSaved);
            //Set Bookmark
            if (bookmarkButton != null && params.isShowBookmark()) {
                // The button is shown and wired only when the params ask for it; otherwise it is
                // hidden and keeps no fresh listener from this bind.
                bookmarkButton.setVisibility(View.VISIBLE);
                setBookmark();
            } else {
                if(bookmarkButton != null)  bookmarkButton.setVisibility(View.GONE);
            }

            // Title Text
            Text titleText = params.getTitle();
            if(title != null && titleText != null) bindTextView(title, titleText);

            // Label Text
            if(label != null){
                Text labelText = params.getLabel();
                if (labelText != null) {
                    bindTextView(label, labelText);
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.GONE);
                }
            }

            // Date Text
            if(date != null){
                Text datePublished = params.getDate();
                if (datePublished != null) {
                    // A copy is bound so the params keep the raw date string. Writing the relative
                    // string back into the params would make the next bind parse an already
                    // converted value.
                    Text copy = new Text(datePublished);
                    copy.setText(frame.parseDate(datePublished.getText()));
                    bindTextView(date, copy);
                    date.setVisibility(View.VISIBLE);
                } else {
                    date.setVisibility(View.GONE);
                }
            }

            // Image Text
            Image imageData = params.getImage();
            if(imageData != null && image != null){
                final String url = imageData.getUrl();

                // The callback keeps its own reference to the image view taken when the request is
                // made. The returned request is passed to addImageRequest on the holder.
                addImageRequest(frame.getImageLoader().loadInto(imageData, image, new ImageLoader.CallBack() {
                    private final NCImageView image = ViewHolder.this.image;
                    @Override
                    public void onSuccess() {
                        if(image != null){
                            image.setVisibility(View.VISIBLE);
                        }else {
                            timber.log.Timber.w("onSuccess called with a null image");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if(image != null){
                            image.setVisibility(View.GONE);
                        }else {
                            timber.log.Timber.w("onFailure called with a null image");
                        }
                        timber.log.Timber.e("Error loading: %s", url);
                    }
                }));
                // The view is made visible before the load finishes; onFailure hides it again if
                // the load fails.
                image.setVisibility(View.VISIBLE);
            }else{
                if(image != null) {
                    image.setVisibility(View.GONE);
                }else{
                    timber.log.Timber.w("Image View is null, skipping.");
                }
            }


            // Navigate to article
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The click uses the frame and params captured at this bind.
                    navigateToItem(frame, params);
                }
            });

            // Restores the overlay from the stored deleted flag, so a row toggled earlier looks
            // the same after recycling.
            if(disabled != null){
                if (params.isDeleted()) {
                    disabled.setVisibility(View.VISIBLE);
                } else {
                    disabled.setVisibility(View.GONE);
                }
            }else{
                timber.log.Timber.w("disabled is null, skipping.");
            }
        }

        /**
         * Returning true marks this holder as needing lifecycle callbacks; onDestroyView above
         * disposes the subscription when it runs.
         */
        @Override
        public boolean needsLifeCycle() {
            return true;
        }
    }

}
