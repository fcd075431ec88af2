/*
 * No-op text-layout callback for the category text: invoke casts its argument to TextLayoutResult,
 * checks it is non-null and returns Unit, discarding the result.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryTextLayout extends Lambda implements Function1 {
   public static final CategoryTextLayout INSTANCE = new CategoryTextLayout();

   public CategoryTextLayout() {
      super(1);
   }

   public final void onTextLayout(TextLayoutResult it) {
      // A null argument throws here; otherwise nothing is done with the result.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      onTextLayout((TextLayoutResult)value);
      return Unit.INSTANCE;
   }
}
