package com.sylavel.app.fragment.article;

import android.content.Context;

import com.sylavel.app.fragment.article.component.RowType;

/**
 * This interface indicates the order of rows for the article page for the news kit content
 */
public interface Orderer {

    /**
     * Returns the row types in the order the article page shows them.
     */
    RowType[] getRowTypeOrder(Context context);
}
