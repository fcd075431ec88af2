/*
 * Renders a "more on this story" section: a bold heading, a flow row with one clickable entry per
 * coverage item, and a closing divider. The activity's window width class sets one horizontal
 * margin shared by heading, row and divider. Each entry emits its layout nodes directly through
 * the composer: a column holding a divider, a spacer and a row with an optional thumbnail beside
 * the title and uppercased byline. Tapping an entry runs MoreCoverageClickHandler, which hands the
 * item's id, link and the route to the caller's listener. When the composition requests a rerun, a
 * restart lambda calls the screen again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;

import com.sylavel.api.content.model.newscontent.MoreCoverage;

import app.compose.bridge.ComposeBridgeKt;

import app.dimens.Dimensions;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import palette.DividerColorKt;

import article.StringRes;

import design.token.Drawables;
import theme.LocalDimensionsKt;

import typography.AppTheme_Typography;

import util.ContextUtils;

import androidx.compose.material.DividerKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class MoreCoverageScreenKt {
    // Called from the recompose scope to run the screen again
    private static Unit restartMoreCoverageScreen(List moreCoverages, String articleRoute, Function3 onMoreCoverageItemClicked, Composer composer, int i) {
        // Setting the lowest changed bit forces the rerun instead of letting it skip.
        MoreCoverageScreen(moreCoverages, articleRoute, onMoreCoverageItemClicked, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * articleRoute and the listener must be non-null and are checked at once. The list is not
     * checked here but inside the row content.
     */
    public static final void MoreCoverageScreen(final List list, final String articleRoute, final Function3 onMoreCoverageItemClicked, Composer composer, final int i) {
        float horizontalPadding;
        Intrinsics.checkNotNullParameter(articleRoute, "articleRoute");
        Intrinsics.checkNotNullParameter(onMoreCoverageItemClicked, "onMoreCoverageItemClicked");
        // Opens a restart group that must be closed by the endRestartGroup near the end. Every
        // traceEventStart is likewise paired with a traceEventEnd.
        Composer groupComposer = composer.startRestartGroup(-236802708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-236802708, i, -1, "MoreCoverageScreen (MoreCoverageScreen.kt:33)");
        }
        // The context is resolved to its activity so the window size class reflects the whole
        // window, not only this view's area.
        int sizeClass = ComposeBridge.widthSizeClass(androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ContextUtils.findActivity((Context) groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), groupComposer, 8));
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion sizeClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        // Compact widths get 16dp, medium widths get 64dp and any other class gets 192dp. On an
        // expanded window 900dp wide, heading and entries have 900 − 2 × 192 = 516dp left.
        if (ComposeBridge.widthEquals(sizeClass, ComposeBridge.widthCompact())) {
            horizontalPadding = ComposeBridge.dp(16);
        } else if (ComposeBridge.widthEquals(sizeClass, ComposeBridge.widthMedium())) {
            horizontalPadding = ComposeBridge.dp(64);
        } else {
            horizontalPadding = ComposeBridge.dp(192);
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The heading fills the width with horizontalPadding at start and end and the theme's
        // large dimension above it.
        Modifier titleModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), null, false, 3, null), horizontalPadding, ((Dimensions) groupComposer.consume(LocalDimensionsKt.getLocalDimensions())).getLarge(), horizontalPadding, 0.0f, 8, null);
        String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.more_on_this_story, groupComposer, 0);
        FontFamily timesDisplayFamily = AppTheme_Typography.getTimesDisplayFamily();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        // The heading uses the body-medium style, overridden to 16sp, bold, the display font
        // family and the theme's onBackground colour.
        app.compose.bridge.ComposeBridgeKt.text(stringResource, titleModifier, ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable)), TextUnitKt.getSp(16), null, fontWeight, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyMedium(), groupComposer, 199680, 0, 65424);
        // The row content is a remembered composable lambda that captures the list, route and
        // listener from this call, so each run of the lambda uses the latest values.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), horizontalPadding, ComposeBridge.dp(12), horizontalPadding, 0.0f, 8, null), null, null, null, 0, 0, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-344251247, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((FlowRowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(FlowRowScope FlowRow, Composer flowComposer, int changed) {
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // Skips the whole row body when the composer allows skipping and the changed flags
                // show no relevant input changed.
                if ((changed & 81) == 16 && flowComposer.getSkipping()) {
                    flowComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-344251247, changed, -1, "MoreCoverageScreen.<anonymous> (MoreCoverageScreen.kt:69)");
                }
                List<MoreCoverage> coverages = list;
                Function3 onItemClicked = onMoreCoverageItemClicked;
                String route = articleRoute;
                // Throws if the list is null. An empty list emits no entries, leaving only the
                // heading and the closing divider.
                Intrinsics.checkNotNull(coverages);
                int size = coverages.size();
                for (int index = 0; index < size; index++) {
                    MoreCoverage moreCoverage = coverages.get(index);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The whole entry is clickable with 8dp above and below. A new handler bound
                    // to this item is created on every composition.
                    Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(baseModifier, 0.0f, 1, null), 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(8), 5, null), false, null, null, new MoreCoverageClickHandler(onItemClicked, moreCoverage, route), 7, null);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical itemArrangement = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // Each of the three nodes below follows the same sequence: capture the key
                    // hash, locals and materialized modifier, create the node on first insertion
                    // or reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier.
                    MeasurePolicy itemMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(itemArrangement, alignment.getStart(), flowComposer, 0);
                    int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(flowComposer, 0);
                    CompositionLocalMap itemLocals = flowComposer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = ComposedModifierKt.materializeModifier(flowComposer, clickableModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 itemFactory = node.getConstructor();
                    // invalidApplier aborts composition when the composer's applier is not an
                    // Applier.
                    if (!(flowComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Each startReusableNode opened in the loop body must be matched by one of the
                    // three endNode calls at its end. Otherwise the node tree and slot table fall
                    // out of step.
                    flowComposer.startReusableNode();
                    if (flowComposer.getInserting()) {
                        flowComposer.createNode(itemFactory);
                    } else {
                        flowComposer.useNode();
                    }
                    Composer itemUpdater = ComposeBridge.updaterConstructor(flowComposer);
                    ComposeBridge.updaterSet(itemUpdater, itemMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(itemUpdater, itemLocals, node.getSetResolvedCompositionLocals());
                    Function2 itemSetKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged nodes skip that update.
                    if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                    }
                    ComposeBridge.updaterSet(itemUpdater, itemMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance rowScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // Every entry, the first included, starts with a full-width divider followed
                    // by a 12dp gap.
                    NamesBridgeKt.dividerM2(ComposeBridge.fillMaxWidthDefault(baseModifier, 0.0f, 1, null), DividerColorKt.getDividerColor(flowComposer, 0), 0.0f, 0.0f, flowComposer, 6, 12);
                    SpacerKt.Spacer(ComposeBridge.height(baseModifier, ComposeBridge.dp(12)), flowComposer, 6);
                    // The inner row arranges children from the start and aligns them to the top,
                    // so the thumbnail and the text column share the same top edge.
                    MeasurePolicy contentMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), flowComposer, 0);
                    int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(flowComposer, 0);
                    CompositionLocalMap contentLocals = flowComposer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(flowComposer, baseModifier);
                    Function0 contentFactory = node.getConstructor();
                    if (!(flowComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    flowComposer.startReusableNode();
                    if (flowComposer.getInserting()) {
                        flowComposer.createNode(contentFactory);
                    } else {
                        flowComposer.useNode();
                    }
                    Composer contentUpdater = ComposeBridge.updaterConstructor(flowComposer);
                    ComposeBridge.updaterSet(contentUpdater, contentMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                    Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
                    if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                        contentUpdater.updateRememberedValue(contentKeyHash);
                        contentUpdater.apply(contentKeyHash, contentSetKeyHash);
                    }
                    ComposeBridge.updaterSet(contentUpdater, contentMaterialized, node.getSetModifier());
                    RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
                    // The replace group wraps the optional thumbnail so the slots that follow line
                    // up whether or not the image was emitted.
                    flowComposer.startReplaceGroup(1309745822);
                    // The thumbnail is only shown when one is set
                    if (!StringsKt.isBlank(moreCoverage.getThumbnail_169())) {
                        String thumbnail_169 = moreCoverage.getThumbnail_169();
                        // The thumbnail is 132dp wide with wrapped height and 16dp of end padding
                        // separating it from the text. It is scaled to fill that width.
                        Modifier thumbnailModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.width(baseModifier, ComposeBridge.dp(132)), null, false, 3, null), 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                        // The same placeholder drawable is passed for both painter arguments.
                        ComposeBridgeKt.asyncImage(thumbnail_169, null, thumbnailModifier, androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, flowComposer, 0), androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, flowComposer, 0), null, null, null, null, null, contentScale, 0.0f, null, 0, flowComposer, 37296, 6, 15328);
                    }
                    flowComposer.endReplaceGroup();
                    // The text column is measured after the thumbnail inside the row, so
                    // fillMaxWidth takes the width that remains.
                    Modifier textModifier = ComposeBridge.fillMaxWidthDefault(baseModifier, 0.0f, 1, null);
                    MeasurePolicy textMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), flowComposer, 0);
                    int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(flowComposer, 0);
                    CompositionLocalMap textLocals = flowComposer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(flowComposer, textModifier);
                    Function0 textFactory = node.getConstructor();
                    if (!(flowComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    flowComposer.startReusableNode();
                    if (flowComposer.getInserting()) {
                        flowComposer.createNode(textFactory);
                    } else {
                        flowComposer.useNode();
                    }
                    Composer textUpdater = ComposeBridge.updaterConstructor(flowComposer);
                    ComposeBridge.updaterSet(textUpdater, textMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(textUpdater, textLocals, node.getSetResolvedCompositionLocals());
                    Function2 textSetKeyHash = node.getSetCompositeKeyHash();
                    if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textKeyHash)) {
                        textUpdater.updateRememberedValue(textKeyHash);
                        textUpdater.apply(textKeyHash, textSetKeyHash);
                    }
                    ComposeBridge.updaterSet(textUpdater, textMaterialized, node.getSetModifier());
                    // The title is 18sp, bold, in the display family and in the onBackground
                    // colour. Overflow is cut off with an ellipsis.
                    app.compose.bridge.ComposeBridgeKt.text(moreCoverage.getTitle(), null, ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(flowComposer, MaterialTheme.$stable)), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), AppTheme_Typography.getTimesDisplayFamily(), 0L, null, null, 0L, ComposeBridge.textOverflowEllipsis(), false, 2, 0, null, null, flowComposer, 199680, 3120, 120722);
                    SpacerKt.Spacer(ComposeBridge.height(baseModifier, ComposeBridge.dp(12)), flowComposer, 6);
                    // Locale.ROOT keeps the case change independent of the device language. For
                    // example, "a. writer" becomes "By A. WRITER".
                    String upperCase = moreCoverage.getByline().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    app.compose.bridge.ComposeBridgeKt.text("By " + upperCase, null, ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(flowComposer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme_Typography.getTimesBase12(), flowComposer, 0, 0, 65530);
                    // Closes the nodes innermost first: the text column, then the row, then the
                    // entry column.
                    flowComposer.endNode();
                    flowComposer.endNode();
                    flowComposer.endNode();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, groupComposer, 54), groupComposer, 1572864, 62);
        // A closing divider sits below the row, with the same horizontal margin and 12dp above and
        // below.
        NamesBridgeKt.dividerM2(ComposeBridge.padding(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), horizontalPadding, ComposeBridge.dp(12), horizontalPadding, ComposeBridge.dp(12)), DividerColorKt.getDividerColor(groupComposer, 0), 0.0f, 0.0f, groupComposer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this call can trigger a rerun. Otherwise
        // the lambda registered here recomposes the screen with the original arguments and flags.
        ScopeUpdateScope scopeUpdateScope = groupComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return restartMoreCoverageScreen(list, articleRoute, onMoreCoverageItemClicked, (Composer) obj, i);
                }
            });
        }
    }
}
