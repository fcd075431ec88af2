/*
 * Wraps a no-argument callback as a Function0 whose invoke runs it through performClick and
 * returns Unit. The top bar caches one instance per callback for a stable click lambda.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SearchClickWrapper extends Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function0 onSearchClick;

   public SearchClickWrapper(kotlin.jvm.functions.Function0 onSearchClick) {
      super(0);
      this.onSearchClick = onSearchClick;
   }

   @Override
   public Object invoke() {
      this.performClick();
      return Unit.INSTANCE;
   }

   public final void performClick() {
      this.onSearchClick.invoke();
   }
}
