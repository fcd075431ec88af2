/*
 * Composes the full-screen body of the expanded player dialog. The root is a black, full-size box
 * holding an optional blurred copy of the episode artwork and a vertically scrollable,
 * horizontally centred column. The column holds a close button, the artwork itself and the
 * playback controls. Each layout node is opened with startReusableNode, configured through an
 * updater (measure policy, composition locals, key hash, modifier) and closed with endNode, so the
 * three endNode calls at the end must close the nodes in reverse order of opening. Close clicks go
 * through a remembered HideSheetAction, and every other captured value flows unchanged into
 * PlayControlViewWrapper.
 */
package podcast.ui;

import kotlin.Unit;

import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.PodcastEpisode;

import androidx.compose.ui.node.ComposeUiNode;

import res.R;

import androidx.compose.ui.Alignment;

import app.util.Utility;

import androidx.compose.material.IconButtonKt;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Arity-2 composable lambda (composer, changed flags) built by PlayerSurface. Its fields are the
 * arguments of PodcastExpandedPlayer, captured once at construction.
 */
public final class PlayerContentLayout extends Lambda implements Function2 {
    public final PodcastEpisode $playContent;
    /**
     * Both state holders are created and remembered by PodcastExpandedPlayer and written by the
     * slider callbacks in PlayControlView; this class only forwards them.
     */
    public final MutableState<Boolean> $isScrubbing;
    public final MutableState<Float> $scrubProgress;
    /**
     * Plain float copied at construction, so a new progress value reaches the controls only
     * through a new instance of this lambda.
     */
    public final float $progress;
    public final Function1<? super Float, Unit> $updateProgress;
    public final String $progressString;
    public final String $durationString;
    public final Function0<Unit> $backward;
    /**
     * Called while PlayControlView composes, to pick the play/pause vector resource id; this class
     * never calls it.
     */
    public final Function0<Integer> $playResourceProvider;
    public final Function0<Unit> $playPause;
    public final Function0<Unit> $forward;
    /**
     * Only ever receives false from here, through the close button.
     */
    public final Function1<? super Boolean, Unit> $visibility;

    public PlayerContentLayout(PodcastEpisode playContent, MutableState<Boolean> isScrubbing, MutableState<Float> scrubProgress, float progress, Function1<? super Float, Unit> updateProgress, String progressString, String durationString, Function0<Unit> backward, Function0<Integer> playResourceProvider, Function0<Unit> playPause, Function0<Unit> forward, Function1<? super Boolean, Unit> visibility) {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke(Object, Object) takes.
        super(2);
        this.$playContent = playContent;
        this.$isScrubbing = isScrubbing;
        this.$scrubProgress = scrubProgress;
        this.$progress = progress;
        this.$updateProgress = updateProgress;
        this.$progressString = progressString;
        this.$durationString = durationString;
        this.$backward = backward;
        this.$playResourceProvider = playResourceProvider;
        this.$playPause = playPause;
        this.$forward = forward;
        this.$visibility = visibility;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry point: unboxes the changed flags, delegates to the typed overload and
        // returns Unit as Function2 requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole body when the flags masked by 11 equal 2 (so bit 0, the force bit, is
        // clear) and the composer allows skipping. skipToGroupEnd then keeps the nodes emitted
        // last time.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is active. The key -773721836 is the one PlayerSurface
        // passes to rememberComposableLambda for this lambda, and the traceEventEnd at the end
        // must stay paired with this call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-773721836, changed, -1, "com.example.app.podcast.ui.PodcastExpandedPlayer.<anonymous>.<anonymous>.<anonymous> (PodcastExpandedPlayer.kt:76)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Outer box fills the dialog surface and paints it black, so the background stays dark
        // where no blurred backdrop is drawn.
        Modifier fillMaxSize = ComposeBridge.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
        Color.Companion colorCompanion = Color.Companion;
        Modifier backgroundModifier = ComposeBridge.backgroundDefault(fillMaxSize, ComposeBridge.colorBlack(), null, 2, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Box children are placed at the top start unless they align themselves.
        MeasurePolicy measurePolicyG = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        // Key hash, composition locals and the materialized modifier are read before the node
        // opens because the updater writes them into it below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // Fails composition through invalidApplier when the current applier is not an Applier; the
        // same guard precedes every node opened below.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is built from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(boxUpdater, measurePolicyG, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(boxUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node skips that setter.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            boxUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(boxUpdater, materializeModifier, nodeCompanion.getSetModifier());
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The replace group around the version check keeps the slot table consistent whether or
        // not the backdrop is emitted.
        composer.startReplaceGroup(560497617);
        // Blurred artwork backdrop; the blur modifier only takes effect from API 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float blurRadius = 30;
            // Blurs by 30 dp on both axes, fills the box and clips to 10 dp rounded corners; the
            // blur sits first in the modifier chain, before size and clip.
            Modifier backdropModifier = ClipKt.clip(ComposeBridge.fillMaxSizeDefault(NamesBridge.blurDefault(modifierCompanion, ComposeBridge.dp(blurRadius), ComposeBridge.dp(blurRadius), null, 4, null), 0.0f, 1, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(10)));
            ContentScale backdropScale = ContentScale.Companion.getFillBounds();
            // Loads the artwork URL asynchronously with no content description and FillBounds
            // scaling, which stretches the image to the box without keeping its aspect ratio.
            ComposeBridgeKt.asyncImage(this.$playContent.getImageUrl(), null, backdropModifier, null, null, null, backdropScale, 0.0f, null, 0, composer, 1572912, 952);
        }
        composer.endReplaceGroup();
        // The column fills the width and scrolls vertically. rememberScrollState(0) starts at the
        // top and keeps the offset across recompositions.
        Modifier scrollModifier = NamesBridge.verticalScrollDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
        Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
        // Children stack from the top and are centred horizontally, which centres the artwork and
        // the controls.
        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
        Function0 constructor2 = nodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(columnUpdater, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        ComposeBridge.updaterSet(columnUpdater, materializeModifier2, nodeCompanion.getSetModifier());
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The header box spans the full width so the close button can align to its centre end.
        Modifier headerModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
        MeasurePolicy headerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer, headerModifier);
        Function0 constructor3 = nodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer headerUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(headerUpdater, headerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(headerUpdater, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
            headerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
            headerUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }
        ComposeBridge.updaterSet(headerUpdater, materializeModifier3, nodeCompanion.getSetModifier());
        // This replace group holds the remembered close handler. It is rebuilt only when
        // composer.changed reports a different visibility function or nothing is stored yet;
        // otherwise IconButton gets the same instance on every pass.
        composer.startReplaceGroup(-798372356);
        boolean visibilityChanged = composer.changed(this.$visibility);
        Function1<? super Boolean, Unit> visibility = this.$visibility;
        Object objRememberedValue = composer.rememberedValue();
        if (visibilityChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new HideSheetAction(visibility);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 onClose = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        // The close button sits at the header's centre end, inset by 16 dp.
        Modifier closeButtonModifier = ComposeBridge.padding(boxScope.align(modifierCompanion, alignmentCompanion.getCenterEnd()), ComposeBridge.dp(16));
        float closeButtonSize = 40;
        // A 40 × 40 dp button whose click runs the remembered onClose.
        IconButtonKt.IconButton(onClose, ComposeBridge.width(ComposeBridge.height(closeButtonModifier, ComposeBridge.dp(closeButtonSize)), ComposeBridge.dp(closeButtonSize)), false, null, PodcastExpandedPlayerLambdas.instance.getCloseIconLambda(), composer, 24576, 12);
        // Closes the header box; the next two endNode calls close the scroll column and then the
        // outer box.
        composer.endNode();
        // The artwork is sized from the expanded_top_image dimens, given a top padding from
        // expanded_image_top_padding, centred in the column, shadowed at 30 dp elevation in black
        // and clipped to 8 dp corners. Because the size comes before the padding in the chain, the
        // padding is taken out of that fixed height rather than added above it.
        Utility.instance.LoadImageFromUrl(this.$playContent.getImageUrl(), ClipKt.clip(NamesBridge.shadowDefault(columnScope.align(ComposeBridge.paddingDefault(ComposeBridge.width(ComposeBridge.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.expanded_top_image_height, composer, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.expanded_top_image_width, composer, 0)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.expanded_image_top_padding, composer, 0), 0.0f, 0.0f, 13, null), alignmentCompanion.getCenterHorizontally()), ComposeBridge.dp(30), null, false, ComposeBridge.colorBlack(), ComposeBridge.colorBlack(), 6, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(8))), null, composer, 3072, 4);
        // Passes the captured state, progress values and callbacks on to the controls, with the
        // episode last, as PlayControlView expects.
        PodcastExpandedPlayerKt.PlayControlViewWrapper(this.$isScrubbing, this.$scrubProgress, this.$progress, this.$updateProgress, this.$progressString, this.$durationString, this.$backward, this.$playResourceProvider, this.$playPause, this.$forward, this.$playContent, composer, 54, 0);
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
