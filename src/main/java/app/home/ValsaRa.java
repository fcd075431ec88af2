/*
 * Builds a NewsBlock from a story, title, index, limit and items, with no lead story.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValsaRa extends NewsBlock {
    public ValsaRa(NewsStory story, String title, int index, int limit, List items, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 gives Integer.MAX_VALUE for limit and bit 16 gives null items.
        this(story, title, index, (i13 & 8) != 0 ? Integer.MAX_VALUE : limit, (i13 & 16) != 0 ? null : items);
    }

    public ValsaRa(NewsStory story, String title, int index, int limit, List items) {
        // Mask 96 leaves NewsBlock's sixth and seventh arguments at their defaults.
        super(story, title, index, limit, items, null, null, 96, null);
    }
}
