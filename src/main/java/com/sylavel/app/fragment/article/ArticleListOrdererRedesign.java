/*
 * Returns a fixed row order, ignoring the context: new byline, thick separator, body, media
 * bucket, empty row, preview and footer.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.fragment.article.component.RowType;

public class ArticleListOrdererRedesign implements Orderer {

    private RowType[] rowTypes = new RowType[]{
        RowType.NEW_BYLINE,
        RowType.SEPARATOR_THICK,
        RowType.BODY,
        RowType.MEDIABUCKET,
        RowType.EMPTY,
        RowType.PREVIEW,
        RowType.FOOTER
    };

    @Override
    public RowType[] getRowTypeOrder(Context context) {
        return rowTypes;
    }
}
