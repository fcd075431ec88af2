/*
 * Converts an article's tracking metadata into the comments module's tracking metadata. It reads
 * each field from the source and passes it positionally to a single constructor.
 */
package app.auth3;

import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommentTrackingKt {
    public static final CommentTrackingMetaData toCommentTrackingMetaData(ArticleTrackingMetaData articleTrackingMetaData) {
        // The "<this>" name marks the argument as an extension receiver. A null argument throws
        // here, before any getter is called.
        Intrinsics.checkNotNullParameter(articleTrackingMetaData, "<this>");
        String articleId = articleTrackingMetaData.getArticleId();
        String headline = articleTrackingMetaData.getHeadline();
        String byline = articleTrackingMetaData.getByline();
        String liveDate = articleTrackingMetaData.getLiveDate();
        String originalSource = articleTrackingMetaData.getOriginalSource();
        String route = articleTrackingMetaData.getRoute();
        String paidStatus = articleTrackingMetaData.getPaidStatus();
        String contentType = articleTrackingMetaData.getContentType();
        boolean hasVideo = articleTrackingMetaData.getHasVideo();
        boolean isCommentEnabled = articleTrackingMetaData.isCommentEnabled();
        boolean hasEdTool = articleTrackingMetaData.getHasEdTool();
        String link = articleTrackingMetaData.getLink();
        List<String> authors = articleTrackingMetaData.getAuthors();
        String cononicalUrl = articleTrackingMetaData.getCononicalUrl();
        // Only the canonical URL gets a fallback: null becomes the empty string. All other values
        // are passed through exactly as read.
        if (cononicalUrl == null) {
            cononicalUrl = "";
        }
        // Arguments follow the constructor's own order, not the order they were read above, so
        // byline goes first and articleId third. isCommentEnabled fills two adjacent slots, and a
        // literal 0 fills the slot just before the media-commenting flag.
        return new CommentTrackingMetaData(byline, liveDate, articleId, paidStatus, headline, originalSource, route, contentType, hasVideo, hasEdTool, isCommentEnabled, articleTrackingMetaData.isCommentEnabled(), link, authors, cononicalUrl, articleTrackingMetaData.getFrom(), articleTrackingMetaData.getGiftingEnable(), articleTrackingMetaData.getGiftingConsumed(), articleTrackingMetaData.getCommentCount(), articleTrackingMetaData.getTermsConditionUrl(), articleTrackingMetaData.getCommentGuidelinesUrl(), 0, articleTrackingMetaData.isMediaCommenting());
    }
}
