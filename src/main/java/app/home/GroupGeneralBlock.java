/*
 * Holds a group of general home items with a route, title, web view items and tickers. Each of
 * these may be null, because the constructor checks nothing. It follows the Kotlin data class
 * shape: a default-argument constructor, a copy with per-field keep bits, and equality, hash and
 * text over all five fields. Tickers go both to HomeItem and to this class's own field, and
 * equals, hashCode and toString read them through getTickers, which returns that field.
 */
package app.home;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupGeneralBlock extends HomeItem {
    public final List items;
    public final String sectionRoute;
    public final String title;
    public final List webViewItems;
    public final List tickers;

    public GroupGeneralBlock(List items, String sectionRoute, String title, List webViewItems, List tickers) {
        // Mask 1 hands tickers on as HomeItem's second argument and leaves its first argument at
        // the default.
        super(null, tickers, 1, null);
        this.items = items;
        this.sectionRoute = sectionRoute;
        this.title = title;
        this.webViewItems = webViewItems;
        this.tickers = tickers;
    }

    /**
     * Only bit 16 is honoured, giving null tickers; the other four arguments are always used as
     * passed.
     */
    public GroupGeneralBlock(List items, String sectionRoute, String title, List webViewItems, List tickers, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(items, sectionRoute, title, webViewItems, (i11 & 16) != 0 ? null : tickers);
    }

    /**
     * Each set bit keeps the current value: 1 for items, 2 for sectionRoute, 4 for title, 8 for
     * webViewItems and 16 for tickers. For example, mask 20 keeps title and tickers and takes
     * items, route and web view items from the call.
     */
    public static GroupGeneralBlock copy$default(GroupGeneralBlock groupGeneralBlock, List items, String sectionRoute, String title, List webViewItems, List tickers, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            items = groupGeneralBlock.items;
        }
        if ((i11 & 2) != 0) {
            sectionRoute = groupGeneralBlock.sectionRoute;
        }
        if ((i11 & 4) != 0) {
            title = groupGeneralBlock.title;
        }
        if ((i11 & 8) != 0) {
            webViewItems = groupGeneralBlock.webViewItems;
        }
        if ((i11 & 16) != 0) {
            tickers = groupGeneralBlock.getTickers();
        }
        return groupGeneralBlock.copy(items, sectionRoute, title, webViewItems, tickers);
    }

    public final GroupGeneralBlock copy(List items, String sectionRoute, String title, List webViewItems, List tickers) {
        return new GroupGeneralBlock(items, sectionRoute, title, webViewItems, tickers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupGeneralBlock)) {
            return false;
        }
        GroupGeneralBlock groupGeneralBlock = (GroupGeneralBlock) obj;
        return Intrinsics.areEqual(this.items, groupGeneralBlock.items) && Intrinsics.areEqual(this.sectionRoute, groupGeneralBlock.sectionRoute) && Intrinsics.areEqual(this.title, groupGeneralBlock.title) && Intrinsics.areEqual(this.webViewItems, groupGeneralBlock.webViewItems) && Intrinsics.areEqual(getTickers(), groupGeneralBlock.getTickers());
    }

    public final List getItems() {
        return this.items;
    }

    public final String getSectionRoute() {
        return this.sectionRoute;
    }

    public final List getTickers() {
        return this.tickers;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getWebViewItems() {
        return this.webViewItems;
    }

    @Override
    public int hashCode() {
        int tickersHash = 0;
        // Every field is hashed null-safely here, so an instance whose five fields are all null
        // hashes to 0.
        int hashCode = (((((((this.items == null ? 0 : this.items.hashCode()) * 31) + (this.sectionRoute == null ? 0 : this.sectionRoute.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.webViewItems == null ? 0 : this.webViewItems.hashCode())) * 31;
        if (getTickers() != null) {
            tickersHash = getTickers().hashCode();
        }
        return hashCode + tickersHash;
    }

    @Override
    public String toString() {
        return "GroupGeneralBlock(items=" + this.items + ", sectionRoute=" + this.sectionRoute + ", title=" + this.title + ", webViewItems=" + this.webViewItems + ", tickers=" + getTickers() + ')';
    }
}
