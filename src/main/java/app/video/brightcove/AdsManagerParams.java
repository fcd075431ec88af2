/*
 * Immutable value holding four nullable ad strings, with equality, hashing and text form computed
 * over all four fields in order.
 */
package app.video.brightcove;

import kotlin.jvm.internal.Intrinsics;

public final class AdsManagerParams {
    public final String adDescription;
    public final String adTitle;
    public final String adId;
    public final String adDuration;
    /**
     * There are no null checks, so every field may be null; equals, hashCode and toString all
     * handle that.
     */
    public AdsManagerParams(String adDescription, String adTitle, String adId, String adDuration) {
        this.adDescription = adDescription;
        this.adTitle = adTitle;
        this.adId = adId;
        this.adDuration = adDuration;
    }

    public final String getAdDescription() {
        return adDescription;
    }

    public final String getAdDuration() {
        return adDuration;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getAdTitle() {
        return adTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsManagerParams)) {
            return false;
        }
        AdsManagerParams that = (AdsManagerParams) other;
        if (!Intrinsics.areEqual(this.adDescription, that.adDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adTitle, that.adTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, that.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adDuration, that.adDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // before the next field. For example, with only adDuration set to "A", the result is 65,
        // the hash of "A".
        return (((((((0 * 31) + (this.adDescription == null ? 0 : this.adDescription.hashCode())) * 31) + (this.adTitle == null ? 0 : this.adTitle.hashCode())) * 31) + (this.adId == null ? 0 : this.adId.hashCode())) * 31) + (this.adDuration == null ? 0 : this.adDuration.hashCode());
    }

    @Override
    public String toString() {
        return "AdsManagerParams(adDescription=" + this.adDescription + ", " + "adTitle=" + this.adTitle + ", " + "adId=" + this.adId + ", " + "adDuration=" + this.adDuration + ")";
    }

}
