/*
 * Draws a titled, horizontally scrolling grid of topic cards. TopicsBlockRow sizes the grid from
 * the device type and screen width, shows the upper-cased heading, remembers one debouncer for the
 * row, and builds a LazyHorizontalGrid whose cells come from TopicItemContentLambda. Each cell
 * renders through TopicsBlockItem, a box that shows the topic image when its url is not blank.
 * Clicks go from the cell through TopicItemClickAction and the shared debouncer to
 * TopicSectionClickAction, which calls the row's callback. Both composables register restart
 * lambdas so they can be recomposed on their own.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.api.config.model.commonconfig.TopicsItemData;
import com.sylavel.taus.common.models.config.ConfigSection;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Locale;

import home.ui.AsyncImageLoaderKt;
import home.ui.Debouncer;
import home.ui.DebouncerKt;
import design.token.DesignUtil;
import app.theme.ColorsKt;
import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;

public abstract class TopicsBlockCarouselKt {
    /**
     * Only modifier (mask 14) and imageUrl (mask 896) go into dirty; title gets no change check.
     */
    public static final void TopicsBlockItem(final Modifier modifier, final String title, final String imageUrl, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-298325854);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(imageUrl) ? 256 : 128;
        }
        // Skips only when both tracked slots compare as unchanged and the composer allows
        // skipping.
        if ((dirty & 651) == 130 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-298325854, dirty, -1, "com.sylavel.taus.home.ui.TopicsBlockItem (TopicBlockCarouselView.kt:106)");
            }
            // The box aligns its content top-start and does not pass its minimum constraints to
            // children.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            boolean hasImage = true;
            // An empty or whitespace-only url, such as "" or "   ", sets hasImage to false and
            // leaves the box empty. A null imageUrl throws at length().
            if (!(imageUrl.length() > 0) || StringsKt.isBlank(imageUrl)) {
                hasImage = false;
            }
            // The replace group wraps the conditional image, so adding or removing it leaves the
            // slots around it in place.
            startRestartGroup.startReplaceGroup(1339745129);
            if (hasImage) {
                Modifier imageModifier = ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null);
                ContentScale contentScale = ContentScale.Companion.getFillWidth();
                // The image fills the box and scales to its width, using the Context read from
                // LocalContext; imageUrl's dirty bits (896) are forwarded in the same slot.
                AsyncImageLoaderKt.AsyncImageLoader((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, startRestartGroup, (dirty & 896) | 3128, 16);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart replays the same modifier, title and url with the low bit of changed set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    TopicsBlockCarouselKt.TopicsBlockItem(modifier, title, imageUrl, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * This function does no change tracking, so its body runs on every invocation. Bits 2, 4 and 8
     * of defaults give a null callback, a height fraction of 1.0f and an empty heading.
     */
    public static final void TopicsBlockRow(final List<TopicsItemData> topicsData, Function1<? super ConfigSection, Unit> onSectionClick, float heightFraction, String title, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(topicsData, "topicsData");
        Composer startRestartGroup = composer.startRestartGroup(-1242438418);
        final Function1<? super ConfigSection, Unit> clickCallback = (defaults & 2) != 0 ? null : onSectionClick;
        final float fraction = (defaults & 4) != 0 ? 1.0f : heightFraction;
        final String heading = (defaults & 8) != 0 ? "" : title;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1242438418, changed, -1, "com.sylavel.taus.home.ui.TopicsBlockRowCarousal (TopicBlockCarouselView.kt:43)");
        }
        // Maximum grid height: 160dp on tablets, 220dp otherwise.
        float rowHeight = ComposeBridge.dp(DesignUtil.INSTANCE.isTablet(startRestartGroup, DesignUtil.DEFAULT_FLAG) ? 160 : 220);
        // Card width is a share of the screen width: 0.42 on phones and 0.2 on tablets. A
        // 400dp-wide phone gets 168dp cards; a 1000dp-wide tablet gets 200dp cards.
        final float cardWidth = ComposeBridge.dp(ComposeBridge.dp(((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * (!DesignUtil.INSTANCE.isTablet(startRestartGroup, DesignUtil.DEFAULT_FLAG) ? 0.42f : 0.2f));
        // In a horizontal grid the fixed cell count sets the number of rows: 2 on phones and 1 on
        // tablets.
        int rows = DesignUtil.INSTANCE.isTablet(startRestartGroup, DesignUtil.DEFAULT_FLAG) ? 1 : 2;
        // The coroutine scope is created only when the slot still holds Composer's Empty marker,
        // and is read back from the slot afterwards.
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        Modifier.Companion companion = Modifier.Companion;
        // The column takes fraction of the available height, so 0.5f of 600dp gives 300dp.
        Modifier columnModifier = SizeKt.fillMaxHeight(companion, fraction);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
        ComposeBridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        float spacing = 16;
        // The heading spans the full width, with 16dp on its first padding side only.
        Modifier titleModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), ComposeBridge.dp(spacing), 0.0f, 0.0f, 0.0f, 14, null);
        int overflow = ComposeBridge.textOverflowEllipsis();
        // Locale.ROOT keeps upper-casing independent of the device locale, so a Turkish locale
        // does not change how "i" is capitalised.
        String upperTitle = heading.toUpperCase(Locale.ROOT);
        long color = ColorsKt.getRaisinBlackWhenDarkElseWhite(startRestartGroup, 0);
        long fontSize = TextUnitKt.getSp(18);
        FontFamily fontFamily = Typography.getTimesDisplayFamily();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // The heading is held to one line and ends in an ellipsis when it overflows; an empty
        // heading still emits a text node.
        app.compose.bridge.ComposeBridgeKt.text(upperTitle, titleModifier, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow, false, 1, 0, null, null, startRestartGroup, 199728, 3120, 120720);
        // One debouncer is remembered for the whole row and handed to every cell, so all card
        // clicks pass through the same instance.
        startRestartGroup.startReplaceGroup(17603749);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = DebouncerKt.getDebouncerNew(Debouncer.Companion);
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        final Debouncer debouncer = (Debouncer) rememberedValue2;
        startRestartGroup.endReplaceGroup();
        GridCells.Fixed fixed = new GridCells.Fixed(rows);
        // The grid fills the width and its height is capped at rowHeight, with no minimum set.
        Modifier gridHeight = ComposeBridge.heightInDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, rowHeight, 1, null);
        float bottomPadding = ComposeBridge.dp(spacing);
        // The first two padding values are 0 and the last two are 16dp.
        Modifier gridModifier = ComposeBridge.paddingDefault(gridHeight, 0.0f, 0.0f, ComposeBridge.dp(spacing), bottomPadding, 3, null);
        // Builds the grid's items from the list, card width, debouncer and callback resolved
        // above.
        final class GridContent extends Lambda implements Function1 {
            GridContent() {
                super(1);
            }

            public final void content(LazyGridScope scope) {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyHorizontalGrid");
                List<TopicsItemData> topics = topicsData;
                float width = cardWidth;
                Debouncer itemDebouncer = debouncer;
                Function1<? super ConfigSection, Unit> itemClick = clickCallback;
                // One item per topic. The fourth argument of items is the content-type function,
                // so TopicItemKeyLambda supplies content types rather than keys. The key argument
                // is null, so items fall back to position-based keys.
                scope.items(topics.size(), null, null, new TopicItemKeyLambda(topics),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new TopicItemContentLambda(topics, width, itemDebouncer, itemClick)));
            }

            @Override
            public Object invoke(Object scope) {
                content((LazyGridScope) scope);
                return Unit.INSTANCE;
            }
        }
        LazyGridDslKt.LazyHorizontalGrid(fixed, gridModifier, null, null, false, null, null, null, false, null, new GridContent(), startRestartGroup, 0, 0, 1020);
        startRestartGroup.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart replays with the resolved callback, fraction and heading and the original
        // defaults mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    TopicsBlockCarouselKt.TopicsBlockRow(topicsData, clickCallback, fraction, heading, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
