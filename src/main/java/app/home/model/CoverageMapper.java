/*
 * Converts a MoreCoverage into a NewsStory. toNewsStory only delegates to buildNewsStory.
 */
package app.home.model;

import com.sylavel.api.content.model.newscontent.MoreCoverage;
import com.sylavel.api.content.model.newscontent.NewsStory;

public abstract class CoverageMapper {

    public static final NewsStory toNewsStory(MoreCoverage coverage) {
        return buildNewsStory(coverage);
    }

    public static final NewsStory buildNewsStory(MoreCoverage coverage) {
        // coverage must not be null: a null input fails here on getId, before any NewsStory is
        // built.
        String id = coverage.getId();
        String link = coverage.getLink();
        String byline = coverage.getByline();
        String title = coverage.getTitle();
        // Only id, title, link and byline are mapped; every other field gets its default value
        return new NewsStory(id, null, title, null, null, null, null, null, null, null, null, false, null, null, null,
                false, link, null, null, null, null, null, byline, null, null, null, null, false, false, null, null, 0,
                0, null, null, null, null, "", null, null, null, null, null, null, null, null,
                null);
    }
}
