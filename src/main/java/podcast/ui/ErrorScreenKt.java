/*
 * Draws a centred error view: the error message on top and, below it, a clickable "try again"
 * label that runs the caller's callback. showError is the only entry point. It builds one column
 * layout node and adds two text children to it. The comparison flags it computes decide three
 * things: whether a recomposition can be skipped, whether the message text is told it changed, and
 * whether the click lambda is rebuilt.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import designtoken.color.DesignTokenColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sylavel.theaustralian.R;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class ErrorScreenKt {

    /**
     * Composable entry point. changed carries the caller's knowledge of each argument: the bits
     * under mask 14 cover errorMessage and those under 112 cover tryAgainCallBack.
     */
    public static final void showError(String errorMessage, kotlin.jvm.functions.Function0 tryAgainCallBack, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(tryAgainCallBack, "tryAgainCallBack");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(-2088427772);
        // When the caller left the message bits at zero, the composer compares the message with
        // its last value and marks it 4 (changed) or 2 (same).
        if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(errorMessage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callback is compared by instance, so a new lambda object counts as a change even if
        // it does the same thing; it is marked 32 (changed) or 16 (same).
        if ((changed & 112) == 0) {
            dirty |= currentComposer.changedInstance(tryAgainCallBack) ? 32 : 16;
        }
        // Skips only when both arguments are known unchanged. For example, 2|16 = 18 and 18 & 91 =
        // 18, so it skips; a changed message gives 4|16 = 20 and 20 & 91 = 16, so it draws.
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088427772, dirty, -1, "com.sylavel.taus.podcast.ui.ErrorScreen (ErrorScreen.kt:19)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Fills the whole available space so the centring below works against the screen
            // rather than against the content.
            androidx.compose.ui.Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(modifier, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column is centred both vertically (Arrangement center) and horizontally.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment.getCenterHorizontally(), currentComposer, 54);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            // Layout nodes can only be emitted into a UI applier; any other applier fails here
            // before a node is started.
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only the properties that differ are updated.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when the node is being inserted or
            // the hash differs from the remembered one, which avoids a redundant write on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The message takes the full width, but its content is wrapped and centred inside that
            // width.
            androidx.compose.ui.Modifier messageModifier = ComposeBridge.wrapContentSizeDefault(ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null), alignment.getCenter(), false, 2, null);
            int textAlign = ComposeBridge.textAlignCenter();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle messageStyle = theme.getTypography(currentComposer, themeFlags).getBodyMedium();
            // Forwards only the errorMessage bits (dirty & 14), so the text composable can skip
            // itself when the message is unchanged.
            ComposeBridgeKt.text(errorMessage, messageModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, messageStyle, currentComposer, (dirty & 14) | 48, 0, 65020);
            // Adds 16dp of padding on top only. Default mask 13 marks start, end and bottom as
            // defaults, which separates the label from the message.
            androidx.compose.ui.Modifier modifier2 = ComposeBridge.paddingDefault(modifier, 0.0f, ComposeBridge.dp(16), 0.0f, 0.0f, 13, null);
            // The click handler is kept in the slot table inside its own group, so it survives
            // recompositions.
            currentComposer.startReplaceGroup(-973892996);
            // True only when the callback was judged changed (bit 32). A caller-supplied flag
            // under 112 that is not exactly 32 does not force a rebuild.
            boolean value = (dirty & 112) == 32;
            Object remembered = currentComposer.rememberedValue();
            // A new wrapper is built on first composition or when the callback changed; otherwise
            // the remembered one is reused, which keeps the clickable modifier stable.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty() || value) {
                final class TryAgainLambda extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        tryAgainCallBack.invoke();
                    }

                    public TryAgainLambda() {
                        super(0);
                    }
                }
                remembered = new TryAgainLambda();
                currentComposer.updateRememberedValue(remembered);
            }
            currentComposer.endReplaceGroup();
            // clickable is applied after the padding, so the 16dp gap above the label sits outside
            // the clickable area.
            androidx.compose.ui.Modifier clickModifier = ComposeBridge.clickableDefault(modifier2, false, null, null, (kotlin.jvm.functions.Function0) remembered, 7, null);
            String tryAgainLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.try_again_label, currentComposer, 0);
            int labelAlign = ComposeBridge.textAlignCenter();
            long labelColor = DesignTokenColors.linkColor();
            TextStyle labelStyle = theme.getTypography(currentComposer, themeFlags).getBodyMedium();
            ComposeBridgeKt.text(tryAgainLabel, clickModifier, labelColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(labelAlign), 0L, 0, false, 0, 0, null, labelStyle, currentComposer, 0, 0, 65016);
            // Closes the column node opened by startReusableNode; the start and end calls must
            // stay paired.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup must run on both the skip path and the draw path to close the group
        // opened at the top.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when the scope is invalidated
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int flags) {
                    // Passes the original changed value rather than dirty, so argument comparisons
                    // are recomputed when the scope restarts.
                    ErrorScreenKt.showError(errorMessage, tryAgainCallBack, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
