package app.ui;

import a40.Unit;

import p40.Lambda;

/**
 * Zero-argument adapter that forwards to onSearchClick and returns Unit.a. Exceptions from the
 * callback propagate.
 */
public final class SearchClickWrapper extends Lambda implements o40.a_2 {
   public final o40.a_2 onSearchClick;

   public SearchClickWrapper(o40.a_2 onSearchClick) {
      super(0);
      this.onSearchClick = onSearchClick;
   }

   @Override
   public Object invoke() {
      this.performClick();
      return Unit.a;
   }

   public final void performClick() {
      this.onSearchClick.invoke();
   }
}
