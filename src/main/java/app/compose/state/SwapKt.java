/*
 * Swaps two entries of an IntIntMap by key, or of a List by index, holding the first value in a
 * local before it is overwritten. Equal keys or indices leave the contents unchanged; for example,
 * swapping indices 0 and 2 of [a, b, c] gives [c, b, a].
 */
package app.compose.state;

import androidx.collection.MutableIntIntMap;

import java.util.List;

public abstract class SwapKt {
    public static final void swapIntMapEntries(MutableIntIntMap map, int firstKey, int secondKey) {
        swapIntMapValues(map, firstKey, secondKey);
    }

    public static final void swapListEntries(List list, int firstIndex, int secondIndex) {
        swapListValues(list, firstIndex, secondIndex);
    }

    public static final void swapIntMapValues(MutableIntIntMap map, int firstKey, int secondKey) {
        int e = map.get(firstKey);
        map.set(firstKey, map.get(secondKey));
        map.set(secondKey, e);
    }

    public static final void swapListValues(List list, int firstIndex, int secondIndex) {
        Object obj = list.get(firstIndex);
        list.set(firstIndex, list.get(secondIndex));
        list.set(secondIndex, obj);
    }
}
