/*
 * Lays out a list of stories as a horizontal lazy row whose width is a fraction of the space
 * available. Each cell is drawn by ItemContent from the list and an optional click handler, and
 * IndexToItem gives every cell the same content type. The change flags are never checked, so the
 * body runs on each recomposition. A restart lambda calls the function again with the resolved
 * handler and fraction.
 */
package app.home.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class VerticalVideoCarousel {
   /**
    * The vertical video carousel is a [LazyRow] composable which displays a collection of [NewsStory] items
    * In addition, the user can click on a row item and this is subsequently passed along to the [onStoryClick]
    * lambda.
    */
   public static final void VerticalVideoCarousel(List news, Function2 onStoryClick, float fraction, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(news, "news");
      composer = composer.startRestartGroup(2033426440);
      Function2 clickHandler;
      // Bit 2 of defaults means onStoryClick was omitted and bit 4 means fraction was omitted. For
      // example, defaults 6 gives a null handler and a full-width row.
      if ((defaults & 2) != 0) {
         clickHandler = null;
      } else {
         clickHandler = onStoryClick;
      }

      if ((defaults & 4) != 0) {
         fraction = 1.0F;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2033426440, changed, -1, "com.example.app.home.ui.VerticalVideoCarousel (VerticalVideoCarousel.kt:28)");
      }

      // A fraction of 0.5 makes the row half the available width, and 1.0 makes it full width.
      Modifier modifier = ComposeBridge.fillMaxWidth(Modifier.Companion, fraction);
      final class RowBuilder extends Lambda implements Function1 {
         public RowBuilder() {
            super(1);
         }

         public final void build(LazyListScope $this$LazyRow) {
            Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
            // The count is read each time the row content is built. A null key ties item state to
            // position, so reordering the list reuses state by index. The cell lambda's key
            // -1091073711 matches the trace key used inside ItemContent.
            $this$LazyRow.items(news.size(), null, new IndexToItem(news), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemContent(news, clickHandler)));
         }

         @Override
         public Object invoke(Object p1) {
            this.build((LazyListScope)p1);
            return Unit.INSTANCE;
         }
      }

      // The resolved fraction is captured so the restart lambda repeats the same value.
      final float fractionValue = fraction;
      LazyDslKt.LazyRow(modifier, null, null, false, null, null, null, false, null, new RowBuilder(), composer, 0, 510);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class CarouselUpdate extends Lambda implements Function2 {
            public CarouselUpdate() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int force) {
               // Omitted arguments are resolved again on restart because the same defaults are
               // passed: a null handler and 1.0 both stay as they were.
               VerticalVideoCarousel.VerticalVideoCarousel(news, clickHandler, fractionValue, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }

         scope.updateScope(new CarouselUpdate());
      }

   }
}
