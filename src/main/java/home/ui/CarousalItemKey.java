/*
 * Content-type function for the carousel items. It reads the item at the index, which throws if
 * the index is out of range, and returns null for every item.
 */
package home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CarousalItemKey extends Lambda implements Function1 {
    public final List items;

    public CarousalItemKey(List list) {
        super(1);
        this.items = list;
    }

    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
