/*
 * Holds four values for a video thumbnail under CalviNexBaseModel: an origin id, an image URL, a
 * caption and a duration. None of them is checked for null. All four take part in equals, hashCode
 * and toString in the order they are declared.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalviNexThumbnail extends CalviNexBaseModel {

    public final String originId;
    public final String thumbnailUrl;
    public final String caption;
    /**
     * Boxed so that it can be null. For equals, a null duration differs from 0L.
     */
    public final Long videoDuration;

    public CalviNexThumbnail(String originId, String thumbnailUrl, String caption, Long videoDuration) {
        super(null);
        this.originId = originId;
        this.thumbnailUrl = thumbnailUrl;
        this.caption = caption;
        this.videoDuration = videoDuration;
    }

    public final String getCaption() {
        return caption;
    }

    public final String getOriginId() {
        return originId;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final Long getVideoDuration() {
        return videoDuration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalviNexThumbnail)) {
            return false;
        }

        CalviNexThumbnail model = (CalviNexThumbnail) other;

        if (!Intrinsics.areEqual(this.originId, model.originId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, model.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, model.caption)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoDuration, model.videoDuration);
    }

    @Override
    public int hashCode() {
        String originId = this.originId;
        // Null fields add 0 to the fold, which multiplies by 31 at each step. With only originId
        // "a" set, the result is 97 * 31 * 31 * 31 = 2889727.
        int hash = (originId == null ? 0 : originId.hashCode()) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int hash2 = (hash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String caption = this.caption;
        int hash3 = (hash2 + (caption == null ? 0 : caption.hashCode())) * 31;
        Long videoDuration = this.videoDuration;
        return hash3 + (videoDuration != null ? videoDuration.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The printed label is CalviNexVideoThumbnailUiModel, not the class name, so searches in
        // logged output should use that label.
        return "CalviNexVideoThumbnailUiModel(originId=" + this.originId + ", thumbnailUrl=" + this.thumbnailUrl + ", caption=" + this.caption + ", videoDuration=" + this.videoDuration + ')';
    }
}
