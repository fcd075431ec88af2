package article.ui.components;

import a40.n0_2;

import com.sylavel.api.content.model.newscontent.NewsStory;

import o40.a_2;

/**
 * Click action for one carousel item. With a null handler it does nothing, although the item is
 * still made clickable. index is the story's position in the list.
 */
public final class CarousalStoryClick extends p40.v_2 implements a_2 {
    public final o40.p_2 onStoryClick;
    public final int index;
    public final NewsStory story;

    @Override
    public Object invoke() {
        click();
        return n0_2.a;
    }

    public final void click() {
        o40.p_2 handler = onStoryClick;
        if (handler != null) {
            handler.invoke(index, story);
        }
    }

    public CarousalStoryClick(o40.p_2 onStoryClick, int index, NewsStory story) {
        super(0);
        this.onStoryClick = onStoryClick;
        this.index = index;
        this.story = story;
    }
}
