/*
 * Zero-argument click callback bound to one carousel item. Invoking it forwards the item's index
 * and story to the optional two-argument handler, and does nothing when that handler is null.
 */
package home.ui;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StoryClickHandler extends Lambda implements Function0 {
    public final Function2 onClick;
    public final int index;
    public final NewsStory story;

    public StoryClickHandler(Function2 onClick, int index, NewsStory story) {
        super(0);
        this.onClick = onClick;
        this.index = index;
        this.story = story;
    }

    @Override
    public Object invoke() {
        this.invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        Function2 handler = onClick;
        if (handler != null) {
            handler.invoke(index, story);
        }
    }
}
