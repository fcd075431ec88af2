/*
 * Draws a full-screen error state: a Box that fills the available space and centers a Column
 * holding a fixed message and a TextButton whose click runs an optional callback. ErrorScreen
 * folds the caller's changed bits, the defaults mask and whether the callback instance changed
 * into a dirty mask. It skips the body when nothing changed, and otherwise emits the two layout
 * nodes in nested start/end order. The click handler is a remembered ButtonClickLambda, so the
 * button gets the same instance until the callback changes. After the group ends, a RestartLambda
 * is registered so the composable can be rerun on its own with the same callback and flags.
 */
package app.home.ui;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class ErrorScreenKt {
   /**
    * Takes the caller's composer, a changed mask whose slot under mask 14 describes onButtonClick,
    * and a defaults mask whose bit 0 means the callback was not supplied.
    */
   public static final void ErrorScreen(kotlin.jvm.functions.Function0 onButtonClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      // Every call opens a restart group here and closes it at endRestartGroup below, on both the
      // skip path and the compose path.
      androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1322396560);
      int dirty = changed;
      // When bit 0 of defaults is set, onButtonClick is replaced with null at the start of the
      // body.
      int callbackDefault = defaults & 1;
      if(callbackDefault != 0) {
         // A defaulted callback marks its slot as 6, and 6 & 11 = 2, so the default alone does not
         // force the body to run.
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         // Only when the caller left the slot at 0 does the composer compare the instance with the
         // one recorded last time: 4 when it differs, 2 when it is the same object.
         int callbackChanged;
         if(startedComposer.changedInstance(onButtonClick)) {
            callbackChanged = 4;
         } else {
            callbackChanged = 2;
         }

         dirty = changed | callbackChanged;
      }

      kotlin.jvm.functions.Function0 callback = onButtonClick;
      // The body runs unless the masked value is exactly 2 and the composer allows skipping; for
      // example, dirty 4 gives 4 & 11 = 0, so a new callback instance recomposes, while dirty 2
      // gives 2 and may skip.
      if((dirty & 11) != 2 || !startedComposer.getSkipping()) {
         if(callbackDefault != 0) {
            // A null callback turns the button click into a no-op, because ButtonClickLambda
            // checks for null before invoking.
            callback = null;
         }

         // The tracing calls are paired: traceEventStart here and traceEventEnd after both nodes
         // are closed, each run only while a trace is in progress.
         if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1322396560, dirty, -1, "com.example.reader.home.ui.ErrorScreen (ErrorScreen.kt:17)");
         }

         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(modifierCompanion, 0.0F, 1, null);
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
         // The key hash, composition locals and materialized modifier are read before the node is
         // started, so the updater below can apply them to it.
         int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, fillModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
         // Nodes are emitted only when the applier is of the type checked here; otherwise ComposablesKt.invalidApplier()
         // is called first.
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // Each startReusableNode needs a matching endNode; the Box's is the second endNode after
         // the button, because the Column opened inside it closes first.
         startedComposer.startReusableNode();
         // On first composition the node is built from the factory; on later passes the existing
         // node is reused and only changed properties are written.
         if(startedComposer.getInserting()) {
            startedComposer.createNode(boxFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setBoxHash = node.getSetCompositeKeyHash();
         // The key hash is written to the node only when inserting or when it differs from the
         // value remembered on the last pass, which avoids a redundant setter call.
         if(boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
         }

         ComposeBridge.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
         // The Column stacks its children from the top and centers them horizontally inside the
         // centered Box.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, startedComposer, 48);
         int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, modifierCompanion);
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         startedComposer.startReusableNode();
         if(startedComposer.getInserting()) {
            startedComposer.createNode(columnFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setColumnHash = node.getSetCompositeKeyHash();
         if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
         }

         ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         ComposeBridgeKt.text("An error occurred loading this content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 6, 0, 131070);
         // The replace group isolates the remembered click handler, so its slot stays aligned with
         // the code around it.
         startedComposer.startReplaceGroup(-930400318);
         int callbackChanged;
         // The handler is rebuilt only when the slot is exactly 4, meaning the callback instance
         // changed; a defaulted callback (6) or an unchanged one (2) keeps the remembered handler.
         if((dirty & 14) == 4) {
            callbackChanged = 1;
         } else {
            callbackChanged = 0;
         }

         Object remembered = startedComposer.rememberedValue();
         // getEmpty() is the marker for a slot that was never written, so the first composition
         // always creates the handler.
         if(callbackChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ButtonClickLambda(callback);
            startedComposer.updateRememberedValue(remembered);
         }

         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
         startedComposer.endReplaceGroup();
         // The remembered handler keeps the same onClick instance across recompositions while the
         // callback is unchanged.
         androidx.compose.material.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ErrorScreenSingletons.INSTANCE.getRetryButtonLambda(), startedComposer, 805306368, 510);
         startedComposer.endNode();
         startedComposer.endNode();
         if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // When skipped, no nodes are emitted or updated, and the composer keeps what the previous
         // pass produced.
         startedComposer.skipToGroupEnd();
      }

      // A non-null scope means Compose may rerun this function alone; the registered RestartLambda
      // carries the callback, the original changed mask and the defaults.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new RestartLambda(callback, changed, defaults));
      }

   }

   // Invokes the optional button callback, if one was given.
   private static final class ButtonClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
      /**
       * Null when the caller used the default callback.
       */
      private final kotlin.jvm.functions.Function0 callback;

      ButtonClickLambda(kotlin.jvm.functions.Function0 callback) {
         super(0);
         this.callback = callback;
      }

      @Override
      public Object invoke() {
         // invoke returns Unit because the Function0 interface requires an object result.
         invokeCallback();
         return kotlin.Unit.INSTANCE;
      }

      public final void invokeCallback() {
         kotlin.jvm.functions.Function0 target = this.callback;
         if(target != null) {
            target.invoke();
         }
      }
   }

   // Recomposes the screen with the same arguments.
   private static final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
      private final kotlin.jvm.functions.Function0 callback;
      private final int changed;
      private final int defaults;

      RestartLambda(kotlin.jvm.functions.Function0 callback, int changed, int defaults) {
         // Arity 2 matches the composer and the int flags that are passed when the scope restarts.
         super(2);
         this.callback = callback;
         this.changed = changed;
         this.defaults = defaults;
      }

      @Override
      public Object invoke(Object composer, Object force) {
         // Unboxes the generic arguments and forwards them to the typed overload.
         invoke((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
         return kotlin.Unit.INSTANCE;
      }

      public final void invoke(androidx.compose.runtime.Composer composer, int force) {
         // Bit 0 is set on the stored changed mask before updateChangedFlags, and the defaults are
         // passed unchanged, so a defaulted callback still becomes null.
         ErrorScreenKt.ErrorScreen(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      }
   }
}
