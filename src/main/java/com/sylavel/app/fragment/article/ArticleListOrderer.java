/*
 * Picks a row-type order for an article list from the context it is given: a search activity gets
 * the same rows as the full list without the kicker.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.SearchContentActivity;
import com.sylavel.app.fragment.article.component.RowType;

public class ArticleListOrderer implements Orderer {

    private static final RowType[] fullRowTypes = new RowType[]{
        RowType.TITLE,
        RowType.MEDIABUCKET,
        RowType.KICKER,
        RowType.SEPARATOR,
        RowType.BYLINE,
        RowType.BODY,
        RowType.EMPTY,
        RowType.FOOTER,
        RowType.PREVIEW
    };

    private static final RowType[] searchRowTypes = new RowType[]{
        RowType.TITLE,
        RowType.MEDIABUCKET,
        RowType.SEPARATOR,
        RowType.BYLINE,
        RowType.BODY,
        RowType.EMPTY,
        RowType.FOOTER,
        RowType.PREVIEW
    };

    @Override
    public RowType[] getRowTypeOrder(Context context) {
        // Only the context's type decides; any other context, including null, gets the full order.
        return context instanceof SearchContentActivity ? searchRowTypes : fullRowTypes;
    }
}
