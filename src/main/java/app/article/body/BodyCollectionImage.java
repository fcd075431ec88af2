/*
 * Value model for one image in a collection: a link, an image URL and a caption, all optional and
 * stored unchecked. Equality and hashing compare all three in declaration order and treat two
 * nulls as equal.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCollectionImage extends ContentModel {

    public final String link;

    public final String imageUrl;

    public final String imageCaption;

    /**
     * No argument is validated, so any combination of nulls is accepted; consumers must handle
     * each field being absent.
     */
    public BodyCollectionImage(String link, String imageUrl, String imageCaption) {
        super(null);
        this.link = link;
        this.imageUrl = imageUrl;
        this.imageCaption = imageCaption;
    }

    public final String getImageCaption() {
        return this.imageCaption;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyCollectionImage)) {
            return false;
        }
        BodyCollectionImage bodyCollectionImage = (BodyCollectionImage) obj;
        // Fields are compared with null-safe equality, so a null link equals only another null
        // link.
        if (!Intrinsics.areEqual(this.link, bodyCollectionImage.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, bodyCollectionImage.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageCaption, bodyCollectionImage.imageCaption)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String link = this.link;
        // Every field is nullable and contributes 0 when missing; an instance with all three null
        // hashes to 0 (0 * 31 + 0, then * 31 + 0).
        int linkHash = (link == null ? 0 : link.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (linkHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String imageCaption = this.imageCaption;
        return imageUrlHash + (imageCaption != null ? imageCaption.hashCode() : 0);
    }

    public String toString() {
        return "BodyCollectionImage(link=" + this.link + ", imageUrl=" + this.imageUrl + ", imageCaption=" + this.imageCaption + ")";
    }
}
