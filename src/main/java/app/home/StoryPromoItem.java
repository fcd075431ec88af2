/*
 * Promo story row with no limit parameter: NewsBlock always gets limit 0 and mask 104, and the
 * story must be non-null. In the mask constructor, bit 8 stands for labels, which then become
 * null.
 */
package app.home;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPromoItem extends NewsBlock {
    public StoryPromoItem(NewsStory newsStory, String route, int position, List<String> labels) {
        super(newsStory, route, position, 0, labels, null, null, 104, null);
        Intrinsics.checkNotNullParameter(newsStory, "story");
    }

    public StoryPromoItem(NewsStory newsStory, String route, int position, List labels, int defaults, DefaultConstructorMarker marker) {
        this(newsStory, route, position, (defaults & 8) != 0 ? null : labels);
    }

}
