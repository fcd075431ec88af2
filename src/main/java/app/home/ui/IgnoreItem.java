/*
 * A stateless one-argument Kotlin function that accepts a player event and does nothing; the card
 * uses its shared INSTANCE as the default video click handler.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Default video click handler that ignores the event. */
public final class IgnoreItem extends Lambda implements Function1 {
   public static final IgnoreItem INSTANCE = new IgnoreItem();

   public IgnoreItem() {
      super(1);
   }

   public final void consume(BodyPlayerEvent it) {
      // Throws if the event is null, so a null event fails here.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object event) {
      consume((BodyPlayerEvent) event);
      return Unit.INSTANCE;
   }
}
