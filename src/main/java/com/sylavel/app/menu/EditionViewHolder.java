package com.sylavel.app.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of one edition row of CinqCatalogAdapter, kept in the row's tag, and the row's
 * position in the edition list.
 */
class EditionViewHolder {

    final CinqCatalogAdapter adapter;
    ImageView image;
    TextView label;
    TextView date;
    ProgressBar progress;
    View divider;
    int position;

    EditionViewHolder(CinqCatalogAdapter adapter) {
        this.adapter = adapter;
    }
}
