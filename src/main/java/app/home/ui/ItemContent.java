/*
 * Draws one carousel cell from its index: it reads the NewsStory at that position in items and
 * hands its data to VerticalVideoCarouselItem. The story supplies the wide image link, the
 * headline, and the primary video's formatted duration. The cell gets a fixed-size modifier whose
 * click builds a StoryClick with the index and story. The text style is Typography.getTimesBody16
 * recoloured white.
 */
package app.home.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.Video;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.List;

import kotlin.Unit;
import selritia.utils.TimeFormatter;
import app.typography2.Typography;
import app.verticalvideo.VerticalVideoCarouselItemKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public final class ItemContent extends Lambda implements Function4 {
   public final List items;
   public final Function2 clickHandler;

   public ItemContent(List items, Function2 clickHandler) {
      super(4);
      this.items = items;
      this.clickHandler = clickHandler;
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.renderItem((LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Slot 6 holds the scope's flags and slot 48 holds the index's flags. The mask 147 lets the
    * body be skipped only when bits 2, 16 and 128 are set and bit 1 is clear; for example, a
    * changed index adds 32 rather than 16, so the cell is redrawn.
    */
   public final void renderItem(LazyItemScope $this$itemsIndexed, int index, Composer composer, int changed) {
      if ((changed & 6) == 0) {
         changed |= composer.changed($this$itemsIndexed) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
         }

         // The index comes from a row sized by items.size(), so it stays in range while the list
         // is unchanged. An index at or past the size would throw.
         NewsStory story = (NewsStory)this.items.get(index);
         composer.startReplaceGroup(-663680252);
         Images images = story.getImages();
         String link = null;
         // A story with no images, or no wide image, leaves link null; it is then turned into an
         // empty string below.
         if (images != null) {
            Image wide = images.getWide();
            if (wide != null) {
               link = wide.getLink();
            }
         }

         // A new StoryClick is created on each pass with the current index and story, so a click
         // reports the item as it was last drawn. The content is 300 dp wide and, on the next
         // line, 533 dp tall.
         Modifier modifier = ComposeBridge.width(ComposeBridge.paddingDefault(ComposeBridge.clickableDefault(Modifier.Companion, false, null, null, new StoryClick(this.clickHandler, index, story), 7, null), ComposeBridge.dp(10), ComposeBridge.dp(22), 0.0F, ComposeBridge.dp(26), 4, null), ComposeBridge.dp(300));
         modifier = ComposeBridge.height(modifier, ComposeBridge.dp(533));
         String headline = ArticleExtensionsKt.getHeadline(story);
         TextStyle style = Typography.getTimesBody16();
         // Only the colour argument carries a value; the zeros, nulls and mask leave the base
         // style's other attributes in place.
         style = NamesBridge.textStyleCopyDefault(style, ComposeBridge.colorWhite(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         if (link == null) {
            link = "";
         }

         TimeFormatter formatter = TimeFormatter.INSTANCE;
         Video primaryVideo = story.getPrimaryVideo();
         long duration;
         // A story without a primary video is shown with the formatter's text for a zero duration,
         // not a blank label.
         if (primaryVideo != null) {
            duration = primaryVideo.getDuration();
         } else {
            duration = 0L;
         }

         VerticalVideoCarouselItemKt.VerticalVideoCarouselItem(modifier, headline, style, link, formatter.formatDuration(duration), 0.0F, composer, 0, 32);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
