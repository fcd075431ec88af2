/*
 * Draws an empty-state screen for recently viewed stories: a column node whose modifier comes from
 * fillMaxSizeDefault, with its children centered vertically and horizontally, holding one centered
 * line of body text. RecentlyViewedEmptyScreen runs inside a restart group. It either builds the
 * column, by inserting or reusing a node and then setting its measure policy, locals, key hash and
 * modifier before emitting the text, or it skips to the end of the group. After the group closes,
 * a restart lambda is attached to the returned scope so the runtime can call the function again.
 */
package settings.recentlyvisited;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography2.Typography;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class RecentlyVisitedEmptyKt {
    public static final void RecentlyViewedEmptyScreen(Composer composer, int changed) {
        // The group opened here is closed by endRestartGroup() below on both the build path and
        // the skip path.
        Composer restartComposer = composer.startRestartGroup(-1420996248);
        // The body runs whenever changed is nonzero or getSkipping() returns false; otherwise skipToGroupEnd() is called
        // and nothing is rebuilt.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay equal to the group key passed to startRestartGroup() above.
                ComposerKt.traceEventStart(-1420996248, changed, -1, "com.example.news.settings.recentlyvisited.RecentlyViewedEmptyScreen (RecentlyVisitedEmpty.kt:16)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column's measure policy pairs a vertical center arrangement with horizontal
            // centering, so the single text child sits in the middle of the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getCenterHorizontally(), restartComposer, 54);
            // The key hash is read before the node starts and is written to the node by the
            // guarded block further down.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            // Composed modifiers in fillModifier are resolved against this composer before being
            // set on the node.
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            // The node factory is used only when a new node is created during insertion.
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            // ComposablesKt.invalidApplier() is called before any node work when getApplier() is not an Applier.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node that endNode() closes below. Every updater call in between
            // targets this node, and the text emitted in between becomes its child.
            restartComposer.startReusableNode();
            // createNode(nodeFactory) runs only when getInserting() is true; otherwise useNode() is called.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The updater applies the following properties in order: measure policy, composition
            // locals, key hash, then modifier.
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is rewritten only when getInserting() is true or the stored rememberedValue() value differs, so
            // unchanged hashes are not written again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The modifier chains fillMaxWidthDefault, then wrapContentSizeDefault with center
            // alignment, then dp(32) padding, all applied to the text rather than the column.
            Modifier textModifier = ComposeBridge.padding(ComposeBridge.wrapContentSizeDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), alignment.getCenter(), false, 2, null), ComposeBridge.dp(32));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The same stability flag is passed to both the typography getter and the colorScheme
            // getter.
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle = theme.getTypography(restartComposer, themeStable).getBodySmall();
            int textAlign = ComposeBridge.textAlignCenter();
            FontFamily fontFamily = Typography.timesTextFamily();
            // For example, at the 14 sp size set below, 1.29 em gives a line height of about 18.06
            // sp.
            long lineHeight = TextUnitKt.getEm(1.29);
            long fontSize = TextUnitKt.getSp(14);
            // The explicit size, family, line height and alignment are passed alongside the
            // bodySmall style, and the color comes from the theme's scrim via ColorSchemeBridge.
            ComposeBridgeKt.text("Recently viewed stories will appear here.", textModifier, ColorSchemeBridge.scrim(theme.getColorScheme(restartComposer, themeStable)), fontSize, null, null, fontFamily, 0L, null,
                    ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, textStyle, restartComposer, 3126, 6, 63920);
            // Closes the node opened by startReusableNode(), so the text stays inside the column.
            restartComposer.endNode();
            // traceEventEnd() is guarded by the same isTraceInProgress() check as traceEventStart() above, so the two calls always pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No node is touched on this path, and the previously built column and text remain as
            // they were.
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda is registered only when endRestartGroup() returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Bridges the generic Function2 call by unboxing the changed flag and
                    // delegating to the typed invoke.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Uses the changed value captured from the enclosing call. ORing in 1 turns a
                    // zero into 1, so the restarted call receives a forced flag from
                    // updateChangedFlags and, under the check at the top, rebuilds instead of
                    // skipping.
                    RecentlyVisitedEmptyKt.RecentlyViewedEmptyScreen(innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RestartLambda() {
                    // Arity 2 matches the two arguments of Function2.
                    super(2);
                }
            }
            // The scope keeps this lambda so the runtime can rerun RecentlyViewedEmptyScreen when
            // the scope is invalidated.
            scope.updateScope(new RestartLambda());
        }
    }
}
