/*
 * Returns one fixed row-type order whatever the context: empty row, media bucket, preview, then
 * footer, as the same array on every call.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.fragment.article.component.RowType;

public class ArticleCartoonsOrderer implements Orderer {

    private RowType[] rowTypes = new RowType[]{
        RowType.EMPTY,
        RowType.MEDIABUCKET,
        RowType.PREVIEW,
        RowType.FOOTER
    };

    @Override
    public RowType[] getRowTypeOrder(Context context) {
        return rowTypes;
    }

}
