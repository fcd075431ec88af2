/*
 * Returns a fixed row order, whatever the context: promo row, new byline, thick separator, body,
 * empty row, preview and footer.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.fragment.article.component.RowType;

public class ArticleListOrdererPromo implements Orderer  {

    private RowType[] rowTypes = new RowType[]{
        RowType.PROMO,
        RowType.NEW_BYLINE,
        RowType.SEPARATOR_THICK,
        RowType.BODY,
        RowType.EMPTY,
        RowType.PREVIEW,
        RowType.FOOTER
    };

    @Override
    public RowType[] getRowTypeOrder(Context context) {
        return rowTypes;
    }
}
