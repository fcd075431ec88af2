package com.sylavel.app.view;

/**
 * Where an article's body continues from one page's columns to the next. Only its listener is
 * used here: each page of {@code ArticlePageWithMultiColumn} tells it where its text ended.
 */
public class ArticleColumnContinueView {

    public interface EndingListener {
        /**
         * @param lastCharPosition where in the body the page's text stopped: -1 when the body
         *                         ended on this page, 0 when the page has no columns
         * @param pageNumber       the page, from 0
         */
        void onLastCharPositionCalculated(int lastCharPosition, int pageNumber);
    }
}
