package com.sylavel.newskit.bookmark;

import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

/**
 * Maps a stored article's metadata to the frame params that show it in the bookmarks list; the
 * bookmark manager picks one by the metadata's object type.
 */
public interface MetadataFrameMapper<T extends StoredArticleMetadata> {

    FrameParams map(T metadata);
}
