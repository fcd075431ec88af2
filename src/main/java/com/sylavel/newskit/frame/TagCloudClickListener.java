package com.sylavel.newskit.frame;

import android.view.View;

import com.sylavel.newskit.data.api.model.Tag;

/**
 * Hands a click on a tag cloud's button to its view holder, with the frame and the tag.
 */
final class TagCloudClickListener implements View.OnClickListener {

    private final TagCloudFrame.ViewHolder viewHolder;
    private final TagCloudFrame frame;
    private final Tag tag;

    TagCloudClickListener(TagCloudFrame.ViewHolder viewHolder, TagCloudFrame frame, Tag tag) {
        this.viewHolder = viewHolder;
        this.frame = frame;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        viewHolder.onTagClicked(frame, tag, view);
    }
}
