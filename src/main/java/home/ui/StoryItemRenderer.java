/*
 * Renders one item of a lazy story row. It picks the story at the given index, chooses its image
 * link by section, and emits a fixed-width clickable StoryCard. A 16 dp spacer follows unless the
 * item is the last one. The four-argument invoke receives the lazy item scope, index, composer and
 * change flags and passes them to itemContent, which uses the flags to redraw or skip the item.
 */
package home.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.home.ui.StoryCardKt;
import app.ui2.DimenResources;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.compose.bridge.ComposeBridge;

public final class StoryItemRenderer extends Lambda implements Function4 {
    /**
     * Indexed directly with the lazy list's index, so it must hold at least as many stories as the
     * item count given to the list.
     */
    public final List stories;
    public final String sectionTitle;
    /**
     * Only its last index is read, to pick the item without a trailing gap; a list of another size
     * would move or drop that choice.
     */
    public final List storiesForDivider;
    public final Function2 onClick;

    public StoryItemRenderer(List stories, String sectionTitle, List storiesForDivider, Function2 onClick) {
        super(4);
        this.stories = stories;
        this.sectionTitle = sectionTitle;
        this.storiesForDivider = storiesForDivider;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        this.itemContent((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty = changed;
        // The scope slot (bits 1-3) and index slot (bits 4-6) are compared only when the caller
        // left them uncertain: 4 or 32 marks a change, 2 or 16 none.
        if ((changed & 6) == 0) {
            changed = changed | (composer.changed(itemScope) ? 4 : 2);
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty = changed | (composer.changed(index) ? 32 : 16);
        }

        // The item is redrawn unless the checked slots report no change with the force bit clear;
        // in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }

            NewsStory story = (NewsStory) this.stories.get(index);
            composer.startReplaceGroup(572685156);
            // Upper-casing with Locale.ROOT does not depend on the device language, so a title
            // such as "Just in" still matches.
            String upperTitle = this.sectionTitle.toUpperCase(Locale.ROOT);
            Images images;
            String logoUrl;
            // The "JUST IN" section uses the large image, every other section the wide one
            if (Intrinsics.areEqual(upperTitle, "JUST IN")) {
                images = story.getImages();
                logoUrl = null;
                if (images != null) {
                    Image largeImage = images.getLarge();
                    if (largeImage != null) {
                        logoUrl = largeImage.getLink();
                    }
                }
            } else {
                images = story.getImages();
                logoUrl = null;
                if (images != null) {
                    Image wideImage = images.getWide();
                    if (wideImage != null) {
                        logoUrl = wideImage.getLink();
                    }
                }
            }

            Modifier clickModifier = ComposeBridge.clickableDefault(Modifier.Companion, false, null, null, new StoryClickHandler(this.onClick, index, story), 7, null);
            Modifier cardModifier = ComposeBridge.width(clickModifier, PrimitiveResources_androidKt.dimensionResource(DimenResources.story_block_column_width, composer, 0));
            String headline = ArticleExtensionsKt.getHeadline(story);
            String authorsName = NewsStoryExtensionsKt.getAuthorsName(story);
            // A story lacking the chosen image size gets an empty URL rather than null.
            String imageUrl = logoUrl == null ? "" : logoUrl;
            boolean hasAnimation = NewsStoryExtensionsKt.hasAnimation(story);
            // The animation link is read only for stories that report an animation; others pass
            // null.
            String animationLink = NewsStoryExtensionsKt.hasAnimation(story) ? NewsStoryExtensionsKt.getAnimationLink(story) : null;
            StoryCardKt.StoryCard(cardModifier, headline, authorsName, imageUrl, hasAnimation, animationLink, composer, 0, 0);
            // The inner replace group wraps only the optional spacer, so adding or removing it
            // leaves the card's group intact; the two groups close in reverse order below.
            composer.startReplaceGroup(434136047);
            // Gap after every item except the last one
            if (index != CollectionsKt.getLastIndex(this.storiesForDivider)) {
                SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(16)), composer, 6);
            }

            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
