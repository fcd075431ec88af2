/*
 * Forwards each edited text from the field to onValueChange. When no callback was given, which is
 * SearchBox's default, the edit is silently dropped.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBoxKt$Content$ValueChange extends Lambda implements Function1 {
   public final Function1 $onValueChange;

   public SearchBoxKt$Content$ValueChange(Function1 onValueChange) {
      super(1);
      this.$onValueChange = onValueChange;
   }

   @Override
   public Object invoke(Object text) {
      this.invoke((String) text);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      // A null text throws here, before anything is forwarded.
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 callback = this.$onValueChange;
      if (callback != null) {
         callback.invoke(it);
      }

   }
}
