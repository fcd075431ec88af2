/*
 * Plain story row without labels: NewsBlock receives null labels and mask 112. The mask
 * constructor replaces limit with Integer.MAX_VALUE when bit 8 is set.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("unused")
public final class StoryItem extends NewsBlock {
    public StoryItem(NewsStory newsStory, String route, int position, int limit) {
        super(newsStory, route, position, limit, null, null, null, 112, null);
    }

    public StoryItem(NewsStory newsStory, String route, int position, int limit, int defaults, DefaultConstructorMarker marker) {
        this(newsStory, route, position, (defaults & 8) != 0 ? Integer.MAX_VALUE : limit);
    }

}
