/*
 * Caches one grid item's views and image choice in that item's view tag.
 */
package com.sylavel.app.fragment.section.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class GridViewFixSizeAdapter$ViewHolderGrid {
    TextView description;
    TextView title;
    TextView time;

    ImageView lockStatus;
    ImageView image;

    /**
     * Holds the layout that was inflated (0, 1 or 2), while viewType holds the currently bound
     * article's type.
     */
    int layoutType;

    String imageUrl;
    int viewType;
}
