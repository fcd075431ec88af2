/*
 * Lays out a tablet news block in two parts: a narrow left column that stacks news[0] above
 * news[2], and a wide right side that shows news[1] as the large feature. Stories are read with
 * getOrNull, so any that are missing are simply skipped, and a missing feature is replaced by a
 * spacer with the same weight. All heights derive from 78% of the screen height: each left tile
 * gets half of it and the feature gets all of it plus 16 dp. Clicks report 0 for the upper left
 * tile, 1 for the lower left and 2 for the feature, and a restart lambda re-enters the function
 * with the resolved arguments.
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

public abstract class VerticalBlockTwoColumnGridKt {
    /**
     * Any size of news is accepted: only indices 0 to 2 are read and later stories are ignored.
     * Bits 2, 4, 8 and 0x10 of defaults replace onStoryClick, featureTextStyle, sideTextStyle and
     * widthFraction with built-in values.
     */
    public static final void verticalBlockTwoColumnGrid(List news, Function2 onStoryClick, TextStyle featureTextStyle,
            TextStyle sideTextStyle, float widthFraction, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // news itself must not be null, though it may be empty, in which case only the spacer is
        // drawn.
        Intrinsics.checkNotNullParameter(news, "news");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1086869549);
        Function2 clickHandler;
        // Without a handler every tile's click callback returns without doing anything.
        if ((defaults & 2) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onStoryClick;
        }
        TextStyle featureStyle;
        int dirty;
        // The default feature style is 32 sp Times regular in the raisin-black token color; the
        // side default differs only in its 24 sp size.
        if ((defaults & 4) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            long color = DesignTokenColors.raisinBlack();
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
            featureStyle = NamesBridge.textStyleDefault(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            // dirty carries changed onward, narrowed when a built-in style replaces the argument,
            // and feeds the trace call and the preview calls.
            dirty = changed & ~0x380;
        } else {
            featureStyle = featureTextStyle;
            dirty = changed;
        }
        TextStyle sideStyle;
        if ((defaults & 8) != 0) {
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            long color = DesignTokenColors.raisinBlack();
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
            sideStyle = NamesBridge.textStyleDefault(color, fontSize, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
            dirty &= ~0x1c00;
        } else {
            sideStyle = sideTextStyle;
        }
        // A fraction of 1 gives the outer row the full width; the 0.35 and 0.65 weights then split
        // whatever width the row has.
        if ((defaults & 0x10) != 0) {
            widthFraction = 1.0F;
        }
        // Trace begin and end are emitted only while a trace is running and must stay paired with
        // the traceEventEnd near the end.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1086869549, dirty, -1,
                    "com.sylavel.taus.home.ui.VerticalBlockTwoColumnGridTablet (VerticalBlockTwoColumnGridForTablet.kt:30)");
        }
        // Block height is 78% of the screen height
        float blockHeight = ComposeBridge.dp(
                ComposeBridge.dp(((Configuration) group.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp) * 0.78F);
        // Example: on a screen reporting 800 dp of height, blockHeight is 800 × 0.78 = 624 dp, so
        // each left tile is 312 dp tall and the feature 640 dp. getOrNull gives null past the end,
        // so with two stories the lower left tile is skipped.
        NewsStory firstStory = (NewsStory) CollectionsKt.getOrNull(news, 0);
        NewsStory secondStory = (NewsStory) CollectionsKt.getOrNull(news, 1);
        NewsStory thirdStory = (NewsStory) CollectionsKt.getOrNull(news, 2);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = ComposeBridge.fillMaxWidth(modifier, widthFraction);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getStart();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The outer row lays out the left column and the feature from the start edge, aligned to
        // the top, with no gap of its own.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), group, 0);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        androidx.compose.runtime.CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 rowConstructor = uiNode.getConstructor();
        // Nodes can only be emitted into the expected applier; any other applier is reported
        // through invalidApplier first.
        if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // First composition creates the row node; later passes reuse it and only refresh its
        // settings.
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(rowConstructor);
        } else {
            group.useNode();
        }
        androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(group);
        // Measure policy, locals and modifier are set on each pass; the key hash is written only
        // when inserting or when it changed.
        ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        ComposeBridge.updaterSet(rowUpdater, rowMaterialized, uiNode.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Left column: first and third stories stacked
        androidx.compose.ui.Modifier sideColumnModifier = ComposeBridge.fillMaxHeightDefault(
                ComposeBridge.rowWeightDefault(rowScope, modifier, 0.35F, false, 2, null), 0.0F, 1, null);
        // The left column stacks its tiles from the top with no spacing of its own; the gaps
        // between and beside them come from each tile's padding.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), group, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, sideColumnModifier);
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
        // Each optional tile sits in its own replace group, so a story appearing or vanishing only
        // changes that group's slots.
        group.startReplaceGroup(927499997);
        if (firstStory != null) {
            // edge is 8 dp, set as the third and fourth padding values of the upper tile, which
            // sit next to the feature and the lower tile.
            float edge = 8;
            float bottomGap = ComposeBridge.dp(edge);
            Function2 firstClickHandler = clickHandler;
            // Reports position 0 with news[0].
            final class FirstStoryClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    Function2 handler = firstClickHandler;
                    if (handler != null) {
                        handler.invoke(0, firstStory);
                    }
                }

                public FirstStoryClick() {
                    super(0);
                }
            }
            // The tile fills the column's width and is blockHeight / 2 tall, for example 312 dp
            // when blockHeight is 624 dp.
            androidx.compose.ui.Modifier firstModifier = ComposeBridge.clickableDefault(
                    ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(
                            ComposeBridge.paddingDefault(modifier, 0.0F, 0.0F, ComposeBridge.dp(edge), bottomGap,
                                    3, null),
                            0.0F, 1, null), ComposeBridge.dp(blockHeight / 2)),
                    false, null, null, new FirstStoryClick(), 7, null);
            String headline = firstStory.getHeadline();
            String shownHeadline = headline == null ? "" : headline;
            // Side tiles use sideStyle and a cropped portrait image; a null headline is shown as
            // an empty string.
            ArticlePreviewKt.ArticlePreview(firstModifier, shownHeadline,
                    NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(firstStory), sideStyle, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), group,
                    dirty & 0x1c00 | 0x6000, 0);
            Unit shown = Unit.INSTANCE;
        }
        group.endReplaceGroup();
        group.startReplaceGroup(927519162);
        // The lower left tile shows the third story, news[2], not the second.
        NewsStory lowerStory = thirdStory;
        if (lowerStory != null) {
            float edge = 8;
            Function2 lowerClickHandler = clickHandler;
            // Reports position 1 with news[2]; positions here run upper left 0, lower left 1,
            // feature 2, and are not indices into news.
            final class LowerStoryClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    Function2 handler = lowerClickHandler;
                    if (handler != null) {
                        handler.invoke(1, lowerStory);
                    }
                }

                public LowerStoryClick() {
                    super(0);
                }
            }
            // The second and third padding values are 8 dp here, so this tile's 8 dp joins the
            // upper tile's 8 dp to give 16 dp between them.
            androidx.compose.ui.Modifier lowerModifier = ComposeBridge.clickableDefault(
                    ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(
                            ComposeBridge.paddingDefault(modifier, 0.0F, ComposeBridge.dp(edge), ComposeBridge.dp(edge),
                                    0.0F, 9, null),
                            0.0F, 1, null), ComposeBridge.dp(blockHeight / 2)),
                    false, null, null, new LowerStoryClick(), 7, null);
            String headline = lowerStory.getHeadline();
            ArticlePreviewKt.ArticlePreview(lowerModifier, headline == null ? "" : headline,
                    NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(lowerStory), sideStyle, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), group,
                    dirty & 0x1c00 | 0x6000, 0);
            Unit shown = Unit.INSTANCE;
        }
        group.endReplaceGroup();
        // Closes the left column node, so the feature that follows becomes a direct child of the
        // outer row.
        group.endNode();
        // Right column: second story as the large feature
        group.startReplaceGroup(-972793163);
        // featureShown records whether the feature tile was drawn, which decides whether the
        // spacer below is needed.
        NewsStory featureStory = secondStory;
        Unit featureShown;
        // featureShown stays null only when news has fewer than two stories.
        if (featureStory == null) {
            featureShown = null;
        } else {
            Function2 featureClickHandler = clickHandler;
            final class FeatureStoryClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    Function2 handler = featureClickHandler;
                    if (handler != null) {
                        // Reports position 2 with news[1].
                        handler.invoke(2, featureStory);
                    }
                }

                public FeatureStoryClick() {
                    super(0);
                }
            }
            // Weight 0.65 against the left column's 0.35, with an 8 dp first padding value beside
            // the left tiles. Its height, 16 dp plus blockHeight, equals the two half-height left
            // tiles plus their 8 dp bottom and 8 dp top padding values, for example 312 + 8 + 8 +
            // 312 = 640 dp.
            androidx.compose.ui.Modifier featureModifier = ComposeBridge.clickableDefault(
                    ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(
                            ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, modifier, 0.65F, false, 2, null),
                                    ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14, null),
                            0.0F, 1, null), ComposeBridge.dp(ComposeBridge.dp(16) + blockHeight)),
                    false, null, null, new FeatureStoryClick(), 7, null);
            String headline = featureStory.getHeadline();
            // Only the feature uses featureStyle; otherwise it is built like the side tiles.
            ArticlePreviewKt.ArticlePreview(featureModifier, headline == null ? "" : headline,
                    NewsStoryExtensionsKt.getPortraitImageUrlWithFallback(featureStory), featureStyle, androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                    group, dirty << 3 & 0x1c00 | 0x6000, 0);
            featureShown = Unit.INSTANCE;
        }
        group.endReplaceGroup();
        // The spacer keeps the 0.65 weight so the left column stays at 0.35 of the width when
        // there is no feature, though it is only blockHeight / 2 tall.
        group.startReplaceGroup(-972793315);
        if (featureShown == null) {
            SpacerKt.Spacer(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(
                    ComposeBridge.rowWeightDefault(rowScope, modifier, 0.65F, false, 2, null), 0.0F, 1, null), ComposeBridge.dp(blockHeight / 2)),
                    group, 0);
        }
        group.endReplaceGroup();
        // Closes the outer row node; this must come after both replace groups have ended.
        group.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart, so the Restart lambda is installed only
        // when a scope exists.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Function2 restartClickHandler = clickHandler;
            TextStyle restartFeatureStyle = featureStyle;
            TextStyle restartSideStyle = sideStyle;
            float fraction = widthFraction;
            // Re-enters this function with the captured news, handler, resolved styles and
            // fraction, the same defaults mask, and changed passed through updateChangedFlags with
            // bit 0 set.
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((androidx.compose.runtime.Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    VerticalBlockTwoColumnGridKt.verticalBlockTwoColumnGrid(news, restartClickHandler,
                            restartFeatureStyle, restartSideStyle, fraction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            // Registers the restart so a later recomposition of this scope calls back into the
            // function with these values.
            scope.updateScope(new Restart());
        }
    }
}
