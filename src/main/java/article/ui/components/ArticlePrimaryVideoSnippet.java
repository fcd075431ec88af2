package article.ui.components;

import a40.n0_2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ui.PlayerEvent;

import article.DrawableRes;

import p2.f0_2;
import p40.t_2;
import p40.v_2;

public abstract class ArticlePrimaryVideoSnippet {
    /**
     * Does nothing visible unless isActive. When it is, lifecycle events are forwarded as
     * PlayerEvents, and the player is shown only if exoPlayer is non-null.
     */
    public static final void PrimaryVideoSnippet(e_2 modifier,
                                                 String videoSource,
                                                 o40.l_2 handleEvent,
                                                 boolean isActive,
                                                 a7.n_2 exoPlayer,
                                                 Integer videoPosition,
                                                 String caption,
                                                 l_2 parentComposer,
                                                 int changed,
                                                 int defaults) {
        // Only handleEvent is checked. videoSource, exoPlayer, videoPosition and caption may all
        // be null.
        t_2.h(handleEvent, "handleEvent");
        l_2 composer = parentComposer.i(271535012);
        // With bit 1 of defaults set, the modifier falls back to e_2.a_5.
        if ((defaults & 1) != 0) {
            modifier = e_2.a_5;
        }
        if (o_2.H()) {
            o_2.P(271535012, changed, -1, "com.sylavel.article.ui.components.PrimaryVideoSnippet (ArticlePrimaryVideoSnippet.kt:40)");
        }
        Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.g());
        androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.o(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        if (isActive) {
            // Forwards lifecycle changes to the player while the snippet is shown
            final class LifecycleEffect extends v_2 implements o40.l_2 {
                @Override
                public Object invoke(Object scope) {
                    return invoke((l0_2) scope);
                }

                public final k0_2 invoke(l0_2 $this$DisposableEffect) {
                    t_2.h($this$DisposableEffect, "$this$DisposableEffect");
                    // The observer captures isActive when it is created. That value is always true
                    // here, because the effect exists only inside this branch.
                    androidx.lifecycle.t_2 observer = (source, event) -> onLifecycleEvent(isActive, handleEvent, videoSource, context, source, event);
                    lifecycleOwner.getLifecycle().a(observer);
                    androidx.lifecycle.w_2 owner = lifecycleOwner;
                    return new LifecycleObserverDisposable(owner, observer);
                }

                public LifecycleEffect() {
                    super(1);
                }

                public static final void onLifecycleEvent(boolean active, o40.l_2 eventHandler, String source,
                        Context eventContext, androidx.lifecycle.w_2 owner, androidx.lifecycle.n_2.a_2 event) {
                    t_2.h(eventHandler, "$handleEvent");
                    t_2.h(eventContext, "$context");
                    t_2.h(owner, "<anonymous parameter 0>");
                    t_2.h(event, "event");
                    // Only ON_START plays, so a pause that ends in ON_RESUME without a stop does
                    // not resume playback. ON_PAUSE is followed by ON_STOP, so handleEvent
                    // receives Pause twice when the screen is left and must tolerate repeats. A
                    // null source plays as an empty string.
                    switch (event) {
                        case ON_START:
                            if (active) {
                                String startSource = source == null ? "" : source;
                                eventHandler.invoke(new PlayerEvent.Play(startSource, eventContext));
                            }
                            break;
                        case ON_STOP:
                        case ON_PAUSE:
                            eventHandler.invoke(PlayerEvent.Pause.INSTANCE);
                            break;
                        case ON_DESTROY:
                            eventHandler.invoke(PlayerEvent.Release.INSTANCE);
                            break;
                        default:
                            break;
                    }
                }
            }
            // The effect is keyed on lifecycleOwner and videoSource. When either changes, the old
            // observer is removed through LifecycleObserverDisposable and a new one is registered.
            o0_2.b(lifecycleOwner, videoSource, new LifecycleEffect(), composer, (changed & 112) | 8);
            if (exoPlayer != null) {
                // changed >> 9 moves the videoPosition and caption flags from this function's
                // slots to the callee's. For example, bits 16 to 18 become bits 7 to 9 (mask 896).
                // 64 is a fixed value in exoPlayer's slot.
                PrimaryVideoSnippetPlayer(modifier, exoPlayer, videoPosition, caption, composer, (changed & 14) | 64 | ((changed >> 9) & 896) | ((changed >> 9) & 7168), 0);
            }
        }
        if (o_2.H()) {
            o_2.O();
        }
        v2_2 scope = composer.l();
        if (scope != null) {
            e_2 restartModifier = modifier;
            final class Recompose extends v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 nextComposer, int ignoredChanged) {
                    // restartModifier already holds the defaulted value. The original defaults are
                    // still passed on, so the fallback is applied again.
                    ArticlePrimaryVideoSnippet.PrimaryVideoSnippet(restartModifier, videoSource, handleEvent, isActive, exoPlayer, videoPosition, caption, nextComposer, j2_2.a(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.a(new Recompose());
        }
    }

    public static final void PrimaryVideoSnippetPlayer(e_2 modifier,
                                                       a7.n_2 exoPlayer,
                                                       Integer videoPosition,
                                                       String caption,
                                                       l_2 parentComposer,
                                                       int changed,
                                                       int defaults) {
        t_2.h(exoPlayer, "exoPlayer");
        l_2 composer = parentComposer.i(1995815087);
        if ((defaults & 1) != 0) {
            modifier = e_2.a_5;
        }
        if (o_2.H()) {
            o_2.P(1995815087, changed, -1, "com.sylavel.article.ui.components.PrimaryVideoSnippetPlayer (ArticlePrimaryVideoSnippet.kt:92)");
        }
        composer.W(776293036);
        Object remembered = composer.C();
        // The state is created only when nothing is stored yet. Later passes reuse the same
        // object.
        if (remembered == l_2.a.a()) {
            remembered = q3_2.h(Boolean.TRUE, null, 2, null);
            composer.u(remembered);
        }
        q1_2 loadingState = (q1_2) remembered;
        composer.Q();
        exoPlayer.e(new androidx.media3.common.p_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 3 is the player's ready state
                if (playbackState == 3 && exoPlayer.getPlayWhenReady()) {
                    ArticlePrimaryVideoSnippet.setReady(loadingState, false);
                }
            }
        });
        f0_2 boxMeasurePolicy = h0.g_2.g(s1.e_2.a.o(), false);
        int boxKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.y_2 boxLocals = composer.s();
        e_2 boxModifier = androidx.compose.ui.c_2.f(composer, modifier);
        r2.g_2.a_2 node = r2.g_2.j3;
        o40.a_2 boxFactory = node.a();
        if (!(composer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.I();
        if (composer.g()) {
            composer.m(boxFactory);
        } else {
            composer.t();
        }
        l_2 boxUpdater = f4_2.a(composer);
        f4_2.c(boxUpdater, boxMeasurePolicy, node.e());
        f4_2.c(boxUpdater, boxLocals, node.g());
        o40.p_2 setBoxKeyHash = node.b();
        if (boxUpdater.g() || !t_2.c(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.u(Integer.valueOf(boxKeyHash));
            boxUpdater.q(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        f4_2.c(boxUpdater, boxModifier, node.f());
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        final class PlayerViewFactory extends v_2 implements o40.l_2 {
            public PlayerViewFactory() {
                super(1);
            }

            /**
             * Builds the player view without on-screen controls. Its layout params are full width
             * and wrap-content height.
             */
            public final androidx.media3.ui.d_2 create(Context context) {
                t_2.h(context, "context");
                androidx.media3.ui.d_2 playerView = new androidx.media3.ui.d_2(context);
                a7.n_2 player = exoPlayer;
                playerView.setDefaultArtwork(l4.h_2.f(playerView.getResources(), DrawableRes.background_temp, null));
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                playerView.setResizeMode(1);
                return playerView;
            }

            @Override
            public Object invoke(Object context) {
                return create((Context) context);
            }
        }
        t3.f_2.a(new PlayerViewFactory(), null, null, composer, 0, 6);
        composer.w();
        if (o_2.H()) {
            o_2.O();
        }
        v2_2 scope = composer.l();
        if (scope != null) {
            e_2 restartModifier = modifier;
            final class Recompose extends v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 nextComposer, int ignoredChanged) {
                    ArticlePrimaryVideoSnippet.PrimaryVideoSnippetPlayer(restartModifier, exoPlayer, videoPosition, caption, nextComposer, j2_2.a(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * The only caller in this file passes false, once the player reports ready with playWhenReady
     * set.
     */
    public static final void setReady(q1_2 q1_2Var, boolean z) {
        q1_2Var.setValue(Boolean.valueOf(z));
    }
}
