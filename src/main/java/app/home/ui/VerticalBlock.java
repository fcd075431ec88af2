/*
 * Lays out a list of news stories as one full-width lead card followed by a grid of smaller cards,
 * all drawn by HeadlineCard.content. verticalBlock first resolves the optional parameters from the
 * defaults mask, then emits by hand a padded Box holding a Column. Inside it the first story gets
 * its own Box and card, and the remaining stories are split into rows of columnCount cards, with a
 * weighted Spacer filling a short last row. Every card reports a click to onStoryClicked, when one
 * is given, as the story's index in news plus the story. The function has no skip check, so its
 * body runs on each call, and it ends by registering a restart lambda.
 */
package app.home.ui;

import kotlin.Pair;

import android.content.res.Configuration;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import card.HeadlineCard;

import colors.AppColors;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.Iterator;
import java.util.List;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class VerticalBlock {

    public static final void verticalBlock(final List<NewsStory> news, kotlin.jvm.functions.Function2 onStoryClicked, TextStyle firstStoryStyle, TextStyle storyStyle, int columns, float spacing, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        // Opens the restart group closed by endRestartGroup at the end; each node started in
        // between must be closed by endNode in reverse order so the groups stay balanced.
        androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-379553527);
        final kotlin.jvm.functions.Function2 onClick;
        // A set 2 bit in defaults means onStoryClicked was omitted, so no listener is kept and
        // taps on the cards do nothing.
        if ((defaults & 2) != 0) {
            onClick = null;
        } else {
            onClick = onStoryClicked;
        }
        final TextStyle firstStyle;
        int dirty;
        // A set 4 bit replaces firstStoryStyle with a 28 sp style in the Times regular family and
        // the app text color. Clearing 0x380 in the flags drops what they said about the omitted
        // argument, since those bits are later forwarded to the lead card.
        if ((defaults & 4) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            long textColor = AppColors.textColor();
            androidx.compose.ui.text.font.FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            firstStyle = NamesBridge.textStyleDefault(textColor, fontSize, null, null, null, timesRegularFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            dirty = changed & ~0x380;
        } else {
            firstStyle = firstStoryStyle;
            dirty = changed;
        }
        final TextStyle gridStyle;
        // The 8 bit does the same for the grid style at 18 sp and clears 0x1c00, the bits the grid
        // cards receive.
        if ((defaults & 8) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            long textColor = AppColors.textColor();
            androidx.compose.ui.text.font.FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            gridStyle = NamesBridge.textStyleDefault(textColor, fontSize, null, null, null, timesRegularFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            dirty &= ~0x1c00;
        } else {
            gridStyle = storyStyle;
        }
        // The 16 and 32 bits default to two columns and an 8 dp gap; a columnCount of zero or less
        // makes chunked below throw IllegalArgumentException.
        int columnCount = (defaults & 16) != 0 ? 2 : columns;
        float gap = (defaults & 32) != 0 ? ComposeBridge.dp(8) : spacing;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-379553527, dirty, -1, "com.sylavel.taus.home.ui.VerticalBlock (VerticalBlock.kt:34)");
        }
        // blockHeight is 78% of the screen height in dp read from LocalConfiguration; for example,
        // 800 gives 624. Only the spacer of a short row uses it, at half that height.
        float blockHeight = ComposeBridge.dp(ComposeBridge.dp(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp) * 0.78f);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        float horizontalPadding = 16;
        // The outer Box gets 16 dp from paddingDefault, with its second value left to the default;
        // the same 16 is reused as the lead card's top padding.
        androidx.compose.ui.Modifier boxModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0f, 2, null);
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        androidx.compose.runtime.CompositionLocalMap boxLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, boxModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
        // Each emitted node follows the same sequence: check the applier, start a reusable node,
        // create it while inserting or reuse the existing one otherwise, then set the measure
        // policy, composition locals, key hash and modifier through the updater. A matching
        // endNode closes it later.
        if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
        ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The composite key hash is written only on first insertion or when it differs from the
        // stored value, so recomposition with an unchanged hash does no apply.
        if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(boxUpdater, boxMaterialized, uiNode.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The Column fills the width and stacks its children from the top, aligned to the start.
        androidx.compose.ui.Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignments.getStart(), composerStartRestartGroup, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
        kotlin.jvm.functions.Function0 constructor2 = uiNode.getConstructor();
        if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
        ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setCompositeKeyHash2);
        }
        ComposeBridge.updaterSet(columnUpdater, columnMaterialized, uiNode.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Split the stories into the leading story and the rest shown in rows
        Pair pair = kotlin.TuplesKt.to(CollectionsKt.firstOrNull(news), CollectionsKt.drop((Iterable) news, 1));
        // firstOrNull gives null for an empty list and drop(1) then gives an empty list, so an
        // empty news emits only the empty containers.
        final NewsStory firstStory = (NewsStory) pair.component1();
        List list = (List) pair.component2();
        // The lead card's Box spans the full width; it is closed by the endNode after its replace
        // group, before the rows are added to the Column.
        androidx.compose.ui.Modifier firstBoxModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
        androidx.compose.ui.layout.MeasurePolicy firstBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int firstBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        androidx.compose.runtime.CompositionLocalMap firstBoxLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier firstBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, firstBoxModifier);
        kotlin.jvm.functions.Function0 constructor3 = uiNode.getConstructor();
        if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor3);
        } else {
            composerStartRestartGroup.useNode();
        }
        androidx.compose.runtime.Composer firstBoxUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
        ComposeBridge.updaterSet(firstBoxUpdater, firstBoxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(firstBoxUpdater, firstBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
        if (firstBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(firstBoxUpdater.rememberedValue(), firstBoxKeyHash)) {
            firstBoxUpdater.updateRememberedValue(firstBoxKeyHash);
            firstBoxUpdater.apply(firstBoxKeyHash, setCompositeKeyHash3);
        }
        ComposeBridge.updaterSet(firstBoxUpdater, firstBoxMaterialized, uiNode.getSetModifier());
        // The replace group wraps the conditional lead card, so its slots stay in their own group
        // whether or not a first story exists.
        composerStartRestartGroup.startReplaceGroup(1739499721);
        if (firstStory != null) {
            // The top padding is 16 dp when indexOf finds the story at index 0 of news and 8 dp
            // otherwise; the bottom gets 8 dp and the sides keep their defaults.
            float topPadding = news.indexOf(firstStory) == 0 ? ComposeBridge.dp(horizontalPadding) : ComposeBridge.dp(8);
            androidx.compose.ui.Modifier firstStoryModifier = ComposeBridge.clickableDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(modifierCompanion,
                    0.0f, topPadding, 0.0f, ComposeBridge.dp(8), 5, null), 0.0f, 1, null), false, null, null, new kotlin.jvm.functions.Function0() { 
                @Override 
                public Object invoke() {
                    onClick();
                    return kotlin.Unit.INSTANCE;
                }

                // Reads the resolved listener on each tap and ignores the click when there is
                // none. The index passed is news.indexOf(story), so when equal stories occur twice
                // the first position is reported.
                public final void onClick() {
                    kotlin.jvm.functions.Function2 listener = onClick;
                    if (listener != null) {
                        listener.invoke(news.indexOf(firstStory), firstStory);
                    }
                }
            }, 7, null);
            String headline = firstStory.getHeadline();
            // A null headline shows as an empty title rather than failing.
            String title = headline == null ? "" : headline;
            // dirty << 3 & 0x1c00 moves this function's firstStoryStyle bits up three places, e.g.
            // 0x380 << 3 = 0x1c00, where HeadlineCard.content expects the flags of its fourth
            // argument, the style.
            HeadlineCard.content(firstStoryModifier, title, NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(firstStory), firstStyle, null, composerStartRestartGroup, dirty << 3 & 0x1c00, 16);
        }
        composerStartRestartGroup.endReplaceGroup();
        // Closes the lead card's Box, so the rows that follow become its siblings in the Column.
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.startReplaceGroup(-627454721);
        // chunked splits the rest into rows of columnCount; for example, 5 remaining stories with
        // 2 columns give rows of 2, 2 and 1. The loop sits in one replace group because the row
        // count varies.
        Iterator it = ((Iterable) CollectionsKt.chunked((Iterable) list, columnCount)).iterator();
        while (it.hasNext()) {
            List rowStories = (List) it.next();
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
            // Each row fills the width and spreads its children with SpaceBetween, aligned to the
            // top.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup, 6);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor4 = rowNode.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash4 = rowNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setCompositeKeyHash4);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, rowNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            composerStartRestartGroup.startReplaceGroup(2092372560);
            // index counts cards within the current row, starting from 0, and chooses the padding
            // below.
            int index = 0;
            for (Object obj : rowStories) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.emptyList();
                }
                final NewsStory story = (NewsStory) obj;
                androidx.compose.ui.Modifier.Companion itemCompanion = androidx.compose.ui.Modifier.Companion;
                // A weight of 1 gives every child of the row an equal share of its width.
                androidx.compose.ui.Modifier weightModifier = ComposeBridge.rowWeightDefault(rowScopeInstance, itemCompanion, 1.0f, false, 2, null);
                androidx.compose.ui.layout.MeasurePolicy itemMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int itemKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                androidx.compose.runtime.CompositionLocalMap itemLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerStartRestartGroup, weightModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion itemNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor5 = itemNode.getConstructor();
                if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor5);
                } else {
                    composerStartRestartGroup.useNode();
                }
                androidx.compose.runtime.Composer itemUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
                ComposeBridge.updaterSet(itemUpdater, itemMeasurePolicy, itemNode.getSetMeasurePolicy());
                ComposeBridge.updaterSet(itemUpdater, itemLocalMap, itemNode.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash5 = itemNode.getSetCompositeKeyHash();
                if (itemUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                    itemUpdater.updateRememberedValue(itemKeyHash);
                    itemUpdater.apply(itemKeyHash, setCompositeKeyHash5);
                }
                ComposeBridge.updaterSet(itemUpdater, itemMaterialized, itemNode.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance itemBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The clickable area fills the card's weighted Box; the listener sends the story's
                // position in the whole news list, not in its row.
                androidx.compose.ui.Modifier clickableModifier = ComposeBridge.fillMaxSizeDefault(ComposeBridge.clickableDefault(itemCompanion, false, null, null, new kotlin.jvm.functions.Function0() { 
                    @Override 
                    public Object invoke() {
                        onClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void onClick() {
                        kotlin.jvm.functions.Function2 listener = onClick;
                        if (listener != null) {
                            listener.invoke(news.indexOf(story), story);
                        }
                    }
                }, 7, null), 0.0f, 1, null);
                // The second card gets the gap at its start, the first card at its end
                float startPadding = index == 1 ? gap : ComposeBridge.dp(0);
                float endPadding;
                if (index == 0) {
                    endPadding = gap;
                    gap = endPadding;
                } else {
                    endPadding = ComposeBridge.dp(0);
                }
                // Every card gets gap above and below, and with the default 8 dp two neighbouring
                // cards end up 16 dp apart; from index 2 on, a card gets no start or end padding.
                androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(clickableModifier, startPadding, gap, endPadding, gap);
                String headline = story.getHeadline();
                if (headline == null) {
                    headline = "";
                }
                // The grid cards pass dirty & 0x1c00 unshifted, since storyStyle already sits in
                // the bit position of the style argument of HeadlineCard.content.
                HeadlineCard.content(paddedModifier, headline, NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(story), gridStyle, null, composerStartRestartGroup, dirty & 0x1c00, 16);
                // Closes this card's Box.
                composerStartRestartGroup.endNode();
                index = nextIndex;
            }
            composerStartRestartGroup.endReplaceGroup();
            // A second replace group keeps the optional spacer apart from the card group. Only the
            // last row can be short: with 2 columns and 5 remaining stories it holds one card, and
            // the spacer, also of weight 1 and blockHeight / 2 tall, takes the other half.
            composerStartRestartGroup.startReplaceGroup(2092415463);
            // Fill the rest of an incomplete row with a spacer
            if (rowStories.size() < columnCount) {
                SpacerKt.Spacer(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(ComposeBridge.rowWeightDefault(rowScopeInstance,
                        androidx.compose.ui.Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), ComposeBridge.dp(blockHeight / 2)),
                        composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the Row node.
            composerStartRestartGroup.endNode();
        }
        // The resolved column count and gap are copied to finals for the restart lambda.
        final int finalColumnCount = columnCount;
        final float finalGap = gap;
        composerStartRestartGroup.endReplaceGroup();
        // These two endNode calls close the Column and then the outer Box, the reverse of the
        // order in which they were started.
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns a scope, the lambda registered on it lets Compose rerun
        // this function alone.
        final ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new kotlin.jvm.functions.Function2() { 
                @Override 
                public Object invoke(Object composer2, Object changed2) {
                    invoke((androidx.compose.runtime.Composer) composer2, ((Number) changed2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int changed2) {
                    // The rerun passes the resolved values but the original defaults, so each
                    // flagged parameter is recomputed to the same default instead of being taken
                    // from the captured value.
                    VerticalBlock.verticalBlock(news, onClick, firstStyle, gridStyle, finalColumnCount, finalGap, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
