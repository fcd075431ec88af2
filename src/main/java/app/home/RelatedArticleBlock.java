/*
 * Holds one related-article row for the home screen: the story, a route, a news limit, a spacer
 * height in Dp and a divider flag. It offers Kotlin default-argument constructors and value
 * equality, hash and text over all five fields. Nothing is checked for null, so news and route may
 * be null.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import app.compose.bridge.ComposeBridge;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedArticleBlock extends HomeItem {
    public final NewsStory news;
    public final int sectionNewsLimit;
    public final boolean showDivider;
    public final String sectionRoute;
    /**
     * A Dp value stored as a float; handle it through the ComposeBridge helpers.
     */
    public final float spacer;

    public RelatedArticleBlock(NewsStory news, String sectionRoute, int sectionNewsLimit, float spacer, boolean showDivider) {
        // Mask 3 leaves both HomeItem arguments at their defaults, so this block passes no tickers
        // up.
        super(null, null, 3, null);
        this.news = news;
        this.sectionRoute = sectionRoute;
        this.sectionNewsLimit = sectionNewsLimit;
        this.spacer = spacer;
        this.showDivider = showDivider;
    }

    public RelatedArticleBlock(NewsStory news, String sectionRoute, int sectionNewsLimit, float spacer, boolean showDivider, int i12, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 gives Integer.MAX_VALUE for sectionNewsLimit, bit 8 gives ComposeBridge.dp(0)
        // for spacer, and bit 16 gives false for showDivider. Bits 1 and 2 are ignored. The null
        // marker routes through the overload below.
        this(news, sectionRoute, (i12 & 4) != 0 ? Integer.MAX_VALUE : sectionNewsLimit, (i12 & 8) != 0 ? ComposeBridge.dp(0) : spacer, (i12 & 16) != 0 ? false : showDivider, (DefaultConstructorMarker) null);
    }

    /**
     * Marker overload that forwards its five arguments unchanged.
     */
    public RelatedArticleBlock(NewsStory news, String sectionRoute, int sectionNewsLimit, float spacer, boolean showDivider, DefaultConstructorMarker defaultConstructorMarker) {
        this(news, sectionRoute, sectionNewsLimit, spacer, showDivider);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedArticleBlock)) {
            return false;
        }
        RelatedArticleBlock relatedArticleBlock = (RelatedArticleBlock) obj;
        // spacer uses the Dp helpers of ComposeBridge for both equality and hash, so keep the two in step.
        return Intrinsics.areEqual(this.news, relatedArticleBlock.news) && Intrinsics.areEqual(this.sectionRoute, relatedArticleBlock.sectionRoute) && this.sectionNewsLimit == relatedArticleBlock.sectionNewsLimit && ComposeBridge.dpEquals(this.spacer, relatedArticleBlock.spacer) && this.showDivider == relatedArticleBlock.showDivider;
    }

    public final NewsStory getNews() {
        return this.news;
    }

    public final String getSectionRoute() {
        return this.sectionRoute;
    }

    public final float getSpacer() {
        return this.spacer;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    @Override
    public int hashCode() {
        int sectionRouteHash;
        // news and sectionRoute each add 0 when null; the other three fields are primitives and
        // always contribute. With news and route both null, the hash is shaped only by limit,
        // spacer and divider.
        int hashCode = (this.news == null ? 0 : this.news.hashCode()) * 31;
        String sectionRoute = this.sectionRoute;
        if (sectionRoute != null) {
            sectionRouteHash = sectionRoute.hashCode();
        } else {
            sectionRouteHash = 0;
        }
        return ((((((hashCode + sectionRouteHash) * 31) + Integer.hashCode(this.sectionNewsLimit)) * 31) + ComposeBridge.dpHashCode(this.spacer)) * 31) + Boolean.hashCode(this.showDivider);
    }

    @Override
    public String toString() {
        // Prints with the label RelatedArticle and renders the spacer through
        // ComposeBridge.dpToString.
        return "RelatedArticle(news=" + this.news + ", sectionRoute=" + this.sectionRoute + ", sectionNewsLimit=" + this.sectionNewsLimit + ", spacer=" + ComposeBridge.dpToString(this.spacer) + ", showDivider=" + this.showDivider + ')';
    }
}
