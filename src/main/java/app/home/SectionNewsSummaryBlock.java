/*
 * Pairs a config section with its section news as a summary block. Both are required to be
 * non-null, HomeItem gets only its defaults, and equality is by identity.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;
import com.sylavel.taus.home.models.SectionNews;

import kotlin.jvm.internal.Intrinsics;

public final class SectionNewsSummaryBlock extends HomeItem {
    public final ConfigSection section;
    public final SectionNews sectionNews;

    public SectionNewsSummaryBlock(ConfigSection configSection, SectionNews sectionNews2) {
        super(null, null, 3, null);
        Intrinsics.checkNotNullParameter(configSection, "section");
        Intrinsics.checkNotNullParameter(sectionNews2, "sectionNews");
        this.section = configSection;
        this.sectionNews = sectionNews2;
    }

    public final ConfigSection getSection() {
        return this.section;
    }

    public final SectionNews getSectionNews() {
        return this.sectionNews;
    }
}
