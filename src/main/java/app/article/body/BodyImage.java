/*
 * Value model for an inline image with an optional caption, fixed integer dimensions, an optional
 * full-width preference and an optional video source. No argument is checked; width and height are
 * primitives and so are always present, while the other four may be null. All six fields take part
 * in equals and hashCode.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyImage extends ContentModel {

    public final String imageUrl;

    public final String imageCaption;

    /**
     * A primitive int, so it cannot be absent; it is compared with != and hashed as its own value
     * through Integer.hashCode.
     */
    public final int width;

    public final int height;

    /**
     * A boxed Boolean with three states: true, false, or null for unspecified; null hashes as 0
     * and equals only another null.
     */
    public final Boolean fillMaxWidth;

    public final String videoSource;

    public BodyImage(String imageUrl, String imageCaption, int width, int height, Boolean fillMaxWidth, String videoSource) {
        super(null);
        this.imageUrl = imageUrl;
        this.imageCaption = imageCaption;
        this.width = width;
        this.height = height;
        this.fillMaxWidth = fillMaxWidth;
        this.videoSource = videoSource;
    }

    public final Boolean getFillMaxWidth() {
        return this.fillMaxWidth;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getImageCaption() {
        return this.imageCaption;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getVideoSource() {
        return this.videoSource;
    }

    public final int getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyImage)) {
            return false;
        }
        BodyImage bodyImage = (BodyImage) obj;
        if (!Intrinsics.areEqual(this.imageUrl, bodyImage.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageCaption, bodyImage.imageCaption)) {
            return false;
        }
        if (this.width != bodyImage.width) {
            return false;
        }
        if (this.height != bodyImage.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fillMaxWidth, bodyImage.fillMaxWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoSource, bodyImage.videoSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String imageUrl = this.imageUrl;
        int imageUrlHash = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String imageCaption = this.imageCaption;
        // Folds caption, width and height into the running total, multiplying by 31 at each step.
        // Example: null URL and caption with width 2 and height 3 give ((0 * 31 + 0) * 31 + 2) *
        // 31 + 3 = 65, which is then multiplied by 31 before fillMaxWidth is added.
        int heightHash = (((((imageUrlHash + (imageCaption == null ? 0 : imageCaption.hashCode())) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31;
        Boolean fillMaxWidth = this.fillMaxWidth;
        int fillMaxWidthHash = (heightHash + (fillMaxWidth == null ? 0 : fillMaxWidth.hashCode())) * 31;
        String videoSource = this.videoSource;
        return fillMaxWidthHash + (videoSource != null ? videoSource.hashCode() : 0);
    }

    public String toString() {
        return "BodyImage(imageUrl=" + this.imageUrl + ", imageCaption=" + this.imageCaption + ", width=" + this.width + ", height=" + this.height + ", fillMaxWidth=" + this.fillMaxWidth + ", videoSource=" + this.videoSource + ")";
    }
}
