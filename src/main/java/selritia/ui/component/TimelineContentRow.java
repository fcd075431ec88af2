/*
 * Draws one timeline row as a ConstraintLayout with four children: a 1 dp gradient line, a dot
 * icon, a title and a time text. render first works out per-parameter dirty flags. It then either
 * skips or resolves defaults from the Material theme. Next it remembers a measurer, a constraint
 * scope, two states and a measure policy across compositions. The Content lambda builds the
 * children with the constraint blocks. The measure policy reads both states, so content
 * recomposition or changed helpers force a remeasure. A Restart lambda re-invokes render with the
 * resolved arguments.
 */
package selritia.ui.component;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import res.Drawables;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class TimelineContentRow {
    /**
     * changed and changed1 carry the caller's per-parameter flags, three bits per parameter, with
     * timeText and timeColor in changed1. Each bit of defaults marks a parameter the caller
     * omitted, from bit 1 (modifier) up to bit 2048 (timeColor). title has no default value
     * assigned in the body.
     */
    public static final void render(androidx.compose.ui.Modifier modifier, float startPadding, String title, int iconRes, long iconColor, TextStyle titleTextStyle, TextStyle timeTextStyle, boolean isFirst, boolean isLast, boolean isPendingApproval, String timeText, long timeColor, androidx.compose.runtime.Composer parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // Everything up to endRestartGroup lives in one restart group, so Compose can re-run
        // render alone through the Restart lambda.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1943436091);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A zero slot means the caller gave no information, so the composer compares with the
            // stored value. 4 records a change and 2 records the same value.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int defaultPadding = defaults & 2;
        if (defaultPadding != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(startPadding) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            int iconResBits;
            // A defaulted iconRes counts as unchanged here. Its slot is cleared later, because the
            // default is read from resources rather than being fixed.
            if ((defaults & 8) == 0 && composer.changed(iconRes)) {
                iconResBits = 2048;
            } else {
                iconResBits = 1024;
            }
            dirty |= iconResBits;
        }
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composer.changed(iconColor) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer.changed(titleTextStyle) ? 131072 : 65536;
        }
        TextStyle timeStyle;
        // Both branches assign timeStyle; it may later be replaced by the theme default.
        if ((3670016 & changed) == 0) {
            timeStyle = timeTextStyle;
            dirty |= (defaults & 64) == 0 && composer.changed(timeTextStyle) ? 1048576 : 524288;
        } else {
            timeStyle = timeTextStyle;
        }
        int defaultIsFirst = defaults & 128;
        if (defaultIsFirst != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer.changed(isFirst) ? 8388608 : 4194304;
        }
        int defaultIsLast = defaults & 256;
        if (defaultIsLast != 0) {
            dirty |= 50331648;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changed(isLast) ? 67108864 : 33554432;
        }
        int defaultPendingApproval = defaults & 512;
        if (defaultPendingApproval != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.changed(isPendingApproval) ? 536870912 : 268435456;
        }
        int defaultTimeText = defaults & 1024;
        int dirty1;
        if (defaultTimeText != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.changed(timeText) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultTimeColor = defaults & 2048;
        if (defaultTimeColor != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.changed(timeColor) ? 32 : 16;
        }
        androidx.compose.ui.Modifier rowModifier;
        TextStyle titleStyle;
        String time;
        // Nothing changed since the last composition: skip the body
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier = modifier;
            titleStyle = titleTextStyle;
            time = timeText;
        } else {
            composer.startDefaults();
            String timeValue;
            // Bit 1 of changed is set by the Restart lambda, whose arguments already hold resolved
            // defaults. Those defaults are reused unless the composer reports them invalid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Theme-derived defaults are not fixed values, so their slots are cleared to force
                // a fresh comparison rather than claiming unchanged.
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    dirty &= ~458752;
                }
                if ((defaults & 64) != 0) {
                    dirty &= ~3670016;
                }
                rowModifier = modifier;
                titleStyle = titleTextStyle;
                timeValue = timeText;
            } else {
                // Apply default parameter values
                rowModifier = defaultModifier != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (defaultPadding != 0) {
                    // For example, a call with defaults = 2 gives startPadding 8 dp. That value
                    // then becomes the time text's last padding value.
                    startPadding = ComposeBridge.dp(8);
                }
                if ((defaults & 8) != 0) {
                    iconRes = Drawables.ic_dot_rounded_filled;
                    dirty &= ~7168;
                }
                if ((defaults & 16) != 0) {
                    // The dot's default tint is the theme's secondary colour, read inside
                    // composition so it follows theme changes.
                    iconColor = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~458752;
                } else {
                    titleStyle = titleTextStyle;
                }
                if ((defaults & 64) != 0) {
                    timeStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~3670016;
                }
                isFirst = defaultIsFirst != 0 ? false : isFirst;
                isLast = defaultIsLast != 0 ? false : isLast;
                isPendingApproval = defaultPendingApproval != 0 ? false : isPendingApproval;
                if (defaultTimeText != 0) {
                    timeValue = "";
                } else {
                    timeValue = timeText;
                }
                if (defaultTimeColor != 0) {
                    // The time colour also tints the timeline line, because lineColor is copied
                    // from it below.
                    timeColor = Color.Companion.d();
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1943436091, dirty, dirty1, "com.sylavel.selritia.ui.component.TimelineContentRow (CalviNexTimelineContentRow.kt:37)");
            }
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density is read each time, but it is only used when the measurer is first created.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Each remembered value is stored in call order within this group. Adding, removing or
            // reordering these remember blocks changes which slot each one reads back.
            Object measurerValue = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion empty = androidx.compose.runtime.Composer.Companion;
            boolean first = isFirst;
            if (measurerValue == empty.getEmpty()) {
                // Created once and kept for the composition's lifetime. The measure policy,
                // MeasurePlacer and the semantics block all share this instance.
                measurerValue = new androidx.constraintlayout.compose.Measurer2(density);
                composer.updateRememberedValue(measurerValue);
            }
            androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2) measurerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty.getEmpty()) {
                // Scope reused across recompositions; Content resets it before each rebuild.
                scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            Object remeasureValue = composer.rememberedValue();
            int timeFlags = dirty1;
            Object emptyValue = empty.getEmpty();
            TextStyle timeStyleValue = timeStyle;
            if (remeasureValue == emptyValue) {
                // Boolean flag that ToggleAction flips. The measure policy reads it, so flipping
                // it invalidates the layout.
                remeasureValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object inlineConstraintsValue = composer.rememberedValue();
            if (inlineConstraintsValue == empty.getEmpty()) {
                // Inline constraint set tied to the remeasure flag. ToggleAction marks it known
                // dirty so the next measure rebuilds its constraints.
                inlineConstraintsValue = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(remeasureRequested);
                composer.updateRememberedValue(inlineConstraintsValue);
            }
            androidx.constraintlayout.compose.ConstraintSetForInlineDsl inlineConstraints = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) inlineConstraintsValue;
            Object contentTrackerValue = composer.rememberedValue();
            String timeString = timeValue;
            if (contentTrackerValue == empty.getEmpty()) {
                // neverEqualPolicy makes every write count as a change, even writing Unit again.
                // So each Content run invalidates measurement.
                contentTrackerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(contentTrackerValue);
            }
            MutableState contentTracker = (MutableState) contentTrackerValue;
            // The policy is rebuilt only when the measurer instance changes; otherwise the
            // remembered one is reused.
            boolean measurePolicyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object measurePolicyValue = composer.rememberedValue();
            if (measurePolicyChanged || measurePolicyValue == empty.getEmpty()) {
                // Measures the children through the constraint measurer
                measurePolicyValue = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        // A new map per measure pass. performMeasure fills it, and the
                        // MeasurePlacer created below reads it during placement.
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        // The read is only there to subscribe the measure pass to contentTracker,
                        // so a content rerun triggers a remeasure.
                        contentTracker.getValue();
                        // The result packs width and height into one long, which intSizeWidth and
                        // intSizeHeight unpack for the layout size.
                        long size = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), inlineConstraints, measurables, placeables, 257);
                        // Subscribes measurement to the remeasure flag that ToggleAction flips.
                        remeasureRequested.getValue();
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null, new MeasurePlacer(measurer, measurables, placeables), 4, null);
                    });
                composer.updateRememberedValue(measurePolicyValue);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) measurePolicyValue;
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty.getEmpty()) {
                // Requests a remeasure when the content's helpers changed
                final class ToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState state = remeasureRequested;
                        // Inverting the boolean guarantees a different value, so the state always
                        // notifies readers.
                        state.setValue(!(Boolean) state.getValue());
                        inlineConstraints.setKnownDirty(true);
                    }

                    public ToggleAction() {
                        super(0);
                    }
                }
                toggleValue = new ToggleAction();
                composer.updateRememberedValue(toggleValue);
            }
            kotlin.jvm.functions.Function0 onContentChanged = (kotlin.jvm.functions.Function0) toggleValue;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            // Rebuilt only when the measurer changes, so the semantics receiver always points at
            // the current measurer.
            if (measurerChanged || semanticsValue == empty.getEmpty()) {
                final class SemanticsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public SemanticsBlock() {
                        super(1);
                    }

                    public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                        // Exposes the measurer as the design info provider on this node's
                        // semantics.
                        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                    }

                    @Override
                    public Object invoke(Object value) {
                        apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsValue = new SemanticsBlock();
                composer.updateRememberedValue(semanticsValue);
            }
            // These copies are effectively-final locals, so the Content and Restart classes can
            // capture the resolved values.
            boolean pendingApproval = isPendingApproval;
            long lineColor = timeColor;
            boolean last = isLast;
            int flags = dirty;
            int icon = iconRes;
            long tint = iconColor;
            TextStyle titleStyleValue = titleStyle;
            // The caller's startPadding is reused as the time text's last padding value, not as a
            // start inset.
            float bottomPadding = startPadding;
            final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer content, int contentChanged) {
                    // The value 2 in the low bits means the parent reported no change. With
                    // skipping allowed, the previous content is kept.
                    if ((contentChanged & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Touching the tracker on every content run is what makes the measure
                        // policy remeasure after any recomposition of the children.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The hash is captured before reset so the rebuilt helpers can be compared
                        // with the previous ones at the end.
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                        content.startReplaceGroup(191340446);
                        // The refs come out in a fixed order: title, icon, line, time. Every
                        // constraint block below depends on that mapping.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference timeRef = refs.component4();
                        androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier lineModifier = ComposeBridge.width(base, ComposeBridge.dp(1));
                        androidx.compose.ui.graphics.Brush.Companion brushes = Brush.Companion;
                        // Vertical gradient of the timeline line
                        Color[] colors = new Color[3];
                        content.startReplaceGroup(698914880);
                        // The line's top fades into the surface colour while the item is pending
                        // approval; otherwise it starts in the time colour.
                        long topColor = pendingApproval ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(content, MaterialTheme.$stable)) : lineColor;
                        content.endReplaceGroup();
                        colors[0] = ComposeBridge.colorBox(topColor);
                        colors[1] = ComposeBridge.colorBox(lineColor);
                        content.startReplaceGroup(698921439);
                        // Example: isLast true and pendingApproval false give the colours time
                        // colour, time colour, surface. The line then fades out below the last
                        // item.
                        long bottomColor = last ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(content, MaterialTheme.$stable)) : lineColor;
                        content.endReplaceGroup();
                        colors[2] = ComposeBridge.colorBox(bottomColor);
                        androidx.compose.ui.Modifier lineBackground = ComposeBridge.backgroundDefault(lineModifier, ComposeBridge.verticalGradientDefault(brushes, kotlin.collections.CollectionsKt.listOf(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
                        content.startReplaceGroup(698929041);
                        // The line constraints are rebuilt when isFirst was reported changed or
                        // the icon ref differs. Otherwise the remembered block is reused.
                        boolean lineChanged = ((flags & 29360128) == 8388608) | composer.changed(iconRef);
                        Object lineConstraints = content.rememberedValue();
                        if (lineChanged || lineConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            lineConstraints = new IconConstraints(first, iconRef);
                            content.updateRememberedValue(lineConstraints);
                        }
                        kotlin.jvm.functions.Function1 lineBlock = (kotlin.jvm.functions.Function1) lineConstraints;
                        content.endReplaceGroup();
                        // The line is a 1 dp wide box with the gradient background, placed by the
                        // line constraints.
                        androidx.compose.foundation.layout.BoxKt.Box(layoutScope.constrainAs(lineBackground, lineRef, lineBlock), content, 0);
                        content.startReplaceGroup(698944963);
                        boolean titleRefChanged = content.changed(titleRef);
                        Object iconConstraints = content.rememberedValue();
                        if (titleRefChanged || iconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The dot is tied to the title ref, so it follows the title's vertical
                            // position.
                            iconConstraints = new DotConstraints(titleRef);
                            content.updateRememberedValue(iconConstraints);
                        }
                        kotlin.jvm.functions.Function1 iconBlock = (kotlin.jvm.functions.Function1) iconConstraints;
                        content.endReplaceGroup();
                        androidx.compose.ui.Modifier iconModifier = layoutScope.constrainAs(base, iconRef, iconBlock);
                        String titleText = title;
                        // The icon is only shown when there is a title
                        androidx.compose.ui.Modifier fadedIcon = androidx.compose.ui.draw.AlphaKt.alpha(iconModifier, titleText != null && !kotlin.text.StringsKt.isBlank(titleText) ? 1.0f : 0.0f);
                        // Shifting the flags moves iconRes's slot into painterResource's first
                        // slot, and iconColor's slot into the tint position of the icon call.
                        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, content, flags >> 9 & 14), null, fadedIcon, tint, content, flags >> 3 & 7168 | 56, 0);
                        content.startReplaceGroup(698959823);
                        boolean iconRefChanged = content.changed(iconRef);
                        Object titleConstraints = content.rememberedValue();
                        if (iconRefChanged || titleConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The title starts from the icon ref's end, so the dot and title
                            // always share one horizontal order.
                            titleConstraints = new TitleConstraints(iconRef);
                            content.updateRememberedValue(titleConstraints);
                        }
                        kotlin.jvm.functions.Function1 titleBlock = (kotlin.jvm.functions.Function1) titleConstraints;
                        content.endReplaceGroup();
                        androidx.compose.ui.Modifier titleModifier = layoutScope.constrainAs(base, titleRef, titleBlock);
                        String shownTitle = title;
                        // A null title is shown as an empty string. Shifting the flags left by
                        // three moves titleTextStyle's slot to where text expects its style flags.
                        ComposeBridgeKt.text(shownTitle == null ? "" : shownTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyleValue, content, 0, flags << 3 & 3670016, 65532);
                        content.startReplaceGroup(698969773);
                        boolean timeTitleRefChanged = content.changed(titleRef);
                        Object timeConstraints = content.rememberedValue();
                        if (timeTitleRefChanged || timeConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The time starts where the title ends and fills the rest of the row's
                            // width.
                            timeConstraints = new TimeConstraints(titleRef);
                            content.updateRememberedValue(timeConstraints);
                        }
                        kotlin.jvm.functions.Function1 timeBlock = (kotlin.jvm.functions.Function1) timeConstraints;
                        content.endReplaceGroup();
                        androidx.compose.ui.Modifier timeModifier = ComposeBridge.paddingDefault(layoutScope.constrainAs(base, timeRef, timeBlock), ComposeBridge.dp(8), 0.0f, 0.0f, bottomPadding, 6, null);
                        // timeFlags & 14 passes timeText's own slot as the first-parameter flags.
                        // timeTextStyle's slot is already at the style position.
                        ComposeBridgeKt.text(timeString, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyleValue, content, timeFlags & 14, flags & 3670016, 65532);
                        content.endReplaceGroup();
                        // A different hash means the helpers changed during this run. SideEffect
                        // runs onContentChanged after the composition is applied, which forces a
                        // remeasure with rebuilt constraints.
                        if (scope.getHelpersHashCode() != helpersHash) {
                            EffectsKt.SideEffect(onContentChanged, content, 6);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                public Content() {
                    super(2);
                }
            }
            // MultiMeasureLayout lets the measurer measure children more than once. The semantics
            // block is attached to the caller's modifier.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(rowModifier, false, (kotlin.jvm.functions.Function1) semanticsValue, 1, null), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new Content(), composer, 54), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // These values are copied back so the Restart lambda captures the resolved defaults
            // rather than the raw arguments.
            isFirst = first;
            timeStyle = timeStyleValue;
            time = timeString;
        }
        // A null result means nothing read state in this group, so no restart lambda is needed.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = rowModifier;
            float restartPadding = startPadding;
            int restartIconRes = iconRes;
            long restartIconColor = iconColor;
            TextStyle restartTitleStyle = titleStyle;
            TextStyle restartTimeStyle = timeStyle;
            boolean restartIsFirst = isFirst;
            boolean restartIsLast = isLast;
            boolean restartPendingApproval = isPendingApproval;
            String restartTimeText = time;
            long restartTimeColor = timeColor;
            // Recomposes this row with the same arguments
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // OR-ing bit 1 into changed tells the next run that these arguments already
                    // hold resolved defaults. defaults is passed unchanged so the same parameters
                    // count as omitted.
                    TimelineContentRow.render(restartModifier, restartPadding, title, restartIconRes, restartIconColor, restartTitleStyle, restartTimeStyle, restartIsFirst, restartIsLast, restartPendingApproval, restartTimeText, restartTimeColor, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
