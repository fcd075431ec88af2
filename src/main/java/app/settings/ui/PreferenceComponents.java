/*
 * Two Compose settings elements. TitlePreference draws a title inside a full-width, colored Box,
 * and PreferenceBlankSpace is a full-width spacer 24 dp tall. Both follow the Compose calling
 * convention: $changed packs one three-bit stability slot per argument above a force bit, and
 * $default marks the arguments the caller omitted. Each call opens a restart group, may skip its
 * body when nothing changed, and registers a lambda that reruns it. TitlePreference resolves
 * defaults inside a defaults group, emits the Box node, and hands remapped flags to
 * ComposeBridgeKt.text for the title.
 */
package app.settings.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

/**
 * Holds only static composables; there is no instance state.
 */
public abstract class PreferenceComponents {

    /**
     * Composable that displays title.
     *
     * @param title    Title to display.
     * @param modifier Modifier to apply to this layout
     */
    public static final void TitlePreference(Modifier modifier,
                                       String title,
                                       long color,
                                       TextStyle textStyle,
                                       long textColor,
                                       FontWeight fontWeight,
                                       FontFamily fontFamily,
                                       androidx.compose.ui.text.font.FontStyle textAlignment,
                                       long lineHeight,
                                       PaddingValues padding,
                                       Composer $composer,
                                       int $changed,
                                       int $default
    ) {
        // These hold the resolved arguments. Every path assigns them so the restart lambda below
        // can capture them.
        Modifier tmpModifier;
        TextStyle tmpTextStyle;
        FontWeight tmpFontWeight;
        FontFamily tmpFontFamily;
        androidx.compose.ui.text.font.FontStyle tmpTextAlignment;
        PaddingValues tmpPadding;

        // A null title throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(title, "title");

        // This restart group must be closed by endRestartGroup at the end on every path, the skip
        // path included.
        Composer $composer2 = $composer.startRestartGroup(1530772862);
        // Each $default bit marks one omitted argument in order: 1 is modifier, 2 is title, 4 is
        // color, and so on up to 512 for padding. A defaulted argument's slot is marked static
        // (0b11, e.g. 6 for modifier). Otherwise, if the caller left the slot empty, changed()
        // compares with the last stored value and writes different (0b10, 4) or same (0b01, 2).
        final int modifierDefault = $default & 1;
        int tmpChanged = $changed;
        if (modifierDefault != 0) {
            tmpChanged |= 6;
        } else if ((14 & $changed) == 0) {
            tmpChanged |= $composer2.changed(modifier) ? 4 : 2;
        }
        final int titleDefault = $default & 2;
        if (titleDefault != 0) {
            tmpChanged |= 48;
        } else if ((112 & $changed) == 0) {
            tmpChanged |= $composer2.changed(title) ? 32 : 16;
        }
        final int colorDefault = $default & 4;
        if (colorDefault != 0) {
            tmpChanged |= 384;
        } else if ((896 & $changed) == 0) {
            tmpChanged |= $composer2.changed(color) ? 256 : 128;
        }
        final int textStyleDefault = $default & 8;
        // textStyle is handled apart because its default comes from a composition local and is not
        // static. A defaulted style is marked same (1024), not static, and only a slot the caller
        // left empty is filled.
        if (($changed & 7168) == 0) {
            tmpChanged |= textStyleDefault == 0 && $composer2.changed(textStyle) ? 2048 : 1024;
        }
        final int textColorDefault = $default & 16;
        if (textColorDefault != 0) {
            tmpChanged |= 24576;
        } else if ((57344 & $changed) == 0) {
            tmpChanged |= $composer2.changed(textColor) ? 16384 : 8192;
        }
        final int fontWeightDefault = $default & 32;
        if (fontWeightDefault != 0) {
            tmpChanged |= 196608;
        } else if ((458752 & $changed) == 0) {
            tmpChanged |= $composer2.changed(fontWeight) ? 131072 : 65536;
        }
        final int fontFamilyDefault = $default & 64;
        if (fontFamilyDefault != 0) {
            tmpChanged |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            tmpChanged |= $composer2.changed(fontFamily) ? 1048576 : 524288;
        }
        final int textAlignmentDefault = $default & 128;
        if (textAlignmentDefault != 0) {
            tmpChanged |= 12582912;
        } else if ((29360128 & $changed) == 0) {
            tmpChanged |= $composer2.changed(textAlignment) ? 8388608 : 4194304;
        }
        final int lineHeightDefault = $default & 256;
        if (lineHeightDefault != 0) {
            tmpChanged |= 100663296;
        } else if ((234881024 & $changed) == 0) {
            tmpChanged |= $composer2.changed(lineHeight) ? 67108864 : 33554432;
        }
        final int paddingDefault = $default & 512;
        if (paddingDefault != 0) {
            tmpChanged |= 805306368;
        } else if ((($changed & 1879048192) == 0)) {
            tmpChanged |= $composer2.changed(padding) ? 536870912 : 268435456;
        }

        // 306783378 is 0x12492492: all ten slots hold 0b001 (unchanged) and the force bit is
        // clear. Only then, and only if getSkipping() allows it, is the body skipped and the passed values
        // kept.
        if (((tmpChanged & 1533916891) == 306783378) && $composer2.getSkipping()) {
            // Skipping keeps the existing node tree. The passed arguments are kept unresolved so
            // the restart lambda reruns with them.
            $composer2.skipToGroupEnd();
            tmpModifier = modifier;
            tmpTextStyle = textStyle;
            tmpFontWeight = fontWeight;
            tmpFontFamily = fontFamily;
            tmpTextAlignment = textAlignment;
            tmpPadding = padding;
        } else {
            // Reached when any slot changed or the force bit is set. For example, if only color
            // differs, its slot holds 256 (0b10 at bits 7 to 9), the masked value no longer equals
            // 306783378, and the body runs. startDefaults and endDefaults bracket default
            // resolution so a later forced run can skip it.
            $composer2.startDefaults();
            // Defaults are resolved unless the force bit is set and getDefaultsInvalid() is false. In that case the
            // passed values are reused.
            if (!(($changed & 1) != 0) || $composer2.getDefaultsInvalid()) {
                // Modifier.Companion is the empty modifier, used when none was passed.
                tmpModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (textStyleDefault != 0) {
                    // The default style is read from LocalTextStyle in the current composition, so
                    // it follows whatever style an enclosing scope provides.
                    tmpTextStyle = $composer2.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    // This style comes from the composition, so its slot is reset for the call to
                    // ComposeBridgeKt.text.
                    tmpChanged &= ~7168;
                } else {
                    tmpTextStyle = textStyle;
                }
                if (textColorDefault != 0) {
                    // textColor and lineHeight are primitive longs, so the parameters themselves
                    // are overwritten with the unspecified values. Those overwritten values are
                    // what the restart lambda captures.
                    textColor = ComposeBridge.colorUnspecified();
                }
                if (fontWeightDefault != 0) {
                    tmpFontWeight = null;
                } else {
                    tmpFontWeight = fontWeight;
                }
                if (fontFamilyDefault != 0) {
                    tmpFontFamily = null;
                } else {
                    tmpFontFamily = fontFamily;
                }
                if (textAlignmentDefault != 0) {
                    tmpTextAlignment = null;
                } else {
                    tmpTextAlignment = textAlignment;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = ComposeBridge.textUnitUnspecified();
                }
                if (paddingDefault != 0) {
                    // An omitted padding becomes zero on every side.
                    tmpPadding = ComposeBridge.paddingValues(ComposeBridge.dp(0));
                } else {
                    tmpPadding = padding;
                }
            } else {
                // A forced rerun with valid defaults skips the defaults group and reuses the
                // values captured from the earlier run instead of resolving them again.
                $composer2.skipToGroupEnd();
                if (textStyleDefault != 0) {
                    // The same textStyle slot reset as on the resolving path, so the flags passed
                    // to the text call match either way.
                    tmpChanged &= ~7168;
                }
                tmpModifier = modifier;
                tmpPadding = padding;
                tmpTextAlignment = textAlignment;
                tmpFontFamily = fontFamily;
                tmpFontWeight = fontWeight;
                tmpTextStyle = textStyle;
            }
            $composer2.endDefaults();
            // Tracing runs only while a trace is in progress and is paired with the traceEventEnd
            // after the node closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1530772862, tmpChanged, -1,
                        "com.sylavel.taus.settings.components.TitlePreference (PreferenceComponents.kt:37)");
            }

            // The Box fills the width, wraps its height and is painted with color. The masks 1, 3
            // and 2 mark the trailing arguments of each call as left at their defaults.
            Modifier modifierTemp = ComposeBridge.backgroundDefault(
                    ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(tmpModifier, 0.0F, 1, null), null, false, 3, null),
                    color,
                    null,
                    2,
                    null
            );

            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The Box places children top-start and does not propagate minimum constraints. The
            // title moves itself to center-start with its own modifier below.
            MeasurePolicy row = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The key hash, composition locals and materialized modifier are read before the node
            // opens, so they describe this call site.
            final int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            final CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ComposedModifierKt.materializeModifier($composer2, modifierTemp);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            final kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            // Emitting UI nodes needs an Applier; otherwise invalidApplier reports the error.
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused. endNode below closes it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            // The measure policy, locals and modifier are written through the updater, which
            // applies them to the current node.
            final Composer rowComposer = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(rowComposer, row, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so an unchanged node is not updated again.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKeyHash)) {
                rowComposer.updateRememberedValue(compositeKeyHash);
                rowComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            ComposeBridge.updaterSet(rowComposer, rowModifier, nodeCompanion.getSetModifier());
            // The title's modifier starts again from tmpModifier, not from the Box chain, and is
            // aligned to center-start inside the Box.
            modifierTemp = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(tmpModifier, alignment.getCenterStart());
            // Start padding is computed for left-to-right layout and top and bottom are taken as
            // given. End is passed as 0, with mask 4 marking it as defaulted.
            modifierTemp = ComposeBridge.paddingDefault(modifierTemp, ComposeBridge.calculateStartPadding(tmpPadding, androidx.compose.ui.unit.LayoutDirection.Ltr), ComposeBridge.paddingTop(tmpPadding), 0.0F, ComposeBridge.paddingBottom(tmpPadding), 4, null);

            // The flags are moved into ComposeBridgeKt.text's slots: title (>>3) to slot 1, textColor (>>6) to 3,
            // lineHeight (>>15) to 4 and textAlignment (>>9) to 5. Weight and family keep slots 6
            // and 7. textStyle (<<9) lands in slot 7 of the second word, its 17th argument. 65408
            // (0xFF80) defaults arguments 8 to 16.
            ComposeBridgeKt.text(title,
                    modifierTemp,
                    textColor,
                    lineHeight,
                    tmpTextAlignment,
                    tmpFontWeight,
                    tmpFontFamily,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    tmpTextStyle,
                    $composer2,
                    tmpChanged >> 3 & 14 | tmpChanged >> 6 & 896 | tmpChanged >> 15 & 7168
                            | tmpChanged >> 9 & 57344 | tmpChanged & 458752 | tmpChanged & 3670016,
                    tmpChanged << 9 & 3670016,
                    65408
            );

            // Closes the Box node opened by startReusableNode. The text emitted in between becomes
            // its child.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The restart callback reruns TitlePreference with the resolved values and the original
        // title, color and $default. RecomposeScopeImplKt.updateChangedFlags($changed | 1) sets the force bit so that run is not
        // skipped.
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means the group needs no restart callback, so nothing is registered.
        if (endRestartGroup != null) {
            // The resolved values are copied into final locals so the local class can capture
            // them. title, color and $default come straight from the parameters.
            final Modifier tor = tmpModifier;
            final TextStyle scr$tor = tmpTextStyle;
            final long alevel = textColor;
            final FontWeight coverage = tmpFontWeight;
            final FontFamily trackingValue = tmpFontFamily;
            final androidx.compose.ui.text.font.FontStyle link = tmpTextAlignment;
            final long id = lineHeight;
            final PaddingValues secondLevel = tmpPadding;

            // Arity two matches the Composer and int that the restart scope passes in.
            final class TitlePreferenceContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    // The generic entry unboxes its arguments and returns Unit, as Function2
                    // requires.
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * $force is ignored; the flags are rebuilt from this call's $changed with the
                 * force bit added.
                 */
                public final void invoke(Composer $composer, int $force) {
                    PreferenceComponents.TitlePreference(
                            tor, title, color, scr$tor, alevel, coverage, trackingValue, link, id, secondLevel,
                            $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                    );
                }

                public TitlePreferenceContent() {
                    super(2);
                }
            }

            // Registers the rerun. The recomposer invokes it when this scope is invalidated.
            endRestartGroup.updateScope(new TitlePreferenceContent());
        }
    }

    /**
     * Emits a full-width spacer 24 dp tall, applied after any passed modifier. It has a single
     * argument, so only one slot is used in $changed.
     */
    public static final void PreferenceBlankSpace(Modifier modifier,
                                            Composer $composer,
                                            int $changed,
                                            int $default) {
        final Composer $composer2 = $composer.startRestartGroup(1211438857);
        // Bit 1 of $default marks modifier as omitted; that slot is then static (6) and needs no
        // comparison.
        final int modifierDefault = $default & 1;
        int tmpChanged = $changed;
        // Starts as the passed modifier so a skipped run hands the same value to the restart
        // lambda.
        Modifier tmpModifier = modifier;
        if (modifierDefault != 0) {
            tmpChanged |= 6;
        } else if ((14 & $changed) == 0) {
            tmpChanged |= $composer2.changed(modifier) ? 4 : 2;
        }
        // 11 covers the force bit and the modifier slot. The value 2 means unchanged and not
        // forced, and only then may getSkipping() allow a skip.
        if (((tmpChanged & 11) != 2) || !$composer2.getSkipping()) {
            // For example, $changed 0 and an unchanged modifier give tmpChanged 2, which skips
            // when getSkipping allows. A changed modifier gives 4 and the body runs.
            tmpModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1211438857, tmpChanged, -1,
                        "com.sylavel.taus.settings.components.PreferenceBlankSpace (PreferenceComponents.kt:66)");
            }
            // The height is set before the width fill, both on top of the resolved modifier.
            Modifier spacerModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.height(tmpModifier, ComposeBridge.dp(24)), 0f, 1, null);
            // Flags 0, because this modifier was built here and its stability is unknown to the
            // spacer.
            SpacerKt.Spacer(
                    spacerModifier, $composer2, 0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the existing spacer in place.
            $composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured so the rerun receives the resolved modifier, or the passed one after a
            // skip.
            final Modifier finalModifier = tmpModifier;

            final class PreferenceBlankSpaceContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // Reruns with the force bit set so the body is not skipped, keeping $default
                    // so an omitted modifier still resolves.
                    PreferenceComponents.PreferenceBlankSpace(
                            finalModifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
                    );
                }

                public PreferenceBlankSpaceContent() {
                    super(2);
                }
            }

            endRestartGroup.updateScope(
                    new PreferenceBlankSpaceContent()
            );
        }
    }


}
