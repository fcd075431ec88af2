/*
 * Renders a full-screen image viewer with pinch zoom, an HTML caption and a close button, plus a
 * route entry that obtains ImageDetailsViewModel, collects its image state and forwards it.
 * ImageDetailsScreenRoute resolves its defaults, collects getImageState() into a State, calls
 * onScreenShown through a DisposableEffect, then calls ImageDetailsScreen with the unwrapped
 * value. ImageDetailsScreen remembers a MutableState zoom scale that starts at 1.0.
 * ZoomGestureHandler and ZoomGestureCallback write that scale from transform gestures, and the
 * Image reads it through a graphics layer. Both composables use bitmasks in changed and
 * defaultFlags to decide whether to skip, and each registers a restart lambda that calls it again
 * with the same arguments.
 */
package app.imagedetails2;

import kotlin.Unit;

import android.text.Spanned;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.MaterialTheme;

import com.sylavel.imags.ImageDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.foundation.layout.BoxScope;

import app.imagedetails.ImageMetaData;

import app.image.detail.ImageDetailMetaData;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.DrawableResources;

import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.IconButtonKt;

import coil.compose.SingletonAsyncImagePainterKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Abstract and used only through its static members and nested classes.
 */
public abstract class ImageDetailsScreenKt {

    /**
     * Parameter slots in changed are as follows: modifier, then onNavigationUpClicked in bits 4-6
     * (mask 112), then imageState in bits 7-9 (mask 896), and bit 0 forces recomposition. In
     * defaultFlags, bit 0 (1) means the modifier was omitted, 2 means the callback was omitted and
     * 4 means imageState was omitted.
     */
    public static final void ImageDetailsScreen(Modifier modifier, final Function0 onNavigationUpClicked, final ImageMetaData imageState, Composer composer, final int changed, final int defaultFlags) {
        // A null for either argument throws here, before startRestartGroup opens a group.
        Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        Intrinsics.checkNotNullParameter(imageState, "imageState");
        Composer restartComposer = composer.startRestartGroup(-2125335408);
        int callbackDefault = defaultFlags & 2;
        int dirty;
        // A defaulted callback is marked 48 in its slot, and 48 & 721 keeps only 16, so the skip
        // test treats it as unchanged.
        if (callbackDefault != 0) {
            dirty = changed | 48;
        } else {
            dirty = changed;
            // The instance is compared only when the caller left the slot at 0; a new instance
            // sets 32 (changed) and the same one sets 16 (unchanged).
            if ((changed & 112) == 0) {
                boolean callbackChanged;
                if (restartComposer.changedInstance(onNavigationUpClicked)) {
                    callbackChanged = true;
                } else {
                    callbackChanged = false;
                }

                dirty = changed | (callbackChanged ? 32 : 16);
            }
        }

        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(imageState) ? 256 : 128;
        }

        Modifier resolvedModifier;
        // Skips only when bit 0 is clear and both slots report unchanged, for example 16|128 = 144
        // and 144 & 721 = 144. If imageState changed, dirty = 16|256 = 272 and 272 & 721 = 16, so
        // the body runs. The modifier slot is not tested.
        if ((dirty & 721) == 144 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier defaultedModifier;
            // The resolved modifier is kept in resolvedModifier for the restart lambda to replay.
            if ((defaultFlags & 1) != 0) {
                defaultedModifier = Modifier.Companion;
            } else {
                defaultedModifier = modifier;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2125335408, dirty, -1, "com.sylavel.imags.ui.ImageDetailsScreen (ImageDetailsScreen.kt:57)");
            }

            // meta may be null; the URL and caption then become null, and the caption text falls
            // back to an empty string.
            final ImageDetailMetaData meta = imageState.getImageViewMetaData();
            // This replace group wraps the remember: the scale state is created once with 1.0 and
            // survives recompositions. The gesture handler and the Image both use this same
            // instance.
            restartComposer.startReplaceGroup(423457699);
            Object zoomSlot = restartComposer.rememberedValue();
            if (zoomSlot == Composer.Companion.getEmpty()) {
                zoomSlot = ComposeBridge.mutableStateOfDefault(1.0F, null, 2, null);
                restartComposer.updateRememberedValue(zoomSlot);
            }

            final MutableState zoomScale = (MutableState) zoomSlot;
            restartComposer.endReplaceGroup();
            // Loads the URL from meta asynchronously with the drawable placeholder painter, and
            // ScreenContent captures the resulting painter.
            final coil.compose.AsyncImagePainter painter = app.compose.bridge.ImagesBridgeKt.asyncImagePainter(meta != null ? meta.getUrl() : null, androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_podcast_placeholder, restartComposer, 0), null, null, null, null, null, null, 0, restartComposer, 64, 508);

            // Content of the root surface is a Box holding the image, a bottom caption and a
            // top-end close button. They are emitted in that order, so the caption and the button
            // are drawn over the image.
            final class ScreenContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // 11 masks bit 0 and two bits of the first slot. The value 2 means unchanged
                    // and not forced, which is the only case that skips.
                    if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(375673036, contentChanged, -1, "com.sylavel.imags.ui.ImageDetailsScreen.<anonymous> (ImageDetailsScreen.kt:74)");
                        }

                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier clipped = ClipKt.clip(ComposeBridge.fillMaxSizeDefault(modifierCompanion, 0.0F, 1, null), RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.graphics.Color.Companion colors = Color.Companion;
                        Modifier withBackground = ComposeBridge.backgroundDefault(clipped, ComposeBridge.colorBlack(), null, 2, null);
                        Unit gestureKey = Unit.INSTANCE;
                        // The handler is remembered so that pointerInput gets the same instance.
                        // With the constant Unit key, recomposition does not restart the gesture
                        // coroutine.
                        contentComposer.startReplaceGroup(-948676210);
                        MutableState scale = zoomScale;
                        Object handlerSlot = contentComposer.rememberedValue();
                        if (handlerSlot == Composer.Companion.getEmpty()) {
                            handlerSlot = new ZoomGestureHandler(scale);
                            contentComposer.updateRememberedValue(handlerSlot);
                        }

                        contentComposer.endReplaceGroup();
                        Modifier withGestures = SuspendingPointerInputFilterKt.pointerInput(withBackground, gestureKey, (PointerInputEventHandler) handlerSlot);
                        String caption = meta != null ? meta.getCaption() : null;
                        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
                        // The Box uses top-start alignment without propagating min constraints, so
                        // a child with no explicit align, such as the Image, sits at the top
                        // start.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                        int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, withGestures);
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        // Builds the Box node by hand: it fails fast if the applier is not an
                        // Applier, then creates the node on first insertion or reuses the existing
                        // one.
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }

                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }

                        Composer updater = ComposeBridge.updaterConstructor(contentComposer);
                        ComposeBridge.updaterSet(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written only when the node is new or the
                        // remembered hash differs, so a recomposition with no change skips the
                        // setter.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                            updater.updateRememberedValue(compositeKey);
                            updater.apply(compositeKey, setCompositeKey);
                        }

                        ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                        BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The pinch zoom is clamped to the range 1x to 3x when applied to the image.
                        ImageKt.Image(painter, "Forest Image", ComposeBridge.fillMaxSizeDefault(app.compose.bridge.ImagesBridge.graphicsLayerScale(modifierCompanion, Math.max(1.0F, Math.min(3.0F, ((Number) scale.getValue()).floatValue())), Math.max(1.0F, Math.min(3.0F, ((Number) zoomScale.getValue()).floatValue()))), 0.0F, 1, null), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, null, contentComposer, 24624, 104);
                        Spanned captionText;
                        // The caption is parsed as HTML with flag 0, and String.valueOf turns the
                        // Spanned into plain text without markup; a null caption shows an empty
                        // string.
                        if (caption != null) {
                            captionText = androidx.core.text.HtmlCompat.fromHtml(caption, 0);
                        } else {
                            captionText = null;
                        }

                        // The caption is white, centred text with 4 dp padding, spans the width
                        // and is aligned to the bottom centre of the Box.
                        ComposeBridgeKt.textM2(captionText != null ? String.valueOf(captionText) : "", boxScope.align(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(modifierCompanion, ComposeBridge.dp((float) 4)), 0.0F, 1, null), null, false, 3, null), alignments.getBottomCenter()), ComposeBridge.colorWhite(), 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, contentComposer, 384, 0, 130552);
                        // The close button sits at the top end with 16 dp padding and calls
                        // onNavigationUpClicked; its icon is the shared lambda from
                        // ImageDetailsSingletons.
                        IconButtonKt.IconButton(onNavigationUpClicked, ComposeBridge.padding(boxScope.align(modifierCompanion, alignments.getTopEnd()), ComposeBridge.dp((float) 16)), false, null, ImageDetailsSingletons.INSTANCE.getCloseButtonLambda(), contentComposer, 24576, 12);
                        // Closes the node opened by startReusableNode, so every child must be
                        // emitted before this line.
                        contentComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }

                public ScreenContent() {
                    super(2);
                }
            }

            // The root is a Material surface with the surface colour of the current colour scheme,
            // filling the full width and height. ScreenContent is remembered under key 375673036,
            // the same key its trace uses.
            NamesBridgeKt.surfaceM2(ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.backgroundDefault(Modifier.Companion, ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), null, 2, null), 0.0F, 1, null), 0.0F, 1, null), null, 0L, 0L, null, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(375673036, true, new ScreenContent(), restartComposer, 54), restartComposer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = defaultedModifier;
        }

        // When a restart scope exists, the screen re-runs itself with the same arguments and
        // defaultFlags. changed is passed through RecomposeScopeImplKt.updateChangedFlags with bit 0 set.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;

            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    ImageDetailsScreenKt.ImageDetailsScreen(restartModifier, onNavigationUpClicked, imageState, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                public RestartScreen() {
                    super(2);
                }
            }

            scope.updateScope(new RestartScreen());
        }

    }

    /**
     * In changed, onNavigationUpClicked uses bits 1-3 (mask 14) and viewModel uses bits 7-9. In
     * defaultFlags, bit 0 marks the callback as defaulted, 2 the modifier and 4 the viewModel,
     * which is then obtained through Hilt.
     */
    public static final void ImageDetailsScreenRoute(final Function0 onNavigationUpClicked, Modifier modifier, ImageDetailsViewModel viewModel, Composer composer, final int changed, final int defaultFlags) {
        Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        Composer restartComposer = composer.startRestartGroup(15391652);
        int callbackDefault = defaultFlags & 1;
        int dirty;
        if (callbackDefault != 0) {
            // 6 marks a defaulted callback. Otherwise the callback gets 4 for a new instance or 2
            // for the same one, but only when the caller left the slot at 0.
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                boolean callbackChanged;
                if (restartComposer.changedInstance(onNavigationUpClicked)) {
                    callbackChanged = true;
                } else {
                    callbackChanged = false;
                }

                dirty = changed | (callbackChanged ? 4 : 2);
            }
        }

        int viewModelDefault = defaultFlags & 4;
        if (viewModelDefault != 0) {
            // A defaulted viewModel is flagged 128 so that the skip test below can pass.
            dirty |= 128;
        }

        Modifier resolvedModifier;
        ImageDetailsViewModel resolvedViewModel;
        // Skipping needs a defaulted viewModel, bit 0 clear and an unchanged callback, for example
        // dirty = 2|128 = 130 and 130 & 651 = 130. Passing an explicit viewModel always runs the
        // body.
        if (viewModelDefault == 4 && (dirty & 651) == 130 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedViewModel = viewModel;
            resolvedModifier = modifier;
        } else {
            restartComposer.startDefaults();
            // Defaults are computed when the call did not come through the restart lambda (bit 0
            // clear) or when the composer reports them invalid. Otherwise the defaults group is
            // skipped and the passed values are kept.
            if ((changed & 1) == 0 || (restartComposer.getDefaultsInvalid())) {
                if ((defaultFlags & 2) != 0) {
                    modifier = Modifier.Companion;
                }

                if (viewModelDefault != 0) {
                    restartComposer.startReplaceableGroup(-550968255);
                    // Looks up the nearest ViewModelStoreOwner; if there is none, the ViewModel
                    // cannot be obtained and an IllegalStateException is thrown.
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 8);
                    if (storeOwner != null) {
                        androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(storeOwner, restartComposer, 8);
                        restartComposer.startReplaceableGroup(564614654);
                        // Returns the ViewModel held by storeOwner and creates it with the Hilt
                        // factory on first request, so recompositions reuse one instance.
                        ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ImageDetailsViewModel.class), storeOwner, null, factory, null, restartComposer, 0, 16);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        viewModel = (ImageDetailsViewModel) created;
                        // -897 is ~896, so this clears the viewModel bits 7-9 once the default is
                        // resolved.
                        dirty &= -897;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
            } else {
                restartComposer.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= -897;
                }
            }

            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(15391652, dirty, -1, "com.sylavel.imags.ui.ImageDetailsScreenRoute (ImageDetailsScreen.kt:39)");
            }

            // Collects the image state flow into a Compose State using the library's default
            // lifecycle owner and minimum state. Reading its value later makes this scope
            // recompose on updates.
            State imageState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getImageState(), (androidx.lifecycle.LifecycleOwner) null, null, null, restartComposer, 8, 7);
            final ImageDetailsViewModel currentViewModel = viewModel;

            // Calls onScreenShown when the effect enters composition. Because it is keyed on Unit,
            // recomposition does not run it again, and its dispose callback is empty.
            final class ScreenEffect extends Lambda implements Function1 {
                @Override
                public Object invoke(Object effectScope) {
                    return invoke((DisposableEffectScope) effectScope);
                }

                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    currentViewModel.onScreenShown();
                    return new DisposableEffectResult() {
                        @Override
                        public void dispose() {
                        }
                    };
                }

                public ScreenEffect() {
                    super(1);
                }
            }

            EffectsKt.DisposableEffect(Unit.INSTANCE, new ScreenEffect(), restartComposer, 6);
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
            // dirty << 3 & 112 moves the callback bits into the callback slot of
            // ImageDetailsScreen, so 2 (unchanged) becomes 16. defaultFlags 1 makes
            // ImageDetailsScreen use Modifier.Companion in place of null. The imageState slot is
            // left at 0, so ImageDetailsScreen compares it itself.
            ImageDetailsScreen(null, onNavigationUpClicked, unwrapImageState(imageState), restartComposer, dirty << 3 & 112, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The restart lambda captures these resolved values and replays the chosen modifier and
        // viewModel, so the default lookup is not repeated.
        final Modifier restartModifier = resolvedModifier;
        final ImageDetailsViewModel restartViewModel = resolvedViewModel;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartRoute extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    ImageDetailsScreenKt.ImageDetailsScreenRoute(onNavigationUpClicked, restartModifier, restartViewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                public RestartRoute() {
                    super(2);
                }
            }

            scope.updateScope(new RestartRoute());
        }

    }

    /**
     * Casts the current State value. A null value passes the cast but fails the null check in
     * ImageDetailsScreen, and a value of another type throws ClassCastException.
     */
    public static final ImageMetaData unwrapImageState(State state) {
        return (ImageMetaData) state.getValue();
    }

    /**
     * Suspending handler passed to pointerInput; it calls detectTransformGesturesDefault with a
     * ZoomGestureCallback built on the same scale state.
     */
    public static final class ZoomGestureHandler implements PointerInputEventHandler {
        /**
         * The Image's graphics layer reads this same state, which holds a Float.
         */
        public final MutableState zoomScale;

        public ZoomGestureHandler(MutableState zoomScale) {
            this.zoomScale = zoomScale;
        }

        @Override
        public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, Continuation continuation) {
            Object result = NamesBridge.detectTransformGesturesDefault(pointerScope, false, new ZoomGestureCallback(zoomScale), continuation, 1, null);
            // Returns COROUTINE_SUSPENDED unchanged so the caller can resume this handler later;
            // any other result completes with Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }

    // Multiplies the stored scale by the zoom factor of each transform gesture.
    public static final class ZoomGestureCallback extends Lambda implements Function4 {
        public final MutableState zoomScale;

        public ZoomGestureCallback(MutableState zoomScale) {
            super(4);
            this.zoomScale = zoomScale;
        }

        /**
         * Only zoom is used; centroid, pan and rotation are ignored. The stored value is not
         * clamped: from 1.0, zooms of 2.5 then 1.6 store 4.0, shown at 3x, and a later 0.5 stores
         * 2.0, shown at 2x.
         */
        public final void onGesture(long centroid, long pan, float zoom, float rotation) {
            MutableState scale = zoomScale;
            scale.setValue(((Number) scale.getValue()).floatValue() * zoom);
        }

        @Override
        public Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
            // Unboxes the Offset arguments to longs and the Numbers to floats before calling
            // onGesture.
            onGesture(NamesBridge.offsetValue((androidx.compose.ui.geometry.Offset) centroid), NamesBridge.offsetValue((androidx.compose.ui.geometry.Offset) pan), ((Number) zoom).floatValue(), ((Number) rotation).floatValue());
            return Unit.INSTANCE;
        }
    }
}
