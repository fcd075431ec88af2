package home.ui;

import a40.n0_2;

import com.sylavel.api.content.model.newscontent.NewsStory;

import o40.a_2;
import o40.p_2;

import p40.v_2;

/**
 * Click action for one carousel item. It forwards the item's index and story to onItemClick.
 */
public final class CarousalItemClickAction extends v_2 implements a_2 {
    public final p_2 onItemClick;
    public final int index;
    public final NewsStory story;

    @Override
    public Object invoke() {
        onClick();
        return n0_2.a;
    }

    public final void onClick() {
        p_2 function2 = this.onItemClick;
        // With no handler set, a tap is ignored.
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.index), this.story);
        }
    }

    public CarousalItemClickAction(p_2 onItemClick, int index, NewsStory story) {
        super(0);
        this.onItemClick = onItemClick;
        this.index = index;
        this.story = story;
    }
}
