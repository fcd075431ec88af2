/*
 * Item content lambda for the carousel's LazyRow. Given a position, it takes the story at that
 * index and picks its large image link for the "JUST IN" section or its wide link otherwise. It
 * then renders VerticalValsaRaImageToTopItem with the headline, authors, image link and optional
 * animation link. A CarousalItemClickAction built from the stored handler makes the item
 * clickable. Dirty bits for itemScope and index let the composer skip an unchanged item.
 */
package home.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.home.ui.VerticalValsaRaKt;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class CarousalItemContent extends Lambda implements Function4 {
    public final List items;

    public final String sectionName;

    public final Function2 clickHandler;

    public CarousalItemContent(List items, String sectionName, Function2 clickHandler) {
        super(4);
        this.items = items;
        this.sectionName = sectionName;
        this.clickHandler = clickHandler;
    }

    /**
     * dirty gets 4 or 2 for itemScope and 32 or 16 for index, and only when the caller left that
     * parameter's group at zero.
     */
    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 is exactly 146, meaning bits 1, 4 and 7 are
        // set and bit 0 is clear, and composer.shouldExecute agrees using bit 0.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // Carousal sets the item count to items.size(), so index stays in range here.
            NewsStory newsStory = (NewsStory) this.items.get(index);
            composer.startReplaceGroup(86210272);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "Just In"
            // and "just in" both match.
            String upperCase = this.sectionName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // "JUST IN" uses the large image, other sections the wide one.
            Image image;
            String link;
            if (Intrinsics.areEqual(upperCase, "JUST IN")) {
                Images images = newsStory.getImages();
                if (images == null) {
                    // A missing Images object or a missing image leaves link null, and link is
                    // passed on as "".
                    link = null;
                } else {
                    image = images.getLarge();
                    if (image == null) {
                        link = null;
                    } else {
                        link = image.getLink();
                    }
                }
            } else {
                Images images = newsStory.getImages();
                if (images == null) {
                    link = null;
                } else {
                    image = images.getWide();
                    if (image == null) {
                        link = null;
                    } else {
                        link = image.getLink();
                    }
                }
            }
            // clickable is applied before padding, so the padded area around the item also takes
            // taps. The whole item is fixed at 174 dp wide.
            VerticalValsaRaKt.VerticalValsaRaImageToTopItem(
                    ComposeBridge.width(ComposeBridge.paddingDefault(
                            ComposeBridge.clickableDefault(androidx.compose.ui.Modifier.Companion, false, null, null,
                                    new CarousalItemClickAction(this.clickHandler, index, newsStory), 7, null),
                            ComposeBridge.dp(10), ComposeBridge.dp(22), 0.0F, ComposeBridge.dp(26), 4, null), ComposeBridge.dp(174)),
                    ArticleExtensionsKt.getHeadline(newsStory), NewsStoryExtensionsKt.getAuthorsName(newsStory),
                    link == null ? "" : link, NewsStoryExtensionsKt.hasAnimation(newsStory),
                    NewsStoryExtensionsKt.hasAnimation(newsStory) ? NewsStoryExtensionsKt.getAnimationLink(newsStory)
                            : null,
                    composer, 0, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the dirty test says nothing changed, which leaves the previous item
            // output in place.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
