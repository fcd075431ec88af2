package app.home.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content type lambda for the carousel items; every item shares the null type.
 */
public final class IndexToItem extends Lambda implements Function1 {
   public final List items;

   public IndexToItem(List items) {
      super(1);
      this.items = items;
   }

   public final Object invoke(int index) {
      // The result is discarded. The lookup only makes an out-of-range index throw here.
      this.items.get(index);
      return null;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }
}
