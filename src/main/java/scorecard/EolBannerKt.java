/*
 * Draws a full-width colored banner whose constraint layout places an icon at the top start and a
 * message text to its right. EolBanner first records each parameter's change state in $dirty and
 * substitutes defaults, then emits the outer Box node, then remembers the constraint-layout state.
 * That state (measurer, scope, constraint set and two states) is shared by the content lambda, the
 * measure policy and the remeasure toggle. Composition rebuilds the references, measuring reads
 * the states so composition changes force a new measure, and MeasureResultPlacer does placement.
 */
package scorecard;

import app.compose.bridge.ConstraintLayoutBridge;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class EolBannerKt {
   /**
    * Each parameter owns a three-bit slot in changed and $dirty starting at bit 1 (background 14,
    * icon 112, text 896, textColor 7168, textStyle 57344), and bits 1, 2, 4, 8 and 16 of defaults
    * mark background, icon, text, textColor and textStyle as left to their defaults.
    */
   public static final void EolBanner(long backgroundColor, ImageVector icon, String text, long textColor, TextStyle textStyle, Composer composer, int changed, int defaults) {
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(text, "text");
      // Opens the group that endRestartGroup closes at the end, so this call can later be re-run
      // on its own through the registered scope.
      Composer $composer = composer.startRestartGroup(-2034865167);
      int defaultBackground = defaults & 1;
      if (defaultBackground != 0) {
         // A defaulted background is marked static (6 in its slot) and never compared; otherwise
         // the slot becomes 4 if the composer saw a new value and 2 if it is the same.
         $dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         $dirty = ($composer.changed(backgroundColor) ? 4 : 2) | changed;
      }

      ImageVector iconValue;
      // The icon slot is only computed when the caller left it unknown; a defaulted icon is first
      // marked same (16) and the slot is cleared once the default is substituted.
      if ((changed & 112) == 0) {
         int iconDirty;
         if ((defaults & 2) == 0) {
            iconValue = icon;
            if ($composer.changed(icon)) {
               iconDirty = 32;
            } else {
               iconDirty = 16;
            }
         } else {
            iconValue = icon;
            iconDirty = 16;
         }

         $dirty |= iconDirty;
      } else {
         iconValue = icon;
      }

      // A set defaults bit 4 marks the text slot static (384), so text is not compared.
      if ((defaults & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 896) == 0) {
         $dirty |= $composer.changed(text) ? 256 : 128;
      }

      int defaultTextColor = defaults & 8;
      if (defaultTextColor != 0) {
         $dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         $dirty |= $composer.changed(textColor) ? 2048 : 1024;
      }

      TextStyle textStyleValue;
      // Same scheme as the icon: 16384 for a changed style, 8192 for an unchanged or defaulted
      // one.
      if ((changed & 57344) == 0) {
         int styleDirty;
         if ((defaults & 16) == 0) {
            textStyleValue = textStyle;
            if ($composer.changed(textStyle)) {
               styleDirty = 16384;
            } else {
               styleDirty = 8192;
            }
         } else {
            textStyleValue = textStyle;
            styleDirty = 8192;
         }

         $dirty |= styleDirty;
      } else {
         textStyleValue = textStyle;
      }

      // 46811 keeps bit 0 plus the outer two bits of each slot; the result equals 9362 only when
      // every slot reads same (2) or static (6) and the force bit is clear, so the body is skipped
      // only then and when the composer allows skipping.
      if ((46811 & $dirty) != 9362 || !$composer.getSkipping()) {
         $composer.startDefaults();
         // Bit 0 of changed is set by RestartBanner; the arguments it passes are values already
         // resolved on an earlier pass, so defaults are not recomputed and the defaulted slots are
         // just cleared.
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               $dirty &= -113;
            }

            if ((defaults & 16) != 0) {
               $dirty &= -57345;
            }
         } else {
            if (defaultBackground != 0) {
               // Defaults: a fixed packed color for the background, the Outlined Info icon, white
               // text, and the style from LocalTextStyle.
               backgroundColor = ColorKt.Color(4278213055L);
            }

            if ((defaults & 2) != 0) {
               iconValue = androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
               // -113 is the complement of 112, clearing the icon slot because the substituted
               // icon was never compared.
               $dirty &= -113;
            }

            if (defaultTextColor != 0) {
               textColor = ComposeBridge.colorWhite();
            }

            if ((defaults & 16) != 0) {
               textStyleValue = $composer.consume(TextKt.getLocalTextStyle());
               $dirty &= -57345;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2034865167, $dirty, -1, "com.acme.designsystem.core.components.EOLBanner (EOLBanner.kt:29)");
         }

         Modifier.Companion $this$Row$iv2 = Modifier.Companion;
         // Outer Box: fills the width, paints the resolved background and aligns its child at the
         // top start.
         Modifier $this$then$iv = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxWidthDefault($this$Row$iv2, 0.0F, 1, null), backgroundColor, null, 2, null);
         MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier localModifier = ComposedModifierKt.materializeModifier($composer, $this$then$iv);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // The layout node is created only while inserting and reused otherwise; the updater
         // re-sets measure policy, locals and modifier, and writes the key hash only when it
         // differs from the remembered one.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = ComposeBridge.updaterConstructor($composer);
         ComposeBridge.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeBridge.updaterSet(updater, localModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The inner layout fills the width and wraps its height to its content.
         Modifier mod = ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault($this$Row$iv2, 0.0F, 1, null), null, false, 3, null);
         $composer.startReplaceGroup(-1003410150);
         $composer.startReplaceGroup(212064437);
         $composer.endReplaceGroup();
         Density extendedContext$iv$iv = $composer.consume(CompositionLocalsKt.getLocalDensity());
         // Each rememberedValue call reads the next slot in order, so these remember blocks must
         // keep the same order across recompositions; a slot holding Composer.Empty means first
         // composition.
         Object measurerCache = $composer.rememberedValue();
         Composer.Companion prefix$iv = Composer.Companion;
         if (measurerCache == prefix$iv.getEmpty()) {
            // The measurer is built with the density seen on first composition and kept
            // afterwards.
            measurerCache = new Measurer2(extendedContext$iv$iv);
            $composer.updateRememberedValue(measurerCache);
         }

         final Measurer2 measurer = (Measurer2)measurerCache;
         Object stateCache = $composer.rememberedValue();
         if (stateCache == prefix$iv.getEmpty()) {
            stateCache = new ConstraintLayoutScope();
            $composer.updateRememberedValue(stateCache);
         }

         final ConstraintLayoutScope state = (ConstraintLayoutScope)stateCache;
         Object receiverCache = $composer.rememberedValue();
         if (receiverCache == prefix$iv.getEmpty()) {
            receiverCache = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(receiverCache);
         }

         final MutableState layoutInformationReceiver = (MutableState)receiverCache;
         Object remeasureModifierCache = $composer.rememberedValue();
         if (remeasureModifierCache == prefix$iv.getEmpty()) {
            remeasureModifierCache = new ConstraintSetForInlineDsl(state);
            $composer.updateRememberedValue(remeasureModifierCache);
         }

         final ConstraintSetForInlineDsl remeasureModifier = (ConstraintSetForInlineDsl)remeasureModifierCache;
         Object triggerCache = $composer.rememberedValue();
         if (triggerCache == prefix$iv.getEmpty()) {
            // neverEqualPolicy makes every setValue(Unit) count as a change, so each content
            // recomposition, which sets it, invalidates the measure lambda that reads it.
            triggerCache = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            $composer.updateRememberedValue(triggerCache);
         }

         final MutableState forcedRemeasureTrigger = (MutableState)triggerCache;
         // The measure policy is rebuilt only when the measurer instance or the constant also
         // passed to performMeasure differs from the remembered one; otherwise the cached lambda
         // is reused.
         boolean invalid = $composer.changedInstance(measurer) | $composer.changed(257);
         Object measurePolicyCache = $composer.rememberedValue();
         if (invalid || measurePolicyCache == prefix$iv.getEmpty()) {
            measurePolicyCache = ConstraintLayoutBridge.measurePolicy(($this$MeasurePolicy, measurables, constraints) -> {
               {
                  // A fresh map per measure pass; performMeasure fills it with the measured
                  // placeables and MeasureResultPlacer reads it in the placement step.
                  LinkedHashMap placeables = new LinkedHashMap();
                  forcedRemeasureTrigger.getValue();
                  // Width and height come back packed in one long and are unpacked by intSizeWidth
                  // and intSizeHeight.
                  long layoutSize = NamesBridge.performMeasure(measurer, constraints, $this$MeasurePolicy.getLayoutDirection(), remeasureModifier, measurables, placeables, 257);
                  // Read so that toggling the state triggers a new measure pass.
                  layoutInformationReceiver.getValue();
                  return ComposeBridge.layoutDefault($this$MeasurePolicy, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new MeasureResultPlacer(measurer, measurables, placeables), 4, null);
               }
            });
            $composer.updateRememberedValue(measurePolicyCache);
         }

         final MeasurePolicy measurePolicy = (MeasurePolicy)measurePolicyCache;
         Object toggleCache = $composer.rememberedValue();
         if (toggleCache == prefix$iv.getEmpty()) {
            // Flipping the Boolean always changes the state the measure lambda reads, so measuring
            // runs again, and setKnownDirty marks the constraint set dirty for that pass.
            final class RemeasureToggle extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  toggle();
                  return Unit.INSTANCE;
               }

               public final void toggle() {
                  MutableState requester = layoutInformationReceiver;
                  requester.setValue(!(Boolean)requester.getValue());
                  remeasureModifier.setKnownDirty(true);
               }

               public RemeasureToggle() {
                  super(0);
               }
            }
            toggleCache = new RemeasureToggle();
            $composer.updateRememberedValue(toggleCache);
         }

         final Function0 toggleState = (Function0)toggleCache;
         boolean measurerChanged = $composer.changedInstance(measurer);
         Object semanticsCache = $composer.rememberedValue();
         if (measurerChanged || semanticsCache == prefix$iv.getEmpty()) {
            // Semantics block that registers the measurer as the design-info provider for tooling;
            // rebuilt when the measurer instance changes.
            final class DesignInfoSemantics extends Lambda implements Function1 {
               public DesignInfoSemantics() {
                  super(1);
               }

               public final void apply(SemanticsPropertyReceiver $this$semantics) {
                  ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
               }

               @Override
               public Object invoke(Object receiver) {
                  apply((SemanticsPropertyReceiver)receiver);
                  return Unit.INSTANCE;
               }
            }
            semanticsCache = new DesignInfoSemantics();
            $composer.updateRememberedValue(semanticsCache);
         }

         Function1 contentDescription = (Function1)semanticsCache;
         // Resolved values and dirty flags are copied into finals so the content lambda sees this
         // pass's values.
         final ImageVector iconForContent = iconValue;
         final int dirtyForContent = $dirty;
         final long textColorForContent = textColor;
         final TextStyle textStyleForContent = textStyleValue;
         final class BannerContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $this$ConstraintLayout, int it) {
               // (it & 3) == 2 means nothing changed and no force bit, letting the content skip
               // when the composer allows.
               if ((it & 3) != 2 || !$this$ConstraintLayout.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1200550679, it, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  forcedRemeasureTrigger.setValue(Unit.INSTANCE);
                  // The helpers hash is taken before reset so it can be compared after the
                  // children declare their constraints.
                  int helpersHashCode = state.getHelpersHashCode();
                  // reset drops the references from the last pass; createRefs then hands out fresh
                  // ones in order, so component1 is the icon and component2 the message.
                  state.reset();
                  ConstraintLayoutScope $this$createRefs$iv = state;
                  $this$ConstraintLayout.startReplaceGroup(1874515866);
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = $this$createRefs$iv.createRefs();
                  ConstrainedLayoutReference leadingIcon = refs.component1();
                  ConstrainedLayoutReference message = refs.component2();
                  long color = ComposeBridge.colorWhite();
                  Modifier.Companion companion = Modifier.Companion;
                  float padding = 16;
                  // 16dp start and top padding (mask 12 leaves end and bottom at default) sits
                  // outside the constraints, which pin the icon to the parent's top start.
                  Modifier iconModifier = $this$createRefs$iv.constrainAs(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(padding), ComposeBridge.dp(padding), 0.0F, 0.0F, 12, null), leadingIcon, LeadingIconConstraints.INSTANCE);
                  // The tint is white whatever textColor is; >> 3 & 14 moves the icon's slot (bits
                  // 4 to 6) into the first slot of the call, and 3120 (48 plus 3072) marks the
                  // description and the tint static.
                  ComposeBridgeKt.icon(iconForContent, "Email Icon", iconModifier, color, $this$ConstraintLayout, dirtyForContent >> 3 & 14 | 3120, 0);
                  $this$ConstraintLayout.startReplaceGroup(-632248574);
                  boolean leadingIconChanged = $this$ConstraintLayout.changed(leadingIcon);
                  Object messageConstraintsCache = $this$ConstraintLayout.rememberedValue();
                  // Rebuilt only when the icon reference changes, since MessageConstraints
                  // captures it.
                  if (leadingIconChanged || messageConstraintsCache == Composer.Companion.getEmpty()) {
                     messageConstraintsCache = new MessageConstraints(leadingIcon);
                     $this$ConstraintLayout.updateRememberedValue(messageConstraintsCache);
                  }

                  Function1 messageConstraints = (Function1)messageConstraintsCache;
                  $this$ConstraintLayout.endReplaceGroup();
                  // 16dp bottom padding (mask 7 leaves the other three sides at default) leaves
                  // room below the text, since the layout's height follows its content.
                  Modifier textModifier = ComposeBridge.paddingDefault($this$createRefs$iv.constrainAs(companion, message, messageConstraints), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(padding), 7, null);
                  // >> 6 & 14 moves the text slot (bits 7 to 9) to slot 0, >> 3 & 896 moves
                  // textColor (bits 10 to 12) to the third slot, << 6 & 3670016 moves textStyle
                  // (bits 13 to 15) to bits 19 to 21 of the second flags int, and 65528 defaults
                  // parameters 3 to 15.
                  ComposeBridgeKt.text(text, textModifier, textColorForContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleForContent, $this$ConstraintLayout, dirtyForContent >> 6 & 14 | dirtyForContent >> 3 & 896, dirtyForContent << 6 & 3670016, 65528);
                  $this$ConstraintLayout.endReplaceGroup();
                  // Helper constraints changed during composition: request another measure pass.
                  if (state.getHelpersHashCode() != helpersHashCode) {
                     // SideEffect runs toggleState after this composition is applied, not while
                     // composing.
                     EffectsKt.SideEffect(toggleState, $this$ConstraintLayout, 6);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $this$ConstraintLayout.skipToGroupEnd();
               }
            }

            public BannerContent() {
               super(2);
            }
         }
         // MultiMeasureLayout lets the policy measure children more than once per pass; the
         // semantics modifier carries the design-info block.
         LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(mod, false, contentDescription, 1, null), (Function2) ComposableLambdaKt.rememberComposableLambda(1200550679, true, new BannerContent(), $composer, 54), measurePolicy, $composer, 48, 0);
         $composer.endReplaceGroup();
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Inputs unchanged and skipping allowed: the previous output is kept as is.
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {
         // The resolved values, not the raw arguments, are captured so a restart reuses this
         // pass's defaults; text and defaults are passed through unchanged.
         final long $backgroundColor = backgroundColor;
         final ImageVector $icon = iconValue;
         final long $textColor = textColor;
         final TextStyle $textStyle = textStyleValue;
         final class RestartBanner extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $this$EolBanner, int it) {
               // changed | 1 sets the force bit that makes the defaults block skip recomputation
               // on the re-run.
               EolBannerKt.EolBanner($backgroundColor, $icon, text, $textColor, $textStyle, $this$EolBanner, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            public RestartBanner() {
               super(2);
            }
         }
         updateScope.updateScope(new RestartBanner());
      }

   }
}
