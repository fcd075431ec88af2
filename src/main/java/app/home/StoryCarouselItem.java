/*
 * Carousel story row that forwards its five arguments to NewsBlock with two null extras and mask
 * 96. In the mask constructor, defaults = 24 sets both bits, giving limit Integer.MAX_VALUE and no
 * labels.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryCarouselItem extends NewsBlock {
    public StoryCarouselItem(NewsStory newsStory, String route, int position, int limit, List<String> labels) {
        super(newsStory, route, position, limit, labels, null, null, 96, null);
    }

    public StoryCarouselItem(NewsStory newsStory, String route, int position, int limit, List labels, int defaults, DefaultConstructorMarker marker) {
        this(newsStory, route, position, (defaults & 8) != 0 ? Integer.MAX_VALUE : limit, (defaults & 16) != 0 ? null : labels);
    }

}
