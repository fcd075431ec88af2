/*
 * Click callback for one carousel item. It keeps the handler, position and story given at
 * construction, and when invoked passes the index and story to the handler. If the handler is
 * null, which happens when Carousal's onItemClick was defaulted, it does nothing.
 */
package home.ui;

import kotlin.Unit;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CarousalItemClickAction extends Lambda implements Function0 {
    public final Function2 onItemClick;
    public final int index;
    public final NewsStory story;

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        Function2 function2 = this.onItemClick;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.index), this.story);
        }
    }

    public CarousalItemClickAction(Function2 onItemClick, int index, NewsStory story) {
        super(0);
        this.onItemClick = onItemClick;
        this.index = index;
        this.story = story;
    }
}
