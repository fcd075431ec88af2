/*
 * Shows an error screen: a full-size column, centred both ways, that holds the error message and a
 * clickable try-again text which calls tryAgainCallBack. ErrorScreen first folds each parameter's
 * state into the dirty flags and skips the whole body when nothing changed. Otherwise it emits the
 * column node by hand, setting its measure policy, composition locals, key hash and modifier
 * before the two text children. The click handler is a TryAgainClick kept in the composer's
 * remembered slot, and a Restart lambda lets the runtime recompose with the same arguments.
 */
package app.ui;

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

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class ErrorScreenKt {
    /**
     * The 1, 2 and 4 bits of $default mark modifier, errorMessage and tryAgainCallBack as omitted.
     * Only the modifier falls back to a value (Modifier.Companion), and the other two must be
     * non-null.
     */
    public static final void ErrorScreen(Modifier modifier, String errorMessage, Function0 tryAgainCallBack, Composer $composer, int $changed, int $default) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(tryAgainCallBack, "tryAgainCallBack");
        Composer composer = $composer.startRestartGroup(1124937548);
        int modifierDefault = $default & 1;
        int dirty = $changed;
        // Each parameter owns a slot in dirty. An omitted parameter is marked 6, 48 or 384.
        // Otherwise, unless the caller's flags already fill the slot, the composer is asked and
        // the slot gets its changed value (4, 32, 256) or its unchanged value (2, 16, 128).
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.changed(errorMessage) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= composer.changedInstance(tryAgainCallBack) ? 256 : 128;
        }

        // The unchanged values sum to 146, so the body is skipped only when every slot reads
        // unchanged and the composer is skipping. An omitted modifier adds 6, which the mask 731
        // reduces to 2, so a default counts as unchanged.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1124937548, dirty, -1, "com.example.reader.ui.ErrorScreen (ErrorScreen.kt:23)");
            }

            // The caller's modifier is extended to fill the size, and the measure policy centres
            // the children vertically and horizontally.
            Modifier columnModifier = ComposeBridge.fillMaxSizeDefault(resolvedModifier, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getCenterHorizontally(), composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // The first composition creates a new layout node from the ComposeUiNode constructor.
            // Later passes reuse the existing node and only update its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when the node is new or the hash
            // differs from the one remembered last time.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier messageModifier = ComposeBridge.wrapContentSizeDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), alignment.getCenter(), false, 2, null);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int messageAlign = ComposeBridge.textAlignCenter();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle messageStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            // The shift moves errorMessage's slot to the text call's first slot: unchanged 16
            // becomes 2 and changed 32 becomes 4. The 48 matches the value this function uses for
            // an omitted second parameter.
            ComposeBridgeKt.text(errorMessage, messageModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composer, (dirty >> 3 & 14) | 48, 0, 65020);
            Modifier tryAgainModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(16), 0.0F, 0.0F, 13, null);
            // The click handler is remembered until the callback instance changes.
            composer.startReplaceableGroup(1606645465);
            // The callback slot reads 256 only when changedInstance reported a new callback. In
            // that case, or when the slot is empty on the first pass, a fresh TryAgainClick is
            // stored; otherwise the remembered one is reused.
            boolean callbackChanged = (dirty & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TryAgainClick(tryAgainCallBack);
                composer.updateRememberedValue(remembered);
            }

            Function0 onTryAgain = (Function0) remembered;
            composer.endReplaceableGroup();
            // The remembered handler becomes the click action of the try-again text, and 16 dp
            // goes in as the second padding value.
            Modifier clickableModifier = ComposeBridge.clickableDefault(tryAgainModifier, false, null, null, onTryAgain, 7, null);
            // The label comes from the text_try_again resource and is drawn in the colour scheme's
            // primary colour, centred, with bodyMedium style.
            String tryAgainText = StringResources_androidKt.stringResource(StringIds.text_try_again, composer, 0);
            int tryAgainAlign = ComposeBridge.textAlignCenter();
            long tryAgainColor = ComposeBridge.primary(theme.getColorScheme(composer, themeStable));
            TextStyle tryAgainStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            ComposeBridgeKt.text(tryAgainText, clickableModifier, tryAgainColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(tryAgainAlign), 0L, 0, false, 0, 0, null, tryAgainStyle, composer, 0, 0, 65016);
            // Closes the column node opened by startReusableNode, so both texts are its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        // Calls the composable again with the same arguments when its scope recomposes.
        final class Restart extends Lambda implements Function2 {
            final Modifier $modifier;

            final String $errorMessage;

            final Function0 $tryAgainCallBack;

            final int $$changed;

            final int $$default;

            Restart(Modifier modifier, String errorMessage, Function0 tryAgainCallBack, int changed, int defaults) {
                super(2);
                this.$modifier = modifier;
                this.$errorMessage = errorMessage;
                this.$tryAgainCallBack = tryAgainCallBack;
                this.$$changed = changed;
                this.$$default = defaults;
            }

            public final void invoke(Composer restartComposer, int changed) {
                // Keeps the stored $default, so an omitted modifier is replaced by
                // Modifier.Companion again, and ORs 1 into the stored flags.
                ErrorScreenKt.ErrorScreen(this.$modifier, this.$errorMessage, this.$tryAgainCallBack, restartComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (new Restart(resolvedModifier, errorMessage, tryAgainCallBack, $changed, $default)));
        }

    }

    /**
     * The remembered click action: each invocation calls the wrapped tryAgainCallBack and returns
     * Unit.
     */
    static final class TryAgainClick extends Lambda implements Function0 {
        final Function0 $tryAgainCallBack;

        TryAgainClick(Function0 tryAgainCallBack) {
            super(0);
            this.$tryAgainCallBack = tryAgainCallBack;
        }

        @Override
        public Object invoke() {
            this.invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            this.$tryAgainCallBack.invoke();
        }
    }
}
