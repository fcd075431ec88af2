/*
 * Draws one highlight entry: an icon, a title to its right, the body text below the title, and a 1
 * dp vertical gradient line running down under the icon, all placed by ConstraintLayout inside a
 * MultiMeasureLayout. KeyHighlightItem first folds each parameter's change state into dirty and
 * dirty1 and fills omitted parameters from the defaults mask, then remembers the measurer, layout
 * scope, flags, constraint set and measure policy in a fixed order. ConstraintContent then emits
 * the four children, each with a remembered constraint lambda: TextConstraints,
 * SubtitleConstraints, DotConstraints or IndicatorConstraints. The measure policy and
 * ConstraintContent share contentTracker and remeasureRequested, so content passes and helper
 * changes both trigger a new measure. horizontalPadding and lcDefaultHorizontalPadding pick a dp
 * padding from the activity's window width size class.
 */
package app.calvinex.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import java.util.LinkedHashMap;
import java.util.List;

import model.KeyHighlight;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.Drawables;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.bridge.ComposeBridgeKt;

import utils.ContextExtensionsKt;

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
    * defaults has one bit per parameter the caller omitted, from 1 for modifier up to 0x400 for
    * lineColor. changed and changed1 carry the caller's change state in three-bit slots that start
    * at bit 1; lineColor's slot spills into changed1. data is the one parameter checked for null.
    */
   public static final void KeyHighlightItem(final androidx.compose.ui.Modifier modifier, final KeyHighlight data, float textStartPadding, float bottomPadding, int iconRes, long iconTint, TextStyle titleStyle, TextStyle bodyStyle, boolean isFirst, boolean useThemeLineColor, long lineColor, Composer composer, final int changed, final int changed1, final int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(data, "data");
      Composer startedComposer = composer.startRestartGroup(2042963820);
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // Worked example: a new modifier puts 4 into bits 1–3 and an equal one puts 2; each later
         // slot repeats this pattern shifted three bits left, e.g. 32 or 16 for data. An omitted
         // modifier gets 6 without asking the composer.
         dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= startedComposer.changed(data) ? 32 : 16;
      }

      int startPaddingDefault = defaults & 4;
      if (startPaddingDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= startedComposer.changed(textStartPadding) ? 256 : 128;
      }

      int bottomPaddingDefault = defaults & 8;
      if (bottomPaddingDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= startedComposer.changed(bottomPadding) ? 2048 : 1024;
      }

      if ((0xe000 & changed) == 0) {
         // For iconRes, iconTint and both styles, an omitted argument is first marked unchanged
         // (8192 here); the slot is cleared later once the default is actually computed.
         dirty |= (defaults & 0x10) == 0 && startedComposer.changed(iconRes) ? 16384 : 8192;
      }

      if ((0x70000 & changed) == 0) {
         dirty |= (defaults & 0x20) == 0 && startedComposer.changed(iconTint) ? 131072 : 65536;
      }

      if ((changed & 0x380000) == 0) {
         dirty |= (defaults & 0x40) == 0 && startedComposer.changed(titleStyle) ? 1048576 : 524288;
      }

      TextStyle resolvedBodyStyle;
      // Every branch only copies bodyStyle into resolvedBodyStyle; the default body style is
      // substituted later, in the defaults step.
      if ((changed & 0x1c00000) == 0) {
         int bodyStyleBits;
         if ((defaults & 0x80) == 0) {
            resolvedBodyStyle = bodyStyle;
            if (startedComposer.changed(bodyStyle)) {
               bodyStyleBits = 8388608;
            } else {
               bodyStyleBits = 4194304;
            }
         } else {
            resolvedBodyStyle = bodyStyle;
            bodyStyleBits = 4194304;
         }

         dirty |= bodyStyleBits;
      } else {
         resolvedBodyStyle = bodyStyle;
      }

      int isFirstDefault = defaults & 0x100;
      if (isFirstDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0xe000000) == 0) {
         dirty |= startedComposer.changed(isFirst) ? 67108864 : 33554432;
      }

      int themeLineColorDefault = defaults & 0x200;
      if (themeLineColorDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x70000000) == 0) {
         dirty |= startedComposer.changed(useThemeLineColor) ? 536870912 : 268435456;
      }

      int lineColorDefault = defaults & 0x400;
      int dirty1;
      if (lineColorDefault != 0) {
         // lineColor is the eleventh parameter, and ten slots plus bit 0 already fill dirty, so
         // its slot sits in bits 1–3 of dirty1, built from changed1 the same way.
         dirty1 = changed1 | 6;
      } else if ((changed1 & 0xe) == 0) {
         dirty1 = changed1 | (startedComposer.changed(lineColor) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      androidx.compose.ui.Modifier resolvedModifier;
      TextStyle resolvedTitleStyle;
      Composer endComposer;
      // Nothing changed and the composer may skip: reuse the previous content.
      if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && startedComposer.getSkipping()) {
         // Bit 0 of changed is inside the mask and must be clear, so a call made through Restart,
         // which passes changed | 1, never takes this branch. The incoming values are kept so the
         // restart lambda below captures them.
         startedComposer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedTitleStyle = titleStyle;
         endComposer = startedComposer;
      } else {
         // startDefaults and endDefaults wrap default resolution in its own group so that a
         // restarted call can skip it.
         startedComposer.startDefaults();
         // Bit 0 is set only by Restart, which passes values already resolved on an earlier pass.
         // Unless the composer reports the defaults invalid, those values are kept, and only the
         // slots of the four computed defaults are cleared, matching the state of the first pass.
         if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
            startedComposer.skipToGroupEnd();
            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               resolvedTitleStyle = titleStyle;
               // 0xfe3fffff equals ~0x1c00000, so this clears the bodyStyle slot.
               dirty = 0xfe3fffff & dirty;
            } else {
               resolvedTitleStyle = titleStyle;
            }

            resolvedModifier = modifier;
         } else {
            // Each omitted argument is replaced: Modifier.Companion, 8 dp for both paddings, the
            // ic_square_dot_filled drawable, the theme's secondary colour, bodyMedium for both
            // styles, false for both flags, and Color.Companion.d() for lineColor.
            resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (startPaddingDefault != 0) {
               textStartPadding = ComposeBridge.dp(8);
            }

            bottomPadding = bottomPaddingDefault != 0 ? ComposeBridge.dp(8) : bottomPadding;
            if ((defaults & 0x10) != 0) {
               iconRes = Drawables.ic_square_dot_filled;
               // The slot is cleared because the value now comes from here and not from the
               // caller, so its change state is unknown.
               dirty &= ~0xe000;
            }

            if ((defaults & 0x20) != 0) {
               iconTint = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               resolvedTitleStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
               dirty &= ~0x380000;
            } else {
               resolvedTitleStyle = titleStyle;
            }

            if ((defaults & 0x80) != 0) {
               resolvedBodyStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
               dirty &= 0xfe3fffff;
            }

            // These three defaults are constants whose slots were already set to fixed values
            // above, so dirty and dirty1 are left as they are.
            isFirst = isFirstDefault != 0 ? false : isFirst;
            useThemeLineColor = themeLineColorDefault != 0 ? false : useThemeLineColor;
            lineColor = lineColorDefault != 0 ? Color.Companion.d() : lineColor;
         }

         startedComposer.endDefaults();
         // Tracing runs only while a trace is active; the string is a label for the trace event.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2042963820, dirty, dirty1, "com.example.article.ui.components.calvinex.KeyHighlightItem (KeyHiglightItem.kt:43)");
         }

         // This group is closed just before endRestartGroup. Everything remembered inside it must
         // be read in the same order on every composition, because rememberedValue returns slots
         // by position.
         startedComposer.startReplaceGroup(-1003410150);
         startedComposer.startReplaceGroup(212064437);
         startedComposer.endReplaceGroup();
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
         Object rememberedMeasurer = startedComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // rememberedValue yields Composer.Empty only on first composition; only then is an object
         // built and stored, so the measurer, scope, flags and constraint set persist across
         // recompositions.
         if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer2(density);
            startedComposer.updateRememberedValue(rememberedMeasurer);
         }

         Measurer2 measurer = (Measurer2) rememberedMeasurer;
         Object rememberedScope = startedComposer.rememberedValue();
         if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            startedComposer.updateRememberedValue(rememberedScope);
         }

         androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
         Object rememberedRemeasure = startedComposer.rememberedValue();
         if (rememberedRemeasure == composerCompanion.getEmpty()) {
            // Only the changes of remeasureRequested matter: the measure policy reads it, so
            // flipping it forces a new measure.
            rememberedRemeasure = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            startedComposer.updateRememberedValue(rememberedRemeasure);
         }

         MutableState remeasureRequested = (MutableState) rememberedRemeasure;
         Object rememberedConstraintSet = startedComposer.rememberedValue();
         if (rememberedConstraintSet == composerCompanion.getEmpty()) {
            rememberedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
            startedComposer.updateRememberedValue(rememberedConstraintSet);
         }

         androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) rememberedConstraintSet;
         Object rememberedTracker = startedComposer.rememberedValue();
         if (rememberedTracker == composerCompanion.getEmpty()) {
            // neverEqualPolicy makes every setValue count as a change, even though the value is
            // always Unit, so each content pass invalidates the measure policy that reads it.
            rememberedTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            startedComposer.updateRememberedValue(rememberedTracker);
         }

         MutableState contentTracker = (MutableState) rememberedTracker;
         // The non-short-circuit | runs both changed calls on every composition. Each call
         // occupies a slot, so skipping one would shift every later remembered value. The policy
         // is rebuilt when the measurer instance changes.
         boolean measurePolicyChanged = startedComposer.changedInstance(measurer) | startedComposer.changed(257);
         Object rememberedPolicy = startedComposer.rememberedValue();
         if (measurePolicyChanged || rememberedPolicy == composerCompanion.getEmpty()) {
            rememberedPolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                  // A fresh map is made on each measure; performMeasure fills it and
                  // PlacementLambda reads the same map during placement.
                  LinkedHashMap placements = new LinkedHashMap<>();
                  // Reading contentTracker here registers the measure pass as a reader, so each
                  // content pass, which sets it, re-runs this measurement.
                  contentTracker.getValue();
                  // performMeasure returns the layout size packed into one long; it is split into
                  // width and height for the layout call.
                  long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placements, 257);
                  remeasureRequested.getValue();
                  return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlacementLambda(measurer, measurables, placements), 4, null);
               });
            startedComposer.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedHelpersCallback = startedComposer.rememberedValue();
         if (rememberedHelpersCallback == composerCompanion.getEmpty()) {
            // Toggles the remeasure flag and marks the constraint set dirty.
            final class HelpersChanged extends Lambda implements kotlin.jvm.functions.Function0 {
               @Override
               public Object invoke() {
                  markChanged();
                  return Unit.INSTANCE;
               }

               public final void markChanged() {
                  MutableState state = remeasureRequested;
                  // Negating the value, instead of setting it to true, gives a different value on
                  // every call, so every call invalidates the measure.
                  state.setValue(!(Boolean) state.getValue());
                  constraintSet.setKnownDirty(true);
               }

               public HelpersChanged() {
                  super(0);
               }
            }
            rememberedHelpersCallback = new HelpersChanged();
            startedComposer.updateRememberedValue(rememberedHelpersCallback);
         }

         kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) rememberedHelpersCallback;
         boolean measurerChanged = startedComposer.changedInstance(measurer);
         Object rememberedSemantics = startedComposer.rememberedValue();
         // The semantics lambda is rebuilt whenever the measurer instance changes, so it always
         // refers to the current measurer.
         if (measurerChanged || rememberedSemantics == composerCompanion.getEmpty()) {
            final class DesignInfoSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
               public DesignInfoSemantics() {
                  super(1);
               }

               public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                  // Exposes the measurer through semantics as the design-info provider that
                  // ConstraintLayout tooling reads.
                  ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
               }

               @Override
               public Object invoke(Object arg) {
                  applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg);
                  return Unit.INSTANCE;
               }
            }
            rememberedSemantics = new DesignInfoSemantics();
            startedComposer.updateRememberedValue(rememberedSemantics);
         }

         // The semantics block is attached to the caller's modifier, and the result becomes the
         // modifier of the whole layout.
         androidx.compose.ui.Modifier layoutModifier = ComposeBridge.semanticsDefault(resolvedModifier, false, (kotlin.jvm.functions.Function1) rememberedSemantics, 1, null);
         // Parameters such as lineColor and isFirst are reassigned above, and a Java local class
         // can capture only effectively final locals, so these copies are what ConstraintContent
         // reads.
         long lineColorValue = lineColor;
         boolean themeLineColor = useThemeLineColor;
         int dirtyFlags = dirty;
         int icon = iconRes;
         long tint = iconTint;
         TextStyle titleTextStyle = resolvedTitleStyle;
         float bottomSpacing = bottomPadding;
         TextStyle bodyTextStyle = resolvedBodyStyle;
         boolean first = isFirst;
         float startSpacing = textStartPadding;
         // The layout's composable content: it resets the scope, creates four refs, then emits the
         // line, icon, title and body in that order, each with a remembered constraint lambda.
         final class ConstraintContent extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               // Skips when the caller's low two bits equal 2 and the composer allows skipping.
               if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1200550679, innerChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  // Setting contentTracker on every content pass makes the measure policy run
                  // again after this pass.
                  contentTracker.setValue(Unit.INSTANCE);
                  // The helper hash is taken before reset and compared after all constraints are
                  // declared; a difference triggers onHelpersChanged.
                  int helpersHashCode = layoutScope.getHelpersHashCode();
                  layoutScope.reset();
                  androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
                  innerComposer.startReplaceGroup(-63240530);
                  // component1 to component4 are bound to title, body, icon and line; changing
                  // this binding moves constraints onto different elements.
                  androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference bodyRef = refs.component2();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component3();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component4();
                  androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                  // The line is 1 dp wide; its height comes from IndicatorConstraints.
                  androidx.compose.ui.Modifier lineWidth = ComposeBridge.width(modifierCompanion, ComposeBridge.dp(1));
                  androidx.compose.ui.graphics.Brush.Companion brushCompanion = Brush.Companion;
                  Color[] colors = new Color[2];
                  colors[0] = ComposeBridge.colorBox(lineColorValue);
                  innerComposer.startReplaceGroup(-1941695303);
                  // With useThemeLineColor, the gradient fades from lineColor to the theme's
                  // surface colour; otherwise both stops are lineColor and the line is solid. The
                  // theme is read inside its own replace group.
                  long endColor = themeLineColor ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)) : lineColorValue;
                  innerComposer.endReplaceGroup();
                  colors[1] = ComposeBridge.colorBox(endColor);
                  androidx.compose.ui.Modifier lineModifier = ComposeBridge.backgroundDefault(lineWidth,
                          ComposeBridge.verticalGradientDefault(brushCompanion, CollectionsKt.listOf(colors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                  innerComposer.startReplaceGroup(-1941687503);
                  // Rebuilt when isFirst's slot holds 67108864, the value set when the composer
                  // saw a new isFirst, or when iconRef changed, because IndicatorConstraints
                  // captures both.
                  boolean indicatorChanged = (dirtyFlags & 0xe000000) == 67108864 | startedComposer.changed(iconRef);
                  Object rememberedIndicator = innerComposer.rememberedValue();
                  if (indicatorChanged || rememberedIndicator == Composer.Companion.getEmpty()) {
                     rememberedIndicator = new IndicatorConstraints(first, iconRef);
                     innerComposer.updateRememberedValue(rememberedIndicator);
                  }

                  kotlin.jvm.functions.Function1 indicatorConstraints = (kotlin.jvm.functions.Function1) rememberedIndicator;
                  innerComposer.endReplaceGroup();
                  androidx.compose.foundation.layout.BoxKt.Box(scope.constrainAs(lineModifier, lineRef, indicatorConstraints), innerComposer, 0);
                  innerComposer.startReplaceGroup(-1941668903);
                  boolean iconAnchorChanged = innerComposer.changed(titleRef);
                  Object rememberedIconConstraints = innerComposer.rememberedValue();
                  if (iconAnchorChanged || rememberedIconConstraints == Composer.Companion.getEmpty()) {
                     // The icon is constrained by TextConstraints against the title, which ties
                     // its vertical position to the title's top and bottom.
                     rememberedIconConstraints = new TextConstraints(titleRef);
                     innerComposer.updateRememberedValue(rememberedIconConstraints);
                  }

                  kotlin.jvm.functions.Function1 iconConstraints = (kotlin.jvm.functions.Function1) rememberedIconConstraints;
                  innerComposer.endReplaceGroup();
                  androidx.compose.ui.Modifier iconModifier = scope.constrainAs(modifierCompanion, iconRef, iconConstraints);
                  // >> 12 & 0xe moves iconRes's slot from bits 13–15 to painterResource's first
                  // slot, so a changed icon's 16384 becomes 4. >> 6 & 0x1c00 moves the tint slot
                  // from 0x70000 to 0x1c00.
                  ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, innerComposer, dirtyFlags >> 12 & 0xe), null, iconModifier, tint, innerComposer, dirtyFlags >> 6 & 0x1c00 | 0x38, 0);
                  innerComposer.startReplaceGroup(-1941656717);
                  // True only when textStartPadding was reported changed; SubtitleConstraints uses
                  // this value as the title's top offset.
                  boolean startPaddingChanged = (dirtyFlags & 0x380) == 256;
                  boolean titleAnchorChanged = startedComposer.changed(iconRef) | startPaddingChanged;
                  Object rememberedTitleConstraints = innerComposer.rememberedValue();
                  if (titleAnchorChanged || rememberedTitleConstraints == Composer.Companion.getEmpty()) {
                     rememberedTitleConstraints = new SubtitleConstraints(startSpacing, iconRef);
                     innerComposer.updateRememberedValue(rememberedTitleConstraints);
                  }

                  kotlin.jvm.functions.Function1 titleConstraints = (kotlin.jvm.functions.Function1) rememberedTitleConstraints;
                  innerComposer.endReplaceGroup();
                  androidx.compose.ui.Modifier titleModifier = scope.constrainAs(modifierCompanion, titleRef, titleConstraints);
                  // dirtyFlags & 0x380000 passes only the title style's slot on to text.
                  app.compose.bridge.ComposeBridgeKt.text(data.getTitle(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, innerComposer,
                          0, dirtyFlags & 0x380000, 65532);
                  innerComposer.startReplaceGroup(-1941643571);
                  boolean bodyAnchorChanged = innerComposer.changed(titleRef);
                  Object rememberedBodyConstraints = innerComposer.rememberedValue();
                  if (bodyAnchorChanged || rememberedBodyConstraints == Composer.Companion.getEmpty()) {
                     // DotConstraints puts the body 8 dp under the title and lines up their
                     // starts.
                     rememberedBodyConstraints = new DotConstraints(titleRef);
                     innerComposer.updateRememberedValue(rememberedBodyConstraints);
                  }

                  kotlin.jvm.functions.Function1 bodyConstraints = (kotlin.jvm.functions.Function1) rememberedBodyConstraints;
                  innerComposer.endReplaceGroup();
                  // bottomSpacing becomes the body's bottom padding only; mask 7 leaves start, top
                  // and end at their defaults.
                  androidx.compose.ui.Modifier bodyModifier = ComposeBridge.paddingDefault(scope.constrainAs(modifierCompanion, bodyRef, bodyConstraints),
                          0.0F, 0.0F, 0.0F, bottomSpacing, 7, null);
                  app.compose.bridge.ComposeBridgeKt.text(data.getBody(), bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, innerComposer,
                          0, dirtyFlags >> 3 & 0x380000, 65532);
                  innerComposer.endReplaceGroup();
                  if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                     // SideEffect runs onHelpersChanged only after this composition is applied, so
                     // the remeasure flip happens outside composition.
                     EffectsKt.SideEffect(onHelpersChanged, innerComposer, 6);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public ConstraintContent() {
               super(2);
            }
         }
         ConstraintContent content = new ConstraintContent();
         endComposer = startedComposer;
         // MultiMeasureLayout lets the measure policy measure a child more than once in a pass.
         LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, content, endComposer, 54), measurePolicy, endComposer, 48, 0);
         endComposer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when this call cannot be invalidated on its own; otherwise
      // Restart is stored so the scope can re-run the call.
      ScopeUpdateScope restartScope = endComposer.endRestartGroup();
      if (restartScope != null) {
         // These effectively final copies hold the resolved values for Restart to capture.
         androidx.compose.ui.Modifier restartModifier = resolvedModifier;
         float restartStartPadding = textStartPadding;
         float restartBottomPadding = bottomPadding;
         int restartIconRes = iconRes;
         long restartIconTint = iconTint;
         TextStyle restartTitleStyle = resolvedTitleStyle;
         TextStyle restartBodyStyle = resolvedBodyStyle;
         boolean restartIsFirst = isFirst;
         boolean restartThemeLineColor = useThemeLineColor;
         long restartLineColor = lineColor;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               // Re-invokes with the resolved values and changed | 1, so the defaults step keeps
               // them instead of recomputing; the original defaults mask is passed unchanged.
               KeyHighlightItemKt.KeyHighlightItem(restartModifier, data, restartStartPadding, restartBottomPadding, restartIconRes, restartIconTint, restartTitleStyle, restartBodyStyle, restartIsFirst, restartThemeLineColor, restartLineColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }

            public Restart() {
               super(2);
            }
         }
         restartScope.updateScope(new Restart());
      }
   }

   /**
    * Picks a horizontal padding from the width size class of the activity reached from
    * LocalContext: 64 dp for medium, 192 dp for expanded, and 48 dp for any other class. changed
    * is used only in the trace event.
    */
   public static final float horizontalPadding(Composer composer, int changed) {
      composer.startReplaceGroup(-1618135933);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1618135933, changed, -1, "com.example.article.ui.components.calvinex.getKeyHighlightInnerItemHorizontalPadding (KeyHiglightItem.kt:132)");
      }

      // calculateWindowSizeClass takes an Activity, so the local context is first passed through
      // findActivity.
      androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ContextExtensionsKt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
      float padding = ComposeBridge.dp(48);
      int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
      androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
      if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium())) {
         padding = ComposeBridge.dp(64);
      } else if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthExpanded())) {
         padding = ComposeBridge.dp(192);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return padding;
   }

   /**
    * Uses the same selection as horizontalPadding with different values: 36 dp for medium, 164 dp
    * for expanded, and 20 dp for any other class.
    */
   public static final float lcDefaultHorizontalPadding(Composer composer, int changed) {
      composer.startReplaceGroup(324802381);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(324802381, changed, -1, "com.example.article.ui.components.calvinex.getLCDefaultHorizontalPadding (KeyHiglightItem.kt:114)");
      }

      androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ContextExtensionsKt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
      float padding = ComposeBridge.dp(20);
      int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
      androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
      if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium())) {
         padding = ComposeBridge.dp(36);
      } else if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthExpanded())) {
         padding = ComposeBridge.dp(164);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return padding;
   }
}
