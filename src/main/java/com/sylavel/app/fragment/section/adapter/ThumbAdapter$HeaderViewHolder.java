/*
 * Holds a sticky header's title and wrapper views, the article position it stands for, and the
 * adapter that owns it.
 */
package com.sylavel.app.fragment.section.adapter;

import android.view.View;
import android.widget.TextView;

public class ThumbAdapter$HeaderViewHolder
{
    TextView titleView;
    View contentWrapper;
    public int position;
    final ThumbAdapter adapter;

    public ThumbAdapter$HeaderViewHolder(ThumbAdapter adapter)
    {
        this.adapter = adapter;
    }
}
