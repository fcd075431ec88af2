/*
 * Composes one cell of the topics grid. For each index the lazy grid passes in, it reads that
 * topic from the list and makes the card clickable through a TopicItemClickAction that shares the
 * row's debouncer. It then draws the card with TopicsBlockItem at the row's card width.
 */
package app.home.ui;

import com.sylavel.api.config.model.commonconfig.TopicsItemData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;

import home.ui.Debouncer;
import androidx.compose.foundation.ClickableKt;
import app.compose.bridge.ComposeBridge;

public final class TopicItemContentLambda extends Lambda implements Function4 {
    public final float $cardWidth;
    public final Debouncer $debouncer;
    public final Function1 $onClick;
    public final List<TopicsItemData> $topics;

    public TopicItemContentLambda(List<TopicsItemData> topics, float cardWidth, Debouncer debouncer, Function1 onClick) {
        super(4);
        this.$topics = topics;
        this.$cardWidth = cardWidth;
        this.$debouncer = debouncer;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyGridItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only itemScope (mask 6) and index (mask 48) are tracked, and each is checked with changed
     * only when the caller left its slot at 0.
     */
    public final void invoke(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When shouldExecute returns false, the whole cell is skipped and its earlier content is
        // kept.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
        }
        // get throws for an index outside the list; the grid declares topics.size() items, so
        // indices run from 0 to size minus 1.
        TopicsItemData topicsItemData = this.$topics.get(index);
        composer.startReplaceGroup(-743162524);
        Modifier clickable = ComposeBridge.clickableDefault(Modifier.Companion, false, null, null, new TopicItemClickAction(this.$debouncer, this.$onClick, topicsItemData), 7, null);
        float spacing = 16;
        // The card gets 16dp on the first two padding sides and 0 on the other two, then the fixed
        // cardWidth, then a wrapped height. Its title and image url come straight from the topic.
        TopicsBlockCarouselKt.TopicsBlockItem(ComposeBridge.wrapContentHeightDefault(ComposeBridge.width(ComposeBridge.paddingDefault(clickable, ComposeBridge.dp(spacing), ComposeBridge.dp(spacing), 0.0f, 0.0f, 12, null), this.$cardWidth), null, false, 3, null), topicsItemData.getTitle(), topicsItemData.getImage_url(), composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
