/*
 * Draws a full-width clickable settings row: a bold title above a one-dp divider, centred
 * vertically in a column. The one composable folds the caller's change bits and its own equality
 * checks on eight arguments into a dirty mask. If every argument matches the last composition, it
 * skips the body. Otherwise it resolves defaults for omitted arguments, emits the column node with
 * its two children, and registers a restart lambda that calls itself again with the resolved
 * values.
 */
package app.settings;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnit;

import designtoken.color.DesignTokenColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography.FontFamilies;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class SubscribeTextPreferenceKt {

    /**
     * changed holds bit 0 and then three bits per argument, from modifier at bits 1-3 to
     * dividerColor at bits 22-24. defaults holds one bit per argument, from modifier 0x1 to
     * dividerColor 0x80. fontSize and dividerColor carry Compose TextUnit and Color values as raw
     * longs.
     */
    public static final void SubscribeTextPreference(Modifier modifier, String title, Function0 onClick, boolean enabled,
            TextStyle textStyle, PaddingValues padding, long fontSize, long dividerColor, Composer composer, int changed,
            int defaults) {
        // dirty starts as the caller's bits. Each block below fills a parameter's group only when
        // the caller left that group at zero, meaning unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group under this fixed key. Every path must reach endRestartGroup below
        // so the groups stay balanced.
        Composer restartComposer = composer.startRestartGroup(1434567831);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets 6, which the skip test treats as unchanged. A supplied one is
        // compared with its stored slot and gets 4 if it differs or 2 if it matches.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object on each
            // composition counts as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        TextStyle currentTextStyle;
        // textStyle's group is filled even when omitted, with 8192 (matched), because its real
        // value comes from the composition local later. 16384 marks a supplied style that differs.
        if ((0xe000 & changed) == 0) {
            int textStyleBits;
            if ((defaults & 0x10) == 0) {
                currentTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    textStyleBits = 16384;
                } else {
                    textStyleBits = 8192;
                }
            } else {
                currentTextStyle = textStyle;
                textStyleBits = 8192;
            }
            dirty |= textStyleBits;
        } else {
            currentTextStyle = textStyle;
        }
        int defaultPadding = defaults & 0x20;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x30000;
            currentPadding = padding;
        } else if ((0x70000 & changed) == 0) {
            currentPadding = padding;
            dirty |= restartComposer.changed(padding) ? 131072 : 65536;
        } else {
            currentPadding = padding;
        }
        int defaultFontSize = defaults & 0x40;
        if (defaultFontSize != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 1048576 : 524288;
        }
        int defaultDividerColor = defaults & 0x80;
        if (defaultDividerColor != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(dividerColor) ? 8388608 : 4194304;
        }
        // Skip the body when no parameter changed since the last composition
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.getSkipping()) {
            // The masked dirty value equals 0x492492 when all eight groups read 2 (matched) or 6
            // (omitted) and bit 0 is clear. Any group at 4, or bit 0 set, runs the body.
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // If bit 0 is set and the stored defaults are still valid, as on a restart, the
            // arguments passed in are kept. The textStyle group is cleared because a style read
            // from a composition local can't count as unchanged.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentPadding = padding;
            } else {
                // On first composition, or when defaults are invalid, each omitted argument is
                // replaced: Modifier.Companion, enabled true, the local text style, padding built
                // from dp(0), unspecified font size and unspecified divider color.
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    currentTextStyle = restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= ~0xe000;
                }
                if (defaultPadding != 0) {
                    currentPadding = ComposeBridge.paddingValues(ComposeBridge.dp(0));
                } else {
                    currentPadding = padding;
                }
                if (defaultFontSize != 0) {
                    fontSize = ComposeBridge.textUnitUnspecified();
                }
                if (defaultDividerColor != 0) {
                    dividerColor = ComposeBridge.colorUnspecified();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1434567831, dirty, -1,
                        "com.sylavel.taus.settings.SubscribeTextPreference (SubscribeTextPreference.kt:36)");
            }
            // The row's click handling starts from the caller's modifier stretched to full width.
            // It passes enabled and onClick to the bridge's clickable helper.
            Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.fillMaxWidthDefault(currentModifier,
                    0.0F, 1, null), enabled, null, null, onClick, 6, null);
            // Column layout node
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), restartComposer, 54);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node opens, then written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // invalidApplier throws when the composer isn't driving a Compose applier, so no node
            // is emitted into a tree of the wrong kind.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(nodeComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash goes to the node only when the node is new or the hash differs from the
            // remembered one, which avoids a redundant update on each pass.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(nodeComposer, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float verticalPadding = ComposeBridge.paddingTop(currentPadding);
            // The title padding starts from a fresh Modifier.Companion, not the caller's modifier.
            // It uses the start inset resolved for left-to-right and the padding's top value both
            // above and below, so a top of 12 dp gives 12 dp on both sides whatever the bottom
            // value is.
            Modifier titleModifier = ComposeBridge.paddingDefault(Modifier.Companion,
                    ComposeBridge.calculateStartPadding(currentPadding, LayoutDirection.Ltr), verticalPadding, 0.0F, verticalPadding, 4, null);
            FontFamily titleFontFamily = FontFamilies.getTextFontFamily();
            int titleFontStyle = ComposeBridge.fontStyleNormal();
            FontWeight titleFontWeight = FontWeight.Companion.getBold();
            // In the text call flags, dirty >> 3 & 0xe moves the title group to the first slot,
            // and dirty >> 9 & 0x1c00 moves fontSize from bits 19-21 to bits 10-12. dirty << 6 &
            // 0x380000 moves textStyle from bits 13-15 into the second word's style slot. 65408
            // (0xFF80) lets the eighth through sixteenth parameters take their defaults.
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, DesignTokenColors.textPrimary(), fontSize, ComposeBridge.fontStyleBox(titleFontStyle), titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, currentTextStyle, restartComposer,
                    dirty >> 3 & 0xe | 0x30000 | dirty >> 9 & 0x1c00, dirty << 6 & 0x380000, 65408);
            // The divider is full width on a fresh modifier. dirty >> 15 & 0x380 moves
            // dividerColor from bits 22-24 to its third-parameter slot, and 0x30 marks the one-dp
            // thickness unchanged.
            ComposeBridgeKt.horizontalDivider(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(1), dividerColor, restartComposer,
                    dirty >> 15 & 0x380 | 0x30, 0);
            // Closes the column node opened by startReusableNode, with the title and the divider
            // as its children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-invoke this composable with the same arguments on recomposition
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when the runtime needs no way to re-run this group, and
        // then no lambda is registered.
        if (scopeUpdateScope != null) {
            // The lambda captures the resolved values, not the raw arguments, so a re-run sees the
            // defaults chosen in this pass.
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            TextStyle finalTextStyle = currentTextStyle;
            PaddingValues finalPadding = currentPadding;
            long finalFontSize = fontSize;
            long finalDividerColor = dividerColor;
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0, which sends the re-run through the branch that keeps
                    // these stored values. The defaults mask is passed through unchanged.
                    SubscribeTextPreferenceKt.SubscribeTextPreference(finalModifier, title, onClick, finalEnabled, finalTextStyle, finalPadding, finalFontSize, finalDividerColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }

}
