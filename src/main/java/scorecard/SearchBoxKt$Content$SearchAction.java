/*
 * Adapts a zero-argument search callback to the keyboard action type. When the field's search
 * action fires, the receiver scope is checked for null and otherwise ignored, and only onSearch
 * runs.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBoxKt$Content$SearchAction extends Lambda implements Function1 {
   public final Function0 $onSearch;

   public SearchBoxKt$Content$SearchAction(Function0 onSearch) {
      super(1);
      this.$onSearch = onSearch;
   }

   public final void onAction(androidx.compose.foundation.text.KeyboardActionScope $this$$receiver) {
      Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
      this.$onSearch.invoke();
   }

   @Override
   public Object invoke(Object receiver) {
      // The generic argument is cast to the scope type; any other type throws.
      this.onAction((androidx.compose.foundation.text.KeyboardActionScope) receiver);
      return Unit.INSTANCE;
   }
}
