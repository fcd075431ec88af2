/*
 * Value model for an ad slot in an article body: which placement, which article (optional) and
 * which route, plus a mutable first-load flag. The constructor rejects a null placement or route,
 * and equals, hashCode and toString all cover the same four fields.
 */
package app.article.body;

import advertise.AdPlacement;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BodyAdvertisement extends ContentModel {

    public final AdPlacement placement;

    public final String articleId;

    public final String route;

    /**
     * The only non-final field; since equals and hashCode read it, flipping it after an instance
     * is stored in a hash-based collection changes its hash.
     */
    public boolean firstTimeLoad;

    // Bit 8 of mask selects the default value for firstTimeLoad.
    public BodyAdvertisement(AdPlacement placement, String articleId, String route, boolean firstTimeLoad, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask value 8 is tested; when it is set, firstTimeLoad becomes false whatever was
        // passed, so mask 8 with true still yields false.
        this(placement, articleId, route, (mask & 8) != 0 ? false : firstTimeLoad);
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final AdPlacement getPlacement() {
        return this.placement;
    }

    public final String getRoute() {
        return this.route;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyAdvertisement)) {
            return false;
        }
        BodyAdvertisement bodyAdvertisement = (BodyAdvertisement) obj;
        // Placement is compared by identity rather than with equals.
        if (this.placement != bodyAdvertisement.placement) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, bodyAdvertisement.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, bodyAdvertisement.route)) {
            return false;
        }
        return this.firstTimeLoad == bodyAdvertisement.firstTimeLoad;
    }

    public int hashCode() {
        // Combines fields in declaration order with multiplier 31; a null articleId contributes 0,
        // while placement and route are dereferenced directly, relying on the constructor's null
        // checks.
        int placementHash = this.placement.hashCode() * 31;
        String articleId = this.articleId;
        return ((((placementHash + (articleId == null ? 0 : articleId.hashCode())) * 31) + this.route.hashCode()) * 31) + Boolean.hashCode(this.firstTimeLoad);
    }

    public String toString() {
        return "BodyAdvertisement(placement=" + this.placement + ", articleId=" + this.articleId + ", route=" + this.route + ", firstTimeLoad=" + this.firstTimeLoad + ")";
    }

    public BodyAdvertisement(AdPlacement placement, String articleId, String route, boolean firstTimeLoad) {
        super(null);
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(route, "route");
        this.placement = placement;
        this.articleId = articleId;
        this.route = route;
        this.firstTimeLoad = firstTimeLoad;
    }
}
