/*
 * Per-index function handed to the grid as the `contentType` argument of `items`. For index i it
 * reads `news.get(i)`, which throws if i is out of range, and always returns null, so every cell
 * shares one content type.
 */
package article.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HealthStoryCarouselKt$StoryItemKeyLambda extends Lambda implements Function1 {
    public final List $news;

    public HealthStoryCarouselKt$StoryItemKeyLambda(List list) {
        super(1);
        this.$news = list;
    }

    public final Object invoke(int i) {
        this.$news.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
