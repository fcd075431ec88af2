/*
 * Holds what one coverage card needs: the story, its text fields, live and animation flags, a
 * timeline list, comment settings and a required DefconCoverageStyle. All fourteen values sit in
 * final fields. equals, hashCode and toString are built over all of them, so two instances made
 * from equal inputs compare equal.
 */
package app.defcon;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefconCoverageContent {
    public final String animationLink;
    public final String authorName;
    public final String category;
    public final Integer commentCount;
    public final DefconCoverageStyle defconStyle;
    public final boolean hasAnimation;
    public final String headline;
    public final String imageLink;
    public final boolean isLiveArticle;
    public final String lastUpdateAt;
    public final List calviNexTimeLine;
    /**
     * Nullable Boolean, so null, false and true are three distinct values for equals and hashCode.
     */
    public final Boolean showComment;
    public final String standFirst;
    public final NewsStory story;

    /**
     * Only defconStyle is checked for null. Every other reference argument may be null and is
     * stored as given, and the list is kept by reference.
     */
    public DefconCoverageContent(NewsStory story, String category, String headline, String standFirst, String imageLink, boolean isLiveArticle, List calviNexTimeLine, Boolean showComment, Integer commentCount, String lastUpdateAt, boolean hasAnimation, String animationLink, String authorName, DefconCoverageStyle defconStyle) {
        Intrinsics.checkNotNullParameter(defconStyle, "defconStyle");
        this.story = story;
        this.category = category;
        this.headline = headline;
        this.standFirst = standFirst;
        this.imageLink = imageLink;
        this.isLiveArticle = isLiveArticle;
        this.calviNexTimeLine = calviNexTimeLine;
        this.showComment = showComment;
        this.commentCount = commentCount;
        this.lastUpdateAt = lastUpdateAt;
        this.hasAnimation = hasAnimation;
        this.animationLink = animationLink;
        this.authorName = authorName;
        this.defconStyle = defconStyle;
    }

    public final String getAnimationLink() {
        return this.animationLink;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final DefconCoverageStyle getDefconStyle() {
        return this.defconStyle;
    }

    public final boolean getHasAnimation() {
        return this.hasAnimation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefconCoverageContent)) {
            return false;
        }
        DefconCoverageContent other = (DefconCoverageContent) obj;
        // The two booleans compare with ==. Every other field goes through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals, so the list matches element
        // by element when its class follows the List contract.
        return Intrinsics.areEqual(this.story, other.story) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.headline, other.headline) && Intrinsics.areEqual(this.standFirst, other.standFirst) && Intrinsics.areEqual(this.imageLink, other.imageLink) && this.isLiveArticle == other.isLiveArticle && Intrinsics.areEqual(this.calviNexTimeLine, other.calviNexTimeLine) && Intrinsics.areEqual(this.showComment, other.showComment) && Intrinsics.areEqual(this.commentCount, other.commentCount) && Intrinsics.areEqual(this.lastUpdateAt, other.lastUpdateAt) && this.hasAnimation == other.hasAnimation && Intrinsics.areEqual(this.animationLink, other.animationLink) && Intrinsics.areEqual(this.authorName, other.authorName) && Intrinsics.areEqual(this.defconStyle, other.defconStyle);
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final List getCalviNexTimeLine() {
        return this.calviNexTimeLine;
    }

    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects hash alike, and a
        // null field adds 0. Example: with story through imageLink all null and isLiveArticle
        // false, result stays 0 until Boolean.hashCode(false) adds 1237, which gives 1237.
        int result = this.story == null ? 0 : this.story.hashCode();
        result = (result * 31) + (this.category == null ? 0 : this.category.hashCode());
        result = (result * 31) + (this.headline == null ? 0 : this.headline.hashCode());
        result = (result * 31) + (this.standFirst == null ? 0 : this.standFirst.hashCode());
        result = (result * 31) + (this.imageLink == null ? 0 : this.imageLink.hashCode());
        result = (result * 31) + Boolean.hashCode(this.isLiveArticle);
        result = (result * 31) + (this.calviNexTimeLine == null ? 0 : this.calviNexTimeLine.hashCode());
        result = (result * 31) + (this.showComment == null ? 0 : this.showComment.hashCode());
        result = (result * 31) + (this.commentCount == null ? 0 : this.commentCount.hashCode());
        result = (result * 31) + (this.lastUpdateAt == null ? 0 : this.lastUpdateAt.hashCode());
        result = (result * 31) + Boolean.hashCode(this.hasAnimation);
        result = (result * 31) + (this.animationLink == null ? 0 : this.animationLink.hashCode());
        result = (result * 31) + (this.authorName == null ? 0 : this.authorName.hashCode());
        // defconStyle is hashed without a null test because the constructor rejects null.
        return (result * 31) + this.defconStyle.hashCode();
    }

    public final String getStandFirst() {
        return this.standFirst;
    }

    public final NewsStory getStory() {
        return this.story;
    }

    public final boolean isLiveArticle() {
        return this.isLiveArticle;
    }

    public String toString() {
        // The prefix printed is DEFCONCoverageContent, spelled differently from the class name, so
        // a log search needs that spelling.
        return "DEFCONCoverageContent(story=" + this.story + ", category=" + this.category + ", headline=" + this.headline + ", standFirst=" + this.standFirst + ", imageLink=" + this.imageLink + ", isLiveArticle=" + this.isLiveArticle + ", calviNexTimeLine=" + this.calviNexTimeLine + ", showComment=" + this.showComment + ", commentCount=" + this.commentCount + ", lastUpdateAt=" + this.lastUpdateAt + ", hasAnimation=" + this.hasAnimation + ", animationLink=" + this.animationLink + ", authorName=" + this.authorName + ", defconStyle=" + this.defconStyle + ')';
    }
}
