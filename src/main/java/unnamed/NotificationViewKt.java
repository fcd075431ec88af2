/*
 * Draws one settings row: a primary text and an optional secondary text on the left, a switch on
 * the right, and a 1 dp divider along the bottom, all inside a full-width box. NotificationView
 * first folds the caller's change flags and its defaults bitmask into three dirty words. It then
 * either skips the whole body when nothing changed, or resolves omitted arguments and emits the
 * box, row, column, texts, switch box and divider as nested layout nodes. The switch keeps its own
 * remembered state, seeded from checked on first composition, and each toggle writes that state
 * and then reports the new value to onCheckedChangeCallback. A restart lambda is registered at the
 * end so the composer can re-run this function alone with the already resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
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
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

/**
 * Abstract holder for the static composable; nothing in it needs an instance.
 */
public abstract class NotificationViewKt {

    /**
     * The parameters after dividerColor are composer plumbing. changed, changed1 and changed2 give
     * each argument a 3-bit slot saying whether the caller knows it to be the same (2), different
     * (4) or static (6), with 0 meaning unknown; bit 0 of changed is the force bit. defaults has
     * one bit per argument, from 1 for modifier up to 2097152 for dividerColor, set when the
     * caller omitted that argument.
     */
    public static final void NotificationView(Modifier modifier, final String primaryText, String secondaryText, boolean checked, final Function1<? super Boolean, Unit> onCheckedChangeCallback, FontWeight primaryFontWeight, FontFamily primaryFontFamily, FontStyle primaryFontStyle, long primaryColor, long primaryFontSize, TextStyle primaryTextStyle, FontWeight secondaryFontWeight, FontFamily secondaryFontFamily, FontStyle secondaryFontStyle, TextStyle secondaryTextStyle, long secondaryColor, long secondaryFontSize, float startPadding, float endPadding, float topPadding, float bottomPadding, long dividerColor, Composer composer, final int changed, final int changed1, final int changed2, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Kotlin's parameter check throws a NullPointerException naming the parameter when either
        // required argument is null, before any group is opened.
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Intrinsics.checkNotNullParameter(onCheckedChangeCallback, "onCheckedChangeCallback");
        // Opens the restart group that endRestartGroup closes at the very end; everything emitted
        // in between belongs to this call's slots.
        Composer startRestartGroup = composer.startRestartGroup(-310498255);
        // Slot 0 of dirty (mask 14) is modifier's. An omitted modifier is marked 6 so it never
        // counts as changed. A slot the caller left at 0 is filled by asking the composer: 4 if
        // the value differs from the last composition, 2 if not.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        // Each later argument repeats this one slot higher, the mask shifted left by 3.
        // primaryText uses mask 112 with 16, 32 or 48, secondaryText uses 896, and so on up to
        // primaryFontSize at 1879048192, which fills dirty.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(primaryText) ? 32 : 16;
        }
        int secondaryTextDefault = defaults & 4;
        if (secondaryTextDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(secondaryText) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(checked) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            // The callback is compared by instance, not by equality; the value stored here decides
            // further down whether the switch's change lambda is rebuilt.
            dirty |= startRestartGroup.changedInstance(onCheckedChangeCallback) ? 16384 : 8192;
        }
        int primaryFontWeightDefault = defaults & 32;
        if (primaryFontWeightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed(primaryFontWeight) ? 131072 : 65536;
        }
        int primaryFontFamilyDefault = defaults & 64;
        if (primaryFontFamilyDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changed(primaryFontFamily) ? 1048576 : 524288;
        }
        int primaryFontStyleDefault = defaults & 128;
        if (primaryFontStyleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changed(primaryFontStyle) ? 8388608 : 4194304;
        }
        int primaryColorDefault = defaults & 256;
        if (primaryColorDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changed(primaryColor) ? 67108864 : 33554432;
        }
        int primaryFontSizeDefault = defaults & 512;
        if (primaryFontSizeDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changed(primaryFontSize) ? 536870912 : 268435456;
        }
        // primaryTextStyle opens dirty1 at slot 0 and has no static marking. When omitted it is
        // recorded as 2 without asking the composer, because its real default is read from a
        // composition local later and the slot is cleared then.
        if ((changed1 & 14) == 0) {
            dirty1 = ((defaults & 1024) == 0 && startRestartGroup.changed(primaryTextStyle) ? 4 : 2) | changed1;
        }
        int secondaryFontWeightDefault = defaults & 2048;
        if (secondaryFontWeightDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= startRestartGroup.changed(secondaryFontWeight) ? 32 : 16;
        }
        int secondaryFontFamilyDefault = defaults & 4096;
        if (secondaryFontFamilyDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= startRestartGroup.changed(secondaryFontFamily) ? 256 : 128;
        }
        int secondaryFontStyleDefault = defaults & 8192;
        if (secondaryFontStyleDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= startRestartGroup.changed(secondaryFontStyle) ? 2048 : 1024;
        }
        // secondaryTextStyle, slot 4 of dirty1, follows the same rule as primaryTextStyle and
        // records 8192 when omitted.
        if ((changed1 & 57344) == 0) {
            dirty1 |= (defaults & 16384) == 0 && startRestartGroup.changed(secondaryTextStyle) ? 16384 : 8192;
        }
        int secondaryColorDefault = defaults & 32768;
        if (secondaryColorDefault != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= startRestartGroup.changed(secondaryColor) ? 131072 : 65536;
        }
        int secondaryFontSizeDefault = defaults & 65536;
        if (secondaryFontSizeDefault != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= startRestartGroup.changed(secondaryFontSize) ? 1048576 : 524288;
        }
        int startPaddingDefault = defaults & 131072;
        if (startPaddingDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= startRestartGroup.changed(startPadding) ? 8388608 : 4194304;
        }
        int endPaddingDefault = defaults & 262144;
        if (endPaddingDefault != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            dirty1 |= startRestartGroup.changed(endPadding) ? 67108864 : 33554432;
        }
        int topPaddingDefault = defaults & 524288;
        if (topPaddingDefault != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 1879048192) == 0) {
            dirty1 |= startRestartGroup.changed(topPadding) ? 536870912 : 268435456;
        }
        // dirty1 is full after topPadding, so bottomPadding and dividerColor go into dirty2 at
        // slot 0 (mask 14) and slot 1 (mask 112). dirty2 starts as a plain copy of changed2 when
        // the caller already filled the bottomPadding slot.
        int bottomPaddingDefault = defaults & 1048576;
        int dirty2;
        if (bottomPaddingDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 14) == 0) {
            dirty2 = changed2 | (startRestartGroup.changed(bottomPadding) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int dividerColorDefault = defaults & 2097152;
        if (dividerColorDefault != 0) {
            dirty2 |= 48;
        } else if ((changed2 & 112) == 0) {
            dirty2 |= startRestartGroup.changed(dividerColor) ? 32 : 16;
        }
        // modifier2 is applied to the outer box only; the row, text column, secondary text and
        // divider build on an empty modifier.
        Modifier modifier2;
        // These locals hold each argument after default resolution; the restart lambda captures
        // them so a re-run receives exactly these values.
        String secondaryText2;
        FontWeight primaryFontWeight2;
        FontFamily primaryFontFamily2;
        FontStyle primaryFontStyle2;
        TextStyle primaryTextStyle2;
        FontWeight secondaryFontWeight2;
        FontFamily secondaryFontFamily2;
        FontStyle secondaryFontStyle2;
        TextStyle secondaryTextStyle2;
        // The mask keeps the force bit plus the low and high bit of every 3-bit slot, and equality
        // with 306783378 needs the force bit clear and every slot reading 2 or 6. For example, if
        // every argument reads 2 (same) or 6 (omitted), the body is skipped when the composer also
        // allows it. A single 4 in the primaryText slot breaks the equality and the whole body
        // runs again. dirty2 gets the same test with 91 and 18 for its two slots.
        if ((dirty & 1533916891) == 306783378 && (1533916891 & dirty1) == 306783378 && (dirty2 & 91) == 18 && startRestartGroup.getSkipping()) {
            // skipToGroupEnd keeps the nodes emitted last time, and the raw arguments are copied
            // through so the restart lambda still has values to pass.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            secondaryText2 = secondaryText;
            primaryFontWeight2 = primaryFontWeight;
            primaryFontFamily2 = primaryFontFamily;
            primaryFontStyle2 = primaryFontStyle;
            primaryTextStyle2 = primaryTextStyle;
            secondaryFontWeight2 = secondaryFontWeight;
            secondaryFontFamily2 = secondaryFontFamily;
            secondaryFontStyle2 = secondaryFontStyle;
            secondaryTextStyle2 = secondaryTextStyle;
        } else {
            // startDefaults and endDefaults bracket default resolution so the composer can tell
            // later whether defaults computed in an earlier run are still valid.
            startRestartGroup.startDefaults();
            // The force bit is set, as the restart lambda does, and the cached defaults are still
            // valid. In that case the arguments already are the resolved values from the previous
            // run, so they are kept as they stand. Only the two text-style slots are cleared
            // again, matching what the fresh-default branch does.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1024) != 0) {
                    // -15 clears bits 1 to 3, resetting slot 0 of dirty1 from the 2 stored earlier
                    // to 0, so an omitted primaryTextStyle counts as unknown; -57345 does the same
                    // for secondaryTextStyle's slot 4.
                    dirty1 &= -15;
                }
                dirty1 = (defaults & 16384) != 0 ? dirty1 & -57345 : dirty1;
                secondaryText2 = secondaryText;
                primaryFontWeight2 = primaryFontWeight;
                primaryFontFamily2 = primaryFontFamily;
                primaryFontStyle2 = primaryFontStyle;
                primaryTextStyle2 = primaryTextStyle;
                secondaryFontWeight2 = secondaryFontWeight;
                secondaryFontFamily2 = secondaryFontFamily;
                secondaryFontStyle2 = secondaryFontStyle;
                secondaryTextStyle2 = secondaryTextStyle;
                modifier2 = modifier;
            } else {
                // Fresh defaults: modifier becomes the empty Modifier; the secondary text, fonts
                // and styles become null; checked becomes false; colours and font sizes become
                // unspecified; and all four paddings become 0 dp.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (secondaryTextDefault != 0) {
                    secondaryText2 = null;
                } else {
                    secondaryText2 = secondaryText;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                if (primaryFontWeightDefault != 0) {
                    primaryFontWeight2 = null;
                } else {
                    primaryFontWeight2 = primaryFontWeight;
                }
                if (primaryFontFamilyDefault != 0) {
                    primaryFontFamily2 = null;
                } else {
                    primaryFontFamily2 = primaryFontFamily;
                }
                primaryFontStyle2 = primaryFontStyleDefault != 0 ? null : primaryFontStyle;
                primaryColor = primaryColorDefault != 0 ? ComposeBridge.colorUnspecified() : primaryColor;
                primaryFontSize = primaryFontSizeDefault != 0 ? ComposeBridge.textUnitUnspecified() : primaryFontSize;
                if ((defaults & 1024) != 0) {
                    // An omitted text style is read from LocalTextStyle. That value comes from the
                    // composition rather than from this call's arguments, so its flag slot is
                    // reset to unknown.
                    primaryTextStyle2 = startRestartGroup.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
                    dirty1 &= -15;
                } else {
                    primaryTextStyle2 = primaryTextStyle;
                }
                if (secondaryFontWeightDefault != 0) {
                    secondaryFontWeight2 = null;
                } else {
                    secondaryFontWeight2 = secondaryFontWeight;
                }
                if (secondaryFontFamilyDefault != 0) {
                    secondaryFontFamily2 = null;
                } else {
                    secondaryFontFamily2 = secondaryFontFamily;
                }
                if (secondaryFontStyleDefault != 0) {
                    secondaryFontStyle2 = null;
                } else {
                    secondaryFontStyle2 = secondaryFontStyle;
                }
                if ((defaults & 16384) != 0) {
                    secondaryTextStyle2 = startRestartGroup.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
                    dirty1 &= -57345;
                } else {
                    secondaryTextStyle2 = secondaryTextStyle;
                }
                if (secondaryColorDefault != 0) {
                    secondaryColor = ComposeBridge.colorUnspecified();
                }
                if (secondaryFontSizeDefault != 0) {
                    secondaryFontSize = ComposeBridge.textUnitUnspecified();
                }
                if (startPaddingDefault != 0) {
                    startPadding = ComposeBridge.dp(0);
                }
                endPadding = endPaddingDefault != 0 ? ComposeBridge.dp(0) : endPadding;
                topPadding = topPaddingDefault != 0 ? ComposeBridge.dp(0) : topPadding;
                if (bottomPaddingDefault != 0) {
                    bottomPadding = ComposeBridge.dp(0);
                }
                if (dividerColorDefault != 0) {
                    dividerColor = ComposeBridge.colorUnspecified();
                }
            }
            startRestartGroup.endDefaults();
            // Tracing records this call together with both dirty words only while a trace is
            // running; the matching end is at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-310498255, dirty, dirty1, "NotificationView (NotificationView.kt:55)");
            }
            // Outer box holding the row and the bottom divider
            Modifier fillMaxWidth = ComposeBridge.fillMaxWidthDefault(modifier2, 0.0f, 1, null);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            // Every layout node below is emitted the same way. The code reads the composite key
            // hash and current composition locals and materializes the modifier. It then creates a
            // node when inserting, or reuses the existing one, and pushes the measure policy,
            // locals, key hash and modifier into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // The ComposeUiNode setters below assume the composer's applier is a real Applier;
            // otherwise invalidApplier reports the error before any node is touched.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer m = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(m, boxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(m, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a redundant node update on ordinary recompositions.
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                m.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                m.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(m, materializedModifier, companion2.getSetModifier());
            // boxScope is kept for the divider, which is aligned inside this outer box only after
            // the row is closed.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Row with the texts on the left and the switch on the right
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            // The row gets startPadding, topPadding and endPadding, while bottomPadding is handed
            // to the text column below together with a fixed 16 dp gap before the switch.
            Modifier rowModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), startPadding, topPadding, endPadding, 0.0f, 8, null);
            // 54 is 6 in slot 0 plus 48 in slot 1, marking both the arrangement and the alignment
            // as static for this call.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, startRestartGroup, 54);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0 constructor2 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer m2 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(m2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(m2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (m2.getInserting() || !Intrinsics.areEqual(m2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                m2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                m2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeBridge.updaterSet(m2, materializedModifier2, companion2.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Column with the primary and the optional secondary text
            Modifier columnModifier = rowScope.weight(ComposeBridge.paddingDefault(rowScope.align(Modifier.Companion, companion.getCenterVertically()), 0.0f, 0.0f, ComposeBridge.dp(16), bottomPadding, 3, null), 1.0f, false);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0 constructor3 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer m3 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(m3, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(m3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (m3.getInserting() || !Intrinsics.areEqual(m3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                m3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                m3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            ComposeBridge.updaterSet(m3, materializedModifier3, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The replaceable group keeps the typography read at a fixed slot position; a null
            // primary style falls back to the theme's titleMedium.
            startRestartGroup.startReplaceableGroup(-1888040162);
            TextStyle primaryStyle = primaryTextStyle2 == null ? MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium() : primaryTextStyle2;
            startRestartGroup.endReplaceableGroup();
            TextOverflow.Companion overflowCompanion = TextOverflow.Companion;
            int primaryOverflow = ComposeBridge.textOverflowEllipsis();
            // The text call has its own slot order, so flag bits are moved. primaryText goes from
            // slot 1 (mask 112) to slot 0 through >> 3 and 14. Shifting dirty right by 18 moves
            // primaryColor from slot 8 to slot 2 (896) and primaryFontSize from slot 9 to slot 3
            // (7168). A shift of 9 moves primaryFontStyle from slot 7 to slot 4 (57344). Font
            // weight and family already sit in slots 5 and 6 and are masked in place.
            int dirtyShifted = dirty >> 18;
            app.compose.bridge.ComposeBridgeKt.text(primaryText, null, primaryColor, primaryFontSize, primaryFontStyle2, primaryFontWeight2, primaryFontFamily2, 0L, null, null, 0L, primaryOverflow, false, 1, 0, null, primaryStyle, startRestartGroup,
                    dirtyShifted & 7168 | (dirty >> 3 & 14 | dirtyShifted & 896) | dirty >> 9 & 57344 | dirty & 458752 | dirty & 3670016,
                    3120, 55170);
            // This group wraps the optional secondary text so the slot table stays aligned whether
            // that text is present on this run or not.
            startRestartGroup.startReplaceableGroup(-1888023935);
            if (secondaryText2 != null) {
                // The secondary text sits 4 dp below the primary text and uses the theme's
                // bodySmall style when no style is given.
                Modifier padding = ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp(4), 0.0f, 0.0f, 13, null);
                startRestartGroup.startReplaceableGroup(-1888019038);
                TextStyle secondaryStyle = secondaryTextStyle2 == null ? MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall() : secondaryTextStyle2;
                startRestartGroup.endReplaceableGroup();
                int secondaryOverflow = ComposeBridge.textOverflowEllipsis();
                // Same remapping for the secondary text. secondaryColor moves from dirty1 slot 5
                // to slot 2 through >> 9 and 896, and secondaryFontSize moves from slot 6 to slot
                // 3. secondaryFontStyle moves from slot 3 to slot 4 through << 3. Font weight and
                // family move from slots 1 and 2 to slots 5 and 6 through << 12. The secondary
                // text itself gets no forwarded flag.
                int dirty1Shifted = dirty1 >> 9;
                int dirty1ShiftedLeft = dirty1 << 12;
                app.compose.bridge.ComposeBridgeKt.text(secondaryText2, padding, secondaryColor, secondaryFontSize, secondaryFontStyle2, secondaryFontWeight2, secondaryFontFamily2, 0L, null, null, 0L, secondaryOverflow, false, 2, 0, null, secondaryStyle, startRestartGroup,
                        dirty1Shifted & 7168 | dirty1Shifted & 896 | dirty1 << 3 & 57344 | dirty1ShiftedLeft & 458752 | dirty1ShiftedLeft & 3670016, 3120, 55168);
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.endReplaceableGroup();
            // Closes the column node, so the switch box that follows becomes the row's second
            // child, and SpaceBetween places it at the far end.
            startRestartGroup.endNode();
            // Box holding the switch
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier align = rowScope.align(modifierCompanion, companion.getCenterVertically());
            MeasurePolicy switchBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, align);
            Function0 constructor4 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer m4 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(m4, switchBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(m4, currentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
            if (m4.getInserting() || !Intrinsics.areEqual(m4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                m4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                m4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            ComposeBridge.updaterSet(m4, materializedModifier4, companion2.getSetModifier());
            // Switch state is remembered once, seeded with the initial checked value
            startRestartGroup.startReplaceableGroup(-1887996474);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = ComposeBridge.mutableStateOfDefault(Boolean.valueOf(checked), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState<Boolean> checkedState = (MutableState<Boolean>) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            float switchHeight = ComposeBridge.dp(20);
            // The switch gets a fixed 36 by 20 dp size, and its displayed value comes from the
            // remembered state, never directly from checked.
            Modifier switchModifier = ComposeBridge.size(modifierCompanion, ComposeBridge.dp(36), switchHeight);
            boolean booleanValue = checkedState.getValue();
            SwitchColors switchColors = AppSwitchDefaults.INSTANCE.switchColors(0L, 0L, 0L, 0L, startRestartGroup, 24576, 15);
            startRestartGroup.startReplaceableGroup(-1887987523);
            // Slot 4 of dirty equal to 16384 means the callback slot reads 4 (a different
            // instance). Only then, or on first composition, is a new lambda built. With 2 or 6
            // the cached lambda, and the callback it captured earlier, is reused.
            boolean callbackChanged = (dirty & 57344) == 16384;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (callbackChanged || rememberedValue2 == composerCompanion.getEmpty()) {
                // Writes the new value into the remembered state before calling the callback, so
                // the switch recomposes with it and the callback receives the value just stored.
                final class OnCheckedChange extends Lambda<Unit> implements Function1<Boolean, Unit> {
                    @Override
                    public Unit invoke(Boolean bool) {
                        // The boxed entry unwraps the Boolean and delegates to the primitive
                        // overload.
                        invoke(bool.booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean isChecked) {
                        checkedState.setValue(isChecked);
                        onCheckedChangeCallback.invoke(checkedState.getValue());
                    }

                    public OnCheckedChange() {
                        super(1);
                    }
                }
                rememberedValue2 = new OnCheckedChange();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1<Boolean, Unit> onCheckedChange = (Function1<Boolean, Unit>) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            SwitchKt.Switch(booleanValue, onCheckedChange, switchModifier, false, null, switchColors, startRestartGroup, 0, 24);
            // Closes the switch box and then the row. The divider is emitted after both, so it
            // becomes a child of the outer box, pinned to its bottom centre at 1 dp thickness.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // dirty2 << 3 & 896 moves dividerColor from slot 1 into the divider's slot 2, and 48
            // marks the fixed thickness in slot 1 as static.
            app.compose.bridge.ComposeBridgeKt.divider(boxScope.align(Modifier.Companion, companion.getBottomCenter()), ComposeBridge.dp(1), dividerColor, startRestartGroup, dirty2 << 3 & 896 | 48, 0);
            // Closes the outer box, the last open node, balancing the first startReusableNode.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the composer may need to re-run this function
        // on its own. The final copies exist because the lambda below can capture only effectively
        // final locals.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final String secondaryText3 = secondaryText2;
            final boolean checked2 = checked;
            final FontWeight primaryFontWeight3 = primaryFontWeight2;
            final FontFamily primaryFontFamily3 = primaryFontFamily2;
            final FontStyle primaryFontStyle3 = primaryFontStyle2;
            final long primaryColor2 = primaryColor;
            final long primaryFontSize2 = primaryFontSize;
            final TextStyle primaryTextStyle3 = primaryTextStyle2;
            final FontWeight secondaryFontWeight3 = secondaryFontWeight2;
            final FontFamily secondaryFontFamily3 = secondaryFontFamily2;
            final FontStyle secondaryFontStyle3 = secondaryFontStyle2;
            final TextStyle secondaryTextStyle3 = secondaryTextStyle2;
            final long secondaryColor2 = secondaryColor;
            final long secondaryFontSize2 = secondaryFontSize;
            final float startPadding2 = startPadding;
            final float endPadding2 = endPadding;
            final float topPadding2 = topPadding;
            final float bottomPadding2 = bottomPadding;
            final long dividerColor2 = dividerColor;
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // The re-run passes the resolved values with the force bit set in changed,
                    // which sends it down the cached-defaults branch instead of resolving defaults
                    // again. defaults is passed unchanged so that branch still clears the
                    // text-style slots.
                    NotificationViewKt.NotificationView(modifier3, primaryText, secondaryText3, checked2, onCheckedChangeCallback, primaryFontWeight3, primaryFontFamily3, primaryFontStyle3, primaryColor2, primaryFontSize2, primaryTextStyle3, secondaryFontWeight3, secondaryFontFamily3, secondaryFontStyle3, secondaryTextStyle3, secondaryColor2, secondaryFontSize2, startPadding2, endPadding2, topPadding2, bottomPadding2, dividerColor2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
