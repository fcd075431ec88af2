/*
 * Holds a section news block: its config section, the section news, a show-more flag and optional
 * items and tickers. Section and news must be non-null. Equality is by identity, since equals is
 * not overridden.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;
import com.sylavel.taus.home.models.SectionNews;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionNewsBlock extends HomeItem {
    public final List items;
    public final SectionNews news;
    public final ConfigSection section;
    public final boolean showMore;
    public final List tickers;

    public SectionNewsBlock(ConfigSection configSection, boolean showMore, SectionNews sectionNews, List items, List tickers, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 makes showMore true, bit 8 gives null items and bit 16 gives null tickers; section
        // and news are always used as passed.
        this(configSection, (i11 & 2) != 0 ? true : showMore, sectionNews, (i11 & 8) != 0 ? null : items, (i11 & 16) != 0 ? null : tickers);
    }

    public SectionNewsBlock(ConfigSection configSection, boolean showMore, SectionNews sectionNews, List items, List tickers) {
        // Mask 3 leaves both HomeItem arguments at their defaults, so the tickers are kept only in
        // this class.
        super(null, null, 3, null);
        Intrinsics.checkNotNullParameter(configSection, "section");
        Intrinsics.checkNotNullParameter(sectionNews, "sectionNews");
        this.section = configSection;
        this.showMore = showMore;
        this.news = sectionNews;
        this.items = items;
        this.tickers = tickers;
    }

    public final List getItems() {
        return this.items;
    }

    public final SectionNews getNews() {
        return this.news;
    }

    public final ConfigSection getSection() {
        return this.section;
    }

    public final boolean getShowMore() {
        return this.showMore;
    }

    public final List getTickers() {
        return this.tickers;
    }
}
