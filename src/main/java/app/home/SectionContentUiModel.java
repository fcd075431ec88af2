/*
 * Holds the state of one section screen: its route, the HomeItem list it displays, and refresh and
 * error flags. It follows the Kotlin data class shape, with a default-argument constructor, a copy
 * with per-field keep bits, and value equality, hash and text over all four fields. Route and
 * display items must be non-null, and the two flags are mutable.
 */
package app.home;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionContentUiModel {
    public final String route;
    public final List<HomeItem> displayItems;
    /**
     * Both flags are non-final and count in equals and hashCode, so changing one changes the
     * model's hash, including while it sits in a hash-based collection.
     */
    public boolean isRefreshing;
    public boolean isError;

    public SectionContentUiModel(String route, List<HomeItem> displayItems, boolean isRefreshing, boolean isError) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(displayItems, "displayItems");
        this.route = route;
        this.displayItems = displayItems;
        this.isRefreshing = isRefreshing;
        this.isError = isError;
    }

    public SectionContentUiModel(String route, List displayItems, boolean isRefreshing, boolean isError, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4 and 8 default the two flags to false; route and display items are always used as
        // passed.
        this(route, displayItems, (i11 & 4) != 0 ? false : isRefreshing, (i11 & 8) != 0 ? false : isError);
    }

    /**
     * Each set bit keeps the current field: 1 for route, 2 for displayItems, 4 for isRefreshing
     * and 8 for isError. For example, mask 11 keeps everything except isRefreshing, which gives a
     * copy where only that flag comes from the call.
     */
    public static SectionContentUiModel copy$default(SectionContentUiModel sectionContentUiModel, String route, List displayItems, boolean isRefreshing, boolean isError, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            route = sectionContentUiModel.route;
        }
        if ((i11 & 2) != 0) {
            displayItems = sectionContentUiModel.displayItems;
        }
        if ((i11 & 4) != 0) {
            isRefreshing = sectionContentUiModel.isRefreshing;
        }
        if ((i11 & 8) != 0) {
            isError = sectionContentUiModel.isError;
        }
        return sectionContentUiModel.copy(route, displayItems, isRefreshing, isError);
    }

    /**
     * Rechecks route and display items, then builds a new model that holds the same list reference
     * as the argument.
     */
    public final SectionContentUiModel copy(String route, List<HomeItem> displayItems, boolean isRefreshing, boolean isError) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(displayItems, "displayItems");
        return new SectionContentUiModel(route, displayItems, isRefreshing, isError);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionContentUiModel)) {
            return false;
        }
        SectionContentUiModel sectionContentUiModel = (SectionContentUiModel) obj;
        return Intrinsics.areEqual(this.route, sectionContentUiModel.route) && Intrinsics.areEqual(this.displayItems, sectionContentUiModel.displayItems) && this.isRefreshing == sectionContentUiModel.isRefreshing && this.isError == sectionContentUiModel.isError;
    }

    public final List<HomeItem> getDisplayItems() {
        return this.displayItems;
    }

    public final String getRoute() {
        return this.route;
    }

    @Override
    public int hashCode() {
        return (((((this.route.hashCode() * 31) + this.displayItems.hashCode()) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isError);
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final void setRefreshing(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
    }

    @Override
    public String toString() {
        // The text starts with SectionContentUIModel, with UI in capitals.
        return "SectionContentUIModel(route=" + this.route + ", displayItems=" + this.displayItems + ", isRefreshing=" + this.isRefreshing + ", isError=" + this.isError + ')';
    }
}
