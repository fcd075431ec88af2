package app.home.ui;

import app.home.BodyPlayerEvent;

/**
 * Default for onAction. It takes any event and does nothing with it, so one shared INSTANCE serves
 * every caller.
 */
public final class NoOpActionConsumer extends p40.v_2 implements o40.l_2 {
   public static final NoOpActionConsumer INSTANCE = new NoOpActionConsumer();

   public NoOpActionConsumer() {
      super(1);
   }

   public final void consume(BodyPlayerEvent it) {
      p40.t_2.h(it, "it");
   }

   @Override
   public Object invoke(Object event) {
      consume((BodyPlayerEvent) event);
      return a40.n0_2.a;
   }
}
