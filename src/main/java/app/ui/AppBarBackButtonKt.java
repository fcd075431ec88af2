/*
 * Draws an app bar header as a Compose UI tree: a box holding a left-aligned row with a back icon,
 * an 8dp gap and a label, plus a bold title centred across the whole width. AppBarBackButton first
 * records in a dirty bit set which arguments changed since the last pass. It then either skips the
 * body, or fills in defaults for the arguments flagged in defaultMask and emits the nodes through
 * ComposeBridge helpers. The resolved arguments are captured in a restart lambda, so a later
 * recomposition of this scope reruns the function with the same values.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;


import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class AppBarBackButtonKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty, in argument order from bit 1:
     * title 0xe, modifier 0x70, color 0x380, iconRes 0x1c00, backText 0xe000, textStyle 0x70000
     * and titleFontSize 0x380000. Bit 0 of changed is set by the restart lambda below. Bit n of
     * defaultMask, counting from bit 0 for title, asks for the default of the n-th parameter.
     */
    public static final void AppBarBackButton(final String title, androidx.compose.ui.Modifier modifier, long color, int iconRes,
            String backText, TextStyle textStyle, long titleFontSize, androidx.compose.runtime.Composer composer,
            final int changed, final int defaultMask) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // path and the run path.
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(1022670328);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Slots the caller left at zero are filled by asking the composer. The slot gets the
            // higher value (4, 32, 256, ...) when the argument differs from the last pass and the
            // lower value (2, 16, 128, ...) when it does not.
            dirty = (currentComposer.changed(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            int colorFlag;
            // A defaulted color is not compared, because its real value is known only after the
            // theme lookup further down, so its slot takes the unchanged value 128.
            if ((defaultMask & 4) == 0 && currentComposer.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0x1c00) == 0) {
            int iconFlag;
            if ((defaultMask & 8) == 0 && currentComposer.changed(iconRes)) {
                iconFlag = 2048;
            } else {
                iconFlag = 1024;
            }
            dirty |= iconFlag;
        }
        int textDefault = defaultMask & 0x10;
        String text;
        if (textDefault != 0) {
            dirty |= 0x6000;
            text = backText;
        } else if ((0xe000 & changed) == 0) {
            text = backText;
            dirty |= currentComposer.changed(backText) ? 16384 : 8192;
        } else {
            text = backText;
        }
        TextStyle style;
        if ((0x70000 & changed) == 0) {
            int styleFlag;
            if ((defaultMask & 0x20) == 0) {
                style = textStyle;
                if (currentComposer.changed(textStyle)) {
                    styleFlag = 131072;
                } else {
                    styleFlag = 65536;
                }
            } else {
                style = textStyle;
                styleFlag = 65536;
            }
            dirty |= styleFlag;
        } else {
            style = textStyle;
        }
        int fontSizeDefault = defaultMask & 0x40;
        if (fontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= currentComposer.changed(titleFontSize) ? 1048576 : 524288;
        }
        androidx.compose.ui.Modifier modifier2;
        // The body is skipped only when every slot, seen through the 0x2db6db mask, reads as
        // unchanged or defaulted and the composer allows skipping. For example, a changed modifier
        // leaves 32 in its slot, the masked result then differs from 599186, and the body runs.
        if ((0x2db6db & dirty) == 599186 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            currentComposer.startDefaults();
            // Bit 0 of changed comes from the restart lambda, whose arguments already hold
            // resolved defaults. Unless the composer marks defaults invalid, the defaults group is
            // skipped and the theme-derived slots are cleared instead of recomputed.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if ((defaultMask & 4) != 0) {
                    // The default color is read from the current MaterialTheme color scheme. Its
                    // slot is cleared because no comparison was made for it.
                    color = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    iconRes = R.drawable.ic_chevron_left;
                    dirty &= ~0x1c00;
                }
                if (textDefault != 0) {
                    // Unlike color, icon and style, the defaulted label and font size keep their
                    // slot bits, already set above to 0x6000 and 0x180000.
                    text = "BACK";
                }
                if ((defaultMask & 0x20) != 0) {
                    style = Typography.getTimesBody14();
                    dirty &= ~0x70000;
                }
                if (fontSizeDefault != 0) {
                    titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                }
            }
            currentComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1022670328, dirty, -1,
                        "com.sylavel.nca.ui.AppBarBackButton (AppBarBackButton.kt:35)");
            }
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Outer box holding the back row and the title
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap boxLocalMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, emptyModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting and is reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then pushed through the updater, and
            // the same steps repeat for the row.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(boxFactory);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash causes no node update.
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Back icon and label laid out in a row
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Only the modifier slot is moved here, and after the shifts and masks the value
            // passed is 0x30 in every case. For example, with a changed modifier: (32>>3 & 0xe) =
            // 4, 4 | 0x180 = 0x184, shifting right by 3 gives 0x30, and 0x30&0x70 | 0x30&0xe =
            // 0x30.
            int rowFlags = (dirty >> 3 & 0xe | 0x180) >> 3;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer,
                    rowFlags & 0x70 | rowFlags & 0xe);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, modifier2);
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowFactory);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier iconModifier = ComposeBridge.size(emptyModifier, ComposeBridge.dp(16));
            // Shifting dirty right by 6 moves the iconRes slot from 0x1c00 to 0x70, the position
            // of the id as the second argument of vectorResource.
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, iconRes, currentComposer, dirty >> 6 & 0x70 | 8);
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.back_caps, currentComposer, 0);
            // Shifting dirty left by 3 moves each slot up one position. The color slot goes from
            // 0x380 to 0x1c00, matching color as the fourth argument of the icon call.
            int dirtyShifted = dirty << 3;
            ComposeBridgeKt.icon(icon, contentDescription, iconModifier, color, currentComposer, dirtyShifted & 0x1c00 | 0x180, 0);
            SpacerKt.Spacer(ComposeBridge.width(emptyModifier, ComposeBridge.dp(8)), currentComposer, 6);
            // The label's flags take backText's slot shifted down into slot 0 and color's slot
            // unchanged at 0x380 for the third argument. The style's slot, shifted up one
            // position, goes in the second flags word.
            ComposeBridgeKt.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    currentComposer, dirty >> 12 & 0xe | dirty & 0x380, dirtyShifted & 0x380000, 65530);
            // This closes the row, so the title below is the box's second child and is drawn over
            // the row.
            currentComposer.endNode();
            // Title centred across the full width
            androidx.compose.ui.Modifier titleModifier = boxScope.align(
                    ComposeBridge.fillMaxWidthDefault(emptyModifier, 0.0F, 1, null), alignment.getCenter());
            int textAlign = ComposeBridge.textAlignCenter();
            // The title's flags take title's slot at 0xe and titleFontSize's slot, shifted from
            // 0x380000 down to 0x1c00 for the fourth argument.
            ComposeBridgeKt.text(title, titleModifier, 0L, titleFontSize, null, FontWeight.Companion.getBold(),
                    Typography.getTimesDisplayFamily(), 0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null,
                    null, currentComposer, dirty & 0xe | 0x30000 | dirty >> 9 & 0x1c00, 0, 130452);
            // This closes the box opened above; each startReusableNode here is paired with one
            // endNode.
            currentComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that reruns this function when the scope recomposes.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The captured values are the resolved ones, so a rerun sees the same color, icon,
            // label, style and font size without evaluating the defaults again.
            final androidx.compose.ui.Modifier scopeModifier = modifier2;
            final long scopeColor = color;
            final int scopeIcon = iconRes;
            final String scopeText = text;
            final TextStyle scopeStyle = style;
            final long scopeFontSize = titleFontSize;
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    // changed | 1 sets bit 0, which the defaults check reads on the rerun;
                    // defaultMask is passed through unchanged.
                    AppBarBackButtonKt.AppBarBackButton(title, scopeModifier, scopeColor, scopeIcon, scopeText,
                            scopeStyle, scopeFontSize, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            });
        }
    }
}
