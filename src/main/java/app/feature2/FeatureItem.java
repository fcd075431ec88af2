/*
 * Immutable value describing one feature entry: resource ids for an icon, a title and an optional
 * description, a FeatureType, and an optional web link, compared by value. The second constructor
 * is the Kotlin default-argument entry point and drops webUrl to null when bit 16 of its mask is
 * set. equals, hashCode and toString cover all five fields.
 */
package app.feature2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureItem {

    public final int iconResId;
    public final int titleResId;
    /**
     * Nullable, so an entry may have no description; equals and hashCode treat two nulls as equal
     * and hash null as 0.
     */
    public final Integer descriptionResId;
    public final FeatureType type;
    /**
     * May be null, both when passed explicitly and when left to the default constructor.
     */
    public final String webUrl;

    public FeatureItem(int iconResId, int titleResId, Integer descriptionResId, FeatureType type, String webUrl) {
        // A null type throws here, so hashCode can call type.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.type = type;
        this.webUrl = webUrl;
    }

    public /* synthetic */ FeatureItem(int iconResId, int titleResId, Integer descriptionResId, FeatureType type, String webUrl, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 16 stands for the fifth parameter: a mask of 16 with webUrl "x" yields null, while a
        // mask of 0 keeps "x"; the other bits are ignored.
        this(iconResId, titleResId, descriptionResId, type, (defaultsMask & 16) != 0 ? null : webUrl);
    }

    public final Integer getDescriptionResId() {
        return descriptionResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final FeatureType getType() {
        return type;
    }

    public final String getWebUrl() {
        return webUrl;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureItem)) return false;

        FeatureItem other = (FeatureItem) o;

        if (iconResId != other.iconResId) return false;
        if (titleResId != other.titleResId) return false;
        if (!Intrinsics.areEqual(descriptionResId, other.descriptionResId))
            return false;
        // FeatureType values are compared with != (by identity), not with equals.
        if (type != other.type) return false;
        if (!Intrinsics.areEqual(webUrl, other.webUrl)) return false;

        return true;
    }

    public int hashCode() {
        // Each field is folded in with multiplier 31 and nulls count as 0, so items that are equal
        // under equals always hash the same.
        int result = Integer.hashCode(iconResId);
        result = 31 * result + Integer.hashCode(titleResId);
        result = 31 * result + (descriptionResId == null ? 0 : descriptionResId.hashCode());
        result = 31 * result + type.hashCode();
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        return result;
    }

    public String toString() {
        int icon = iconResId;
        int title = titleResId;
        Integer description = descriptionResId;
        FeatureType featureType = type;
        String url = webUrl;
        return "FeatureItem(iconResId=" + icon + ", titleResId=" + title + ", descriptionResId=" + description + ", type=" + featureType + ", webUrl=" + url + ")";
    }
}
