/*
 * Placeholder frame for an empty bookmarks list, registered under "empty_bookmarks" with plain
 * FrameParams. Its holder only inflates a layout and binds nothing extra. The constructor injects
 * a BookmarkManager into a nested holder object through the application's NewsKit component, so
 * the application context must implement HasNewsKitComponent. parseDate formats a published date
 * as a relative date string using the app config's date format.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import javax.inject.Inject;

public class EmptyBookmarkFrame extends Frame<FrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory, which pairs these frames with this
     * holder.
     */
    protected static final String VIEW_TYPE_EMPTY_BOOKMARK = "BookmarkedArticleFrame.VIEW_TYPE_EMPTY_BOOKMARK";
    /**
     * Created when the field is initialised and filled by the inject call in the constructor, so
     * bookmarkManager is set only after construction.
     */
    protected EmptyBookmarkFrameInjected bookmarkArticleFrameInjected = new EmptyBookmarkFrameInjected();

    public EmptyBookmarkFrame(Context context, FrameParams frameParams) {
        // The cast throws a ClassCastException if the application context does not implement
        // HasNewsKitComponent.
        super(context, frameParams);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent()
                .inject(bookmarkArticleFrameInjected);
    }

    protected String parseDate(String datePublished) {
        return Utils.getRelativeDateString(datePublished, getAppConfig().getDateFormat());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_EMPTY_BOOKMARK;
    }

    @Override
    public void setFrameTextStyle() {}

    public static class Factory implements FrameFactory<FrameParams> {

        @Override
        public Class<FrameParams> paramClass() {
            return FrameParams.class;
        }

        @Override
        public String typeKey() {
            return "empty_bookmarks";
        }

        @Override
        public Frame make(Context context, FrameParams params) {
            return new EmptyBookmarkFrame(context, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_EMPTY_BOOKMARK};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
        }

        /**
         * Every view type maps to the same layout; the method is protected, so subclasses can
         * return a different one.
         */
        protected int getLayoutId(String viewType) {
            return R.layout.frame_empty_bookmark;
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarkFrame> {

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class EmptyBookmarkFrameInjected {
        /**
         * Set by the component's inject call in the frame constructor and null before it.
         */
        @Inject
        BookmarkManager bookmarkManager;
    }
}
