/*
 * Draws one list row as a constraint layout, with an icon at the start, a title to its right, an
 * optional subtitle under the title and a 1 dp vertical gradient line running through the icon
 * column, all over a horizontally padded background. KeyHighlightItem first fills in every
 * argument that was not passed. It then remembers the layout state (measurer, scope, constraint
 * set and two state flags) and hands a content lambda and a measure policy to MultiMeasureLayout.
 * The content creates four references and attaches VisibilityConstraints, BadgeConstraints,
 * TextConstraints and SubtitleConstraints to them. The measure policy measures through Measurer2,
 * and MeasureLambda places the children. getLCDefaultHorizontalPadding chooses a horizontal
 * padding from the theme dimensions according to the window width class.
 */
package selritia.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.util.BrowserUtils;
import app.browser.util.DrawableIds;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import java.util.LinkedHashMap;
import java.util.List;

import selritia.theme.SelriTiaDimensions;
import eu.SelriTiaThemeLocals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class KeyHighlightItemKt {
    /**
     * changed and changed1 carry Compose change flags, three bits per argument: arguments 0 to 9
     * use bits 1 to 30 of changed, and arguments 10 to 15 use bits 1 to 18 of changed1. Bit 0 of
     * changed forces recomposition. defaults has one bit per argument index that the caller left
     * out. For example, 0x10 is textStartPadding (index 4) and 0x8000 is lineColor (index 15).
     */
    public static final void KeyHighlightItem(Modifier modifier, String title, String subtitle, String label,
            float textStartPadding, float subtitleBottomPadding, float startPadding, float endPadding,
            long backgroundColor, int iconRes, long iconTint, TextStyle titleStyle, TextStyle subtitleStyle,
            boolean startLineAtIcon, boolean useThemeLineEndColor, long lineColor, Composer composer,
            int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's flags. Every slot the caller left at 0
        // (uncertain) is filled in below, either by comparing the argument with the stored value
        // or by marking it as defaulted.
        int dirty = changed;
        int dirty1Partial = changed1;
        // This restart group is closed by endRestartGroup on both the skip path and the compose
        // path, so every path must reach the end of the method.
        Composer startedComposer = composer.startRestartGroup(134384526);
        int defaultModifier = defaults & 1;
        // A defaulted modifier sets its slot to 0b11 (6). Otherwise, if the caller gave no flag,
        // the composer compares the modifier: 4 means changed and 2 means unchanged.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        int defaultTitle = defaults & 2;
        if (defaultTitle != 0) {
            // The same pattern is repeated for each argument with its slot shifted by three bits:
            // title uses 0x70, subtitle 0x380, textStartPadding 0xe000, and so on.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        int defaultSubtitle = defaults & 4;
        // 256 is the changed value in the subtitle slot. It is reused below for subtitleStyle,
        // which sits in the same bit position of changed1.
        int changedBit = 256;
        if (defaultSubtitle != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(subtitle) ? 256 : 128;
        }
        int defaultTextStartPadding = defaults & 0x10;
        // 8192 is the unchanged value for bits 13 to 15. It is reused for useThemeLineEndColor,
        // whose slot in changed1 has the same position.
        int notChangedBit = 8192;
        if (defaultTextStartPadding != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.changed(textStartPadding) ? 16384 : 8192;
        }
        int defaultSubtitleBottomPadding = defaults & 0x20;
        if (defaultSubtitleBottomPadding != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changed(subtitleBottomPadding) ? 131072 : 65536;
        }
        int defaultStartPadding = defaults & 0x40;
        if (defaultStartPadding != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.changed(startPadding) ? 1048576 : 524288;
        }
        int defaultEndPadding = defaults & 0x80;
        if (defaultEndPadding != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.changed(endPadding) ? 8388608 : 4194304;
        }
        int defaultBackgroundColor = defaults & 0x100;
        if (defaultBackgroundColor != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changed(backgroundColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            // If iconRes is defaulted, it is never compared and is recorded as unchanged
            // (268435456), because its real value is chosen later during default evaluation.
            dirty |= (defaults & 0x200) == 0 && startedComposer.changed(iconRes) ? 536870912 : 268435456;
        }
        if ((changed1 & 0xe) == 0) {
            // iconTint is argument 10, so it opens changed1 at bits 1 to 3.
            dirty1Partial = changed1 | ((defaults & 0x400) == 0 && startedComposer.changed(iconTint) ? 4 : 2);
        }
        if ((changed1 & 0x70) == 0) {
            dirty1Partial |= (defaults & 0x800) == 0 && startedComposer.changed(titleStyle) ? 32 : 16;
        }
        // For subtitleStyle, a defaulted or equal value gives 128. Only a passed and changed value
        // gives 256.
        int dirty1 = (changed1 & 0x380) == 0
                ? dirty1Partial | ((defaults & 0x1000) != 0 || !startedComposer.changed(subtitleStyle) ? 128 : changedBit)
                : dirty1Partial;
        int defaultStartLineAtIcon = defaults & 0x2000;
        if (defaultStartLineAtIcon != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= startedComposer.changed(startLineAtIcon) ? 2048 : 1024;
        }
        int defaultUseThemeLineEndColor = defaults & 0x4000;
        if (defaultUseThemeLineEndColor != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= startedComposer.changed(useThemeLineEndColor) ? 16384 : notChangedBit;
        }
        int defaultLineColor = defaults & 0x8000;
        if (defaultLineColor != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= startedComposer.changed(lineColor) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        String resolvedTitle;
        String resolvedSubtitle;
        String resolvedLabel;
        TextStyle resolvedTitleStyle;
        TextStyle resolvedSubtitleStyle;
        // Nothing changed since the last composition: skip this group
        if ((dirty & 0x5b6da2db) == 306782354 && (0x5b6db & dirty1) == 74898 && startedComposer.getSkipping()) {
            // The previous output is kept. The resolved locals take the passed arguments as they
            // are, so that the restart lambda below has values to capture.
            startedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedTitle = title;
            resolvedSubtitle = subtitle;
            resolvedLabel = label;
            resolvedTitleStyle = titleStyle;
            resolvedSubtitleStyle = subtitleStyle;
        } else {
            // startDefaults and endDefaults surround the default evaluation. This lets a forced
            // recomposition skip the stored defaults group instead of evaluating again.
            startedComposer.startDefaults();
            // Bit 0 is set by the restart lambda (changed | 1). When the stored defaults are still
            // valid, the arguments already hold the values resolved in the earlier pass, so
            // nothing is recomputed.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                // The slots of the theme-based and resource-based defaults are cleared to 0
                // (uncertain), matching what the evaluation path does, so that children compare
                // these values again.
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                // Both branches keep the passed values unchanged.
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                    resolvedTitle = title;
                    resolvedSubtitle = subtitle;
                    resolvedLabel = label;
                    resolvedTitleStyle = titleStyle;
                    resolvedSubtitleStyle = subtitleStyle;
                    resolvedModifier = modifier;
                } else {
                    resolvedModifier = modifier;
                    resolvedTitle = title;
                    resolvedSubtitle = subtitle;
                    resolvedLabel = label;
                    resolvedTitleStyle = titleStyle;
                    resolvedSubtitleStyle = subtitleStyle;
                }
            } else {
                // Apply default values for parameters that were not passed
                resolvedModifier = defaultModifier != 0 ? Modifier.Companion : modifier;
                // label falls back to "" unless bit 8 (argument 3) shows it was passed.
                resolvedLabel = "";
                if (defaultTitle != 0) {
                    resolvedTitle = "";
                } else {
                    resolvedTitle = title;
                }
                if (defaultSubtitle != 0) {
                    resolvedSubtitle = "";
                } else {
                    resolvedSubtitle = subtitle;
                }
                if ((defaults & 8) == 0) {
                    resolvedLabel = label;
                }
                // Worked example: with defaults = 0x30, the title's padding value becomes 8 dp and
                // the subtitle bottom padding becomes 16 dp, while startPadding and endPadding
                // keep the passed values.
                textStartPadding = defaultTextStartPadding != 0 ? ComposeBridge.dp(8) : textStartPadding;
                if (defaultSubtitleBottomPadding != 0) {
                    subtitleBottomPadding = ComposeBridge.dp(16);
                }
                if (defaultStartPadding != 0) {
                    startPadding = ComposeBridge.dp(26);
                }
                endPadding = defaultEndPadding != 0 ? ComposeBridge.dp(26) : endPadding;
                if (defaultBackgroundColor != 0) {
                    backgroundColor = Color.Companion.e();
                }
                if ((defaults & 0x200) != 0) {
                    // The default icon comes from DrawableIds. Clearing bits 28 to 30 marks the
                    // iconRes slot as uncertain, because its value was produced here rather than
                    // passed.
                    iconRes = DrawableIds.ic_dot_rounded_filled;
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    // The default tint reads the theme's primary color. That read needs the
                    // composer, so it can only happen inside this group.
                    iconTint = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    // Both text styles default to the theme's bodyMedium.
                    resolvedTitleStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
                    dirty1 &= ~0x70;
                } else {
                    resolvedTitleStyle = titleStyle;
                }
                if ((defaults & 0x1000) != 0) {
                    resolvedSubtitleStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
                    dirty1 &= ~0x380;
                } else {
                    resolvedSubtitleStyle = subtitleStyle;
                }
                if (defaultStartLineAtIcon != 0) {
                    // With the default false, the line starts at the parent's top instead of below
                    // the icon's top.
                    startLineAtIcon = false;
                }
                if (defaultUseThemeLineEndColor != 0) {
                    useThemeLineEndColor = false;
                }
                if (defaultLineColor != 0) {
                    lineColor = Color.Companion.d();
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(134384526, dirty, dirty1,
                        "com.example.selritia.ui.KeyHighlightItem (KeyHiglightItem.kt:49)");
            }
            // The horizontal padding wraps resolvedModifier first and the background wraps that
            // result. Top and bottom are passed as 0.
            Modifier paddedModifier = ComposeBridge.backgroundDefault(
                    ComposeBridge.paddingDefault(resolvedModifier, startPadding, 0.0F, endPadding, 0.0F, 10, null),
                    backgroundColor, null, 2, null);
            startedComposer.startReplaceGroup(-1003410150);
            startedComposer.startReplaceGroup(212064437);
            startedComposer.endReplaceGroup();
            // The density is read only to build the measurer the first time. Later compositions
            // reuse the remembered measurer.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            // Each rememberedValue call reads the next remembered slot in order. These blocks must
            // keep the same order on every composition, or slots would be paired with the wrong
            // objects.
            Object rememberedMeasurer = startedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedMeasurer == companion.getEmpty()) {
                rememberedMeasurer = new Measurer2(density);
                startedComposer.updateRememberedValue(rememberedMeasurer);
            }
            Measurer2 measurer = (Measurer2) rememberedMeasurer;
            Object rememberedScope = startedComposer.rememberedValue();
            if (rememberedScope == companion.getEmpty()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                startedComposer.updateRememberedValue(rememberedScope);
            }
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            Object rememberedRemeasureRequest = startedComposer.rememberedValue();
            if (rememberedRemeasureRequest == companion.getEmpty()) {
                // Only changes to remeasureRequest matter: the measure policy reads it, so each
                // toggle triggers a new measure pass. The starting false has no meaning of its
                // own.
                rememberedRemeasureRequest = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                startedComposer.updateRememberedValue(rememberedRemeasureRequest);
            }
            MutableState remeasureRequest = (MutableState) rememberedRemeasureRequest;
            Object rememberedConstraintSet = startedComposer.rememberedValue();
            if (rememberedConstraintSet == companion.getEmpty()) {
                rememberedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(constraintScope);
                startedComposer.updateRememberedValue(rememberedConstraintSet);
            }
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) rememberedConstraintSet;
            Object rememberedContentTracker = startedComposer.rememberedValue();
            if (rememberedContentTracker == companion.getEmpty()) {
                // neverEqualPolicy makes every setValue(Unit) count as a change. Each composition
                // of the content therefore invalidates the measure pass that read contentTracker.
                rememberedContentTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                startedComposer.updateRememberedValue(rememberedContentTracker);
            }
            MutableState contentTracker = (MutableState) rememberedContentTracker;
            boolean measurerChanged = startedComposer.changedInstance(measurer);
            float textStartPaddingValue = textStartPadding;
            // The measure policy is rebuilt when the measurer instance changes. changed(257) also
            // takes its own remembered slot for the constant that is passed to performMeasure.
            boolean measurePolicyInvalid = measurerChanged | startedComposer.changed(257);
            Object rememberedMeasurePolicy = startedComposer.rememberedValue();
            if (measurePolicyInvalid || rememberedMeasurePolicy == companion.getEmpty()) {
                // A new placeables map is created on each measure pass. performMeasure fills it,
                // and MeasureLambda reads it during placement. Reading contentTracker and
                // remeasureRequest subscribes this pass to both states.
                rememberedMeasurePolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        contentTracker.getValue();
                        // performMeasure returns the layout size packed into one long, and
                        // intSizeWidth and intSizeHeight unpack it.
                        long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet,
                                measurables, placeables, 257);
                        remeasureRequest.getValue();
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null,
                                new MeasureLambda(measurer, measurables, placeables), 4, null);
                    });
                startedComposer.updateRememberedValue(rememberedMeasurePolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedMeasurePolicy;
            Object rememberedOnHelpersChanged = startedComposer.rememberedValue();
            if (rememberedOnHelpersChanged == companion.getEmpty()) {
                // Flips the remeasure flag and marks the constraint set as changed
                final class RemeasureTrigger extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Toggling the Boolean changes a state that the measure policy reads, which
                     * forces measuring again. setKnownDirty(true) marks the constraint set as
                     * changed so it is applied again.
                     */
                    public final void invoke_2() {
                        MutableState request = remeasureRequest;
                        request.setValue(!(Boolean) request.getValue());
                        constraintSet.setKnownDirty(true);
                    }

                    public RemeasureTrigger() {
                        super(0);
                    }
                }
                // The trigger is created only while its slot is empty. It captures only remembered
                // objects, so one instance can serve every later composition.
                rememberedOnHelpersChanged = new RemeasureTrigger();
                startedComposer.updateRememberedValue(rememberedOnHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedOnHelpersChanged;
            // The semantics lambda captures the measurer, so it is recreated whenever the measurer
            // instance changes.
            boolean semanticsInvalid = startedComposer.changedInstance(measurer);
            Object rememberedSemantics = startedComposer.rememberedValue();
            if (semanticsInvalid || rememberedSemantics == companion.getEmpty()) {
                final class DesignInfoSemantics extends Lambda implements Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void a(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                        // Publishes the measurer through semantics as the design info provider
                        // used by ConstraintLayout tooling.
                        ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, measurer);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSemantics = new DesignInfoSemantics();
                startedComposer.updateRememberedValue(rememberedSemantics);
            }
            // These copies exist because local classes can capture only effectively final
            // variables, and several parameters are reassigned during default resolution.
            long lineColorValue = lineColor;
            boolean useThemeLineEndColorValue = useThemeLineEndColor;
            int dirty1Value = dirty1;
            int iconResValue = iconRes;
            int dirtyValue = dirty;
            long iconTintValue = iconTint;
            String titleValue = resolvedTitle;
            TextStyle titleStyleValue = resolvedTitleStyle;
            String subtitleValue = resolvedSubtitle;
            float subtitleBottomPaddingValue = subtitleBottomPadding;
            TextStyle subtitleStyleValue = resolvedSubtitleStyle;
            boolean startLineAtIconValue = startLineAtIcon;
            final class ConstraintLayoutContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // When the low two bits of innerChanged equal 2 and the composer may skip,
                    // nothing this content depends on has changed, so the previous content is
                    // kept.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, innerChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Writing contentTracker on each run makes the measure policy run again
                        // after the content recomposes, because the constraints may have been
                        // rebuilt.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The helpers hash is taken before reset and compared after all
                        // constraints are built. A difference schedules onHelpersChanged.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintScope;
                        innerComposer.startReplaceGroup(541910257);
                        // The references come out in order title, subtitle, icon, line, and the
                        // constraint lambdas below rely on that pairing.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference subtitleRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component4();
                        Modifier.Companion companionModifier = Modifier.Companion;
                        // The line is fixed at 1 dp wide. Its height comes from
                        // VisibilityConstraints.
                        Modifier lineSizeModifier = ComposeBridge.width(companionModifier, ComposeBridge.dp(1));
                        androidx.compose.ui.graphics.Brush.Companion brushCompanion = Brush.Companion;
                        Color[] lineColors = new Color[2];
                        lineColors[0] = ComposeBridge.colorBox(lineColorValue);
                        innerComposer.startReplaceGroup(-2060721605);
                        // With useThemeLineEndColor, the gradient runs from lineColor at the top
                        // to the theme surface color. Otherwise both stops are lineColor, which
                        // gives a solid line.
                        long lineEndColor = useThemeLineEndColorValue
                                ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable))
                                : lineColorValue;
                        innerComposer.endReplaceGroup();
                        lineColors[1] = ComposeBridge.colorBox(lineEndColor);
                        Modifier lineModifier = ComposeBridge.backgroundDefault(lineSizeModifier,
                                ComposeBridge.verticalGradientDefault(brushCompanion, CollectionsKt.listOf(lineColors), 0.0F, 0.0F, 0, 14, null),
                                null, 0.0F, 6, null);
                        innerComposer.startReplaceGroup(-2060714697);
                        // 2048 is the changed value in startLineAtIcon's slot. A defaulted flag
                        // (0xc00 in that slot) does not match, so only a passed and changed flag
                        // or a different icon reference rebuilds these constraints.
                        boolean lineConstraintsInvalid = (dirty1Value & 0x1c00) == 2048 | startedComposer.changed(iconRef);
                        Object rememberedLineConstraints = innerComposer.rememberedValue();
                        if (lineConstraintsInvalid || rememberedLineConstraints == Composer.Companion.getEmpty()) {
                            rememberedLineConstraints = new VisibilityConstraints(startLineAtIconValue, iconRef);
                            innerComposer.updateRememberedValue(rememberedLineConstraints);
                        }
                        Function1 lineConstraints = (Function1) rememberedLineConstraints;
                        innerComposer.endReplaceGroup();
                        androidx.compose.foundation.layout.BoxKt.Box(scope.constrainAs(lineModifier, lineRef, lineConstraints), innerComposer, 0);
                        innerComposer.startReplaceGroup(-2060696825);
                        // BadgeConstraints ties the icon's top and bottom to the title, so it is
                        // rebuilt when the title reference differs.
                        boolean iconConstraintsInvalid = innerComposer.changed(titleRef);
                        Object rememberedIconConstraints = innerComposer.rememberedValue();
                        if (iconConstraintsInvalid || rememberedIconConstraints == Composer.Companion.getEmpty()) {
                            rememberedIconConstraints = new BadgeConstraints(titleRef);
                            innerComposer.updateRememberedValue(rememberedIconConstraints);
                        }
                        Function1 iconConstraints = (Function1) rememberedIconConstraints;
                        innerComposer.endReplaceGroup();
                        Modifier iconModifier = scope.constrainAs(companionModifier, iconRef, iconConstraints);
                        // The shifts move change bits into the callee's slot positions: iconRes
                        // moves from bits 28–30 down to 1–3 for painterResource, and iconTint
                        // moves from 1–3 up to 10–12. The content description is null.
                        ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconResValue, innerComposer, dirtyValue >> 27 & 0xe), null, iconModifier,
                                iconTintValue, innerComposer, dirty1Value << 9 & 0x1c00 | 0x38, 0);
                        innerComposer.startReplaceGroup(-2060684399);
                        // 16384 means the textStartPadding slot reads changed, and TextConstraints
                        // captures that value.
                        boolean textStartPaddingChanged = (dirtyValue & 0xe000) == 16384;
                        boolean textConstraintsInvalid = startedComposer.changed(iconRef) | textStartPaddingChanged;
                        Object rememberedTextConstraints = innerComposer.rememberedValue();
                        if (textConstraintsInvalid || rememberedTextConstraints == Composer.Companion.getEmpty()) {
                            // TextConstraints uses this value as the title's top margin from the
                            // parent. With the default, the title sits 8 dp below the parent's
                            // top.
                            rememberedTextConstraints = new TextConstraints(textStartPaddingValue, iconRef);
                            innerComposer.updateRememberedValue(rememberedTextConstraints);
                        }
                        Function1 textConstraints = (Function1) rememberedTextConstraints;
                        innerComposer.endReplaceGroup();
                        Modifier titleModifier = scope.constrainAs(companionModifier, titleRef, textConstraints);
                        // The title's slot (bits 4–6 of dirty) moves to bits 1–3, and titleStyle's
                        // slot (bits 4–6 of dirty1) moves to bits 19–21.
                        ComposeBridgeKt.textM2(titleValue, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyleValue, innerComposer, dirtyValue >> 3 & 0xe,
                                dirty1Value << 15 & 0x380000, 65532);
                        innerComposer.startReplaceGroup(-2060672839);
                        // 256 means the subtitle slot reads changed. The subtitle string is
                        // captured because it decides the gap under the title.
                        boolean subtitleConstraintsInvalid = startedComposer.changed(titleRef) | (dirtyValue & 0x380) == 256;
                        Object rememberedSubtitleConstraints = innerComposer.rememberedValue();
                        if (subtitleConstraintsInvalid || rememberedSubtitleConstraints == Composer.Companion.getEmpty()) {
                            rememberedSubtitleConstraints = new SubtitleConstraints(titleRef, subtitleValue);
                            innerComposer.updateRememberedValue(rememberedSubtitleConstraints);
                        }
                        Function1 subtitleConstraints = (Function1) rememberedSubtitleConstraints;
                        innerComposer.endReplaceGroup();
                        // An empty subtitle gets 0 dp bottom padding; otherwise
                        // subtitleBottomPadding is used. With defaults, "Sub" gets 8 dp above it
                        // (from SubtitleConstraints) and 16 dp below, while "" adds no space.
                        Modifier subtitleModifier = ComposeBridge.paddingDefault(
                                scope.constrainAs(companionModifier, subtitleRef, subtitleConstraints), 0.0F, 0.0F, 0.0F,
                                subtitleValue.length() == 0 ? ComposeBridge.dp(0) : subtitleBottomPaddingValue, 7, null);
                        ComposeBridgeKt.textM2(subtitleValue, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, subtitleStyleValue, innerComposer, dirtyValue >> 6 & 0xe,
                                dirty1Value << 12 & 0x380000, 65532);
                        innerComposer.endReplaceGroup();
                        // SideEffect runs after the composition is applied, so the remeasure
                        // toggle happens only once the new helper constraints are in place.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            EffectsKt.SideEffect(onHelpersChanged, innerComposer, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ConstraintLayoutContent() {
                    super(2);
                }
            }
            // The layout combines the padded, semantic-tagged modifier, the remembered content
            // lambda and the measure policy. The lambda key matches the trace key used inside the
            // content.
            LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(paddedModifier, false, (Function1) rememberedSemantics, 1, null),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintLayoutContent(), startedComposer, 54), measurePolicy,
                    startedComposer, 48, 0);
            startedComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            textStartPadding = textStartPaddingValue;
        }
        // endRestartGroup returns null when this group cannot be restarted. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // These final copies hold the resolved values, so a restart sees the defaults already
            // chosen in this pass.
            Modifier finalModifier = resolvedModifier;
            String finalTitle = resolvedTitle;
            String finalSubtitle = resolvedSubtitle;
            String finalLabel = resolvedLabel;
            float finalTextStartPadding = textStartPadding;
            float finalSubtitleBottomPadding = subtitleBottomPadding;
            float finalStartPadding = startPadding;
            float finalEndPadding = endPadding;
            long finalBackgroundColor = backgroundColor;
            int finalIconRes = iconRes;
            long finalIconTint = iconTint;
            TextStyle finalTitleStyle = resolvedTitleStyle;
            TextStyle finalSubtitleStyle = resolvedSubtitleStyle;
            boolean finalStartLineAtIcon = startLineAtIcon;
            boolean finalUseThemeLineEndColor = useThemeLineEndColor;
            long finalLineColor = lineColor;
            // Recomposes this item with the same arguments
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The item calls itself with the resolved values and with bit 0 set, so default
                 * evaluation is skipped while still valid. defaults is passed unchanged so the
                 * dirty slots of defaulted arguments are still cleared.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    KeyHighlightItemKt.KeyHighlightItem(finalModifier, finalTitle, finalSubtitle, finalLabel,
                            finalTextStartPadding, finalSubtitleBottomPadding, finalStartPadding, finalEndPadding,
                            finalBackgroundColor, finalIconRes, finalIconTint, finalTitleStyle, finalSubtitleStyle,
                            finalStartLineAtIcon, finalUseThemeLineEndColor, finalLineColor, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new Recompose());
        }
    }

    /**
     * Returns getHorizontalPadding from the local dimensions, unless the width class is medium
     * (medium padding) or expanded (expanded padding).
     */
    public static final float getLCDefaultHorizontalPadding(Composer composer, int changed) {
        composer.startReplaceGroup(-1082891745);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1082891745, changed, -1, "com.example.selritia.ui.getLCDefaultHorizontalPadding (KeyHiglightItem.kt:116)");
        }
        // The width class is computed from the activity that findActivity returns for the local
        // context.
        androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(
                BrowserUtils.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
        // The base horizontal padding is read first and stays in place for any width class other
        // than medium or expanded.
        float padding = ((SelriTiaDimensions) composer.consume(SelriTiaThemeLocals.getLocalDimensions())).getHorizontalPadding();
        int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthSizeClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
            // Each branch opens its own replace group with a distinct key, so switching width
            // class replaces the group instead of mixing slots.
            composer.startReplaceGroup(180408473);
            padding = ((SelriTiaDimensions) composer.consume(SelriTiaThemeLocals.getLocalDimensions())).getMediumHorizontalPadding();
            composer.endReplaceGroup();
        } else {
            if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthExpanded())) {
                composer.startReplaceGroup(180560311);
                padding = ((SelriTiaDimensions) composer.consume(SelriTiaThemeLocals.getLocalDimensions())).getExpandedHorizontalPadding();
                composer.endReplaceGroup();
            } else {
                // The fallback branch opens an empty group so every branch contributes exactly one
                // group.
                composer.startReplaceGroup(180673895);
                composer.endReplaceGroup();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }
}
