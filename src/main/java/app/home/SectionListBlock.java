/*
 * Holds a section list block: its config section, the items, a title, tickers, a limit, a route,
 * and flags for showing the title and a divider. Only the section is checked for null. There is no
 * equals or hashCode override, so two blocks compare by identity.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionListBlock extends HomeItem {
    public final ConfigSection section;
    public final boolean showTitle;
    public final List items;
    public final String title;
    public final List tickers;
    public final int limit;
    public final String sectionRoute;
    public final boolean showDivider;

    public SectionListBlock(ConfigSection configSection, boolean showTitle, List items, String title, List tickers, int limit, String sectionRoute, boolean showDivider) {
        // Mask 3 leaves both HomeItem arguments at their defaults, so the tickers are kept only in
        // this class.
        super(null, null, 3, null);
        // The error label is "section" even though the parameter is named configSection.
        Intrinsics.checkNotNullParameter(configSection, "section");
        this.section = configSection;
        this.showTitle = showTitle;
        this.items = items;
        this.title = title;
        this.tickers = tickers;
        this.limit = limit;
        this.sectionRoute = sectionRoute;
        this.showDivider = showDivider;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getTickers() {
        return this.tickers;
    }

    public final ConfigSection getSection() {
        return this.section;
    }

    public final String getSectionRoute() {
        return this.sectionRoute;
    }

    public final boolean getShowTitle() {
        return this.showTitle;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }
}
