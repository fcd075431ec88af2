package scorecard;

import a40.Unit;

import o40.Function0;

import p40.Lambda;

/**
 * This is a shared no-op used when SearchBox gets no onSearch; perform does nothing.
 */
public final class SearchBoxKt$EmptyAction extends Lambda implements Function0 {
   public static final SearchBoxKt$EmptyAction INSTANCE = new SearchBoxKt$EmptyAction();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.a;
   }

   public SearchBoxKt$EmptyAction() {
      super(0);
   }
}
