/*
 * Immutable pair of an image url and a caption, either of which may be null, with value equality.
 */
package app.image.detail;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailMetaData {
    public final String caption;
    public final String url;

    /**
     * Arguments come url first and caption second, unlike the field order.
     */
    public ImageDetailMetaData(String url, String caption) {
        this.url = url;
        this.caption = caption;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Both fields are compared null-safely, so two instances whose url and caption are both null
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetailMetaData)) {
            return false;
        }
        ImageDetailMetaData imageDetailMetaData = (ImageDetailMetaData) obj;
        return Intrinsics.areEqual(this.url, imageDetailMetaData.url) && Intrinsics.areEqual(this.caption, imageDetailMetaData.caption);
    }

    /**
     * Combines the fields as 31 * hash(url) + hash(caption), counting null as 0. For example, url
     * "a" with a null caption gives 97 * 31 = 3007.
     */
    public int hashCode() {
        String url = this.url;
        int result = (url == null ? 0 : url.hashCode()) * 31;
        String caption = this.caption;
        return result + (caption != null ? caption.hashCode() : 0);
    }

    public String toString() {
        return "ImageDetailMetaData(url=" + this.url + ", caption=" + this.caption + ")";
    }
}
