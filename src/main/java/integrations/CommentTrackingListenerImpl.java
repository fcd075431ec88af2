package integrations;

import com.sylavel.comments.manager.CommentTrackingMetaData;

import analytics.ArticleAnalyticsEvent;
import analytics2.OnBoardCallbacks;
import app.comments2.CommentTrackingListener;
import app.comments2.TrackingEvent;
import app.media.playback.MediaEventSource;
import selritia.analytics.NewsCommentsActionEvent;

/**
 * Hands each comment action to the media event source as a comments action event: the action is
 * the event's name; a tracked event also names the article (page id) and its headline (title).
 */
public final class CommentTrackingListenerImpl implements CommentTrackingListener {
    private final OnBoardCallbacks trackingContext;
    private final MediaEventSource trackingContextV2;

    public CommentTrackingListenerImpl(OnBoardCallbacks trackingContext, MediaEventSource trackingContextV2) {
        this.trackingContext = trackingContext;
        this.trackingContextV2 = trackingContextV2;
    }

    @Override
    public void onCommentTracked(TrackingEvent trackingId, CommentTrackingMetaData metaData) {
        trackingContextV2.onAction(new NewsCommentsActionEvent(new ArticleAnalyticsEvent(trackingId.name(), null, metaData.getArticleId(), null, null, null, null, null, null, null, metaData.getHeadline(), null, null, null)));
    }

    @Override
    public void onCommentUntracked(TrackingEvent trackingId) {
        trackingContextV2.onAction(new NewsCommentsActionEvent(new ArticleAnalyticsEvent(trackingId.name(), null, null, null, null, null, null, null, null, null, null, null, null, null)));
    }
}
