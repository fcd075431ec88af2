/*
 * Renders up to two titled blocks of recommended news stories inside one horizontally padded
 * column. ArticleRecommendationSectionScreen works out the window width class once, uses it for
 * the column padding and for the large-display flag, and calls ArticleRecommendationSectionBlock
 * for each story list that is not empty, with a localized title. Each block draws its title, then
 * the first story as a lead item, then up to three further stories in a horizontal row, passing
 * the same click callback down to both. Both functions register a restart scope that re-runs them
 * with the same arguments when Compose recomposes them.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.util.BrowserUtils;
import app.dimens.Dimensions;
import app.theme3.TausTheme;
import app.typography2.Typography;
import article.StringRes;
import design.token.AppUtils;
import designtoken.color.DesignTokenColors;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.bridge.ComposeBridgeKt;

import com.sylavel.api.content.model.newscontent.NewsStory;

import java.util.List;
import app.compose.bridge.ComposeBridge;

public abstract class ArticleRecommendationSectionScreenKt {
    /**
     * The stories list must hold at least one element, because get(0) and subList(1, …) throw on
     * an empty list. ArticleRecommendationSectionScreen only calls this block after an isEmpty
     * check. changed packs three change bits per parameter: stories uses 0xe, onValsaRaClick uses
     * 0x70, isLargeDisplay uses 0x380 and title uses 0x1c00.
     */
    public static final void ArticleRecommendationSectionBlock(final List stories, final kotlin.jvm.functions.Function2 onValsaRaClick, final boolean isLargeDisplay, final String title, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stories, "stories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValsaRaClick, "onValsaRaClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // Opens a restart group with a fixed key, and the endRestartGroup call at the end must
        // close it. Returning early in between would leave the composer's group stack unbalanced.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1163672410);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1163672410, changed, -1, "com.sylavel.article.ui.components.ArticleRecommendationSectionBlock (ArticleRecommendationSectionScreen.kt:64)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Fills the width and sets only a top padding, taken from the theme's large dimension in
        // the composition local. The other three sides stay at their defaults.
        Modifier titleModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), 0.0F, restartComposer.consume(AppUtils.getDimensionsLocal()).getLarge(), 0.0F, 0.0F, 13, null);
        androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
        long titleColor = DesignTokenColors.getTitleColor();
        // The title is 24sp when isLargeDisplay is true and 18sp otherwise.
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(isLargeDisplay ? 24 : 18);
        // Shifting changed right by 9 moves title's change bits from 0x1c00 to 0xe, which is the
        // first-parameter slot of text. This lets text skip work when the title has not changed.
        ComposeBridgeKt.text(title, titleModifier, titleColor, fontSize, null, fontWeight, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, changed >> 9 & 0xe | 0x30000, 0, 130960);
        // The first story is shown as the lead item, up to three more follow in a row.
        NewsStory leadStory = (NewsStory) stories.get(0);
        // A replace group wraps the conditional lead item, so the slot table keeps the same shape
        // whether or not the lead item is emitted.
        restartComposer.startReplaceGroup(260993094);
        // Elements of the list may be null. A null first entry skips only the lead item, and the
        // row below still starts at index 1.
        if (leadStory != null) {
            Modifier leadModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            // Shifting left by 3 moves each parameter one slot on, because the lead item takes a
            // modifier first. onValsaRaClick goes from 0x70 to 0x380, and isLargeDisplay goes
            // from 0x380 to 0x1c00.
            int shiftedChanged = changed << 3;
            TopArticleRecommendationItem.TopArticleRecommendationStoryItem(leadModifier, leadStory, onValsaRaClick, isLargeDisplay, restartComposer, shiftedChanged & 0x380 | 0x46 | shiftedChanged & 0x1c00, 0);
            Unit unit = Unit.INSTANCE;
        }
        // Closes the replace group opened before the null check, on both branches.
        restartComposer.endReplaceGroup();
        // Only indices 1 to 3 are used. Five stories give subList(1, 4), and one story gives an
        // empty subList(1, 1). Stories past the fourth are never shown. The masks keep
        // onValsaRaClick and isLargeDisplay in the same slots.
        HorizontalArticleRecommendationStoryItemKt.HorizontalValsaRa(stories.subList(1, Math.min(4, stories.size())), onValsaRaClick, isLargeDisplay, restartComposer, changed & 0x70 | 8 | changed & 0x380, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this call read observable state. Otherwise
        // the lambda stored in the scope re-invokes the block with the same arguments, and changed
        // | 1 sets the force bit.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    ArticleRecommendationSectionBlock(stories, onValsaRaClick, isLargeDisplay, title, (androidx.compose.runtime.Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Parameter change bits are moreFromThisSectionStories at 0xe, inCaseYouMissedSectionStories
     * at 0x70 and onValsaRaClick at 0x380. An empty list draws nothing for its block, and two
     * empty lists leave an empty padded column.
     */
    public static final void ArticleRecommendationSectionScreen(final List moreFromThisSectionStories, final List inCaseYouMissedSectionStories, final kotlin.jvm.functions.Function2 onValsaRaClick, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreFromThisSectionStories, "moreFromThisSectionStories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inCaseYouMissedSectionStories, "inCaseYouMissedSectionStories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValsaRaClick, "onValsaRaClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-893467654);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-893467654, changed, -1, "com.sylavel.article.ui.components.ArticleRecommendationSectionScreen (ArticleRecommendationSectionScreen.kt:31)");
        }
        // The window size class comes from the activity found through the local context and is
        // worked out again on every composition. Both the padding and the large-display flag for
        // the two blocks depend on it.
        androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(TausTheme.findActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8);
        int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthSizeClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        // Horizontal padding grows with the window width class.
        float horizontalPadding = ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact()) ? ComposeBridge.dp(16) : ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium()) ? ComposeBridge.dp(64) : ComposeBridge.dp(192);
        // Only the horizontal padding is given. The vertical padding stays at its default.
        Modifier columnModifier = ComposeBridge.paddingDefault(Modifier.Companion, horizontalPadding, 0.0F, 2, null);
        // Children stack from the top and align to the start edge, so the two blocks appear one
        // under the other in call order.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On the first composition, getInserting() is true and a new layout node is created. On
        // later passes the existing node is reused. The endNode call after the two blocks must
        // close it.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        // The updater writes the measure policy, the composition locals, the key hash and the
        // modifier onto the node in that order.
        androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(restartComposer);
        ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only on insert or when it differs from the remembered
        // copy, so an unchanged hash causes no node update.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Each block sits in its own replace group with a distinct key. When one list turns empty
        // or non-empty, the other block's remembered state stays where it is.
        restartComposer.startReplaceGroup(691251595);
        if (!moreFromThisSectionStories.isEmpty()) {
            // onValsaRaClick is the third parameter here (0x380) and the second in the block,
            // so shifting right by 3 moves it to 0x70.
            ArticleRecommendationSectionBlock(moreFromThisSectionStories, onValsaRaClick, BrowserUtils.isNotDefaultDisplay(windowSizeClass), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.more_from_this_section, restartComposer, 0), restartComposer, changed >> 3 & 0x70 | 8);
        }
        restartComposer.endReplaceGroup();
        restartComposer.startReplaceGroup(691261616);
        if (!inCaseYouMissedSectionStories.isEmpty()) {
            // Uses the same mask as the first block, so onValsaRaClick moves from 0x380 to 0x70.
            // isNotDefaultDisplay picks the 24sp or 18sp title inside the block.
            ArticleRecommendationSectionBlock(inCaseYouMissedSectionStories, onValsaRaClick, BrowserUtils.isNotDefaultDisplay(windowSizeClass), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.in_case_you_missed_it, restartComposer, 0), restartComposer, changed >> 3 & 0x70 | 8);
        }
        restartComposer.endReplaceGroup();
        // Closes the column node opened by startReusableNode. Both blocks are its children.
        restartComposer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    ArticleRecommendationSectionScreen(moreFromThisSectionStories, inCaseYouMissedSectionStories, onValsaRaClick, (androidx.compose.runtime.Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
