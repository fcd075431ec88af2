/*
 * Draws a compact label: a rounded, filled background holding a blinking dot followed by the text,
 * in a row centred on both axes. It first folds the changed and defaults bitmasks into dirty and
 * skips the whole body when no argument differs. Otherwise it resolves missing arguments from the
 * Material 3 theme or fixed values between startDefaults and endDefaults, then emits the row node
 * with its two children. On leaving, it registers a lambda that calls LiveKicker again with the
 * resolved values when the scope is invalidated.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridge;

public abstract class LiveKickerKt {
    /**
     * changed packs three bits per parameter above bit 0: text in mask 14, modifier 112, color
     * 896, textStyle 7168, backgroundColor 57344; bit 0 is set by the restart lambda below.
     * defaults uses bits 1, 2, 4, 8 and 16 for the same parameters in that order.
     */
    public static final void LiveKicker(String text, androidx.compose.ui.Modifier modifier, long color, TextStyle textStyle, long backgroundColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1208016754);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // A defaulted color records 128 (unchanged) rather than a static value, because its real
        // value is read from the theme later and its slot is then cleared to zero.
        if ((changed & 896) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && restartComposer.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        TextStyle actualStyle;
        if ((changed & 7168) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                actualStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                actualStyle = textStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            actualStyle = textStyle;
        }
        int backgroundDefault = defaults & 16;
        if (backgroundDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value of each of the five slots; the
        // mask 46811 keeps bit 0 plus the lowest and highest bit of each slot, so the test fails
        // once any slot holds 4 (changed) or bit 0 is set.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart with still-valid defaults, resolution is skipped because the arguments
            // are the values the restart lambda captured earlier; the color and style slots are
            // still cleared (-897 is ~896, -7169 is ~7168), so the text call compares them itself.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // Resolves, in order, an empty Modifier, the theme's onPrimary colour, the
                // bodySmall text style and a fixed red background; only the two theme-read values
                // clear their dirty slots.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = ColorSchemeBridge.onPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    actualStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall();
                    dirty &= -7169;
                }
                if (backgroundDefault != 0) {
                    backgroundColor = NamesBridge.colorRed();
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1208016754, dirty, -1, "com.sylavel.taus.home.ui.TUASLiveKicker (TUASLiveKicker.kt:25)");
            }
            float largeSpacing = 8;
            // Padding comes before the background, so the 8 dp gap lies outside the filled shape;
            // mask 11 (1 + 2 + 8) leaves the first, second and fourth padding values at their
            // defaults.
            androidx.compose.ui.Modifier paddedModifier = ComposeBridge.paddingDefault(actualModifier, 0.0f, 0.0f, ComposeBridge.dp(largeSpacing), 0.0f, 11, null);
            float smallSpacing = 4;
            androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.background(paddedModifier, backgroundColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(smallSpacing)));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), verticalAlignment, restartComposer, 54);
            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while inserting, otherwise the existing one is
            // reused; the updater then pushes measure policy, locals, key hash and modifier onto
            // it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKey = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                rowUpdater.apply(Integer.valueOf(rowKey), rowSetKey);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float dotSize = ComposeBridge.dp(largeSpacing);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The dot is 8 dp across; mask 2 leaves its second padding value at the default.
            BlinkingDotKt.BlinkingDot(dotSize, ComposeBridge.paddingDefault(companion, ComposeBridge.dp(smallSpacing), 0.0f, 2, null), 0, 0L, restartComposer, 54, 12);
            float textEndPadding = ComposeBridge.dp(largeSpacing);
            float tinySpacing = 2;
            // Flags are forwarded by slot: text (14) and color (896) keep their slots in the first
            // flag word, and style moves from 7168 to 3670016 in the second, so a changed style,
            // 2048, becomes 2048 << 9 = 1048576.
            ComposeBridgeKt.text(text, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(tinySpacing), textEndPadding, ComposeBridge.dp(tinySpacing), 1, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actualStyle, restartComposer, (dirty & 14) | (dirty & 896), dirty << 9 & 3670016, 65528);
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope was kept, and then nothing is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Copies hold the values as they stand after the branch above, so after a full run a
            // restart reuses the resolved modifier, colours and style.
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            long finalColor = color;
            TextStyle finalStyle = actualStyle;
            long finalBackgroundColor = backgroundColor;
            // Re-runs this composable when its restart scope is invalidated.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Setting bit 0 marks the call as a restart, which is what lets the
                    // startDefaults branch skip resolution.
                    LiveKickerKt.LiveKicker(text, finalModifier, finalColor, finalStyle, finalBackgroundColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
