package app.home.ui;

import p40.v_2;

/**
 * Wraps a callback so it can be stored as the click handler. Invoking it calls the wrapped
 * callback and returns the unit value.
 */
public final class ClickAction extends v_2 implements o40.a_2 {
    public final o40.a_2 $onClick;

    public ClickAction(o40.a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return a40.n0_2.a;
    }

    public final void invokeClick() {
        this.$onClick.invoke();
    }
}
