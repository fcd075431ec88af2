package com.sylavel.newskit.frame;

import android.view.View;

import com.sylavel.newskit.data.api.model.Tag;

/**
 * Hands a click on an article's tag button to its view holder, with the frame and the tag.
 */
final class TagArticleClickListener implements View.OnClickListener {

    private final TagArticleFrame.TagViewHolder viewHolder;
    private final BaseArticleFrame<?> frame;
    private final Tag tag;

    TagArticleClickListener(TagArticleFrame.TagViewHolder viewHolder, BaseArticleFrame<?> frame, Tag tag) {
        this.viewHolder = viewHolder;
        this.frame = frame;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        viewHolder.onTagClicked(frame, tag, view);
    }
}
