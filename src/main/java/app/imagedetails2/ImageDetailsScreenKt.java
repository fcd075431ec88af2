package app.imagedetails2;

import a40.Unit;

import android.text.Spanned;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.b4_2;
import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.j1_2;

import b0.e0_2;

import b1.u0_2;

import com.sylavel.imags.ImageDetailsViewModel;

import e40.Continuation;

import f40.IntrinsicsKt;

import h0.i_2;

import app.imagedetails.ImageMetaData;

import app.image.detail.ImageDetailMetaData;

import l2.v0_2;

import o40.Function0;
import o40.Function1;
import o40.Function2;
import o40.r_2;

import p2.f0_2;

import p40.Intrinsics;
import p40.Lambda;

import app.resources.ids.DrawableResources;

import v0.n2_2;
import v0.v2_2;
import v0.x0_2;

import va.j_2;

import w1.h_2;

import z1.p1_2;
import z1.x2_2;

public abstract class ImageDetailsScreenKt {

    /**
     * Draws the image full screen with pinch zoom, an optional caption and a close button. Bit 0
     * of defaultFlags selects the default modifier.
     */
    public static final void ImageDetailsScreen(e_2 modifier, final Function0 onNavigationUpClicked, final ImageMetaData imageState, l_2 composer, final int changed, final int defaultFlags) {
        Intrinsics.h(onNavigationUpClicked, "onNavigationUpClicked");
        Intrinsics.h(imageState, "imageState");
        l_2 restartComposer = composer.i(-2125335408);
        int callbackDefault = defaultFlags & 2;
        int dirty;
        // With bit 1 of defaultFlags set, the callback group is forced to 48 (bits 4 and 5) and no
        // comparison is made. Otherwise a caller value of 0 in bits 4 to 6 becomes 32 for a
        // changed callback or 16 for an unchanged one.
        if (callbackDefault != 0) {
            dirty = changed | 48;
        } else {
            dirty = changed;
            if ((changed & 112) == 0) {
                boolean callbackChanged;
                if (restartComposer.E(onNavigationUpClicked)) {
                    callbackChanged = true;
                } else {
                    callbackChanged = false;
                }

                dirty = changed | (callbackChanged ? 32 : 16);
            }
        }

        // imageState uses bits 7 to 9 the same way: 384 when bit 2 of defaultFlags is set, else
        // 256 for changed or 128 for unchanged.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(imageState) ? 256 : 128;
        }

        e_2 resolvedModifier;
        // 721 keeps bits 0, 4, 6, 7 and 9. 144 means both groups are marked unchanged (16 + 128)
        // and the other bits are clear; only then may the body be skipped and the old modifier
        // kept.
        if ((dirty & 721) == 144 && restartComposer.j()) {
            restartComposer.M();
            resolvedModifier = modifier;
        } else {
            e_2 defaultedModifier;
            if ((defaultFlags & 1) != 0) {
                defaultedModifier = e_2.a_5;
            } else {
                defaultedModifier = modifier;
            }

            if (o_2.H()) {
                o_2.P(-2125335408, dirty, -1, "com.sylavel.imags.ui.ImageDetailsScreen (ImageDetailsScreen.kt:57)");
            }

            final ImageDetailMetaData meta = imageState.getImageViewMetaData();
            restartComposer.W(423457699);
            // The zoom state is created once at 1.0 and kept in this slot, so a pinch survives
            // later recompositions.
            Object zoomSlot = restartComposer.C();
            if (zoomSlot == l_2.a.a()) {
                zoomSlot = SnapshotStateKt.h(1.0F, null, 2, null);
                restartComposer.u(zoomSlot);
            }

            final q1_2 zoomScale = (q1_2) zoomSlot;
            restartComposer.Q();
            // A null metadata gives a null URL, leaving only the placeholder drawable to show.
            final va.b_2 painter = j_2.b(meta != null ? meta.getUrl() : null, x2.d_2.c(DrawableResources.ic_podcast_placeholder, restartComposer, 0), null, null, null, null, null, null, 0, restartComposer, 64, 508);

            final class ScreenContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((l_2) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 11) != 2 || !contentComposer.j()) {
                        if (o_2.H()) {
                            o_2.P(375673036, contentChanged, -1, "com.sylavel.imags.ui.ImageDetailsScreen.<anonymous> (ImageDetailsScreen.kt:74)");
                        }

                        e_2.a_2 modifierCompanion = e_2.a_5;
                        e_2 clipped = h_2.a(g_2.f(modifierCompanion, 0.0F, 1, null), x2_2.a());
                        p1_2.a_2 colors = p1_2.b;
                        e_2 withBackground = androidx.compose.foundation.a_2.d(clipped, colors.a(), null, 2, null);
                        Unit gestureKey = Unit.INSTANCE;
                        contentComposer.W(-948676210);
                        q1_2 scale = zoomScale;
                        // The gesture handler is created once around the same zoom state and
                        // passed with the constant key Unit.INSTANCE.
                        Object handlerSlot = contentComposer.C();
                        if (handlerSlot == l_2.a.a()) {
                            handlerSlot = new ZoomGestureHandler(scale);
                            contentComposer.u(handlerSlot);
                        }

                        contentComposer.Q();
                        e_2 withGestures = v0_2.c(withBackground, gestureKey, (PointerInputEventHandler) handlerSlot);
                        String caption = meta != null ? meta.getCaption() : null;
                        s1.e_2.a_2 alignments = s1.e_2.a;
                        f0_2 boxPolicy = h0.g_2.g(alignments.o(), false);
                        int compositeKey = androidx.compose.runtime.h_2.a(contentComposer, 0);
                        y_2 localMap = contentComposer.s();
                        e_2 materialized = androidx.compose.ui.c_2.f(contentComposer, withGestures);
                        r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
                        Function0 nodeFactory = nodeCompanion.a();
                        if (!(contentComposer.k() instanceof androidx.compose.runtime.d_2)) {
                            androidx.compose.runtime.h_2.c();
                        }

                        contentComposer.I();
                        if (contentComposer.g()) {
                            contentComposer.m(nodeFactory);
                        } else {
                            contentComposer.t();
                        }

                        l_2 updater = f4_2.a(contentComposer);
                        f4_2.c(updater, boxPolicy, nodeCompanion.e());
                        f4_2.c(updater, localMap, nodeCompanion.g());
                        Function2 setCompositeKey = nodeCompanion.b();
                        // The composite key is written only when the node is new or the stored key
                        // differs.
                        if (updater.g() || !Intrinsics.c(updater.C(), compositeKey)) {
                            updater.u(compositeKey);
                            updater.q(compositeKey, setCompositeKey);
                        }

                        f4_2.c(updater, materialized, nodeCompanion.f());
                        i_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                        // The pinch zoom is clamped to the range 1x to 3x when applied to the image.
                        e0_2.a(painter, "Forest Image", g_2.f(androidx.compose.ui.graphics.b_2.c(modifierCompanion, Math.max(1.0F, Math.min(3.0F, ((Number) scale.getValue()).floatValue())), Math.max(1.0F, Math.min(3.0F, ((Number) zoomScale.getValue()).floatValue())), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 0, 131068, null), 0.0F, 1, null), null, p2.h_2.a.e(), 0.0F, null, contentComposer, 24624, 104);
                        Spanned captionText;
                        // A null caption shows as an empty string. Otherwise the Spanned text is
                        // shown through its String form, which carries no styling spans.
                        if (caption != null) {
                            captionText = t4.b_2.a(caption, 0);
                        } else {
                            captionText = null;
                        }

                        v2_2.b(captionText != null ? String.valueOf(captionText) : "", boxScope.b(g_2.A(g_2.h(f_2.i(modifierCompanion, p3.h_2.i((float) 4)), 0.0F, 1, null), null, false, 3, null), alignments.b()), colors.i(), 0L, null, null, null, 0L, null, n3.j_2.h(n3.j_2.b.a()), 0L, 0, false, 0, 0, null, null, contentComposer, 384, 0, 130552);
                        // The close button is given onNavigationUpClicked and the shared content
                        // lambda from ImageDetailsSingletons.
                        x0_2.a(onNavigationUpClicked, f_2.i(boxScope.b(modifierCompanion, alignments.n()), p3.h_2.i((float) 16)), false, null, ImageDetailsSingletons.INSTANCE.getCloseButtonLambda(), contentComposer, 24576, 12);
                        contentComposer.w();
                        if (o_2.H()) {
                            o_2.O();
                        }
                    } else {
                        contentComposer.M();
                    }
                }

                public ScreenContent() {
                    super(2);
                }
            }

            // The outer container fills width and height over a themed background. Its content key
            // 375673036 matches the one reported inside ScreenContent.
            n2_2.a(g_2.d(g_2.h(androidx.compose.foundation.a_2.d(e_2.a_5, u0_2.a.a(restartComposer, u0_2.b).M(), null, 2, null), 0.0F, 1, null), 0.0F, 1, null), null, 0L, 0L, null, 0.0F, m1.d_2.e(375673036, true, new ScreenContent(), restartComposer, 54), restartComposer, 1572864, 62);
            if (o_2.H()) {
                o_2.O();
            }

            resolvedModifier = defaultedModifier;
        }

        // When a restart scope exists, the screen re-runs itself with the same arguments and
        // defaultFlags. changed is passed through j2_2.a with bit 0 set.
        androidx.compose.runtime.v2_2 scope = restartComposer.l();
        if (scope != null) {
            final e_2 restartModifier = resolvedModifier;

            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int nextChanged) {
                    ImageDetailsScreenKt.ImageDetailsScreen(restartModifier, onNavigationUpClicked, imageState, nextComposer, j2_2.a(changed | 1), defaultFlags);
                }

                public RestartScreen() {
                    super(2);
                }
            }

            scope.a(new RestartScreen());
        }

    }

    /**
     * Resolves the view model, observes its image state and hands the current value to
     * ImageDetailsScreen. In defaultFlags, bit 0 defaults the callback, bit 1 the modifier and bit
     * 2 the view model.
     */
    public static final void ImageDetailsScreenRoute(final Function0 onNavigationUpClicked, e_2 modifier, ImageDetailsViewModel viewModel, l_2 composer, final int changed, final int defaultFlags) {
        Intrinsics.h(onNavigationUpClicked, "onNavigationUpClicked");
        l_2 restartComposer = composer.i(15391652);
        int callbackDefault = defaultFlags & 1;
        int dirty;
        if (callbackDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                boolean callbackChanged;
                if (restartComposer.E(onNavigationUpClicked)) {
                    callbackChanged = true;
                } else {
                    callbackChanged = false;
                }

                // The callback group here sits in bits 1 to 3: 4 means changed and 2 means
                // unchanged.
                dirty = changed | (callbackChanged ? 4 : 2);
            }
        }

        int viewModelDefault = defaultFlags & 4;
        if (viewModelDefault != 0) {
            dirty |= 128;
        }

        e_2 resolvedModifier;
        ImageDetailsViewModel resolvedViewModel;
        // Skipping needs the view model defaulted and dirty masked by 651 to equal 130. That is
        // the callback marked unchanged (2), the view model group at 128, and bits 0, 3 and 9
        // clear.
        if (viewModelDefault == 4 && (dirty & 651) == 130 && restartComposer.j()) {
            restartComposer.M();
            resolvedViewModel = viewModel;
            resolvedModifier = modifier;
        } else {
            restartComposer.G();
            // Defaults are filled in only when bit 0 of changed is clear or the composer check
            // passes; otherwise the earlier values stand.
            if ((changed & 1) == 0 || (restartComposer.O())) {
                if ((defaultFlags & 2) != 0) {
                    modifier = e_2.a_5;
                }

                if (viewModelDefault != 0) {
                    restartComposer.B(-550968255);
                    // With no ViewModelStoreOwner this throws IllegalStateException. Otherwise the
                    // view model is fetched for that owner and bits 7 to 9 of dirty are cleared
                    // (-897 is ~896).
                    j1_2 storeOwner = l6.a_2.a_5.a(restartComposer, 8);
                    if (storeOwner != null) {
                        g1_2.c_2 factory = e6.a_2.a(storeOwner, restartComposer, 8);
                        restartComposer.B(564614654);
                        ViewModel created = l6.f_2.c(ImageDetailsViewModel.class, storeOwner, null, factory, restartComposer, 4168, 0);
                        restartComposer.U();
                        restartComposer.U();
                        viewModel = (ImageDetailsViewModel) created;
                        dirty &= -897;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
            } else {
                restartComposer.M();
                if (viewModelDefault != 0) {
                    dirty &= -897;
                }
            }

            restartComposer.x();
            if (o_2.H()) {
                o_2.P(15391652, dirty, -1, "com.sylavel.imags.ui.ImageDetailsScreenRoute (ImageDetailsScreen.kt:39)");
            }

            // imageState follows the view model's image state, and its current value is read on
            // each recomposition.
            b4_2 imageState = i6.a_2.c(viewModel.getImageState(), null, null, null, restartComposer, 8, 7);
            final ImageDetailsViewModel currentViewModel = viewModel;

            final class ScreenEffect extends Lambda implements Function1 {
                @Override
                public Object invoke(Object effectScope) {
                    return invoke((l0_2) effectScope);
                }

                public final k0_2 invoke(l0_2 $this$DisposableEffect) {
                    Intrinsics.h($this$DisposableEffect, "$this$DisposableEffect");
                    currentViewModel.onScreenShown();
                    return new k0_2() {
                        @Override
                        public void dispose() {
                        }
                    };
                }

                public ScreenEffect() {
                    super(1);
                }
            }

            // The effect key is the constant Unit.INSTANCE, so onScreenShown is not re-run for a
            // new key. Its dispose does nothing.
            o0_2.c(Unit.INSTANCE, new ScreenEffect(), restartComposer, 6);
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
            // dirty << 3 & 112 moves the callback bits 1 to 3 into bits 4 to 6; for example, 4
            // becomes 32. A null modifier with defaultFlags 1 makes the screen use its default
            // modifier.
            ImageDetailsScreen(null, onNavigationUpClicked, unwrapImageState(imageState), restartComposer, dirty << 3 & 112, 1);
            if (o_2.H()) {
                o_2.O();
            }
        }

        final e_2 restartModifier = resolvedModifier;
        final ImageDetailsViewModel restartViewModel = resolvedViewModel;
        androidx.compose.runtime.v2_2 scope = restartComposer.l();
        if (scope != null) {
            final class RestartRoute extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int nextChanged) {
                    ImageDetailsScreenKt.ImageDetailsScreenRoute(onNavigationUpClicked, restartModifier, restartViewModel, nextComposer, j2_2.a(changed | 1), defaultFlags);
                }

                public RestartRoute() {
                    super(2);
                }
            }

            scope.a(new RestartRoute());
        }

    }

    public static final ImageMetaData unwrapImageState(b4_2 state) {
        return (ImageMetaData) state.getValue();
    }

    public static final class ZoomGestureHandler implements PointerInputEventHandler {
        public final q1_2 zoomScale;

        public ZoomGestureHandler(q1_2 zoomScale) {
            this.zoomScale = zoomScale;
        }

        @Override
        public final Object invoke(l2.l0_2 pointerScope, Continuation continuation) {
            // The suspension marker is passed back unchanged so the caller can resume later. Any
            // other result completes with Unit.
            Object result = d0.o0_2.h(pointerScope, false, new ZoomGestureCallback(zoomScale), continuation, 1, null);
            if (result == IntrinsicsKt.e()) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }

    // Multiplies the stored scale by the zoom factor of each transform gesture.
    public static final class ZoomGestureCallback extends Lambda implements r_2 {
        public final q1_2 zoomScale;

        public ZoomGestureCallback(q1_2 zoomScale) {
            super(4);
            this.zoomScale = zoomScale;
        }

        public final void onGesture(long centroid, long pan, float zoom, float rotation) {
            q1_2 scale = zoomScale;
            // Each gesture multiplies rather than sets, so factors compound: 1.0 then 1.5 then 2.0
            // stores 3.0. Pan, centroid and rotation are ignored.
            scale.setValue(((Number) scale.getValue()).floatValue() * zoom);
        }

        @Override
        public Object f(Object centroid, Object pan, Object zoom, Object rotation) {
            onGesture(((y1.f_2) centroid).t(), ((y1.f_2) pan).t(), ((Number) zoom).floatValue(), ((Number) rotation).floatValue());
            return Unit.INSTANCE;
        }
    }
}
