/*
 * Value model for a CalviNex image with an optional URL and caption, compared and hashed on both
 * fields.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class CalviNexImageUiModel2 extends CalviNexBaseModel {

    public final String imageUrl;

    public final String caption;

    public CalviNexImageUiModel2(String imageUrl, String caption) {
        // Goes through the marker constructor of CalviNexBaseModel, which passes null on to
        // ContentModel; neither argument is validated.
        super(null);
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviNexImageUiModel2)) {
            return false;
        }
        CalviNexImageUiModel2 calviNexImageUiModel2 = (CalviNexImageUiModel2) obj;
        // Null-safe comparison: two instances with null URLs match if their captions also match.
        if (!Intrinsics.areEqual(this.imageUrl, calviNexImageUiModel2.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, calviNexImageUiModel2.caption)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String imageUrl = this.imageUrl;
        // Both fields are nullable and contribute 0 when missing, so an image with neither URL nor
        // caption hashes to 0.
        int imageUrlHash = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String caption = this.caption;
        return imageUrlHash + (caption != null ? caption.hashCode() : 0);
    }

    public String toString() {
        return "CalviNexImageUiModel(imageUrl=" + this.imageUrl + ", caption=" + this.caption + ")";
    }
}
