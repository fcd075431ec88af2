/*
 * Draws one entry of the story carousel inside a lazy row. It takes the story at the given index
 * and builds a fixed-width modifier that reports taps through CarousalStoryClick. It then draws
 * the card with ValsaRa from the story's headline, author names and large-image link. A 16 dp
 * spacer follows each card whose index is not the last index of carousalStories.
 * HealthSectionTabCarousal passes the same list as both stories and carousalStories, so the two
 * indexes refer to the same entries.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import article.DimenRes;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import androidx.compose.foundation.layout.SpacerKt;

import java.util.List;
import app.compose.bridge.ComposeBridge;

public final class CarousalStoryItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List stories;
    public final List carousalStories;
    public final kotlin.jvm.functions.Function2 onStoryClick;

    public CarousalStoryItem(List stories, List carousalStories, kotlin.jvm.functions.Function2 onStoryClick) {
        super(4);
        this.stories = stories;
        this.carousalStories = carousalStories;
        this.onStoryClick = onStoryClick;
    }

    public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Each argument gets its own field in dirty. The field is filled only when the caller left
        // it at 0: 4 if the composer reports the value changed, 2 if not. The index field works
        // the same way with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Masking with 0x93 keeps bit 0, bit 7 and the 2 and 16 positions. Only the value 146 (2 +
        // 16 + 128, both arguments unchanged with bit 0 clear) lets shouldExecute skip. Any other
        // value runs the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // stories.get throws for an index outside the list, so the lazy row's item count must
            // come from this same list.
            NewsStory story = (NewsStory) stories.get(index);
            composer.startReplaceGroup(1097874734);
            Modifier.Companion companion = Modifier.Companion;
            // The click lambda captures this item's index and story, so each card reports its own
            // position. Width is chained after clickable and takes its value from the
            // story_block_column_width dimension resource.
            Modifier itemModifier = ComposeBridge.width(ComposeBridge.clickableDefault(companion, false, null, null,
                    new CarousalStoryClick(onStoryClick, index, story), 7, null),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenRes.story_block_column_width, composer, 0));
            String headline = ArticleExtensionsKt.getHeadline(story);
            String authorsName = NewsStoryExtensionsKt.getAuthorsName(story);
            Images images = story.getImages();
            Image large;
            String link;
            // The assignments inside the condition stop at the first null. A missing image set,
            // large image or link all fall back to an empty string.
            if (images == null || (large = images.getLarge()) == null || (link = large.getLink()) == null) {
                link = "";
            }
            ValsaRaKt.ValsaRa(itemModifier, headline, authorsName, link, composer, 0, 0);
            composer.startReplaceGroup(-934401875);
            // Spacing between items, but not after the last one.
            if (index != kotlin.collections.CollectionsKt.getLastIndex(carousalStories)) {
                SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(16)), composer, 6);
            }
            // These two endReplaceGroup calls close the spacer group and then the item group, in
            // reverse order of opening.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // Unboxes the index and flags from the generic Function4 call and forwards them. The
        // lazy-list scope is passed through unchanged.
        itemContent((androidx.compose.foundation.lazy.LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
