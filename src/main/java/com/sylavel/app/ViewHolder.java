package com.sylavel.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.app.view.LiveAnimationView;

/**
 * The views of a row of the online news list, kept as the row's tag, and the id of the story the
 * row shows (read when the row is tapped).
 */
class ViewHolder {
    final OnlineNewsListFragment$OnlineNewsListAdapter adapter;
    String id;
    ImageView thumbnail;
    TextView headline;
    TextView date;
    TextView kicker;
    TextView standfirst;
    TextView headlineOverlay;
    TextView kickerOverlay;
    LiveAnimationView liveAnimation;

    ViewHolder(OnlineNewsListFragment$OnlineNewsListAdapter adapter) {
        this.adapter = adapter;
    }
}
