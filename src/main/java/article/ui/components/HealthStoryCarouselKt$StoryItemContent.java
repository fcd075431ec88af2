/*
 * Item-content lambda for the lazy grid. For each index it reads the story from `$news` and builds
 * a clickable, padded, 300 dp-wide modifier whose click reports the index and story to
 * `$onNewsClick`. It then renders HorizontalHealthValsaRaItem with the headline, the author names
 * and the wide-image link.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class HealthStoryCarouselKt$StoryItemContent extends Lambda implements Function4 {
    public final List $news;
    public final Function2 $onNewsClick;

    public HealthStoryCarouselKt$StoryItemContent(List list, Function2 onNewsClick) {
        super(4);
        this.$news = list;
        this.$onNewsClick = onNewsClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The grid calls the generic 4-argument form, which is unboxed here. Its int arguments
        // arrive as `Number`.
        ItemContent((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Slots: items uses mask 6, index uses mask 48. The index is compared as an int through changed(int).
     */
    public final void ItemContent(LazyGridItemScope items, int index, Composer composer, int changed) {
        int dirty;
        // The index slot is checked through `changed(int)`, so a cell that moves to another
        // position counts as changed.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 is 2+16+128, the all-unchanged pattern. shouldExecute() decides from that and dirty bit 0
        // whether to compose. If it returns false, skipToGroupEnd() runs and the item emits nothing.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
        }
        // `index` must lie within `$news`. The carousel passes `list.size()` as the item count, so
        // every index the grid produces is in range.
        final NewsStory newsStory = (NewsStory) this.$news.get(index);
        composer.startReplaceGroup(1795617830);
        // Mask 7 leaves the first three clickable arguments at their defaults. A new click action
        // is created on each composition of the item.
        Modifier clickableModifier = ComposeBridge.clickableDefault(Modifier.Companion, false, null, null, new HealthStoryCarouselKt$StoryClickAction(this.$onNewsClick, index, newsStory), 7, null);
        // Padding is applied after clickable, so the click area includes the padding. Mask 4
        // defaults the third value, and the values given are 16, 22 and 26 dp.
        Modifier paddedModifier = ComposeBridge.paddingDefault(clickableModifier, ComposeBridge.dp(16), ComposeBridge.dp(22), 0.0f, ComposeBridge.dp(26), 4, null);
        Modifier modifier = ComposeBridge.width(paddedModifier, ComposeBridge.dp(300));
        String headline = ArticleExtensionsKt.getHeadline(newsStory);
        String authors = NewsStoryExtensionsKt.getAuthorsName(newsStory);
        Images images = newsStory.getImages();
        Image wide;
        String link;
        // If the images, the wide image or its link is null, the link falls back to an empty
        // string. It is never passed as null.
        if (images == null || (wide = images.getWide()) == null || (link = wide.getLink()) == null) {
            link = "";
        }
        // 24576 is the fixed flag word for the constant 3 argument. The item's own modifier and
        // texts are built locally.
        HorizontalHealthValsaRaItemKt.HorizontalHealthValsaRaItem(modifier, headline, authors, link, 3, composer, 24576, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
