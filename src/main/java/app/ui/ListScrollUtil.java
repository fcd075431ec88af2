/*
 * Reports whether a lazy list is moving toward its start, for use during composition.
 * isScrollingUp remembers two mutable states tied to the list state: the first visible item index
 * and its scroll offset. It then remembers a derived state built from IsScrollingUpCheck. Each
 * evaluation of that check compares the stored pair with the list's current pair and then
 * overwrites the stored pair, so the answer describes the latest movement. The read/write and
 * get/set helpers only unbox and box the Integer held by those states.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class ListScrollUtil {
   // Accessors used by the derived-state lambda.
   public static final int readIndexState(MutableState indexState) {
      return getIndexState(indexState);
   }

   public static final void writeIndexState(MutableState indexState, int index) {
      setIndexState(indexState, index);
   }

   public static final int readOffsetState(MutableState offsetState) {
      return getOffsetState(offsetState);
   }

   public static final void writeOffsetState(MutableState offsetState, int offset) {
      setOffsetState(offsetState, offset);
   }

   /**
    * Unboxes through Number, so the state must hold a numeric value. The states built in
    * isScrollingUp hold Integer.
    */
   public static final int getIndexState(MutableState indexState) {
      return ((Number)indexState.getValue()).intValue();
   }

   /**
    * The int is autoboxed to an Integer before storing, which keeps the Number cast in
    * getIndexState valid.
    */
   public static final void setIndexState(MutableState indexState, int index) {
      indexState.setValue(index);
   }

   public static final int getOffsetState(MutableState offsetState) {
      return ((Number)offsetState.getValue()).intValue();
   }

   public static final void setOffsetState(MutableState offsetState, int offset) {
      offsetState.setValue(offset);
   }

   /**
    * Opens a replace group and wraps three remembered slots, then reads the derived Boolean. On
    * the first call, or after listState changes, both stored values equal the list's current ones,
    * so the first result is true. The receiver must be non-null, or checkNotNullParameter throws.
    */
   public static final boolean isScrollingUp(LazyListState listState, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listState, "<this>");
      composer.startReplaceGroup(-408116735);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-408116735, changed, -1, "com.sylavel.nca.ui.isScrollingUp (LazyColumnUtil.kt:11)");
      }

      // Remembers the last seen first visible index and scroll offset.
      composer.startReplaceGroup(-395640822);
      // & binds before ^, so this is (changed & 14) ^ 6. With changed 0 the result is 6, which is
      // above 4, so composer.changed(listState) decides. With changed 2 the result is 4 and
      // neither test passes, so the cached state is kept.
      int stateFlags = changed & 14 ^ 6;
      boolean alwaysTrue = true;
      boolean invalid;
      // composer.changed(listState) runs only when stateFlags > 4; changed 4 invalidates without calling
      // it, changed 6 never invalidates.
      if(stateFlags > 4 && composer.changed(listState) || (changed & 6) == 4) {
         invalid = true;
      } else {
         invalid = false;
      }

      Object cached = composer.rememberedValue();
      // A fresh state is seeded with the list's current index, so after a reset the check compares
      // the list with itself until it moves.
      if(invalid || cached == Composer.Companion.getEmpty()) {
         cached = ComposeBridge.mutableStateOfDefault(Integer.valueOf(listState.getFirstVisibleItemIndex()), null, 2, (Object)null);
         composer.updateRememberedValue(cached);
      }

      MutableState indexState = (MutableState)cached;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-395637935);
      // Each group tests listState again against its own remembered slot, so a listState change
      // replaces all three states in the same pass.
      if(stateFlags > 4 && composer.changed(listState) || (changed & 6) == 4) {
         invalid = alwaysTrue;
      } else {
         invalid = false;
      }

      cached = composer.rememberedValue();
      if(invalid || cached == Composer.Companion.getEmpty()) {
         cached = ComposeBridge.mutableStateOfDefault(Integer.valueOf(listState.getFirstVisibleItemScrollOffset()), null, 2, (Object)null);
         composer.updateRememberedValue(cached);
      }

      MutableState offsetState = (MutableState)cached;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-395635180);
      if(stateFlags > 4 && composer.changed(listState) || (changed & 6) == 4) {
         invalid = alwaysTrue;
      } else {
         invalid = false;
      }

      cached = composer.rememberedValue();
      if(invalid || cached == Composer.Companion.getEmpty()) {
         cached = SnapshotStateKt.derivedStateOf(new ListScrollUtil.IsScrollingUpCheck(indexState, listState, offsetState));
         composer.updateRememberedValue(cached);
      }

      State scrollingUpState = (State)cached;
      composer.endReplaceGroup();
      // Reading the value here ties this composition to the derived state, so it recomposes when
      // the Boolean flips rather than on every offset change.
      boolean scrollingUp = ((Boolean)scrollingUpState.getValue()).booleanValue();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return scrollingUp;
   }

   private static final class IsScrollingUpCheck extends Lambda implements kotlin.jvm.functions.Function0 {
      final LazyListState listState;
      final MutableState indexState;
      final MutableState offsetState;

      IsScrollingUpCheck(MutableState indexState, LazyListState listState, MutableState offsetState) {
         super(0);
         this.indexState = indexState;
         this.listState = listState;
         this.offsetState = offsetState;
      }

      // Scrolling up when the first visible item moved back, or the offset did not grow within the same item.
      @Override
      public final Boolean invoke() {
         boolean up = true;
         boolean scrollingUp;
         // Stored index 5 and current 3 give true; 3 then 5 gives false. With the same index,
         // offset 10 then 40 gives false. Offset 40 then 10, or an unchanged offset, gives true,
         // so a list at rest reads as scrolling up.
         if(ListScrollUtil.getIndexState(this.indexState) != this.listState.getFirstVisibleItemIndex()) {
            if(ListScrollUtil.getIndexState(this.indexState) > this.listState.getFirstVisibleItemIndex()) {
               scrollingUp = up;
            } else {
               scrollingUp = false;
            }
         } else if(ListScrollUtil.getOffsetState(this.offsetState) < this.listState.getFirstVisibleItemScrollOffset()) {
            scrollingUp = false;
         } else {
            scrollingUp = up;
         }

         // The stored pair is overwritten on every evaluation, so the next evaluation measures
         // movement since this one, not since the first composition.
         ListScrollUtil.setIndexState(this.indexState, this.listState.getFirstVisibleItemIndex());
         ListScrollUtil.setOffsetState(this.offsetState, this.listState.getFirstVisibleItemScrollOffset());
         return Boolean.valueOf(scrollingUp);
      }
   }
}
