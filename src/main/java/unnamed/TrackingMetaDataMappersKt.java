/*
 * Converts article tracking metadata to comment tracking metadata and back, copying matching
 * fields one by one through each type's constructor. Fields that one type has and the other lacks
 * are left to constructor defaults, selected by the trailing mask argument.
 */
package unnamed;

import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingMetaDataMappersKt {
    public static final CommentTrackingMetaData toCommentTrackingMetaData(ArticleTrackingMetaData articleTrackingMetaData) {
        Intrinsics.checkNotNullParameter(articleTrackingMetaData, "<this>");
        // A null canonical URL becomes an empty string, the flag after isCommentEnabled is always
        // false, and the comment count is copied. The remaining trailing arguments and the 7866368
        // mask leave the other fields at their defaults.
        CommentTrackingMetaData commentTrackingMetaData = new CommentTrackingMetaData(articleTrackingMetaData.getByline(), articleTrackingMetaData.getLiveDate(), articleTrackingMetaData.getArticleId(), articleTrackingMetaData.getPaidStatus(), articleTrackingMetaData.getHeadline(), articleTrackingMetaData.getOriginalSource(), articleTrackingMetaData.getRoute(), articleTrackingMetaData.getContentType(), articleTrackingMetaData.getHasVideo(), articleTrackingMetaData.getHasEdTool(), articleTrackingMetaData.isCommentEnabled(), false, articleTrackingMetaData.getLink(), articleTrackingMetaData.getAuthors(), articleTrackingMetaData.getCononicalUrl() == null ? "" : articleTrackingMetaData.getCononicalUrl(), articleTrackingMetaData.getFrom(), articleTrackingMetaData.getGiftingEnable(), articleTrackingMetaData.getGiftingConsumed(), articleTrackingMetaData.getCommentCount(), null, null, 0, false, 7866368, null);
        return commentTrackingMetaData;
    }

    public static final ArticleTrackingMetaData toArticleTrackingMetaData(CommentTrackingMetaData commentTrackingMetaData) {
        Intrinsics.checkNotNullParameter(commentTrackingMetaData, "<this>");
        // The reverse copy passes the canonical URL as is, including null, and carries no comment
        // count. Fields after giftingConsumed are left to the defaults selected by 8257536.
        ArticleTrackingMetaData articleTrackingMetaData = new ArticleTrackingMetaData(commentTrackingMetaData.getByline(), commentTrackingMetaData.getLiveDate(), commentTrackingMetaData.getArticleId(), commentTrackingMetaData.getPaidStatus(), commentTrackingMetaData.getHeadline(), commentTrackingMetaData.getOriginalSource(), commentTrackingMetaData.getRoute(), commentTrackingMetaData.getContentType(), commentTrackingMetaData.getHasVideo(), commentTrackingMetaData.getHasEdTool(), commentTrackingMetaData.isCommentEnabled(), commentTrackingMetaData.getLink(), commentTrackingMetaData.getAuthors(), commentTrackingMetaData.getCononicalUrl(), commentTrackingMetaData.getFrom(), commentTrackingMetaData.getGiftingEnable(), commentTrackingMetaData.getGiftingConsumed(), null, false, null, null, false, false, 8257536, null);
        return articleTrackingMetaData;
    }
}
