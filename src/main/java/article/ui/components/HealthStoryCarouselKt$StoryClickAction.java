/*
 * Zero-argument click handler that calls the stored `onNewsClick` with the boxed index and the
 * story, then returns Unit. It is built once per grid item in StoryItemContent, so each cell
 * reports its own position and story.
 */
package article.ui.components;

import kotlin.Unit;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HealthStoryCarouselKt$StoryClickAction extends Lambda implements Function0 {
    public final int $index;
    public final Function2 $onNewsClick;
    public final NewsStory $story;

    public HealthStoryCarouselKt$StoryClickAction(Function2 onNewsClick, int index, NewsStory story) {
        super(0);
        this.$onNewsClick = onNewsClick;
        this.$index = index;
        this.$story = story;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        this.$onNewsClick.invoke(Integer.valueOf(this.$index), this.$story);
    }
}
