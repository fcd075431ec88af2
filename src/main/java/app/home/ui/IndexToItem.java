package app.home.ui;

import java.util.List;

import o40.l_2;
import p40.v_2;

/**
 * Content type lambda for the carousel items; every item shares the null type.
 */
public final class IndexToItem extends v_2 implements l_2 {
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
