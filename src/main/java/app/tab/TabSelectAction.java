/*
 * Click handler for one tab: it stores the tab's index in the shared selection state, then passes
 * that index to the caller's callback.
 */
package app.tab;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TabSelectAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int $index;
    public final Function1 $onTabClick;
    public final MutableState $selectedIndexState;

    public TabSelectAction(int index, Function1 onTabClick, MutableState selectedIndexState) {
        super(0);
        this.$index = index;
        this.$onTabClick = onTabClick;
        this.$selectedIndexState = selectedIndexState;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    /**
     * The state write comes before the callback, so by the time the callback runs the selection
     * state already holds this index.
     */
    public final void select() {
        NewsScrollTabRowKt.setSelectedIndexAndNotify(this.$selectedIndexState, this.$index);
        this.$onTabClick.invoke(Integer.valueOf(this.$index));
    }
}
