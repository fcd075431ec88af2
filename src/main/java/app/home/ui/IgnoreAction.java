package app.home.ui;

import app.home.BodyPlayerEvent;
import p40.v_2;

// Default player event handler that does nothing
public final class IgnoreAction extends v_2 implements o40.l_2 {
    /**
     * Shared single instance, used as the default onPlayerEvent.
     */
    public static final IgnoreAction instance = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    /**
     * Rejects a null event and otherwise does nothing.
     */
    public final void accept(BodyPlayerEvent event) {
        p40.t_2.h(event, "it");
    }

    @Override
    public Object invoke(Object event) {
        accept((BodyPlayerEvent) event);
        return a40.n0_2.a;
    }
}
