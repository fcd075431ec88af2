/*
 * Lays out a column with a horizontal pager of score cards above a page indicator, and both read
 * one remembered pager state. Each page builds a clickable card from the model at its index. A
 * PageClickAction carries the click, and a PageDividerContent fills the divider slot. Styles the
 * caller leaves out, shown by bits in defaults, are taken from the current text style, and the
 * kicker and divider copies are adjusted. After the column closes, a Recompose lambda is
 * registered that calls this function again with the resolved arguments.
 */
package scorecard;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import app.model.ScoreCardUiModel;

import com.google.accompanist.pager.PagerScope;
import com.google.accompanist.pager.PagerState;
import com.google.accompanist.pager.PagerStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class ScoreCardHorizontalPagerKt {
    /**
     * In defaults, bit 2 covers titleStyle, then 4, 8, 16, 32 and 64 cover teamStyle, scoreStyle,
     * kickerStyle, dividerStyle and onClick in order. scoreUiModels has no default and must be
     * non-null.
     */
    public static final void ScoreCardHorizontalPager(final List<ScoreCardUiModel> scoreUiModels, TextStyle titleStyle, TextStyle teamStyle, TextStyle scoreStyle, TextStyle kickerStyle, TextStyle dividerStyle, Function1<? super ScoreCardUiModel, Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Function1<? super ScoreCardUiModel, Unit> onPageClick;
        TextStyle dividerStyle2;
        TextStyle kickerStyle2;
        TextStyle scoreStyle2;
        TextStyle teamStyle2;
        TextStyle titleStyle2;
        Intrinsics.checkNotNullParameter(scoreUiModels, "scoreUiModels");
        Composer startedComposer = composer.startRestartGroup(-1746987021);
        // Omitted styles fall back to the current text style.
        if ((defaults & 2) != 0) {
            titleStyle2 = startedComposer.consume(TextKt.getLocalTextStyle());
            // -113 is ~0x70, which clears titleStyle's three change bits. A style consumed from
            // the local has no caller change state. Each later mask clears the next three-bit
            // slot: ~0x380, ~0x1C00, ~0xE000 and ~0x70000.
            dirty = changed & -113;
        } else {
            dirty = changed;
            titleStyle2 = titleStyle;
        }
        if ((defaults & 4) != 0) {
            teamStyle2 = startedComposer.consume(TextKt.getLocalTextStyle());
            dirty &= -897;
        } else {
            teamStyle2 = teamStyle;
        }
        if ((defaults & 8) != 0) {
            scoreStyle2 = startedComposer.consume(TextKt.getLocalTextStyle());
            dirty &= -7169;
        } else {
            scoreStyle2 = scoreStyle;
        }
        if ((defaults & 16) != 0) {
            // Only the bold weight is passed. The mask has just its third bit clear, so every
            // other copy argument keeps the base style's value.
            kickerStyle2 = NamesBridge.textStyleCopyDefault(startedComposer.consume(TextKt.getLocalTextStyle()), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            dirty &= -57345;
        } else {
            kickerStyle2 = kickerStyle;
        }
        if ((defaults & 32) != 0) {
            // Only the colour is passed here. The mask has just its lowest bit clear, so all other
            // attributes come from the current text style.
            dividerStyle2 = NamesBridge.textStyleCopyDefault(startedComposer.consume(TextKt.getLocalTextStyle()), NamesBridge.colorRed(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            dirty &= -458753;
        } else {
            dividerStyle2 = dividerStyle;
        }
        if ((defaults & 64) != 0) {
            // Without a handler, each page's PageClickAction still runs on a click but does
            // nothing.
            onPageClick = null;
        } else {
            onPageClick = onClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1746987021, dirty, -1, "com.sylavel.designsystem.core.components.ScoreCardHorizontalPager (ScoreCardHorizontalPager.kt:31)");
        }
        // Starts on page 0 and is remembered across recompositions. The pager and the indicator
        // both read it, so the indicator follows the visible page.
        PagerState pagerState = PagerStateKt.rememberPagerState(0, startedComposer, 0, 1);
        Modifier.Companion companion = Modifier.Companion;
        // Column holding the pager above its page indicator.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        // The key hash, the locals and the materialized modifier are read before the node opens.
        // The updater below writes them onto the node.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // The layout node is created only on first insertion. Later passes reuse the existing node
        // through useNode.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(constructor);
        } else {
            startedComposer.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(startedComposer);
        ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which avoids redundant node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A final copy, so both PageContent and Recompose can capture the resolved handler.
        final Function1<? super ScoreCardUiModel, Unit> pageClickHandler = onPageClick;
        // Content of a single pager page: a clickable score card.
        final class PageContent extends Lambda implements Function4 {
            public PageContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object page, Object pageComposer, Object pageChanged) {
                invoke((PagerScope) scope, ((Number) page).intValue(), (Composer) pageComposer, ((Number) pageChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(PagerScope HorizontalPager, int page, Composer pageComposer, int pageChanged) {
                Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
                // When the caller gave no change state for page, it is computed here: 32 if the
                // index changed, 16 if it did not.
                if ((pageChanged & 112) == 0) {
                    pageChanged |= pageComposer.changed(page) ? 32 : 16;
                }
                // The card is skipped only when the flags show page as unchanged and the composer
                // allows skipping. Any other case rebuilds it.
                if ((pageChanged & 721) == 144 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1574341906, pageChanged, -1, "com.sylavel.designsystem.core.components.ScoreCardHorizontalPager.<anonymous>.<anonymous> (ScoreCardHorizontalPager.kt:35)");
                    }
                    // The card gets 16dp horizontal padding and a fresh click action for this
                    // index. The divider slot is a remembered lambda under the same key that
                    // PageDividerContent traces with. page comes from the pager, whose count is
                    // the list size, so get(page) stays in range while the list is unchanged.
                    ScoreCardKt.scoreCard(ComposeBridge.clickableDefault(ComposeBridge.paddingDefault(Modifier.Companion, ComposeBridge.dp(16), 0.0f, 2, null), false, null, null, new PageClickAction(pageClickHandler, scoreUiModels, page), 7, null), scoreUiModels.get(page), titleStyle2, teamStyle2, scoreStyle2, kickerStyle2, ComposableLambdaKt.rememberComposableLambda(-1185355265, true, new PageDividerContent(scoreUiModels, page, dividerStyle2), pageComposer, 54), pageComposer, 1572864, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The page count equals the list size, so an empty list yields a pager with no pages.
        app.compose.bridge.ComposeBridgeKt.horizontalPager(scoreUiModels.size(), null, pagerState, false, 0.0f, null, null, null, null, false, (Function4) ComposableLambdaKt.rememberComposableLambda(-1574341906, true, new PageContent(), startedComposer, 54), startedComposer, 0, 6, 1018);
        // The indicator fills the width with 8dp top padding. It gets the same count and
        // pagerState as the pager, so its dots match the pages.
        PagerIndicatorKt.PagerIndicator(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(8), 0.0f, 0.0f, 13, null), scoreUiModels.size(), pagerState, 0L, 0.0f, 0.0f, 0.0f, 0, 0, startedComposer, 6, 504);
        // Closes the column node opened by startReusableNode. Without it the composer's node stack
        // would be unbalanced.
        startedComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns null when nothing in this group can be invalidated. In that case no recompose
        // callback is needed.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object flags) {
                    invoke((Composer) recomposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int flags) {
                    // The restart reuses the resolved styles and the original defaults, so omitted
                    // styles are read again from the current text style. changed | 1 goes through
                    // updateChangedFlags before the call.
                    ScoreCardHorizontalPagerKt.ScoreCardHorizontalPager(scoreUiModels, titleStyle2, teamStyle2, scoreStyle2, kickerStyle2, dividerStyle2, pageClickHandler, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }
}
