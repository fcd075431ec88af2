/*
 * Value model for an animated media item with link, caption and optional dimensions, keyed by a
 * string id. A five-bit mask constructor supplies defaults: a fresh random UUID string for the id
 * and null for each other field. Only the id is checked for null; equality and hashing cover all
 * five fields, so the id takes part in every comparison.
 */
package app.article.body;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BodyAnimation extends ContentModel {

    /**
     * Required and non-null; because equals compares it, two animations with identical content but
     * separately defaulted ids differ in practice.
     */
    public final String uiModelId;

    public final String link;

    public final String caption;

    /**
     * Boxed so that width and height can be absent; null means no size was given and hashes as 0.
     */
    public final Integer width;

    public final Integer height;

    // Each set bit of mask replaces the matching argument with its default value.
    public BodyAnimation(String uiModelId, String link, String caption, Integer width, Integer height, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits map to arguments in order: 1 id, 2 link, 4 caption, 8 width, 16 height. For
        // example, mask 6 keeps the given id, width and height but sets link and caption to null.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : uiModelId, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? null : caption, (mask & 8) != 0 ? null : width, (mask & 16) != 0 ? null : height);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyAnimation)) {
            return false;
        }
        BodyAnimation bodyAnimation = (BodyAnimation) obj;
        if (!Intrinsics.areEqual(this.uiModelId, bodyAnimation.uiModelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, bodyAnimation.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, bodyAnimation.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, bodyAnimation.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, bodyAnimation.height)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The id hash is read directly since the id cannot be null; each later field adds its hash
        // (0 for null) after the running total is multiplied by 31.
        int uiModelIdHash = this.uiModelId.hashCode() * 31;
        String link = this.link;
        int linkHash = (uiModelIdHash + (link == null ? 0 : link.hashCode())) * 31;
        String caption = this.caption;
        int captionHash = (linkHash + (caption == null ? 0 : caption.hashCode())) * 31;
        Integer width = this.width;
        int widthHash = (captionHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return widthHash + (height != null ? height.hashCode() : 0);
    }

    public String toString() {
        return "BodyAnimation(uiModelId=" + this.uiModelId + ", link=" + this.link + ", caption=" + this.caption + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public BodyAnimation(String uiModelId, String link, String caption, Integer width, Integer height) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        this.uiModelId = uiModelId;
        this.link = link;
        this.caption = caption;
        this.width = width;
        this.height = height;
    }
}
