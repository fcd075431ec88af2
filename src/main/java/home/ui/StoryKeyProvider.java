package home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type of each carousel item; all items share the same (null) type.
public final class StoryKeyProvider extends Lambda implements Function1 {
    public final List stories;

    public StoryKeyProvider(List stories) {
        super(1);
        this.stories = stories;
    }

    @Override
    public Object invoke(Object value) {
        return this.itemKey(((Number) value).intValue());
    }

    /**
     * The lookup only range-checks index. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final Object itemKey(int index) {
        stories.get(index);
        return null;
    }
}
