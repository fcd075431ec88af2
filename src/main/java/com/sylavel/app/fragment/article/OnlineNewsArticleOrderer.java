package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.fragment.article.component.RowType;

/**
 * This class indicate the order of rows for the online news article page for the news kit content
 */
public class OnlineNewsArticleOrderer implements Orderer {
    /**
     * Rows render in this array's order. The same array instance is returned on every call, so a
     * caller that changes it changes later results.
     */
    private RowType[] rowTypeOrder = {
            RowType.TITLE,
            RowType.ROLCOVBANNER,
            RowType.IMAGE,
            RowType.TIMESTAMP,
            RowType.BYLINE,
            RowType.SEPARATOR,
            RowType.BODY,
            RowType.EMPTY,
            RowType.FOOTER
    };

    @Override
    public RowType[] getRowTypeOrder(Context context) {
        return rowTypeOrder;
    }
}
