/*
 * Lays out a tablet news block with a lead story on the left and, beside it, a column of two rows
 * that shows up to four more stories in a 2x2 grid. The lead tile and the grid column get equal
 * row weight and the same height, 53% of the screen height. Every story tile is an ArticlePreview
 * with a cropped portrait image, and empty grid cells become spacers. Bits in defaults swap in a
 * built-in click handler, text styles, spacing and width fraction. Those resolved values are
 * captured by a restart lambda so recomposition re-enters the same function. A click reports the
 * story with its position in news, the lead being 0 and grid cells 1 to 4.
 */
package app.home.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import article.ArticlePreviewKt;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class VerticalBlockThreeColumnGridKt {
    /**
     * news must not be empty, because its first element is read with first(), and only news[0]
     * through news[4] are ever shown. Bits 2, 4, 8, 0x10 and 0x20 of defaults replace
     * onStoryClick, leadTextStyle, gridTextStyle, spacing and widthFraction with built-in values.
     * composer, changed and defaults come from the calling composition.
     */
    public static final void verticalBlockThreeColumnGrid(List news, Function2 onStoryClick, TextStyle leadTextStyle,
            TextStyle gridTextStyle, float spacing, float widthFraction, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Throws at once if news is null, before any group is opened, so no half-built group is
        // left behind.
        Intrinsics.checkNotNullParameter(news, "news");
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to the scope that recomposition re-runs through the Restart lambda.
        androidx.compose.runtime.Composer group = composer.startRestartGroup(572458483);
        Function2 clickHandler;
        // With bit 2 of defaults set there is no handler, and every click callback below then
        // returns without doing anything.
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onStoryClick;
        }
        TextStyle leadStyle;
        int dirty;
        // The default lead style is 28 sp Times regular in the raisin-black token color; the grid
        // default below differs only in its 18 sp size.
        if ((defaults & 4) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            long color = DesignTokenColors.raisinBlack();
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
            leadStyle = NamesBridge.textStyleDefault(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            // dirty starts from changed and is narrowed here when the built-in style replaces the
            // caller's argument; it is what gets forwarded to the trace call and the preview
            // calls.
            dirty = changed & ~0x380;
        } else {
            leadStyle = leadTextStyle;
            dirty = changed;
        }
        TextStyle gridStyle;
        if ((defaults & 8) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            long color = DesignTokenColors.raisinBlack();
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
            gridStyle = NamesBridge.textStyleDefault(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            dirty &= ~0x1c00;
        } else {
            gridStyle = gridTextStyle;
        }
        // spacing defaults to 16 dp and is used three ways: as padding beside the lead tile, as
        // the gap between grid rows and as the gap between the two cells of a row.
        if ((defaults & 0x10) != 0) {
            spacing = ComposeBridge.dp(16);
        }
        // A fraction of 1 lets the outer row span the full available width; a smaller value
        // narrows both halves alike, since they split the row by equal weight.
        if ((defaults & 0x20) != 0) {
            widthFraction = 1.0F;
        }
        // Trace begin and end are emitted only while a trace is running and must stay paired with
        // the traceEventEnd after the layout is closed.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(572458483, dirty, -1,
                    "com.sylavel.taus.home.ui.VerticalBlockThreeColumnGridTablet (VerticalBlockThreeColumnGridForTablet.kt:33)");
        }
        // Block height is 53% of the screen height
        float blockHeight = ComposeBridge.dp(
                ComposeBridge.dp(((Configuration) group.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp) * 0.53F);
        // Example: on a screen reporting 800 dp of height, blockHeight is 800 × 0.53 = 424 dp,
        // used for both the lead tile and the grid column. It is read through the composer from
        // LocalConfiguration on each pass.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = ComposeBridge.fillMaxWidth(modifier, widthFraction);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getStart();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The outer row places its two children from the start edge, aligned to the top, with no
        // gap of its own; the space between lead and grid comes from the lead tile's padding.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), group, 0);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        androidx.compose.runtime.CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 rowConstructor = uiNode.getConstructor();
        // Nodes can only be emitted into the expected applier; any other applier is reported
        // through invalidApplier before a node is started.
        if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is created; on later passes the existing one is
        // reused, so the setters below update it instead of rebuilding it.
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(rowConstructor);
        } else {
            group.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(group);
        // Measure policy, composition locals and modifier are pushed to the node on every pass,
        // while the key hash is written only when inserting or when it differs from the remembered
        // value.
        ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        ComposeBridge.updaterSet(rowUpdater, rowMaterialized, uiNode.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // first() throws on an empty list, so callers must pass at least one story; the lead is
        // always news[0].
        NewsStory leadStory = (NewsStory) CollectionsKt.first(news);
        Function2 leadClickHandler = clickHandler;
        // Click callback for the lead tile: it reports position 0 with the lead story and does
        // nothing when no handler was given.
        final class LeadStoryClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                Function2 handler = leadClickHandler;
                if (handler != null) {
                    handler.invoke(0, leadStory);
                }
            }

            public LeadStoryClick() {
                super(0);
            }
        }
        // The lead tile takes weight 1 of the outer row, half of it next to the grid column's
        // equal weight, and is fixed at blockHeight tall.
        androidx.compose.ui.Modifier leadClickable = ComposeBridge.clickableDefault(
                ComposeBridge.height(ComposeBridge.rowWeightDefault(rowScope, modifier, 1.0F, false, 2, null), blockHeight),
                false, null, null, new LeadStoryClick(), 7, null);
        NewsStory lead = leadStory;
        float fraction = widthFraction;
        // Only the third padding value is given, set to spacing, which leaves room between the
        // lead tile and the grid.
        androidx.compose.ui.Modifier leadModifier = ComposeBridge.paddingDefault(leadClickable, 0.0F, 0.0F,
                spacing, 0.0F, 11, null);
        String headline = lead.getHeadline();
        // A null headline is shown as an empty string, and the portrait URL with its fallback is
        // cropped to fill the tile.
        ArticlePreviewKt.ArticlePreview(leadModifier, headline == null ? "" : headline,
                NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(lead), leadStyle, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), group,
                dirty << 3 & 0x1c00 | 0x6000, 0);
        // The grid column mirrors the lead tile's weight and height, so the two halves line up at
        // blockHeight.
        androidx.compose.ui.Modifier gridModifier = ComposeBridge.height(
                ComposeBridge.rowWeightDefault(rowScope, modifier, 1.0F, false, 2, null), blockHeight);
        float gap = spacing;
        // Rows inside the column are separated by spacing and each later takes weight 1, so they
        // split the remaining height evenly.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(NamesBridge.spacedBy(arrangement, gap), alignment.getStart(), group, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, gridModifier);
        Function0 columnConstructor = uiNode.getConstructor();
        if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(columnConstructor);
        } else {
            group.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(group);
        ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnMaterialized, uiNode.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Up to four stories after the lead one, laid out in a 2x2 grid
        List gridStories = CollectionsKt.take((Iterable) CollectionsKt.drop((Iterable) news, 1), 4);
        // Example: with 3 stories in news, gridStories holds news[1] and news[2], so row 0 shows
        // two stories and row 1 two spacers; with 1 story every cell is a spacer, and anything
        // past news[4] is never shown.
        group.startReplaceGroup(617704749);
        // The grid always has two rows of two cells whatever the story count, so its shape stays
        // fixed.
        for (int row = 0; row < 2; row++) {
            androidx.compose.ui.Modifier rowWeight = ComposeBridge.columnWeightDefault(columnScope, androidx.compose.ui.Modifier.Companion, 1.0F, false, 2,
                    null);
            // Each inner row spaces its two cells by the same gap used between rows.
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(NamesBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, gap), androidx.compose.ui.Alignment.Companion.getTop(), group, 0);
            int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            androidx.compose.runtime.CompositionLocalMap innerLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowWeight);
            androidx.compose.ui.node.ComposeUiNode.Companion innerUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 innerConstructor = innerUiNode.getConstructor();
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(innerConstructor);
            } else {
                group.useNode();
            }
            androidx.compose.runtime.Composer innerUpdater = ComposeBridge.updaterConstructor(group);
            ComposeBridge.updaterSet(innerUpdater, innerRowPolicy, innerUiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(innerUpdater, innerLocals, innerUiNode.getSetResolvedCompositionLocals());
            Function2 setInnerKeyHash = innerUiNode.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, setInnerKeyHash);
            }
            ComposeBridge.updaterSet(innerUpdater, innerMaterialized, innerUiNode.getSetModifier());
            RowScopeInstance innerRowScope = RowScopeInstance.INSTANCE;
            // This replace group wraps the per-cell loop of one row and must be closed before the
            // row node ends.
            group.startReplaceGroup(-1518815153);
            for (int column = 0; column < 2; column++) {
                // index walks the cells row by row: row 0 gives 0 and 1, row 1 gives 2 and 3.
                int index = row * 2 + column;
                // getOrNull returns null past the end of gridStories, which sends the cell to the
                // spacer branch instead of failing.
                NewsStory story = (NewsStory) CollectionsKt.getOrNull(gridStories, index);
                if (story != null) {
                    // Story and spacer branches use separate replace groups, so a cell switching
                    // between them swaps its slots instead of mixing them.
                    group.startReplaceGroup(161562870);
                    androidx.compose.ui.Modifier cellModifier = ComposeBridge.rowWeightDefault(innerRowScope, androidx.compose.ui.Modifier.Companion, 1.0F,
                            false, 2, null);
                    Function2 cellClickHandler = clickHandler;
                    // Click callback for a grid cell; it captures this cell's index and story, so
                    // each cell reports its own values.
                    final class GridStoryClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            handleClick();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Example: the cell in row 1, column 0 has index 2 and reports position 3,
                         * which is news[3].
                         */
                        public final void handleClick() {
                            Function2 handler = cellClickHandler;
                            if (handler != null) {
                                // Grid positions follow the lead story, which is position 0
                                handler.invoke(index + 1, story);
                            }
                        }

                        public GridStoryClick() {
                            super(0);
                        }
                    }
                    // Each story cell takes weight 1 of its row's width and fills the row's
                    // height.
                    androidx.compose.ui.Modifier cellClickable = ComposeBridge.clickableDefault(
                            ComposeBridge.fillMaxHeightDefault(cellModifier, 0.0F, 1, null), false, null, null,
                            new GridStoryClick(), 7, null);
                    String gridHeadline = story.getHeadline();
                    if (gridHeadline == null) {
                        gridHeadline = "";
                    }
                    // Grid tiles use gridStyle but are otherwise built like the lead tile.
                    ArticlePreviewKt.ArticlePreview(cellClickable, gridHeadline,
                            NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(story), gridStyle, androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                            group, dirty & 0x1c00 | 0x6000, 0);
                    group.endReplaceGroup();
                } else {
                    // An empty cell still takes weight 1, so a lone story in a row keeps half the
                    // width instead of stretching across it.
                    group.startReplaceGroup(162187644);
                    SpacerKt.Spacer(ComposeBridge.fillMaxHeightDefault(ComposeBridge.rowWeightDefault(innerRowScope,
                            androidx.compose.ui.Modifier.Companion, 1.0F, false, 2, null), 0.0F, 1, null), group, 0);
                    group.endReplaceGroup();
                }
            }
            // Groups and nodes close innermost first, matching the order they were started above.
            group.endReplaceGroup();
            // Ends this row's inner row node before the next row starts its own.
            group.endNode();
        }
        // Closes the loop's replace group, then the grid column node, then the outer row node.
        group.endReplaceGroup();
        group.endNode();
        group.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart, so the Restart lambda is installed only
        // when a scope exists.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            TextStyle restartLeadStyle = leadStyle;
            TextStyle restartGridStyle = gridStyle;
            // Re-enters this function with the captured news, handler, resolved styles, spacing
            // and fraction, the same defaults mask, and changed passed through updateChangedFlags
            // with bit 0 set.
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((androidx.compose.runtime.Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    VerticalBlockThreeColumnGridKt.verticalBlockThreeColumnGrid(news, leadClickHandler,
                            restartLeadStyle, restartGridStyle, gap, fraction, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            // Registers the restart so a later recomposition of this scope calls back into the
            // function with the values captured here.
            scope.updateScope(new Restart());
        }
    }
}
