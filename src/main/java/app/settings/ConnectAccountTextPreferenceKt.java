/*
 * Draws a full-width clickable settings row: a bold title, an optional smaller summary under it,
 * and a one-dp divider, stacked in a column. The one composable folds the caller's change bits and
 * its own equality checks into a dirty mask. If every argument matches the last composition, it
 * skips the body. Otherwise it resolves defaults for omitted arguments, emits the column node with
 * its children, and registers a restart lambda that calls itself again with the resolved values.
 * The defaults mask marks which arguments the caller omitted, and the defaults step replaces most
 * of their slots.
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
import androidx.compose.ui.unit.TextUnitKt;

import designtoken.color.DesignTokenColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography.FontFamilies;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class ConnectAccountTextPreferenceKt {

    /**
     * changed holds bit 0 and then three bits per argument in order, from modifier at bits 1-3 to
     * dividerColor at bits 25-27. defaults holds one bit per argument in the same order, from
     * modifier 0x1 to dividerColor 0x100. fontSize and dividerColor carry Compose TextUnit and
     * Color values as raw longs.
     */
    public static final void ConnectAccountTextPreference(Modifier modifier, String title, String summary, Function0 onClick,
            boolean enabled, TextStyle textStyle, PaddingValues padding, long fontSize, long dividerColor, Composer composer,
            int changed, int defaults) {
        // dirty starts as the caller's bits. Each block below fills a parameter's group only when
        // the caller left that group at zero, meaning unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group under this fixed key. Every path must reach endRestartGroup below
        // so the groups stay balanced.
        Composer restartComposer = composer.startRestartGroup(-67192002);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets 6, both low bits of its group, which the skip test treats as
        // unchanged. A supplied one is compared with its stored slot and gets 4 if it differs or 2
        // if it matches.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // title, summary, onClick and enabled follow the same pattern in groups 0x70, 0x380,
        // 0x1c00 and 0xe000. When omitted they are marked 0x30, 0x180, 0xc00 and 0x6000.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(summary) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object on each
            // composition counts as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        int defaultEnabled = defaults & 0x10;
        if (defaultEnabled != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        TextStyle currentTextStyle;
        // textStyle's group is filled even when omitted, with 65536 (matched), because its real
        // value is read from the composition local later. 131072 marks a supplied style that
        // differs.
        if ((0x70000 & changed) == 0) {
            int textStyleBits;
            if ((defaults & 0x20) == 0) {
                currentTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    textStyleBits = 131072;
                } else {
                    textStyleBits = 65536;
                }
            } else {
                currentTextStyle = textStyle;
                textStyleBits = 65536;
            }
            dirty |= textStyleBits;
        } else {
            currentTextStyle = textStyle;
        }
        int defaultPadding = defaults & 0x40;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x180000;
            currentPadding = padding;
        } else if ((changed & 0x380000) == 0) {
            currentPadding = padding;
            dirty |= restartComposer.changed(padding) ? 1048576 : 524288;
        } else {
            currentPadding = padding;
        }
        int defaultFontSize = defaults & 0x80;
        if (defaultFontSize != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 8388608 : 4194304;
        }
        int defaultDividerColor = defaults & 0x100;
        if (defaultDividerColor != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(dividerColor) ? 67108864 : 33554432;
        }
        // Skip the body when no parameter changed since the last composition
        if ((dirty & 0xb6db6db) == 38347922 && restartComposer.getSkipping()) {
            // With all nine groups at 2 and bit 0 clear, the masked dirty value is 0x2492492, the
            // constant tested above. Any group at 4, or bit 0 set, fails the test and the body
            // runs.
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // If bit 0 is set and the stored defaults are still valid, as on a restart, the
            // arguments passed in are kept instead of being recomputed. The textStyle group is
            // cleared because a style read from a composition local can't count as unchanged.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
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
                if ((defaults & 0x20) != 0) {
                    currentTextStyle = restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                }
                if (defaultPadding != 0) {
                    currentPadding = ComposeBridge.paddingValues(ComposeBridge.dp(0));
                }
                fontSize = defaultFontSize != 0 ? ComposeBridge.textUnitUnspecified() : fontSize;
                if (defaultDividerColor != 0) {
                    dividerColor = ComposeBridge.colorUnspecified();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-67192002, dirty, -1,
                        "com.sylavel.taus.settings.ConnectAccountTextPreference (ConnectAccountTextPreference.kt:36)");
            }
            // The row's click handling starts from the caller's modifier stretched to full width.
            // It passes enabled and onClick to the bridge's clickable helper.
            Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.fillMaxWidthDefault(currentModifier,
                    0.0F, 1, null), enabled, null, null, onClick, 6, null);
            // A non-empty summary centres title and summary vertically. A null or empty summary
            // puts the lone title at the top.
            Arrangement.Vertical verticalArrangement = summary != null && summary.length() != 0 ? Arrangement.INSTANCE.getCenter() : Arrangement.INSTANCE.getTop();
            if (summary != null) {
                summary.length();
            }
            // Column layout node
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), restartComposer, 0);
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
            float topPadding = ComposeBridge.paddingTop(currentPadding);
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            // The title gets the start inset resolved for left-to-right, the top padding above,
            // nothing at the end, and a bottom of 3 dp when a summary follows or the top padding
            // again when it doesn't. For example, a top of 16 dp with no summary gives 16 dp above
            // and below.
            Modifier titleModifier = ComposeBridge.paddingDefault(currentModifier,
                    ComposeBridge.calculateStartPadding(currentPadding, layoutDirection), topPadding, 0.0F,
                    summary != null && summary.length() != 0 ? ComposeBridge.dp(3) : topPadding, 4, null);
            FontFamily titleFontFamily = FontFamilies.getTextFontFamily();
            FontStyle.Companion fontStyles = FontStyle.Companion;
            int titleFontStyle = ComposeBridge.fontStyleNormal();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleFontWeight = fontWeights.getBold();
            // In the text call flags, dirty >> 3 & 0xe moves the title group to the
            // first-parameter slot, and dirty >> 12 & 0x1c00 moves fontSize from bits 22-24 to
            // bits 10-12. 0x30000 marks the weight unchanged, and dirty << 3 & 0x380000 moves
            // textStyle into the style slot of the second word. 65408 (0xFF80) lets the eighth
            // through sixteenth parameters take their defaults.
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, DesignTokenColors.textPrimary(), fontSize, ComposeBridge.fontStyleBox(titleFontStyle), titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, currentTextStyle, restartComposer,
                    dirty >> 3 & 0xe | 0x30000 | dirty >> 12 & 0x1c00, dirty << 3 & 0x380000, 65408);
            // This call and endReplaceGroup below bracket the conditional summary. Keep them paired, with the
            // summary block between them.
            restartComposer.startReplaceGroup(-1131123398);
            // Optional summary line below the title
            if (summary != null && summary.length() != 0) {
                // The summary reuses the same start inset and takes the padding's bottom value,
                // with no top gap because the title already ends 3 dp above it.
                Modifier summaryModifier = ComposeBridge.paddingDefault(currentModifier,
                        ComposeBridge.calculateStartPadding(currentPadding, layoutDirection), 0.0F, 0.0F, ComposeBridge.paddingBottom(currentPadding), 6, null);
                String summaryText = summary.toString();
                FontFamily summaryFontFamily = FontFamilies.getTextFontFamily();
                int summaryFontStyle = ComposeBridge.fontStyleNormal();
                FontWeight summaryFontWeight = fontWeights.getNormal();
                // The summary size is fixed at 14 sp whatever fontSize says.
                long summaryFontSize = TextUnitKt.getSp(14);
                // The summary passes a null style with defaults mask 130944 (0x1FF80), so unlike
                // the title it doesn't use currentTextStyle. 199680 marks its size and weight
                // unchanged.
                app.compose.bridge.ComposeBridgeKt.text(summaryText, summaryModifier, DesignTokenColors.textSecondary(), summaryFontSize, ComposeBridge.fontStyleBox(summaryFontStyle), summaryFontWeight, summaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, restartComposer, 199680, 0, 130944);
            }
            restartComposer.endReplaceGroup();
            // dirty >> 18 & 0x380 moves the dividerColor group from bits 25-27 to the divider's
            // third-parameter slot, and 0x30 marks the one-dp thickness unchanged.
            ComposeBridgeKt.divider(ComposeBridge.fillMaxWidthDefault(currentModifier, 0.0F, 1, null), ComposeBridge.dp(1), dividerColor, restartComposer,
                    dirty >> 18 & 0x380 | 0x30, 0);
            // Closes the column node opened by startReusableNode. The title, the optional summary
            // and the divider are its children.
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
                    ConnectAccountTextPreferenceKt.ConnectAccountTextPreference(finalModifier, title, summary, onClick, finalEnabled, finalTextStyle, finalPadding, finalFontSize, finalDividerColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }

}
