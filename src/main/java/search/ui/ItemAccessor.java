/*
 * Maps a lazy-list position to keyProvider applied to items.get(index). recentSearches passes it
 * to items() as the content-type function.
 */
package search.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemAccessor extends Lambda implements Function1 {

    public final Function1 keyProvider;
    public final List items;

    public ItemAccessor(Function1 keyProvider, List items) {
        super(1);
        this.keyProvider = keyProvider;
        this.items = items;
    }

    public final Object invoke(int index) {
        return keyProvider.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // Unboxes the position from the generic Function1 call. An index outside items throws from
        // List.get.
        return invoke(((Number) index).intValue());
    }
}
