package app.compose.state;

import androidx.collection.MutableIntIntMap;

import java.util.List;

public abstract class SwapKt {
    /**
     * The map and list wrappers only delegate to the swap*Values functions.
     */
    public static final void swapIntMapEntries(MutableIntIntMap map, int i, int i2) {
        swapIntMapValues(map, i, i2);
    }

    public static final void swapListEntries(List list, int i, int i2) {
        swapListValues(list, i, i2);
    }

    public static final void swapIntMapValues(MutableIntIntMap map, int i, int i2) {
        int e = map.get(i);
        map.set(i, map.get(i2));
        map.set(i2, e);
    }

    /**
     * An out-of-range index throws from get before any set, so the list is left unchanged.
     */
    public static final void swapListValues(List list, int i, int i2) {
        Object obj = list.get(i);
        list.set(i, list.get(i2));
        list.set(i2, obj);
    }
}
