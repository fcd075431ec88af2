/*
 * Supplies the per-index content-type lookup for the carousel's lazy items as a one-argument
 * function over the story list.
 */
package article.ui.components;

import java.util.List;

public final class CarousalStoryContentType extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List stories;

    public CarousalStoryContentType(List stories) {
        super(1);
        this.stories = stories;
    }

    // Items have no content type; the lookup only checks the index.
    public final Object contentType(int index) {
        // An index outside the list still throws IndexOutOfBoundsException here.
        stories.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        // The boxed argument is cast to Number and unboxed, so any numeric box works.
        return contentType(((Number) index).intValue());
    }
}
