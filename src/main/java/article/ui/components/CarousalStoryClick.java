/*
 * Wraps one carousel item's tap as a no-argument function. When invoked, it passes the item's
 * index and story to onStoryClick and returns Unit.
 */
package article.ui.components;

import kotlin.Unit;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.functions.Function0;

public final class CarousalStoryClick extends kotlin.jvm.internal.Lambda implements Function0 {
    public final kotlin.jvm.functions.Function2 onStoryClick;
    public final int index;
    public final NewsStory story;

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        kotlin.jvm.functions.Function2 handler = onStoryClick;
        // The handler can be null, for example when HealthSectionTabCarousal uses its null
        // default. The tap is then ignored and nothing is thrown.
        if (handler != null) {
            handler.invoke(index, story);
        }
    }

    public CarousalStoryClick(kotlin.jvm.functions.Function2 onStoryClick, int index, NewsStory story) {
        super(0);
        this.onStoryClick = onStoryClick;
        this.index = index;
        this.story = story;
    }
}
