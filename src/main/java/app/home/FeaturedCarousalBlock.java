/*
 * Holds one featured carousel for the home screen: its config section, the items it shows, an
 * optional route, title, label configurations and tickers, a flag for index navigation and a
 * spacer height in Dp. It follows the Kotlin data class shape, with constructors for default
 * arguments, a copy that can keep chosen fields, and equality, hash and text over all eight
 * fields. Section and items must be non-null, and the other references may be null. The tickers
 * list is handed to HomeItem and also kept in this class's own field.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;

import java.util.List;

import app.compose.bridge.ComposeBridge;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCarousalBlock extends HomeItem {
    public final ConfigSection section;
    public final boolean showIndexNavigation;
    /**
     * A Dp value held as a float; compare, hash and print it only through the ComposeBridge
     * helpers, as the methods below do.
     */
    public final float spacerHeight;
    public final List items;
    public final String sectionRoute;
    public final String carousalTitle;
    public final List labelConfigurations;
    public final List tickers;

    /**
     * Marker overload that ignores the marker and forwards all eight arguments unchanged.
     */
    public FeaturedCarousalBlock(ConfigSection section, boolean showIndexNavigation, float spacerHeight, List items, String sectionRoute, String carousalTitle, List labelConfiguration, List tickers, DefaultConstructorMarker defaultConstructorMarker) {
        this(section, showIndexNavigation, spacerHeight, items, sectionRoute, carousalTitle, labelConfiguration, tickers);
    }

    public FeaturedCarousalBlock(ConfigSection section, boolean showIndexNavigation, float spacerHeight, List items, String sectionRoute, String carousalTitle, List labelConfiguration, List tickers) {
        // Mask 1 leaves HomeItem's first argument at its default while tickers is passed as its
        // second.
        super(null, tickers, 1, null);
        // Section and items are checked before any field is set; the other references are stored
        // as given, null included.
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(items, "items");
        this.section = section;
        this.showIndexNavigation = showIndexNavigation;
        this.spacerHeight = spacerHeight;
        this.items = items;
        this.sectionRoute = sectionRoute;
        this.carousalTitle = carousalTitle;
        this.labelConfigurations = labelConfiguration;
        this.tickers = tickers;
    }

    public FeaturedCarousalBlock(ConfigSection section, boolean showIndexNavigation, float spacerHeight, List items, String sectionRoute, String carousalTitle, List labelConfigurations, List tickers, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument entry. Mask bit 2 gives showIndexNavigation true, and bit 4
        // gives spacerHeight ComposeBridge.dp(0). Bits 64 and 128 give null label
        // configurations and tickers. Bits 1, 8, 16 and 32 are not honoured, so those arguments
        // are always used as passed. Example: mask 6 yields true and dp(0) for the second and
        // third arguments.
        this(section, (i11 & 2) != 0 ? true : showIndexNavigation, (i11 & 4) != 0 ? ComposeBridge.dp(0) : spacerHeight, items, sectionRoute, carousalTitle, (i11 & 64) != 0 ? null : labelConfigurations, (i11 & 128) != 0 ? null : tickers, null);
    }

    /**
     * Each set bit in i11 keeps the current value for one argument, from bit 1 for section up to
     * bit 128 for tickers, and all eight bits are honoured. For example, mask 9 keeps section and
     * items and takes the other six values from the call. The trailing Object is ignored.
     */
    public static FeaturedCarousalBlock copy$default(FeaturedCarousalBlock featuredCarousalBlock, ConfigSection section, boolean showIndexNavigation, float spacerHeight, List items, String sectionRoute, String carousalTitle, List labelConfigurations, List tickers, int i11, Object obj) {
        return featuredCarousalBlock.copy((i11 & 1) != 0 ? featuredCarousalBlock.section : section, (i11 & 2) != 0 ? featuredCarousalBlock.showIndexNavigation : showIndexNavigation, (i11 & 4) != 0 ? featuredCarousalBlock.spacerHeight : spacerHeight, (i11 & 8) != 0 ? featuredCarousalBlock.items : items, (i11 & 16) != 0 ? featuredCarousalBlock.sectionRoute : sectionRoute, (i11 & 32) != 0 ? featuredCarousalBlock.carousalTitle : carousalTitle, (i11 & 64) != 0 ? featuredCarousalBlock.labelConfigurations : labelConfigurations, (i11 & 128) != 0 ? featuredCarousalBlock.tickers : tickers);
    }

    public final String getCarousalTitle() {
        return this.carousalTitle;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getLabelConfigurations() {
        return this.labelConfigurations;
    }

    public final ConfigSection getSection() {
        return this.section;
    }

    public final String getSectionRoute() {
        return this.sectionRoute;
    }

    public final boolean getShowIndexNavigation() {
        return this.showIndexNavigation;
    }

    public final float getSpacerHeight() {
        return this.spacerHeight;
    }

    public final List getTickers() {
        return this.tickers;
    }

    /**
     * Rechecks section and items, then builds a new block through the marker constructor, so the
     * new block holds the same list references as the arguments.
     */
    public final FeaturedCarousalBlock copy(ConfigSection section, boolean showIndexNavigation, float spacerHeight, List items, String sectionRoute, String carousalTitle, List labelConfigurations, List tickers) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(items, "items");
        return new FeaturedCarousalBlock(section, showIndexNavigation, spacerHeight, items, sectionRoute, carousalTitle, labelConfigurations, tickers, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedCarousalBlock)) {
            return false;
        }
        FeaturedCarousalBlock featuredCarousalBlock = (FeaturedCarousalBlock) other;
        // spacerHeight is compared with ComposeBridge.dpEquals and hashed with ComposeBridge.dpHashCode.
        // Keep the two in step so equal blocks hash alike.
        return Intrinsics.areEqual(this.section, featuredCarousalBlock.section) && this.showIndexNavigation == featuredCarousalBlock.showIndexNavigation && ComposeBridge.dpEquals(this.spacerHeight, featuredCarousalBlock.spacerHeight) && Intrinsics.areEqual(this.items, featuredCarousalBlock.items) && Intrinsics.areEqual(this.sectionRoute, featuredCarousalBlock.sectionRoute) && Intrinsics.areEqual(this.carousalTitle, featuredCarousalBlock.carousalTitle) && Intrinsics.areEqual(this.labelConfigurations, featuredCarousalBlock.labelConfigurations) && Intrinsics.areEqual(this.tickers, featuredCarousalBlock.tickers);
    }

    @Override
    public int hashCode() {
        // Folds the four required fields first, multiplying by 31 at each step. Each of the four
        // nullable fields that follow adds 0 when null, so a block with null route, title, labels
        // and tickers differs in hash only through section, flag, spacer and items.
        int hashCode = ((((((this.section.hashCode() * 31) + Boolean.hashCode(this.showIndexNavigation)) * 31) + ComposeBridge.dpHashCode(this.spacerHeight)) * 31) + this.items.hashCode()) * 31;
        String sectionRoute = this.sectionRoute;
        int tickersHash = 0;
        int hashCode2 = (hashCode + (sectionRoute == null ? 0 : sectionRoute.hashCode())) * 31;
        String carousalTitle = this.carousalTitle;
        int hashCode3 = (hashCode2 + (carousalTitle == null ? 0 : carousalTitle.hashCode())) * 31;
        List labelConfigurations = this.labelConfigurations;
        int hashCode4 = (hashCode3 + (labelConfigurations == null ? 0 : labelConfigurations.hashCode())) * 31;
        List tickers = this.tickers;
        if (tickers != null) {
            tickersHash = tickers.hashCode();
        }
        return hashCode4 + tickersHash;
    }

    @Override
    public String toString() {
        // spacerHeight is rendered with ComposeBridge.dpToString rather than printed as a raw
        // float.
        return "FeaturedCarousalBlock(section=" + this.section + ", showIndexNavigation=" + this.showIndexNavigation + ", spacerHeight=" + ComposeBridge.dpToString(this.spacerHeight) + ", items=" + this.items + ", sectionRoute=" + this.sectionRoute + ", carousalTitle=" + this.carousalTitle + ", labelConfigurations=" + this.labelConfigurations + ", tickers=" + this.tickers + ")";
    }
}
