/*
 * Lays out a thin vertical gradient line beside caller-supplied content inside a ConstraintLayout.
 * PostLineContainer first folds its arguments into a dirty bit set and skips when nothing changed.
 * Otherwise it fills in defaults and remembers a Measurer2, a ConstraintLayoutScope, two state
 * objects, a ConstraintSetForInlineDsl and a measure policy that reads both states. The
 * LayoutContent lambda builds the two references on each pass and constrains the line with
 * ColumnConstraints and the content Box with BodyTextConstraints. It schedules
 * HelpersChangedAction when the scope's helper hash changes. Restart re-enters PostLineContainer
 * with the resolved values when the group is invalidated.
 */
package selritia.ui.component;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.MaterialTheme;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only the static PostLineContainer entry point; being abstract with no instance members, it
 * is never instantiated.
 */
public abstract class PostLineContainerKt {
   /**
    * Draws a line filled with a three-colour gradient next to the content and sizes both together.
    * The defaults are a margin of 8, a bottom padding of 8, no fading and a line colour from
    * Color.Companion. `defaults` has one bit per omitted parameter, from 1 for modifier to 64 for content.
    */
   public static final void PostLineContainer(androidx.compose.ui.Modifier modifier, float startMargin, float bottomPadding, boolean fadeTop, boolean fadeBottom, long lineColor, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
      // Each parameter owns a three-bit slot, modifier at shift 1, startMargin at 4 and so on up
      // to content at 19. The low two bits of a slot read 1 for same, 2 for different and 3 for
      // static, and bit 0 forces a rerun.
      int dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1082142890);
      // An omitted modifier marks its slot static (6, which is 3 at shift 1), so it never counts
      // as changed; otherwise the slot is compared only when the caller left it empty (changed &
      // 14 == 0).
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      int startMarginDefault = defaults & 2;
      if (startMarginDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         // Worked example for shift 4: an omitted margin ORs in 48, a margin that differs from the
         // last composition ORs in 32, and an equal one ORs in 16.
         dirty |= composer.changed(startMargin) ? 32 : 16;
      }

      int bottomPaddingDefault = defaults & 4;
      if (bottomPaddingDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changed(bottomPadding) ? 256 : 128;
      }

      int fadeTopDefault = defaults & 8;
      if (fadeTopDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changed(fadeTop) ? 2048 : 1024;
      }

      int fadeBottomDefault = defaults & 16;
      if (fadeBottomDefault != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= composer.changed(fadeBottom) ? 16384 : 8192;
      }

      int lineColorDefault = defaults & 32;
      if (lineColorDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.changed(lineColor) ? 131072 : 65536;
      }

      int contentBits;
      if ((defaults & 64) != 0) {
         contentBits = 1572864;
         dirty |= contentBits;
      } else if ((changed & 3670016) == 0) {
         // changedInstance compares the lambda by identity, so a new content lambda on each call
         // reads as different (1048576, which is 2 at shift 19).
         contentBits = composer.changedInstance(content) ? 1048576 : 524288;
         dirty |= contentBits;
      }

      androidx.compose.ui.Modifier resolvedModifier;
      // The mask keeps the low bit and the top bit of every slot, plus bit 0. The low bit must be
      // set and the top bit clear, so same (1) or static (3) passes while different (2) fails. Bit
      // 0 must be clear, and only then, if the composer allows skipping, is the previous output
      // kept.
      if ((dirty & 2995931) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // On a skip the raw arguments stand unchanged, and these are what Restart captures below.
         resolvedModifier = modifier;
      } else {
         // Defaults are applied only on the non-skip path, after the dirty bits were computed from
         // the raw arguments.
         if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
         } else {
            resolvedModifier = modifier;
         }

         if (startMarginDefault != 0) {
            startMargin = ComposeBridge.dp(8);
         }

         if (bottomPaddingDefault != 0) {
            bottomPadding = ComposeBridge.dp(8);
         }

         if (fadeTopDefault != 0) {
            fadeTop = false;
         }

         if (fadeBottomDefault != 0) {
            fadeBottom = false;
         }

         if (lineColorDefault != 0) {
            lineColor = NamesBridge.colorLightGray();
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1082142890, dirty, -1, "com.sylavel.selritia.ui.component.PostLineContainer (PostLineContainer.kt:35)");
         }

         composer.startReplaceGroup(-1003410150);
         composer.startReplaceGroup(212064437);
         composer.endReplaceGroup();
         // Density is read on every pass, but it reaches the Measurer2 only when the slot below is
         // still empty, which is on the first composition.
         androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         // Each rememberedValue call reads the next slot of this group. These remember blocks must
         // therefore keep their order and count on every pass, or they would read each other's
         // values.
         Object rememberedMeasurer = composer.rememberedValue();
         androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
         if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new androidx.constraintlayout.compose.Measurer2(density);
            composer.updateRememberedValue(rememberedMeasurer);
         }

         androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2)rememberedMeasurer;
         Object rememberedState = composer.rememberedValue();
         if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            composer.updateRememberedValue(rememberedState);
         }

         androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutState = (androidx.constraintlayout.compose.ConstraintLayoutScope)rememberedState;
         Object rememberedExpanded = composer.rememberedValue();
         if (rememberedExpanded == composerCompanion.getEmpty()) {
            // This Boolean is read by the measure policy and flipped by HelpersChangedAction; its
            // value is never used, only the fact that it changes.
            rememberedExpanded = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(rememberedExpanded);
         }

         MutableState isExpanded = (MutableState)rememberedExpanded;
         Object rememberedConstraintSet = composer.rememberedValue();
         if (rememberedConstraintSet == composerCompanion.getEmpty()) {
            rememberedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(constraintLayoutState);
            composer.updateRememberedValue(rememberedConstraintSet);
         }

         androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl)rememberedConstraintSet;
         Object rememberedTracker = composer.rememberedValue();
         if (rememberedTracker == composerCompanion.getEmpty()) {
            // neverEqualPolicy makes every setValue count as a change even though the value is
            // always Unit. The write at the start of LayoutContent therefore invalidates the
            // measure policy that reads this state.
            rememberedTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            composer.updateRememberedValue(rememberedTracker);
         }

         MutableState contentTracker = (MutableState)rememberedTracker;
         // The policy is rebuilt on first composition, or when the measurer instance or the
         // constant also passed to performMeasure reports a change.
         boolean measurePolicyInvalid = composer.changedInstance(measurer) | composer.changed(257);
         Object rememberedMeasurePolicy = composer.rememberedValue();
         if (measurePolicyInvalid || rememberedMeasurePolicy == composerCompanion.getEmpty()) {
            rememberedMeasurePolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                  // A fresh map for each measure pass; the same map goes to performMeasure and
                  // then to PlaceChildrenLambda.
                  LinkedHashMap placeables = new LinkedHashMap<>();
                  // Reading this state here and isExpanded below subscribes the measurement to
                  // both. A write to either, from LayoutContent or HelpersChangedAction, triggers
                  // a new measure pass.
                  contentTracker.getValue();
                  long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                  isExpanded.getValue();
                  // The packed size from performMeasure is split into width and height for the
                  // layout result.
                  return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlaceChildrenLambda(measurer, measurables, placeables), 4, null);
               });
            composer.updateRememberedValue(rememberedMeasurePolicy);
         }

         androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy)rememberedMeasurePolicy;
         Object rememberedCallback = composer.rememberedValue();
         // The action is created once and never rebuilt. It keeps the isExpanded and constraintSet
         // it first captured, and both are remembered themselves, so they stay the same objects.
         if (rememberedCallback == composerCompanion.getEmpty()) {
            // flips the state read in the measure policy so the layout is measured again
            final class HelpersChangedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               @Override
               public Object invoke() {
                  toggle();
                  return Unit.INSTANCE;
               }

               public final void toggle() {
                  MutableState state = isExpanded;
                  state.setValue(!(Boolean)state.getValue());
                  // The constraint set is flagged dirty together with the flip, for the measure
                  // pass that the flip triggers.
                  constraintSet.setKnownDirty(true);
               }

               public HelpersChangedAction() {
                  super(0);
               }
            }
            rememberedCallback = new HelpersChangedAction();
            composer.updateRememberedValue(rememberedCallback);
         }

         kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0)rememberedCallback;
         // Rebuilt only when the measurer instance changes, because the semantics lambda captures
         // that measurer.
         boolean semanticsInvalid = composer.changedInstance(measurer);
         Object rememberedSemantics = composer.rememberedValue();
         if (semanticsInvalid || rememberedSemantics == composerCompanion.getEmpty()) {
            final class SemanticsConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
               public SemanticsConfig() {
                  super(1);
               }

               public final void configure(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                  // Attaches the remembered measurer to the semantics tree as its design info
                  // provider.
                  androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
               }

               @Override
               public Object invoke(Object semantics) {
                  configure((androidx.compose.ui.semantics.SemanticsPropertyReceiver)semantics);
                  return Unit.INSTANCE;
               }
            }
            rememberedSemantics = new SemanticsConfig();
            composer.updateRememberedValue(rememberedSemantics);
         }

         // The semantics block is added to the resolved modifier, which goes to the outer
         // MultiMeasureLayout; the content Box gets a modifier of its own below.
         androidx.compose.ui.Modifier layoutModifier = ComposeBridge.semanticsDefault(resolvedModifier, false, (kotlin.jvm.functions.Function1)rememberedSemantics, 1, null);
         // The local classes can capture only effectively final locals. The default step
         // reassigned the parameters, so their final values are copied here first.
         boolean fadeTopValue = fadeTop;
         long lineColorValue = lineColor;
         boolean fadeBottomValue = fadeBottom;
         int dirtyValue = dirty;
         float bottomPaddingValue = bottomPadding;
         float startMarginValue = startMargin;
         final class LayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
               // Skips when bit 0 is clear and bit 1 is set, provided the composer allows
               // skipping.
               if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  // Because the tracker is never-equal, this write alone makes the measure policy
                  // run again after each recomposition of this content.
                  contentTracker.setValue(Unit.INSTANCE);
                  // The helper hash is saved before reset so that, at the end of this pass, any
                  // difference in it can be detected.
                  int previousHash = constraintLayoutState.getHelpersHashCode();
                  constraintLayoutState.reset();
                  androidx.constraintlayout.compose.ConstraintLayoutScope scope = constraintLayoutState;
                  contentComposer.startReplaceGroup(1802264180);
                  androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                  // The first reference goes to the gradient line and the second to the content
                  // Box.
                  androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component1();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference contentRef = refs.component2();
                  androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                  boolean changedFlag = true;
                  // The line is 1 dp wide; its height comes from ColumnConstraints, which fills it
                  // between the parent's top and bottom.
                  androidx.compose.ui.Modifier lineModifier = ComposeBridge.width(modifierCompanion, ComposeBridge.dp(1));
                  androidx.compose.ui.graphics.Brush.Companion brushCompanion = Brush.Companion;
                  // a faded end takes the theme colour instead of the line colour
                  Color[] gradientColors = new Color[3];
                  // Replace groups wrap each theme read because the read happens only for a faded
                  // end; the group keeps slot positions aligned whether or not the branch runs.
                  contentComposer.startReplaceGroup(1027974277);
                  // Example: with fadeTop true and fadeBottom false the colours are surface,
                  // lineColor, lineColor. The vertical gradient then blends from the surface
                  // colour at the top into the line colour by the middle.
                  long topColor = fadeTopValue ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable)) : lineColorValue;
                  contentComposer.endReplaceGroup();
                  gradientColors[0] = ComposeBridge.colorBox(topColor);
                  gradientColors[1] = ComposeBridge.colorBox(lineColorValue);
                  contentComposer.startReplaceGroup(1027980324);
                  long bottomColor = fadeBottomValue ? ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable)) : lineColorValue;
                  contentComposer.endReplaceGroup();
                  gradientColors[2] = ComposeBridge.colorBox(bottomColor);
                  // This Box has no children; it only carries the gradient background and takes
                  // its position from ColumnConstraints through constrainAs.
                  androidx.compose.foundation.layout.BoxKt.Box(scope.constrainAs(ComposeBridge.backgroundDefault(lineModifier, ComposeBridge.verticalGradientDefault(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), lineRef, ColumnConstraints.INSTANCE), contentComposer, 0);
                  contentComposer.startReplaceGroup(1027996245);
                  // Reads the startMargin slot of the outer dirty bits. A value of 32 (different)
                  // rebuilds BodyTextConstraints with the new margin. Same (16) or static (48)
                  // keeps the remembered block unless lineRef changed.
                  boolean startMarginChanged = (dirtyValue & 112) != 32 ? false : changedFlag;
                  boolean constraintsInvalid = composer.changed(lineRef) | startMarginChanged;
                  Object rememberedConstraints = contentComposer.rememberedValue();
                  if (constraintsInvalid || rememberedConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     rememberedConstraints = new BodyTextConstraints(startMarginValue, lineRef);
                     contentComposer.updateRememberedValue(rememberedConstraints);
                  }

                  kotlin.jvm.functions.Function1 contentConstraints = (kotlin.jvm.functions.Function1)rememberedConstraints;
                  contentComposer.endReplaceGroup();
                  // Only bottomPadding is applied here; the other three sides are passed as zeros
                  // and left to their defaults.
                  androidx.compose.ui.Modifier contentModifier = ComposeBridge.paddingDefault(scope.constrainAs(modifierCompanion, contentRef, contentConstraints), 0.0F, 0.0F, 0.0F, bottomPaddingValue, 7, null);
                  // A top-start Box policy that does not propagate minimum constraints measures
                  // the content inside the Box node emitted below.
                  androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                  int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  androidx.compose.runtime.CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, contentModifier);
                  androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                  kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
                  if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  // The Box node is emitted inline: a new node is created when inserting,
                  // otherwise the existing one is reused. Its measure policy, locals, key hash and
                  // modifier are then set through the updater.
                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(nodeFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(contentComposer);
                  ComposeBridge.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is written only on insertion or when it differs from the stored
                  // one, so an unchanged node gets no extra update.
                  if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
                  androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                  // Passes content's bits on as the lambda's second slot. >> 15 moves shift 19 to
                  // shift 4, & 112 keeps that slot, and | 6 marks the BoxScope argument static. A
                  // content slot reading same (524288) becomes 16 | 6 = 22.
                  content.invoke(boxScope, contentComposer, dirtyValue >> 15 & 112 | 6);
                  contentComposer.endNode();
                  contentComposer.endReplaceGroup();
                  // A different helper hash means the helpers differ from what the last measure
                  // used. HelpersChangedAction then runs as a side effect once this composition is
                  // applied.
                  if (constraintLayoutState.getHelpersHashCode() != previousHash) {
                     EffectsKt.SideEffect(onHelpersChanged, contentComposer, 6);
                  }

                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            public LayoutContent() {
               super(2);
            }
         }
         // The content lambda is remembered under the same key as its trace event and hosted by
         // MultiMeasureLayout with the remembered measure policy.
         androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new LayoutContent(), composer, 54), measurePolicy, composer, 48, 0);
         composer.endReplaceGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // A null scope means there is nothing to restart, so no Restart lambda is registered.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The final argument values are copied into effectively final locals for Restart to
         // capture; after a skip these are the raw arguments.
         androidx.compose.ui.Modifier restartModifier = resolvedModifier;
         float restartStartMargin = startMargin;
         float restartBottomPadding = bottomPadding;
         boolean restartFadeTop = fadeTop;
         boolean restartFadeBottom = fadeBottom;
         long restartLineColor = lineColor;
         final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               // Restart passes the original defaults mask again. It ORs 1 into changed before
               // updateChangedFlags, which sets the force bit so that the rerun does not skip.
               PostLineContainerKt.PostLineContainer(restartModifier, restartStartMargin, restartBottomPadding, restartFadeTop, restartFadeBottom, restartLineColor, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            public Restart() {
               super(2);
            }
         }
         restartScope.updateScope(new Restart());
      }

   }
}
