package com.sylavel.app.menu;

import android.widget.ImageView;

/**
 * The section image of one row of CinqSectionAdapter, kept in the row's tag.
 */
class CinqSectionViewHolder {

    final CinqSectionAdapter adapter;
    ImageView image;

    CinqSectionViewHolder(CinqSectionAdapter adapter) {
        this.adapter = adapter;
    }
}
