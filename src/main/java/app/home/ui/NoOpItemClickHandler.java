package app.home.ui;

import app.home.BodyPlayerEvent;

import p40.v_2;

/**
 * Default player-event callback that ignores every event. It is stateless, so one shared instance
 * serves every caller.
 */
public final class NoOpItemClickHandler extends v_2 implements o40.l_2 {
    public static final NoOpItemClickHandler noOpInstance = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(1);
    }

    public final void accept(BodyPlayerEvent event) {
        p40.t_2.h(event, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((BodyPlayerEvent) o);
        return a40.n0_2.a;
    }
}
