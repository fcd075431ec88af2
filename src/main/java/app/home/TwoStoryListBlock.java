/*
 * Builds a NewsBlock that also carries a lead story.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TwoStoryListBlock extends NewsBlock {
    public TwoStoryListBlock(NewsStory story, NewsStory leadStory, String title, int index, int limit, List items, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 gives Integer.MAX_VALUE for limit and bit 32 gives null items.
        this(story, leadStory, title, index, (i13 & 16) != 0 ? Integer.MAX_VALUE : limit, (i13 & 32) != 0 ? null : items);
    }

    public TwoStoryListBlock(NewsStory story, NewsStory leadStory, String title, int index, int limit, List items) {
        // The lead story goes to NewsBlock as its sixth argument, and mask 64 defaults only the
        // seventh.
        super(story, title, index, limit, items, leadStory, null, 64, null);
    }
}
