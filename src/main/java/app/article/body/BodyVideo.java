/*
 * Describes a video placed in an article body: the ids and image needed to show and play it, many
 * optional labels for display, sharing, origin and related links, comment metadata and an optional
 * Brightcove advert config. Only imageUrl and videoId are required; every other field may be null.
 * The main constructor assigns each of the 27 fields once. equals, hashCode and toString each walk
 * all 27 fields in the constructor's argument order. A field added to one of them must be added to
 * the others, so that equal objects keep hashing alike.
 */
package app.article.body;

import app.video.brightcove.BaseBrightcoveConfig;
import com.sylavel.api.content.model.newscontent.PrimarySection;
import com.sylavel.videos.ui.models.CommentsMetaData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BodyVideo extends ContentModel {

    @Nullable
    public final String aspectRatio;

    /**
     * Optional advert settings. A null here is allowed, and it adds 0 in the last step of
     * hashCode.
     */
    @Nullable
    public final BaseBrightcoveConfig ad;

    @Nullable
    public final String capiId;
    @Nullable
    public final String route;

    @Nullable
    public final String accessType;

    @Nullable
    public final String caption;

    /**
     * Optional. When present, it is compared and hashed through its own equals and hashCode.
     */
    @Nullable
    public final CommentsMetaData commentsMetaData;

    @Nullable
    public final String contentType;

    @Nullable
    public final String creditedSource;

    @Nullable
    public final String ctaRelatedLinkTxt;

    @Nullable
    public final String ctaRelatedLinkURL;

    @Nullable
    public final String description;

    /**
     * Boxed so that it can be null. The defaulting constructor puts Boolean.FALSE here rather than
     * null.
     */
    @Nullable
    public final Boolean fillMaxWidth;

    /**
     * Required: the constructor rejects null, so hashCode reads it without a null test.
     */
    @NotNull
    public final String imageUrl;

    @Nullable
    public final List<String> keywords;

    @Nullable
    public final String originalSource;

    @Nullable
    public final PrimarySection primarySection;

    @Nullable
    public final String shareLink;

    @Nullable
    public final String title;

    /**
     * Boxed Long, so a missing duration stays null. equals compares the boxed values, so null and
     * 0L are not equal.
     */
    @Nullable
    public final Long videoDuration;

    @NotNull
    public final String videoId;

    @Nullable
    public final String videoSource;

    /**
     * Optional list. For equals, null, an empty list and a filled list are three distinct values.
     */
    @Nullable
    public final List<String> videoTypes;

    @Nullable
    public final String color;

    @Nullable
    public final String image;

    @Nullable
    public final String origin;

    @Nullable
    public final String originId;

    /**
     * The argument order differs from the order in which the fields are declared above. equals,
     * hashCode and toString follow this argument order, not the declaration order.
     */
    public BodyVideo(@Nullable String caption, @Nullable Long videoDuration, @NotNull String imageUrl, @Nullable String color, @NotNull String videoId, @Nullable Boolean fillMaxWidth, @Nullable String videoSource, @Nullable String aspectRatio, @Nullable String accessType, @Nullable String contentType, @Nullable String description, @Nullable String image, @Nullable String originId, @Nullable String title, @Nullable String origin, @Nullable String originalSource, @Nullable String creditedSource, @Nullable String shareLink, @Nullable String ctaRelatedLinkTxt, @Nullable String ctaRelatedLinkURL, @Nullable List<String> keywords, @Nullable List<String> videoTypes, @Nullable PrimarySection primarySection, @Nullable CommentsMetaData commentsMetaData, @Nullable String capiId, @Nullable String route, @Nullable BaseBrightcoveConfig ad) {
        super(null);
        // Only these two parameters are checked. A null for either throws before any field is set;
        // every other parameter is stored as given.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.caption = caption;
        this.videoDuration = videoDuration;
        this.imageUrl = imageUrl;
        this.color = color;
        this.videoId = videoId;
        this.fillMaxWidth = fillMaxWidth;
        this.videoSource = videoSource;
        this.aspectRatio = aspectRatio;
        this.accessType = accessType;
        this.contentType = contentType;
        this.description = description;
        this.image = image;
        this.originId = originId;
        this.title = title;
        this.origin = origin;
        this.originalSource = originalSource;
        this.creditedSource = creditedSource;
        this.shareLink = shareLink;
        this.ctaRelatedLinkTxt = ctaRelatedLinkTxt;
        this.ctaRelatedLinkURL = ctaRelatedLinkURL;
        this.keywords = keywords;
        this.videoTypes = videoTypes;
        this.primarySection = primarySection;
        this.commentsMetaData = commentsMetaData;
        this.capiId = capiId;
        this.route = route;
        this.ad = ad;
    }

    // Fills in the default for every argument whose bit is set in mask.
    public /* synthetic */ BodyVideo(String caption, Long videoDuration, String imageUrl, String color, String videoId, Boolean fillMaxWidth, String videoSource, String aspectRatio, String accessType, String contentType, String description, String image, String originId, String title, String origin, String originalSource, String creditedSource, String shareLink, String ctaRelatedLinkTxt, String ctaRelatedLinkURL, List keywords, List videoTypes, PrimarySection primarySection, CommentsMetaData commentsMetaData, String capiId, String route, BaseBrightcoveConfig ad, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each argument's bit doubles by position, starting at 1 for caption, so ad, the 27th
        // argument, uses 67108864 (2 to the 26th). For example, mask 1 + 32 = 33 sends null for
        // caption and Boolean.FALSE for fillMaxWidth and keeps the rest. Bits 4 and 16 are not
        // tested, so imageUrl and videoId always pass through to the null checks of the main
        // constructor.
        this((mask & 1) != 0 ? null : caption, (mask & 2) != 0 ? null : videoDuration, imageUrl, (mask & 8) != 0 ? null : color, videoId, (mask & 32) != 0 ? Boolean.FALSE : fillMaxWidth, (mask & 64) != 0 ? null : videoSource, (mask & 128) != 0 ? null : aspectRatio, (mask & 256) != 0 ? null : accessType, (mask & 512) != 0 ? null : contentType, (mask & 1024) != 0 ? null : description, (mask & 2048) != 0 ? null : image, (mask & 4096) != 0 ? null : originId, (mask & 8192) != 0 ? null : title, (mask & 16384) != 0 ? null : origin, (mask & 32768) != 0 ? null : originalSource, (mask & 65536) != 0 ? null : creditedSource, (mask & 131072) != 0 ? null : shareLink, (mask & 262144) != 0 ? null : ctaRelatedLinkTxt, (mask & 524288) != 0 ? null : ctaRelatedLinkURL, (mask & 1048576) != 0 ? null : keywords, (mask & 2097152) != 0 ? null : videoTypes, (mask & 4194304) != 0 ? null : primarySection, (mask & 8388608) != 0 ? null : commentsMetaData, capiId, route, (mask & 67108864) != 0 ? null : ad);
    }

    /**
     * color, image, origin, originId and route have no getter; they are read directly as public
     * final fields.
     */
    @Nullable
    public final String getAccessType() {
        return this.accessType;
    }

    @Nullable
    public final BaseBrightcoveConfig getAd() {
        return this.ad;
    }

    @Nullable
    public final String getAspectRatio() {
        return this.aspectRatio;
    }

    @Nullable
    public final String getCapiId() {
        return this.capiId;
    }

    @Nullable
    public final String getCaption() {
        return this.caption;
    }

    @Nullable
    public final CommentsMetaData getCommentsMetaData() {
        return this.commentsMetaData;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final String getCreditedSource() {
        return this.creditedSource;
    }

    @Nullable
    public final String getCtaRelatedLinkTxt() {
        return this.ctaRelatedLinkTxt;
    }

    @Nullable
    public final String getCtaRelatedLinkURL() {
        return this.ctaRelatedLinkURL;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    /**
     * This getter can return null when the main constructor was called with null. Only the
     * defaulting constructor substitutes FALSE.
     */
    @Nullable
    public final Boolean getFillMaxWidth() {
        return this.fillMaxWidth;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getKeywords() {
        return this.keywords;
    }

    @Nullable
    public final String getOriginalSource() {
        return this.originalSource;
    }

    @Nullable
    public final PrimarySection getPrimarySection() {
        return this.primarySection;
    }

    @Nullable
    public final String getShareLink() {
        return this.shareLink;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Long getVideoDuration() {
        return this.videoDuration;
    }

    /**
     * Never null, since the constructor checks it.
     */
    @NotNull
    public final String getVideoId() {
        return this.videoId;
    }

    @Nullable
    public final String getVideoSource() {
        return this.videoSource;
    }

    @Nullable
    public final List<String> getVideoTypes() {
        return this.videoTypes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once. Anything that is not a BodyVideo, including
        // null, returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyVideo)) {
            return false;
        }

        BodyVideo bodyVideo = (BodyVideo) other;

        // Fields are compared one by one in constructor order with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.caption, bodyVideo.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDuration, bodyVideo.videoDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, bodyVideo.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, bodyVideo.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, bodyVideo.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillMaxWidth, bodyVideo.fillMaxWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoSource, bodyVideo.videoSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspectRatio, bodyVideo.aspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessType, bodyVideo.accessType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, bodyVideo.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bodyVideo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bodyVideo.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originId, bodyVideo.originId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bodyVideo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, bodyVideo.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalSource, bodyVideo.originalSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditedSource, bodyVideo.creditedSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, bodyVideo.shareLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaRelatedLinkTxt, bodyVideo.ctaRelatedLinkTxt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaRelatedLinkURL, bodyVideo.ctaRelatedLinkURL)) {
            return false;
        }
        // keywords and videoTypes are compared element by element, and order matters.
        if (!Intrinsics.areEqual(this.keywords, bodyVideo.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTypes, bodyVideo.videoTypes)) {
            return false;
        }
        // primarySection, commentsMetaData and ad are compared through their own equals methods,
        // so those types' rules decide this result.
        if (!Intrinsics.areEqual(this.primarySection, bodyVideo.primarySection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentsMetaData, bodyVideo.commentsMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capiId, bodyVideo.capiId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, bodyVideo.route)) {
            return false;
        }
        return Intrinsics.areEqual(this.ad, bodyVideo.ad);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists and nested objects are printed through their own toString, and null fields print
        // as the word null.
        return "BodyVideo(caption=" + this.caption + ", videoDuration=" + this.videoDuration + ", imageUrl=" + this.imageUrl + ", color=" + this.color + ", videoId=" + this.videoId + ", fillMaxWidth=" + this.fillMaxWidth + ", videoSource=" + this.videoSource + ", aspectRatio=" + this.aspectRatio + ", accessType=" + this.accessType + ", contentType=" + this.contentType + ", description=" + this.description + ", image=" + this.image + ", originId=" + this.originId + ", title=" + this.title + ", origin=" + this.origin + ", originalSource=" + this.originalSource + ", creditedSource=" + this.creditedSource + ", shareLink=" + this.shareLink + ", ctaRelatedLinkTxt=" + this.ctaRelatedLinkTxt + ", ctaRelatedLinkURL=" + this.ctaRelatedLinkURL + ", keywords=" + this.keywords + ", videoTypes=" + this.videoTypes + ", primarySection=" + this.primarySection + ", commentsMetaData=" + this.commentsMetaData + ", capiId=" + this.capiId + ", route=" + this.route + ", ad=" + this.ad + ')';
    }

    @Override
    public int hashCode() {
        // Stays 0 and stands in for a null ad in the last step.
        int hash0 = 0;
        int hash1 = (this.caption == null ? 0 : this.caption.hashCode()) * 31;
        // imageUrl needs no null test here because the constructor already rejected null. With
        // caption and videoDuration null and imageUrl "a", this value is 97.
        int hash2 = ((hash1 + (this.videoDuration == null ? 0 : this.videoDuration.hashCode())) * 31) + this.imageUrl.hashCode();

        int hash = (hash2 * 31) + (this.color == null ? 0 : this.color.hashCode());
        // Continuing that example with color null and videoId "b" gives (97 * 31 + 0) * 31 + 98 =
        // 93315. Every later null field then only multiplies by 31.
        hash = (hash * 31) + this.videoId.hashCode();
        // Past this point the running int soon wraps on overflow. hashCode allows this, since only
        // equal objects must produce equal results.
        hash = (hash * 31) + (this.fillMaxWidth == null ? 0 : this.fillMaxWidth.hashCode());
        hash = (hash * 31) + (this.videoSource == null ? 0 : this.videoSource.hashCode());
        hash = (hash * 31) + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode());
        hash = (hash * 31) + (this.accessType == null ? 0 : this.accessType.hashCode());
        hash = (hash * 31) + (this.contentType == null ? 0 : this.contentType.hashCode());
        hash = (hash * 31) + (this.description == null ? 0 : this.description.hashCode());
        hash = (hash * 31) + (this.image == null ? 0 : this.image.hashCode());
        hash = (hash * 31) + (this.originId == null ? 0 : this.originId.hashCode());
        hash = (hash * 31) + (this.title == null ? 0 : this.title.hashCode());
        hash = (hash * 31) + (this.origin == null ? 0 : this.origin.hashCode());
        hash = (hash * 31) + (this.originalSource == null ? 0 : this.originalSource.hashCode());
        hash = (hash * 31) + (this.creditedSource == null ? 0 : this.creditedSource.hashCode());
        hash = (hash * 31) + (this.shareLink == null ? 0 : this.shareLink.hashCode());
        hash = (hash * 31) + (this.ctaRelatedLinkTxt == null ? 0 : this.ctaRelatedLinkTxt.hashCode());
        hash = (hash * 31) + (this.ctaRelatedLinkURL == null ? 0 : this.ctaRelatedLinkURL.hashCode());
        hash = (hash * 31) + (this.keywords == null ? 0 : this.keywords.hashCode());
        hash = (hash * 31) + (this.videoTypes == null ? 0 : this.videoTypes.hashCode());
        hash = (hash * 31) + (this.primarySection == null ? 0 : this.primarySection.hashCode());
        hash = (hash * 31) + (this.commentsMetaData == null ? 0 : this.commentsMetaData.hashCode());
        hash = (hash * 31) + (this.capiId == null ? 0 : this.capiId.hashCode());
        hash = (hash * 31) + (this.route == null ? 0 : this.route.hashCode());
        // ad is the 27th and last field, folded in at the same position where equals checks it
        // last.
        return (hash * 31) + (this.ad == null ? hash0 : this.ad.hashCode());
    }

}
