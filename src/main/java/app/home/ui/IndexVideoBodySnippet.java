/*
 * Compose UI for a video body. IndexVideoBody builds an inline ConstraintLayout holding one
 * centered Box, and that Box hosts VideoSnippetBlock. VideoSnippetBlock turns host lifecycle
 * events into player events sent through handleEvent, and VideoSnippetPlayer shows the given
 * ExoPlayer in a PlayerView. Each composable keeps its remembered objects in composer slots that
 * are read in a fixed order. Each one also registers a restart lambda so recomposition can rerun
 * it alone. The measure policy and the content lambda share the Measurer2, the scope and two state
 * objects, which keeps composition, measurement and placement linked.
 */
package app.home.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.BodyPlayerEvent;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.common.Player;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class IndexVideoBodySnippet {
   /**
    * handleEvent and key must be non-null. videoUri, exoPlayer and height may be null and are
    * passed through unchanged to VideoSnippetBlock. The changed bits describe which arguments
    * differ from the previous call.
    */
   public static final void IndexVideoBody(kotlin.jvm.functions.Function1 handleEvent, String videoUri, androidx.media3.exoplayer.ExoPlayer exoPlayer, String key, Integer height, androidx.compose.runtime.Composer composer, final int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      // Must be matched by endRestartGroup below on every path, because the restart scope it
      // yields is what lets Compose rerun only this function.
      androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(313968225);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(313968225, changed, -1, "com.example.app.home.ui.IndexVideoBodySnippet (IndexVideoBodySnippet.kt:39)");
      }

      // Adds 12 dp of top padding only, with the other three sides at zero, then fills the full
      // width and wraps the height to the content.
      androidx.compose.ui.Modifier baseModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion, 0.0F, ComposeBridge.dp(12), 0.0F, 0.0F, 13, null), 0.0F, 1, null), null, false, 3, null);
      composer2.startReplaceGroup(-1003410150);
      composer2.startReplaceGroup(212064437);
      composer2.endReplaceGroup();
      // Density is read on every composition but is only handed to Measurer2 when its slot is
      // first filled.
      androidx.compose.ui.unit.Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
      // rememberedValue returns slots by position. These blocks must therefore stay in this order
      // and none may be skipped conditionally, or every later read would receive the wrong cached
      // object.
      Object cachedScope = composer2.rememberedValue();
      androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
      if (cachedScope == composerCompanion.getEmpty()) {
         // One Measurer2 lives as long as this composition and is shared by measurement, placement
         // and the semantics provider.
         cachedScope = new androidx.constraintlayout.compose.Measurer2(density);
         composer2.updateRememberedValue(cachedScope);
      }

      androidx.constraintlayout.compose.Measurer2 scope = (androidx.constraintlayout.compose.Measurer2) cachedScope;
      Object cachedReference = composer2.rememberedValue();
      if (cachedReference == composerCompanion.getEmpty()) {
         // Collects the references and constraints that the content lambda declares on each
         // composition.
         cachedReference = new androidx.constraintlayout.compose.ConstraintLayoutScope();
         composer2.updateRememberedValue(cachedReference);
      }

      androidx.constraintlayout.compose.ConstraintLayoutScope layoutReference = (androidx.constraintlayout.compose.ConstraintLayoutScope) cachedReference;
      Object cachedShouldMap = composer2.rememberedValue();
      if (cachedShouldMap == composerCompanion.getEmpty()) {
         // Starts false and is flipped only by the toggle. The measure policy reads it, so each
         // flip forces a new measure.
         cachedShouldMap = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
         composer2.updateRememberedValue(cachedShouldMap);
      }

      MutableState shouldMap = (MutableState) cachedShouldMap;
      Object cachedPolicy = composer2.rememberedValue();
      if (cachedPolicy == composerCompanion.getEmpty()) {
         // Constraint set built from the scope. The toggle marks it dirty so that the next measure
         // recomputes the constraints.
         cachedPolicy = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutReference);
         composer2.updateRememberedValue(cachedPolicy);
      }

      androidx.constraintlayout.compose.ConstraintSetForInlineDsl contentMeasurePolicy = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) cachedPolicy;
      Object cachedScaleFactor = composer2.rememberedValue();
      if (cachedScaleFactor == composerCompanion.getEmpty()) {
         // With neverEqualPolicy every setValue counts as a change, even with the same Unit value.
         // The content's write on each composition therefore invalidates any measurement that read
         // this state.
         cachedScaleFactor = SnapshotStateKt.mutableStateOf(kotlin.Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
         composer2.updateRememberedValue(cachedScaleFactor);
      }

      MutableState forcedScaleFactor = (MutableState) cachedScaleFactor;
      // The policy is rebuilt when the Measurer2 instance or the constant passed to performMeasure
      // differs from the stored one. Both changed calls also store their argument in a slot, so
      // they count toward the slot order.
      boolean policyInvalid = composer2.changedInstance(scope) | composer2.changed(257);
      Object cachedMeasurePolicy = composer2.rememberedValue();
      if (policyInvalid || cachedMeasurePolicy == composerCompanion.getEmpty()) {
         final androidx.constraintlayout.compose.ConstraintSetForInlineDsl contentMeasurePolicyCopy = contentMeasurePolicy;
         final MutableState shouldMapCopy = shouldMap;
         // Reads forcedScaleFactor before measuring, so any recomposition of the content
         // remeasures. Reads shouldMap after performMeasure, so a toggle also invalidates this
         // measurement.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((layoutScope, measurables, constraints) -> {
               LinkedHashMap placeables = new LinkedHashMap<>();
               forcedScaleFactor.getValue();
               // Fills placeables for the measurables and returns the width and height packed into
               // one long, which is unpacked below.
               long size = NamesBridge.performMeasure(scope, constraints, layoutScope.getLayoutDirection(), contentMeasurePolicyCopy, measurables, placeables, 257);
               shouldMapCopy.getValue();
               // Reports the measured size and defers placement to BodyContentLambda, which reuses
               // these same measurables and placeables.
               return ComposeBridge.layoutDefault(layoutScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null, new BodyContentLambda(scope, measurables, placeables), 4, null);
            });
         composer2.updateRememberedValue(measurePolicy);
         cachedMeasurePolicy = measurePolicy;
      }

      androidx.compose.ui.layout.MeasurePolicy layoutPolicy = (androidx.compose.ui.layout.MeasurePolicy) cachedMeasurePolicy;
      Object cachedToggle = composer2.rememberedValue();
      // Created once and never rebuilt. It captures the state and the constraint set, and both are
      // themselves remembered for the whole composition.
      if (cachedToggle == composerCompanion.getEmpty()) {
         final MutableState shouldMapCopy = shouldMap;
         final androidx.constraintlayout.compose.ConstraintSetForInlineDsl contentMeasurePolicyCopy = contentMeasurePolicy;
         final class ToggleLambda extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
               this.toggle();
               return kotlin.Unit.INSTANCE;
            }

            /**
             * Flips shouldMap, for example from false to true, and marks the constraints dirty.
             * The next measure then rereads the state and rebuilds the constraints.
             */
            public final void toggle() {
               shouldMapCopy.setValue(!(Boolean) shouldMapCopy.getValue());
               contentMeasurePolicyCopy.setKnownDirty(true);
            }

            public ToggleLambda() {
               super(0);
            }
         }
         cachedToggle = new ToggleLambda();
         composer2.updateRememberedValue(cachedToggle);
      }

      final kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) cachedToggle;
      boolean scopeChanged = composer2.changedInstance(scope);
      Object cachedSemantics = composer2.rememberedValue();
      // Rebuilt only when the Measurer2 instance changes. It exposes the Measurer2 as design info
      // in the semantics.
      if (scopeChanged || cachedSemantics == composerCompanion.getEmpty()) {
         final class SemanticsLambda extends Lambda implements kotlin.jvm.functions.Function1 {
            public SemanticsLambda() {
               super(1);
            }

            public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
               androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, scope);
            }

            @Override
            public Object invoke(Object o1) {
               this.invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1);
               return kotlin.Unit.INSTANCE;
            }
         }
         cachedSemantics = new SemanticsLambda();
         composer2.updateRememberedValue(cachedSemantics);
      }

      // The false argument leaves descendants unmerged, and the cached semantics block is attached
      // on top of the base modifier.
      androidx.compose.ui.Modifier semanticsModifier = ComposeBridge.semanticsDefault(baseModifier, false, (kotlin.jvm.functions.Function1) cachedSemantics, 1, null);
      final androidx.constraintlayout.compose.ConstraintLayoutScope layoutReferenceCopy = layoutReference;
      final class ContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
         @Override
         public Object invoke(Object o1, Object o2) {
            this.invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
            return kotlin.Unit.INSTANCE;
         }

         public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
            // The content recomposes unless the low changed bits report no change and the composer
            // allows skipping. In that case skipToGroupEnd keeps the previous output.
            if ((contentChanged & 3) != 2 || !contentComposer.getSkipping()) {
               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
               }

               // This write runs on every composition of the content, so measurement always reruns
               // after it.
               forcedScaleFactor.setValue(kotlin.Unit.INSTANCE);
               // The hash is captured before reset clears the previous pass. Comparing it with the
               // hash after the content has run shows whether the helpers changed.
               int previousCorrectionPass = layoutReferenceCopy.getHelpersHashCode();
               layoutReferenceCopy.reset();
               androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = layoutReferenceCopy;
               contentComposer.startReplaceGroup(1431002755);
               // createRefs yields a group of references, and only the first one is used, for the
               // Box.
               androidx.constraintlayout.compose.ConstrainedLayoutReference constraintSet = constraintScope.createRefs().component1();
               // ConstraintCenter pins the Box to all four parent edges.
               androidx.compose.ui.Modifier constrainedModifier = constraintScope.constrainAs(androidx.compose.ui.Modifier.Companion, constraintSet, ConstraintCenter.INSTANCE);
               // Box policy that aligns to the top start and does not pass the minimum constraints
               // on to its children.
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
               int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
               androidx.compose.runtime.CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, constrainedModifier);
               androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
               kotlin.jvm.functions.Function0 factory = composeUiNode.getConstructor();
               if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }

               // The first composition inserts a new layout node through the factory, and later
               // compositions reuse the existing node.
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(factory);
               } else {
                  contentComposer.useNode();
               }

               androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(contentComposer);
               ComposeBridge.updaterSet(updater, measurePolicy, composeUiNode.getSetMeasurePolicy());
               ComposeBridge.updaterSet(updater, localMap, composeUiNode.getSetResolvedCompositionLocals());
               kotlin.jvm.functions.Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
               // The key hash is applied only on insertion or when it differs from the remembered
               // value. For example, the same hash on a recomposition skips the apply.
               if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                  updater.updateRememberedValue(compositeKeyHash);
                  updater.apply(compositeKeyHash, setCompositeKeyHash);
               }

               ComposeBridge.updaterSet(updater, modifier, composeUiNode.getSetModifier());
               androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
               // Emitted between node start and endNode, so it becomes the Box's child. The
               // changed bits are rearranged because VideoSnippetBlock takes its arguments in a
               // different order.
               IndexVideoBodySnippet.VideoSnippetBlock(videoUri, key, exoPlayer, handleEvent, height, contentComposer, changed >> 3 & 0xe | 0x200 | changed >> 6 & 0x70 | changed << 9 & 0x1c00 | changed & 0xe000);
               contentComposer.endNode();
               contentComposer.endReplaceGroup();
               // Run the toggle as a side effect when the correction pass count changed during composition.
               if (layoutReferenceCopy.getHelpersHashCode() != previousCorrectionPass) {
                  // SideEffect runs only after the composition is applied, so the toggle's state
                  // write does not happen during composition.
                  androidx.compose.runtime.EffectsKt.SideEffect(toggle, contentComposer, 6);
               }

               if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventEnd();
               }
            } else {
               // Keeps the previous output for this group.
               contentComposer.skipToGroupEnd();
            }

         }

         public ContentLambda() {
            super(2);
         }
      }
      // Joins the semantics modifier, the content lambda and the cached policy into one layout
      // node. The content lambda is remembered under a fixed key so its identity stays stable
      // across recompositions.
      androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ContentLambda(), composer2, 54), layoutPolicy, composer2, 48, 0);
      composer2.endReplaceGroup();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // Returns null when nothing in this call can be invalidated. Otherwise the restart lambda
      // lets recomposition rerun just this function.
      ScopeUpdateScope restartScope = composer2.endRestartGroup();
      if (restartScope != null) {
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
               this.invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               // Reruns with the arguments captured from the last call and passes updated changed
               // flags.
               IndexVideoBodySnippet.IndexVideoBody(handleEvent, videoUri, exoPlayer, key, height, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public RestartLambda() {
               super(2);
            }
         }
         restartScope.updateScope(new RestartLambda());
      }

   }

   /**
    * Connects the host lifecycle to player events for this key. Lifecycle events are sent even
    * when exoPlayer is null, and only the player UI depends on it.
    */
   public static final void VideoSnippetBlock(final String videoUri, final String key, androidx.media3.exoplayer.ExoPlayer exoPlayer, kotlin.jvm.functions.Function1 handleEvent, Integer height, androidx.compose.runtime.Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
      androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1010224058);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1010224058, changed, -1, "com.example.app.home.ui.VideoSnippetBlock (IndexVideoBodySnippet.kt:75)");
      }

      // The context is captured by the observer and sent along with prepare events.
      Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      final androidx.lifecycle.LifecycleOwner lifecycleOwner = composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      final class LifecycleEffectLambda extends Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object o1) {
            return this.invoke((androidx.compose.runtime.DisposableEffectScope) o1);
         }

         public final androidx.compose.runtime.DisposableEffectResult invoke(androidx.compose.runtime.DisposableEffectScope effectScope) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
            // Forwards each event together with the captured callback, uri, context and key.
            androidx.lifecycle.LifecycleEventObserver observer = (owner, event) -> onLifecycleEvent(handleEvent, videoUri, context, key, owner, event);
            // A newly added observer is brought up to the lifecycle's current state. If the host
            // has already started, ON_START arrives right away and the media item is prepared.
            lifecycleOwner.getLifecycle().addObserver(observer);
            // On disposal, a release for the key is sent and this observer is removed.
            return new LifecycleDisposable(handleEvent, key, lifecycleOwner, observer);
         }

         public LifecycleEffectLambda() {
            super(1);
         }
      }
      // Keyed only on key and lifecycleOwner. If either changes, the old disposal runs before a
      // fresh observer is added. A new handleEvent, videoUri or context alone leaves the old
      // observer with its captured values.
      androidx.compose.runtime.EffectsKt.DisposableEffect(key, lifecycleOwner, new LifecycleEffectLambda(), composer2, changed >> 3 & 0xe | 0x40);
      if (exoPlayer != null) {
         // The player UI is composed only for a non-null player, and the changed bits are shifted
         // to match the callee's parameter positions.
         VideoSnippetPlayer(exoPlayer, height, composer2, 8 | changed >> 9 & 112);
      }

      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = composer2.endRestartGroup();
      if (restartScope != null) {
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
               this.invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               // Reruns with the captured arguments, using the same restart pattern as
               // IndexVideoBody.
               IndexVideoBodySnippet.VideoSnippetBlock(videoUri, key, exoPlayer, handleEvent, height, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public RestartLambda() {
               super(2);
            }
         }
         restartScope.updateScope(new RestartLambda());
      }

   }

   /**
    * Shows the player inside a full-width Box with bounded height. A listener stays registered on
    * the player while this composable is in composition.
    */
   public static final void VideoSnippetPlayer(final androidx.media3.exoplayer.ExoPlayer exoPlayer, Integer height, androidx.compose.runtime.Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
      androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-589894881);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-589894881, changed, -1, "com.example.app.home.ui.VideoSnippetPlayer (IndexVideoBodySnippet.kt:127)");
      }

      composer2.startReplaceGroup(-1755061234);
      Object cachedVisible = composer2.rememberedValue();
      if (cachedVisible == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // Starts true and survives recompositions. The player listener sets it to false.
         cachedVisible = ComposeBridge.mutableStateOfDefault(Boolean.TRUE, null, 2, null);
         composer2.updateRememberedValue(cachedVisible);
      }

      final MutableState isPlayerVisible = (MutableState) cachedVisible;
      composer2.endReplaceGroup();
      // A new listener object is created on every composition. Only the one captured when the
      // effect started is added to the player, and that same object is removed on disposal.
      final androidx.media3.common.Player.Listener playerListener = new androidx.media3.common.Player.Listener() {
         @Override
         public void onPlaybackStateChanged(int playbackState) {
            // Acts only when the player becomes ready while set to play when ready. Buffering, or
            // reaching ready while paused, leaves the flag unchanged.
            if (playbackState == Player.STATE_READY && exoPlayer.getPlayWhenReady()) {
               IndexVideoBodySnippet.updatePlaying(isPlayerVisible, false);
            }

         }
      };
      // Keyed on the player instance. Passing in a different player removes the listener from the
      // old player before one is added to the new player.
      androidx.compose.runtime.EffectsKt.DisposableEffect(exoPlayer, new kotlin.jvm.functions.Function1() {
         @Override
         public Object invoke(Object effectScope) {
            exoPlayer.addListener(playerListener);
            return new androidx.compose.runtime.DisposableEffectResult() {
               @Override
               public void dispose() {
                  exoPlayer.removeListener(playerListener);
               }
            };
         }
      }, composer2, 0);
      float density = composer2.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
      androidx.compose.ui.Modifier playerModifier;
      // height is multiplied by density, truncated, and then used as the dp maximum. For example,
      // 300 at density 2.625 gives 787 dp. A null or zero height falls back to a 900 dp maximum,
      // and the minimum is 250 dp in both cases.
      if (height != null && height != 0) {
         int value = (int) (density * height);
         playerModifier = ComposeBridge.heightIn(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(250), ComposeBridge.dp(value));
      } else {
         playerModifier = ComposeBridge.heightIn(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(250), ComposeBridge.dp(900));
      }

      // Full width is applied first, then the height bounds.
      androidx.compose.ui.Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null).then(playerModifier);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 factory = composeUiNode.getConstructor();
      if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      // As in the content lambda, the first composition creates the Box node and later
      // compositions reuse it.
      composer2.startReusableNode();
      if (composer2.getInserting()) {
         composer2.createNode(factory);
      } else {
         composer2.useNode();
      }

      androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer2);
      ComposeBridge.updaterSet(updater, measurePolicy, composeUiNode.getSetMeasurePolicy());
      ComposeBridge.updaterSet(updater, localMap, composeUiNode.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
      if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      ComposeBridge.updaterSet(updater, modifier, composeUiNode.getSetModifier());
      androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      final class PlayerViewFactory extends Lambda implements kotlin.jvm.functions.Function1 {
         public PlayerViewFactory() {
            super(1);
         }

         /**
          * Runs when the view is first created. It builds a frame that matches the parent's width
          * and is fixed at 250 dp in pixels, for example 750 px at density 3.0. The frame holds a
          * PlayerView bound to exoPlayer.
          */
         public final FrameLayout invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            FrameLayout frameLayout = new FrameLayout(context);
            androidx.media3.exoplayer.ExoPlayer playerInstance = exoPlayer;
            float cornerRadiusPx = IndexVideoBodySnippet.dpToPx(ComposeBridge.dp(250), context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Replaces the WRAP_CONTENT height above. The value named cornerRadiusPx is used here
            // as the frame height.
            params.height = (int) cornerRadiusPx;
            frameLayout.setLayoutParams(params);
            androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(context);
            playerView.setPlayer(playerInstance);
            // Hides the PlayerView's built-in playback controls.
            playerView.setUseController(false);
            frameLayout.addView(playerView);
            return frameLayout;
         }

         @Override
         public Object invoke(Object o1) {
            return this.invoke((Context) o1);
         }
      }
      kotlin.jvm.functions.Function1 viewFactory = new PlayerViewFactory();
      // Modifier and update take their defaults. Only the factory is supplied, so the view is not
      // reconfigured on later recompositions.
      androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, null, null, composer2, 0, 6);
      // Closes the Box node, which makes the AndroidView its only child.
      composer2.endNode();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = composer2.endRestartGroup();
      if (restartScope != null) {
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
               this.invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
               IndexVideoBodySnippet.VideoSnippetPlayer(exoPlayer, height, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public RestartLambda() {
               super(2);
            }
         }
         restartScope.updateScope(new RestartLambda());
      }

   }

   /**
    * Writing the state invalidates any composition or measurement that read it.
    */
   public static final void setBooleanState(MutableState shouldMap$delegate, boolean value) {
      shouldMap$delegate.setValue(value);
   }

   // Converts a dp value to pixels using the display density.
   public static final float dpToPx(float dp, Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // The result is not rounded. For example, 250 dp at density 2.75 gives 687.5 px.
      return dp * context.getResources().getDisplayMetrics().density;
   }

   /**
    * Maps lifecycle events to player events for one key. The owner argument is checked for null
    * but not otherwise used.
    */
   private static final void onLifecycleEvent(kotlin.jvm.functions.Function1 handleEvent, String videoUri, Context context, String key, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "$handleEvent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "$key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      switch (event) {
         case ON_START:
            // A null uri is sent as an empty string, and the context is passed along for preparing
            // the item.
            handleEvent.invoke(new BodyPlayerEvent.PrepareBodyMediaItem(videoUri == null ? "" : videoUri, context, key));
            break;
         case ON_STOP:
         case ON_PAUSE:
            // Stop and pause both send a pause, so a host moving to the background sends a pause
            // for the same key twice.
            handleEvent.invoke(new BodyPlayerEvent.PauseBodyPlayer(key));
            break;
         case ON_DESTROY:
            // LifecycleDisposable.dispose also sends a release, so one key can receive more than
            // one release.
            handleEvent.invoke(new BodyPlayerEvent.ReleaseBodyPlayer(key));
            break;
         // ON_CREATE, ON_RESUME and ON_ANY send nothing.
         default:
            break;
      }

   }

   /**
    * Called by the player listener to set the visibility flag, and forwards to setBooleanState.
    */
   public static final void updatePlaying(MutableState shouldMap$delegate, boolean value) {
      setBooleanState(shouldMap$delegate, value);
   }
}
