/*
 * Composes a full-screen image view: a Box that fills the screen holds a constraint layout and, in
 * its top-end corner, a close button. The image is loaded asynchronously from the item's link and
 * shown zoomable, and its caption, when present, is pinned to the bottom. ImageDetailScreen
 * remembers the measurer, the scope, the constraint set and two state objects in a fixed order.
 * LayoutContent fills the layout and writes the state that makes the measure policy run again, and
 * PlacementBlock places the children after measuring. RestartGroup re-enters the screen on
 * recomposition.
 */
package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.IconButtonKt;

import com.sylavel.api.content.model.newscontent.Image;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.TextKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.graphics.Color;

import designtoken.color.DesignTokenColors;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class ImageDetailScreenKt {
    /**
     * Must be called during composition with a live Composer; changed carries the caller's change
     * bits, which are kept for RestartGroup and partly forwarded to IconButton.
     */
    public static final void ImageDetailScreen(androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, final Image image, final Function0 onNavigationUpClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(windowSize, "windowSize");
        Intrinsics.checkNotNullParameter(image, "imagesItem");
        Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        // Opens the restart group that endRestartGroup closes at the end; everything in between
        // runs again when this scope is invalidated.
        Composer restartComposer = composer.startRestartGroup(1429816675);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1429816675, changed, -1, "com.example.article.ui.screens.ImageDetailScreen (ImageDetailScreen.kt:33)");
        }
        // Created before the Box node, so the same painter instance is captured by LayoutContent
        // for drawing.
        final coil.compose.AsyncImagePainter painter = app.compose.bridge.ImagesBridgeKt.asyncImagePainter(image.getLink(), null, null, null, 0, restartComposer, 0, 30);
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = ComposeBridge.fillMaxSizeDefault(companion, 0.0f, 1, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 nodeFactory = node.getConstructor();
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // The node is created only on the first composition, while inserting; on later passes the
        // existing node is reused and only changed properties are applied through the updater.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(restartComposer);
        ComposeBridge.updaterSet(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered one; for example, a remembered 42 and a current 42 skip the apply call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Modifier for the constraint layout: design-token background, then full height; width is
        // not filled by this modifier.
        Modifier layoutModifier = ComposeBridge.fillMaxHeightDefault(ComposeBridge.backgroundDefault(companion, DesignTokenColors.background(), null, 2, null), 0.0f, 1, null);
        // These start and end calls must stay paired with the endReplaceGroup() at 194; an unbalanced group
        // breaks the positional slot table.
        restartComposer.startReplaceGroup(-1003410150);
        // An empty replace group: nothing is emitted or remembered inside it, but it still takes a
        // position in the group structure.
        restartComposer.startReplaceGroup(212064437);
        restartComposer.endReplaceGroup();
        // Density is read on every pass but only used when the Measurer2 is first created, since
        // the remembered measurer is never rebuilt afterwards.
        androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        // Each rememberedValue()/updateRememberedValue() pair reads or fills the next remembered slot in order. Reordering or
        // skipping one makes later reads receive the wrong object.
        Object cachedMeasurer = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Composer.Empty in a slot means it was never filled, which is the first composition; each
        // object remembered below follows the same pattern and is kept across recompositions.
        if (cachedMeasurer == composerCompanion.getEmpty()) {
            cachedMeasurer = new Measurer2(density);
            restartComposer.updateRememberedValue(cachedMeasurer);
        }
        final Measurer2 measurer = (Measurer2) cachedMeasurer;
        Object cachedScope = restartComposer.rememberedValue();
        if (cachedScope == composerCompanion.getEmpty()) {
            cachedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            restartComposer.updateRememberedValue(cachedScope);
        }
        // The same scope object is reused on every pass; LayoutContent calls reset() on it before
        // rebuilding references.
        final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) cachedScope;
        Object cachedFlag = restartComposer.rememberedValue();
        if (cachedFlag == composerCompanion.getEmpty()) {
            // Starts at false; its value carries no meaning beyond being read while measuring, so
            // each flip forces a new measure pass.
            cachedFlag = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(cachedFlag);
        }
        final MutableState invalidationFlag = (MutableState) cachedFlag;
        Object cachedConstraintSet = restartComposer.rememberedValue();
        if (cachedConstraintSet == composerCompanion.getEmpty()) {
            // Built over the remembered scope, so the constraint set works with the references
            // LayoutContent creates in that scope.
            cachedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
            restartComposer.updateRememberedValue(cachedConstraintSet);
        }
        final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) cachedConstraintSet;
        Object cachedRemeasure = restartComposer.rememberedValue();
        if (cachedRemeasure == composerCompanion.getEmpty()) {
            // neverEqualPolicy makes every setValue count as a change, even of the same Unit, so
            // each write by LayoutContent invalidates the measure pass that read it.
            cachedRemeasure = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            restartComposer.updateRememberedValue(cachedRemeasure);
        }
        final MutableState remeasureState = (MutableState) cachedRemeasure;
        // Non-short-circuit | makes both change checks always run; each reads its own slot, and
        // skipping one would shift the slots read after it. The policy is rebuilt when the
        // measurer instance changes or on first composition.
        boolean policyChanged = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
        Object cachedPolicy = restartComposer.rememberedValue();
        if (policyChanged || cachedPolicy == composerCompanion.getEmpty()) {
            cachedPolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, list, constraints) -> {
                {
                    // A fresh map for each measure pass; performMeasure fills it and the
                    // PlacementBlock created below reads it when placing.
                    LinkedHashMap placements = new LinkedHashMap();
                    // Read only to subscribe this measure pass to remeasureState.
                    remeasureState.getValue();
                    // Width and height come back packed into one long in the IntSize encoding; for
                    // a 1080 by 1920 result, the two accessors below unpack 1080 and 1920.
                    long size = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, list, placements, 257);
                    // Read after measuring, so a later toggle of the flag invalidates this pass.
                    invalidationFlag.getValue();
                    // Reports the measured size and defers placing the children to PlacementBlock,
                    // which gets the same measurer, measurables and filled placements.
                    return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null, new PlacementBlock(measurer, list, placements), 4, null);
                }
            });
            restartComposer.updateRememberedValue(cachedPolicy);
        }
        final MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
        // Created once and never rebuilt; it captures the remembered flag and constraint set,
        // which are the same objects on every pass.
        Object cachedToggle = restartComposer.rememberedValue();
        if (cachedToggle == composerCompanion.getEmpty()) {
            // Flips the flag read during measuring so the layout is measured again
            final class InvalidateLayout extends Lambda implements Function0 {
                public InvalidateLayout() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    // Negation makes each call a real state change: false becomes true, then true
                    // becomes false. Marking the constraint set as known dirty comes with the flip
                    // that triggers the next measure.
                    invalidationFlag.setValue(Boolean.valueOf(!((Boolean) invalidationFlag.getValue()).booleanValue()));
                    constraintSet.setKnownDirty(true);
                }
            }
            cachedToggle = new InvalidateLayout();
            restartComposer.updateRememberedValue(cachedToggle);
        }
        final Function0 toggleAction = (Function0) cachedToggle;
        boolean measurerChanged = restartComposer.changedInstance(measurer);
        Object cachedSemantics = restartComposer.rememberedValue();
        // Rebuilt only when the measurer instance changes or on first composition; it sets the
        // measurer as the design info provider in the layout's semantics.
        if (measurerChanged || cachedSemantics == composerCompanion.getEmpty()) {
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                    ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }
            }
            cachedSemantics = new DesignInfoSemantics();
            restartComposer.updateRememberedValue(cachedSemantics);
        }
        final Function1 semanticsBlock = (Function1) cachedSemantics;
        Modifier semanticsModifier = ComposeBridge.semanticsDefault(layoutModifier, false, semanticsBlock, 1, null);
        final ImageDetailSingletons imageDetailSingletons = ImageDetailSingletons.INSTANCE;
        // The content lambda is remembered under a fixed key and built from the remeasure state,
        // scope, painter, image and toggle; the measure policy above measures whatever it emits.
        LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new LayoutContent(remeasureState, layoutScope, painter, image, toggleAction), restartComposer, 54), measurePolicy, restartComposer, 48, 0);
        // Closes the outer replace group opened before the empty one, so all the constraint
        // layout's remembered slots sit inside a single group.
        restartComposer.endReplaceGroup();
        // Composed after the layout, so inside the Box it is drawn over the image, aligned to the
        // top-end corner with 16 dp padding; clicking it calls onNavigationUpClicked.
        IconButtonKt.IconButton(onNavigationUpClicked, ComposeBridge.padding(boxScope.align(companion, alignment.getTopEnd()), ComposeBridge.dp(16)), false, null, null, imageDetailSingletons.getCloseIconLambda(), restartComposer, (changed >> 6) & 14 | 196608, 28);
        // Closes the Box node started with startReusableNode.
        restartComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // A null scope means nothing in this group needs restarting; otherwise RestartGroup is
        // registered to recompose it with the same arguments.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartGroup(windowSize, image, onNavigationUpClicked, changed));
        }
    }

    /**
     * Content of the constraint layout; its fields are objects captured from ImageDetailScreen and
     * are shared with the measure policy through the remembered state and scope.
     */
    public static final class LayoutContent extends Lambda implements Function2 {
        final MutableState $remeasureState;
        final androidx.constraintlayout.compose.ConstraintLayoutScope $state;
        final coil.compose.AsyncImagePainter $painter;
        final Image $image;
        final Function0 $toggleAction;

        public LayoutContent(MutableState remeasureState, androidx.constraintlayout.compose.ConstraintLayoutScope state, coil.compose.AsyncImagePainter painter, Image image, Function0 toggleAction) {
            super(2);
            this.$remeasureState = remeasureState;
            this.$state = state;
            this.$painter = painter;
            this.$image = image;
            this.$toggleAction = toggleAction;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When the change bits report nothing new and the composer may skip, the previous
            // content is kept and remeasureState is not written, so no extra measure is triggered.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
            }
            // Written on every run of the content so that, under neverEqualPolicy, the measure
            // policy sees a changed value and measures again.
            this.$remeasureState.setValue(Unit.INSTANCE);
            // The helpers hash is taken before reset() so it can be compared with the hash after
            // this run has set up its references and constraints.
            int helpersHash = this.$state.getHelpersHashCode();
            this.$state.reset();
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = this.$state;
            composer.startReplaceGroup(1318383042);
            // References are created in the freshly reset scope; the first is used for the image,
            // the second for the caption.
            androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component1();
            androidx.constraintlayout.compose.ConstrainedLayoutReference captionRef = refs.component2();
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageModifier = scope.constrainAs(companion, imageRef, FillParentConstraints.INSTANCE);
            // A Column with top arrangement and start alignment that holds only the image; it is
            // emitted as a node in the same create-or-reuse way as the outer Box.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, imageModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            // The zoom state is remembered inside this column's composition, so the current zoom
            // is kept across recompositions of the content.
            Modifier zoomModifier = app.compose.bridge.ImagesBridge.zoomableDefault(ComposeBridge.fillMaxSizeDefault(companion, 0.0f, 1, null), app.compose.bridge.ImagesBridgeKt.rememberZoomState(composer, 0));
            // No content description is given; ContentScale.Fit scales the whole image to fit
            // inside the zoomable area without cropping.
            ImageKt.Image(this.$painter, null, zoomModifier, null, contentScale, 0.0f, null, composer, 24624, 104);
            composer.endNode();
            String caption = this.$image.getCaption();
            composer.startReplaceGroup(-95998821);
            // The replace group is opened whether or not there is a caption, so the group
            // structure stays the same; with a null caption nothing is emitted and the caption
            // reference gets no constraints.
            if (caption != null) {
                // White, centered text, full width and 60 dp high with 40 dp of bottom padding,
                // placed with CaptionConstraints so that it is linked to the parent's bottom.
                ComposeBridgeKt.textM2(caption, scope.constrainAs(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(40), 7, null), 0.0f, 1, null), ComposeBridge.dp(60)), captionRef, CaptionConstraints.INSTANCE), ComposeBridge.colorWhite(), 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
            }
            // The first endReplaceGroup() closes the caption group from 276, the second the group opened at 240.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // If the helpers hash changed during this run, SideEffect runs the toggle after the
            // composition is applied, flipping the flag to force another measure.
            if (this.$state.getHelpersHashCode() != helpersHash) {
                EffectsKt.SideEffect(this.$toggleAction, composer, 6);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart lambda registered through updateScope; it holds the arguments of the last call so
     * the screen can be recomposed on its own.
     */
    public static final class RestartGroup extends Lambda implements Function2 {
        final int $$dirty;
        final Image $image;
        final Function0 $onNavigationUpClicked;
        final androidx.compose.material3.windowsizeclass.WindowSizeClass $windowSize;

        public RestartGroup(androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, Image image, Function0 onNavigationUpClicked, int dirty) {
            super(2);
            this.$windowSize = windowSize;
            this.$image = image;
            this.$onNavigationUpClicked = onNavigationUpClicked;
            this.$$dirty = dirty;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Ignores its own changed argument and re-enters ImageDetailScreen with the captured
            // change bits passed through updateChangedFlags.
            ImageDetailScreenKt.ImageDetailScreen(this.$windowSize, this.$image, this.$onNavigationUpClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        }
    }
}
