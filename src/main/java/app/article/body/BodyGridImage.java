/*
 * Value model for a two-image grid, holding a URL and a caption for each of two slots. None of the
 * four strings is validated, so either slot may be fully or partly empty. Equality and hashing
 * walk the fields in slot order, first image then second.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyGridImage extends ContentModel {

    public final String imageUrl1;

    public final String imageCaption1;

    public final String imageUrl2;

    public final String imageCaption2;

    /**
     * Arguments are stored in slot order; swapping the two URL and caption pairs yields a
     * different, unequal object.
     */
    public BodyGridImage(String imageUrl1, String imageCaption1, String imageUrl2, String imageCaption2) {
        super(null);
        this.imageUrl1 = imageUrl1;
        this.imageCaption1 = imageCaption1;
        this.imageUrl2 = imageUrl2;
        this.imageCaption2 = imageCaption2;
    }

    public final String getImageCaption1() {
        return this.imageCaption1;
    }

    public final String getImageCaption2() {
        return this.imageCaption2;
    }

    public final String getImageUrl1() {
        return this.imageUrl1;
    }

    public final String getImageUrl2() {
        return this.imageUrl2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyGridImage)) {
            return false;
        }
        BodyGridImage bodyGridImage = (BodyGridImage) obj;
        // Comparison stops at the first differing field; all four use null-safe equality.
        if (!Intrinsics.areEqual(this.imageUrl1, bodyGridImage.imageUrl1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageCaption1, bodyGridImage.imageCaption1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl2, bodyGridImage.imageUrl2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageCaption2, bodyGridImage.imageCaption2)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String imageUrl1 = this.imageUrl1;
        // Each field contributes 0 when null; because the running total is multiplied by 31
        // between fields, the same two images in swapped slots usually hash differently.
        int imageUrl1Hash = (imageUrl1 == null ? 0 : imageUrl1.hashCode()) * 31;
        String imageCaption1 = this.imageCaption1;
        int imageCaption1Hash = (imageUrl1Hash + (imageCaption1 == null ? 0 : imageCaption1.hashCode())) * 31;
        String imageUrl2 = this.imageUrl2;
        int imageUrl2Hash = (imageCaption1Hash + (imageUrl2 == null ? 0 : imageUrl2.hashCode())) * 31;
        String imageCaption2 = this.imageCaption2;
        return imageUrl2Hash + (imageCaption2 != null ? imageCaption2.hashCode() : 0);
    }

    public String toString() {
        return "BodyGridImage(imageUrl1=" + this.imageUrl1 + ", imageCaption1=" + this.imageCaption1 + ", imageUrl2=" + this.imageUrl2 + ", imageCaption2=" + this.imageCaption2 + ")";
    }
}
