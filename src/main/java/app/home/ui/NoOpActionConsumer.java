/*
 * A Function1 singleton that null-checks a BodyPlayerEvent and otherwise does nothing; the story
 * item uses it as its default onAction.
 */
package app.home.ui;

import app.home.BodyPlayerEvent;

public final class NoOpActionConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NoOpActionConsumer INSTANCE = new NoOpActionConsumer();

   public NoOpActionConsumer() {
      super(1);
   }

   public final void consume(BodyPlayerEvent it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object event) {
      // Any argument that is not a BodyPlayerEvent fails this cast.
      consume((BodyPlayerEvent) event);
      return kotlin.Unit.INSTANCE;
   }
}
