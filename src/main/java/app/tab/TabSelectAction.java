package app.tab;

import a40.n0_2;

import androidx.compose.runtime.q1_2;

import o40.l_2;

import p40.v_2;

public final class TabSelectAction extends v_2 implements o40.a_2 {
    public final int $index;
    public final l_2 $onTabClick;
    public final q1_2 $selectedIndexState;

    public TabSelectAction(int index, l_2 onTabClick, q1_2 selectedIndexState) {
        super(0);
        this.$index = index;
        this.$onTabClick = onTabClick;
        this.$selectedIndexState = selectedIndexState;
    }

    @Override
    public Object invoke() {
        select();
        return n0_2.a;
    }

    /**
     * The remembered index is updated before onClick runs. The callback receives the same index,
     * boxed.
     */
    public final void select() {
        NewsScrollTabRowKt.setSelectedIndexAndNotify(this.$selectedIndexState, this.$index);
        this.$onTabClick.invoke(Integer.valueOf(this.$index));
    }
}
