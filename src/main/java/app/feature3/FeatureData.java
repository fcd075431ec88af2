/*
 * Immutable value holder for a feature's title, description and optional icon URL. Its equals,
 * hashCode and toString are all value-based over the three fields.
 */
package app.feature3;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureData {
    /**
     * The fields are public as well as exposed through getters; being final, they cannot change
     * after construction.
     */
    public final String title;
    public final String description;
    public final String iconImageUrl;

    /**
     * A null title or description makes Intrinsics throw a NullPointerException, while
     * iconImageUrl may be null.
     */
    public FeatureData(String title, String description, String iconImageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.iconImageUrl = iconImageUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureData)) {
            return false;
        }
        FeatureData featureData = (FeatureData) obj;
        // Intrinsics.areEqual is null-safe, so two instances that both have a null iconImageUrl
        // compare equal.
        if (!Intrinsics.areEqual(this.title, featureData.title) || !Intrinsics.areEqual(this.description, featureData.description) || !Intrinsics.areEqual(this.iconImageUrl, featureData.iconImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With field hashes a, b and c the result is (a*31 + b)*31 + c. A null icon counts as 0,
        // so equal objects still hash alike.
        int hashCode = ((this.title.hashCode() * 31) + this.description.hashCode()) * 31;
        String iconImageUrl = this.iconImageUrl;
        return hashCode + (iconImageUrl == null ? 0 : iconImageUrl.hashCode());
    }

    @Override
    public String toString() {
        return "FeatureData(title=" + this.title + ", description=" + this.description + ", iconImageUrl=" + this.iconImageUrl + ")";
    }
}
