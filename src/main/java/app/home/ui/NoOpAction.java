package app.home.ui;

import app.home.BodyPlayerEvent;

import p40.v_2;

// Default event handler that ignores the event.
public final class NoOpAction extends v_2 implements o40.l_2 {
    /**
     * This one shared instance serves as the default for every omitted onEvent.
     */
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    public final void handleItem(BodyPlayerEvent it) {
        p40.t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object event) {
        // A non-BodyPlayerEvent argument throws ClassCastException here.
        handleItem((BodyPlayerEvent) event);
        return a40.n0_2.a;
    }
}
