/*
 * Draws a tappable settings row with a title, an optional subtitle, a spinner shown while isRead
 * is true, and a colored divider beneath, using the Compose runtime's calling convention.
 * readOfflinePreference first folds the changed and defaults bitmasks into a dirty mask with one
 * 3-bit slot per parameter. It then either skips the whole group, or fills in defaults from
 * MaterialTheme and emits an outer column holding a full-width row (a weighted text column plus
 * the spinner) followed by the divider. Taps go through a remembered guard that forwards to
 * onClick only when isRead is false, and a restart lambda reruns the function with the same
 * resolved arguments.
 */
package scorecard;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Serves only as a static holder for the composable below and keeps no state.
 */
public abstract class ReadOfflinePreferenceKt {
    /**
     * changed carries per-parameter change codes from the caller, with bit 0 forcing a rerun.
     * defaults has one bit per parameter, from 1 for modifier up to 0x80 for dotColor, marking
     * arguments whose default should be used. title and onClick are checked for null at entry,
     * before any group is opened.
     */
    public static final void readOfflinePreference(androidx.compose.ui.Modifier modifier, String title, String subtitle,
            boolean isRead, Function0 onClick, TextStyle titleStyle, TextStyle subtitleStyle, long dotColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as the caller's codes and gains a code for each slot the caller left
        // uncertain: static when defaulted, else different or same from the composer's comparison
        // with the previous call.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group key ties this call's slot-table entries to this function; every path
        // below reaches endRestartGroup so groups stay balanced.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2086600674);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            // 6 is the static code in the modifier slot (bits 1 to 3), so a defaulted modifier
            // never counts as changed.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // Example: a modifier equal to the previous one yields 2 (same), a different one
            // yields 4; when the caller already supplied a code, it is kept as is.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Title's slot is bits 4 to 6: 32 means different, 16 same, 0x30 static.
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x380) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int isReadDefault = defaults & 8;
        if (isReadDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(isRead) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // changedInstance compares onClick by identity, so a new lambda instance on each call
            // counts as a change even if it behaves the same.
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        TextStyle currentTitleStyle;
        if ((changed & 0x70000) == 0) {
            currentTitleStyle = titleStyle;
            // The style slots get no static shortcut: a defaulted style is marked same (65536)
            // here, because its real value is only known after the theme is read below.
            dirty |= (defaults & 0x20) == 0 && restartComposer.changed(titleStyle) ? 131072 : 65536;
        } else {
            currentTitleStyle = titleStyle;
        }
        TextStyle currentSubtitleStyle;
        if ((changed & 0x380000) == 0) {
            currentSubtitleStyle = subtitleStyle;
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(subtitleStyle) ? 1048576 : 524288;
        } else {
            currentSubtitleStyle = subtitleStyle;
        }
        int dotColorDefault = defaults & 0x80;
        if (dotColorDefault != 0) {
            // 0xc00000 is the static code in dotColor's slot, bits 22 to 24.
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(dotColor) ? 8388608 : 4194304;
        }
        // Skip when no input changed
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.getSkipping()) {
            // The mask keeps the force bit 0 plus, per slot, the low bit and the stability bit;
            // the expected value 0x492492 has 2 (same) in all eight slots, and a static 6 also
            // matches under the mask. When skipping, nothing is emitted and the earlier nodes stay
            // as they were.
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a rerun from the restart lambda (bit 0 set) with defaults still valid, the
            // captured arguments are already resolved, so the defaults group is skipped; the slots
            // of defaulted styles are cleared to uncertain because their values came from the
            // theme.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Defaults: a bare Modifier, no subtitle, isRead true, bodyMedium and labelMedium
                // from the current theme, and an unspecified color for the divider.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (isReadDefault != 0) {
                    isRead = true;
                }
                if ((defaults & 0x20) != 0) {
                    currentTitleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium();
                    // Clearing the slot marks the theme-derived style as uncertain, so the text
                    // call below compares it itself.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    currentSubtitleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelMedium();
                    dirty = ~0x380000 & dirty;
                }
                if (dotColorDefault != 0) {
                    dotColor = ComposeBridge.colorUnspecified();
                }
            }
            // Held in a local so the click guard captures the resolved value.
            boolean isReadValue = isRead;
            restartComposer.endDefaults();
            // Tracing runs only while a trace is active; the matching traceEventEnd sits at the
            // end of this branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2086600674, dirty, -1,
                        "com.sylavel.designsystem.core.components.ReadOfflinePreference (ReadOfflinePreference.kt:30)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The replace group keeps the remembered click guard at a stable slot.
            restartComposer.startReplaceGroup(518230469);
            // The guard is rebuilt only when isRead (2048) or onClick (16384) reads as different;
            // same or static codes reuse the old guard, whose captured values still match.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = restartComposer.rememberedValue();
            // Also built on first composition, when the slot still holds the empty marker.
            if (clickChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Clicks are ignored while isRead is set
                final class ClickGuard extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        // Example: with isRead true a tap does nothing; with isRead false it calls
                        // onClick once.
                        if (!isReadValue) {
                            onClick.invoke();
                        }
                    }

                    public ClickGuard() {
                        super(0);
                    }
                }
                remembered = new ClickGuard();
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The click handler sits on a bare Modifier for the outer column, while the caller's
            // modifier goes to the inner row, so the divider area is tappable too. Mask 7 leaves
            // the first three options at their defaults and passes clickAction.
            androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(modifierCompanion, false, null,
                    null, clickAction, 7, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Outer column with top and start alignment; it holds the row and then the divider.
            MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 outerFactory = uiNode.getConstructor();
            // Node emission: check the applier, create the node on first insert or reuse the
            // existing one, then push measure policy, locals, key hash and modifier. The row and
            // the text column repeat the same steps.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer outerUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(outerUpdater, outerMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(outerUpdater, outerLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so the node is not touched on every pass.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            ComposeBridge.updaterSet(outerUpdater, outerModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Row holding the texts and the progress indicator
            androidx.compose.ui.Modifier rowModifierInput = ComposeBridge.fillMaxWidthDefault(currentModifier, 0.0F, 1,
                    null);
            // The caller's modifier is widened to full width (mask 1 keeps the default fraction)
            // and children are centered vertically; 48 marks the alignment argument static.
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifierInput);
            Function0 rowFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
            // Weight 1 lets the text column take the width left after the spinner; mask 2 keeps
            // the default fill setting.
            androidx.compose.ui.Modifier textColumnModifierInput = ComposeBridge.rowWeightDefault(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy textColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int textColumnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap textColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer,
                    textColumnModifierInput);
            Function0 textColumnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(textColumnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer textColumnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(textColumnUpdater, textColumnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(textColumnUpdater, textColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 textColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
                textColumnUpdater.updateRememberedValue(textColumnKeyHash);
                textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
            }
            ComposeBridge.updaterSet(textColumnUpdater, textColumnModifier, uiNode.getSetModifier());
            isRead = isReadValue;
            // The shifts move title's code (bits 4 to 6) into the first slot and titleStyle's code
            // (bits 16 to 18) up to bits 19 to 21, where text reads its style; mask 65534 defaults
            // every argument from the second through the sixteenth.
            app.compose.bridge.ComposeBridgeKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle,
                    restartComposer, dirty >> 3 & 0xe, dirty << 3 & 0x380000, 65534);
            // The replace group keeps later slots aligned whether or not the subtitle is present.
            restartComposer.startReplaceGroup(-1275440572);
            if (currentSubtitle != null) {
                // Only the second of the four insets is given, as 4 dp, and mask 13 defaults the
                // rest; 48 marks the padding modifier static, and subtitleStyle's code already
                // sits in the slot text expects.
                app.compose.bridge.ComposeBridgeKt.text(currentSubtitle, ComposeBridge.paddingDefault(modifierCompanion, 0.0F,
                        ComposeBridge.dp(4), 0.0F, 0.0F, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, currentSubtitleStyle, restartComposer, 48, dirty & 0x380000, 65532);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            // Closes the text column; the next endNode closes the row.
            restartComposer.endNode();
            restartComposer.startReplaceGroup(732295123);
            // Progress indicator while isRead is set
            if (isRead) {
                // A 24 dp indicator with a 2 dp stroke; 390 marks the modifier and stroke width
                // static, and mask 26 defaults the second, fourth and fifth arguments.
                ComposeBridgeKt.circularProgressIndicator(ComposeBridge.size(modifierCompanion, ComposeBridge.dp(24)), 0L,
                        ComposeBridge.dp(2), 0L, 0, restartComposer, 390, 26);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            // The divider goes under the row inside the outer column; the shift moves dotColor's
            // code from bits 22 to 24 to bits 7 to 9, and mask 3 defaults the first two arguments.
            ComposeBridgeKt.divider(null, 0.0F, dotColor, restartComposer, dirty >> 15 & 0x380, 3);
            // Closes the outer column.
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null result means the runtime needs no restart block for this scope.
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // Captures the resolved values rather than the raw arguments, so a rerun with bit 0
            // set can skip the defaults group and still have them.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            String restartSubtitle = currentSubtitle;
            boolean restartIsRead = isRead;
            TextStyle restartTitleStyle = currentTitleStyle;
            TextStyle restartSubtitleStyle = currentSubtitleStyle;
            long restartDotColor = dotColor;
            // Recomposes this function with the same arguments
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nestedComposer, int changedFlags) {
                    // changed | 1 sets the force bit so the rerun fails the skip test,
                    // updateChangedFlags adapts the codes for the new call, and defaults is passed
                    // unchanged.
                    ReadOfflinePreferenceKt.readOfflinePreference(restartModifier, title, restartSubtitle,
                            restartIsRead, onClick, restartTitleStyle, restartSubtitleStyle, restartDotColor,
                            nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartBlock() {
                    super(2);
                }
            }
            // The runtime calls this block when it recomposes the scope.
            scopeUpdater.updateScope(new RestartBlock());
        }
    }
}
