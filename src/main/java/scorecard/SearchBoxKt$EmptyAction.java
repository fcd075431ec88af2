/*
 * A shared no-op action that SearchBox uses as its default onSearch, so the keyboard search key
 * then does nothing.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchBoxKt$EmptyAction extends Lambda implements Function0 {
   public static final SearchBoxKt$EmptyAction INSTANCE = new SearchBoxKt$EmptyAction();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public SearchBoxKt$EmptyAction() {
      super(0);
   }
}
