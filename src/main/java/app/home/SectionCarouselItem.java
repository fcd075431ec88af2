/*
 * Carousel row for one configured section. It holds the section config, its loaded SectionNews and
 * a list of integers named originalIndices, and all three are required. The null checks run after
 * HomeItem has set a random UUID id. Since equals is not overridden, rows compare by identity.
 */
package app.home;

import com.sylavel.taus.common.models.config.ConfigSection;
import com.sylavel.taus.home.models.SectionNews;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionCarouselItem extends HomeItem {
    public final ConfigSection section;

    public final SectionNews sectionNews;

    public final List<Integer> originalIndices;

    public SectionCarouselItem(ConfigSection configSection, SectionNews sectionNews, List<Integer> originalIndices) {
        super((String) null, (List) null, 3, (DefaultConstructorMarker) null);
        // Each check throws on null and names the parameter, so the constructor aborts before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(configSection, "section");
        Intrinsics.checkNotNullParameter(sectionNews, "sectionNews");
        Intrinsics.checkNotNullParameter(originalIndices, "originalIndices");
        this.section = configSection;
        this.sectionNews = sectionNews;
        this.originalIndices = originalIndices;
    }

    public final List<Integer> getOriginalIndices() {
        return originalIndices;
    }

    public final ConfigSection getSection() {
        return section;
    }

    public final SectionNews getSectionNews() {
        return sectionNews;
    }
}
