/*
 * Callback contract that reports when a comment starts being tracked, with its metadata, and when
 * that tracking stops.
 */
package app.comments2;

import com.sylavel.comments.manager.CommentTrackingMetaData;

public interface CommentTrackingListener {
    void onCommentTracked(TrackingEvent trackingId, CommentTrackingMetaData metaData);

    void onCommentUntracked(TrackingEvent trackingId);
}
