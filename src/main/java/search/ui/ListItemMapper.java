/*
 * Maps a list index to a value: invoke fetches the element of $items at that index and returns
 * whatever $key yields for it.
 */
package search.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemMapper extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $items;

    public ListItemMapper(Function1 $key, List $items) {
        super(1);
        this.$key = $key;
        this.$items = $items;
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument must be a Number; its int value becomes the list index.
        return invoke(((Number) obj).intValue());
    }
}
