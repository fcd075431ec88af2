package home.ui;

import java.util.List;

import o40.l_2;

import p40.v_2;

public final class CarousalItemKey extends v_2 implements l_2 {
    public final List items;

    public CarousalItemKey(List list) {
        super(1);
        this.items = list;
    }

    /**
     * Always returns null. The get call only checks bounds and throws IndexOutOfBoundsException
     * when i is outside the list.
     */
    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
