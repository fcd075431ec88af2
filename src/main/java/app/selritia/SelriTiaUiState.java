/*
 * Holds one snapshot of the SelriTia screen: the loading flag, theme, status, basic info,
 * highlight expansion, the count of pending updates, whether the update button shows, and the list
 * of entries. A snapshot is never changed. A new one is made through copy or copy$default, and
 * copy$default fills unchanged fields from the source state according to a bitmask. The mask
 * constructor fills omitted arguments with defaults in the same way. equals and hashCode cover all
 * eight fields.
 */
package app.selritia;

import theme.LiveBlogTheme;

import kotlin.collections.CollectionsKt;

import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelriTiaUiState {
    public final SelriTiaBasicInfo basicInfo;
    /**
     * A non-null list that may be empty; the mask constructor's default is
     * CollectionsKt.emptyList().
     */
    public final List entries;
    public final boolean highlightExpanded;
    public final boolean isLoading;
    public final SelriTiaStatus selriTiaStatus;
    /**
     * A plain int with no range check; the mask constructor's default is 0.
     */
    public final int numberOfUpdatesAvailable;
    public final boolean showUpdateButton;
    public final LiveBlogTheme theme;

    /**
     * theme, selriTiaStatus, basicInfo and entries are checked for null, so those fields are
     * always non-null. The entries list is stored by reference.
     */
    public SelriTiaUiState(boolean isLoading, LiveBlogTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(selriTiaStatus, "selriTiaStatus");
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.isLoading = isLoading;
        this.theme = theme;
        this.selriTiaStatus = selriTiaStatus;
        this.basicInfo = basicInfo;
        this.highlightExpanded = highlightExpanded;
        this.numberOfUpdatesAvailable = numberOfUpdatesAvailable;
        this.showUpdateButton = showUpdateButton;
        this.entries = entries;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SelriTiaUiState(boolean isLoading, LiveBlogTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries, int mask, DefaultConstructorMarker marker) {
        // Example: mask 129 (1 + 128) sets isLoading to false and entries to CollectionsKt.emptyList(), and keeps
        // the other six arguments. Bit 64 is tested the other way round but still gives false when
        // it is set.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? LiveBlogTheme.Preset.DEFAULT : theme, (mask & 4) != 0 ? SelriTiaStatus.Default : selriTiaStatus, (mask & 8) != 0 ? new SelriTiaBasicInfo() : basicInfo, (mask & 16) != 0 ? false : highlightExpanded, (mask & 32) != 0 ? 0 : numberOfUpdatesAvailable, (mask & 64) == 0 ? showUpdateButton : false, (mask & 128) != 0 ? CollectionsKt.emptyList() : entries);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static SelriTiaUiState copy$default(SelriTiaUiState selriTiaUiState, boolean isLoading, LiveBlogTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries, int mask, Object obj) {
        // Example: mask 254 sets every bit except 1, so the result keeps all current fields and
        // takes only the new isLoading. Kept fields replace the passed ones before copy runs, so a
        // caller may pass null for theme, status, basicInfo or entries whenever their bits are
        // set.
        boolean newIsLoading = (mask & 1) != 0 ? selriTiaUiState.isLoading : isLoading;
        LiveBlogTheme newTheme = (mask & 2) != 0 ? selriTiaUiState.theme : theme;
        SelriTiaStatus newSelriTiaStatus = (mask & 4) != 0 ? selriTiaUiState.selriTiaStatus : selriTiaStatus;
        SelriTiaBasicInfo newBasicInfo = (mask & 8) != 0 ? selriTiaUiState.basicInfo : basicInfo;
        boolean newHighlightExpanded = (mask & 16) != 0 ? selriTiaUiState.highlightExpanded : highlightExpanded;
        int newNumberOfUpdatesAvailable = (mask & 32) != 0 ? selriTiaUiState.numberOfUpdatesAvailable : numberOfUpdatesAvailable;
        boolean newShowUpdateButton = (mask & 64) != 0 ? selriTiaUiState.showUpdateButton : showUpdateButton;
        List newEntries = (mask & 128) != 0 ? selriTiaUiState.entries : entries;
        SelriTiaUiState source = selriTiaUiState;
        // Delegates to copy, so the null checks there still guard the merged values.
        return source.copy(newIsLoading, newTheme, newSelriTiaStatus, newBasicInfo, newHighlightExpanded, newNumberOfUpdatesAvailable, newShowUpdateButton, newEntries);
    }

    /**
     * Repeats the constructor's null checks because it can be called directly. A null reference
     * argument throws before any object is built.
     */
    public final SelriTiaUiState copy(boolean isLoading, LiveBlogTheme theme, SelriTiaStatus selriTiaStatus, SelriTiaBasicInfo basicInfo, boolean highlightExpanded, int numberOfUpdatesAvailable, boolean showUpdateButton, List entries) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(selriTiaStatus, "selriTiaStatus");
        Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new SelriTiaUiState(isLoading, theme, selriTiaStatus, basicInfo, highlightExpanded, numberOfUpdatesAvailable, showUpdateButton, entries);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelriTiaUiState)) {
            return false;
        }
        SelriTiaUiState other = (SelriTiaUiState) obj;
        // selriTiaStatus is compared with ==, by reference, while theme, basicInfo and entries go
        // through Intrinsics.areEqual and their own equals.
        return this.isLoading == other.isLoading && Intrinsics.areEqual(this.theme, other.theme) && this.selriTiaStatus == other.selriTiaStatus && Intrinsics.areEqual(this.basicInfo, other.basicInfo) && this.highlightExpanded == other.highlightExpanded && this.numberOfUpdatesAvailable == other.numberOfUpdatesAvailable && this.showUpdateButton == other.showUpdateButton && Intrinsics.areEqual(this.entries, other.entries);
    }

    public final SelriTiaBasicInfo getBasicInfo() {
        return this.basicInfo;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final boolean getShowUpdateButton() {
        return this.showUpdateButton;
    }

    public final LiveBlogTheme getTheme() {
        return this.theme;
    }

    public int hashCode() {
        // No null tests are needed because the constructor guarantees the four reference fields.
        // Fields join in the same order as equals, and each step multiplies by 31. Example:
        // isLoading true starts the chain at Boolean.hashCode(true), which is 1231.
        return (((((((((((((Boolean.hashCode(this.isLoading) * 31) + this.theme.hashCode()) * 31) + this.selriTiaStatus.hashCode()) * 31) + this.basicInfo.hashCode()) * 31) + Boolean.hashCode(this.highlightExpanded)) * 31) + Integer.hashCode(this.numberOfUpdatesAvailable)) * 31) + Boolean.hashCode(this.showUpdateButton)) * 31) + this.entries.hashCode();
    }

    public String toString() {
        // The text printed is "UiState", not the class name, so a log search for SelriTiaUiState
        // will not find these lines.
        return "UiState(isLoading=" + this.isLoading + ", theme=" + this.theme + ", selriTiaStatus=" + this.selriTiaStatus + ", basicInfo=" + this.basicInfo + ", highlightExpanded=" + this.highlightExpanded + ", numberOfUpdatesAvailable=" + this.numberOfUpdatesAvailable + ", showUpdateButton=" + this.showUpdateButton + ", entries=" + this.entries + ')';
    }
}
