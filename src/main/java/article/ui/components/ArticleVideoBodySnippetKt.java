package article.ui.components;

import a40.n0_2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ui.PlayerEvent;
import app.typography2.Typography;
import article.DrawableRes;
import b1.d3_2;
import c3.z0_2;
import designtoken.color.DesignTokenColors;

import com.sylavel.taus.common.util.extentions.ActivityKt;

import p2.f0_2;

public abstract class ArticleVideoBodySnippetKt {
    /**
     * Forwards to BodyVideoSnippetBlock, which takes the same values in a different order.
     */
    public static final void ArticleVideoBodySnippet(final o40.l_2 handleEvent, final boolean observeLifecycle, final String videoUri, final a7.n_2 exoPlayer, final String key, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.l_2 composer, final int changed) {
        p40.t_2.h(handleEvent, "handleEvent");
        p40.t_2.h(key, "key");
        p40.t_2.h(caption, "caption");
        androidx.compose.runtime.l_2 restartComposer = composer.i(1417246355);
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1417246355, changed, -1, "com.sylavel.article.ui.components.ArticleVideoBodySnippet (ArticleVideoBodySnippet.kt:62)");
        }
        // The mask rearranges the three-bit parameter slots to match the new order. videoUri moves
        // from 0x380 to 0xe (right 6), and key moves from 0x1c000 to 0x70 (right 9).
        // observeLifecycle moves from 0x70 to 0x380 (left 3), and handleEvent from 0xe to 0xe000
        // (left 12). videoHeight, caption and videoWidth keep their slots.
        BodyVideoSnippetBlock(videoUri, key, observeLifecycle, exoPlayer, handleEvent, videoHeight, caption, videoWidth, restartComposer, changed >> 6 & 0xe | 0x1000 | changed >> 9 & 0x70 | changed << 3 & 0x380 | changed << 12 & 0xe000 | 0x70000 & changed | 0x380000 & changed | 0x1c00000 & changed);
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a(new o40.p_2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    ArticleVideoBodySnippet(handleEvent, observeLifecycle, videoUri, exoPlayer, key, videoHeight, caption, videoWidth, (androidx.compose.runtime.l_2) nestedComposer, j2_2.a(changed | 1));
                    return n0_2.a;
                }
            });
        }
    }

    /**
     * When observeLifecycle is true, lifecycle events drive the body player through handleEvent.
     * The player view is drawn only when exoPlayer is not null. Every event carries key, so the
     * handler can tell snippets apart.
     */
    public static final void BodyVideoSnippetBlock(final String videoUri, final String key, final boolean observeLifecycle, final a7.n_2 exoPlayer, final o40.l_2 handleEvent, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.l_2 composer, final int changed) {
        p40.t_2.h(key, "key");
        p40.t_2.h(handleEvent, "handleEvent");
        p40.t_2.h(caption, "caption");
        androidx.compose.runtime.l_2 restartComposer = composer.i(-1741165154);
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(-1741165154, changed, -1, "com.sylavel.article.ui.components.BodyVideoSnippetBlock (ArticleVideoBodySnippet.kt:86)");
        }
        final Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.g());
        final androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) restartComposer.o(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        restartComposer.W(-822261770);
        // With observeLifecycle false, this snippet sends no prepare, pause or release events at
        // all, not even on leaving the composition.
        if (observeLifecycle) {
            // The effect is keyed on key and lifecycleOwner. When either changes, the old handle
            // is disposed, which releases the old key, and a new observer is set up.
            o0_2.b(key, lifecycleOwner, new o40.l_2() {
                @Override
                public final Object invoke(Object obj) {
                    l0_2 disposableEffectScope = (l0_2) obj;
                    p40.t_2.h(disposableEffectScope, "$this$DisposableEffect");
                    // Prepare on start, pause on stop or pause, release on destroy.
                    androidx.lifecycle.t_2 observer = (source, event) -> {
                        p40.t_2.h(source, "<anonymous parameter 0>");
                        p40.t_2.h(event, "event");
                        switch (event) {
                            case ON_START:
                                // A null videoUri is passed on as an empty string rather than
                                // skipped.
                                handleEvent.invoke(new PlayerEvent.PrepareOrChangeBodyMediaItem(videoUri == null ? "" : videoUri, context, key));
                                break;
                            case ON_STOP:
                            // Stop and pause both only pause. Nothing here handles ON_RESUME, so a
                            // pause followed by a resume without a stop sends no new prepare.
                            case ON_PAUSE:
                                handleEvent.invoke(new PlayerEvent.PauseBodyPlayer(key));
                                break;
                            // ReleaseBodyPlayer can reach handleEvent twice for one key: once here
                            // and once when the effect is disposed. The handler must tolerate a
                            // repeat.
                            case ON_DESTROY:
                                handleEvent.invoke(new PlayerEvent.ReleaseBodyPlayer(key));
                                break;
                            default:
                                break;
                        }
                    };
                    lifecycleOwner.getLifecycle().a(observer);
                    // The handle captures this key and this observer, so disposal undoes exactly
                    // what this run set up.
                    return new LifecycleObserverHandle(handleEvent, key, lifecycleOwner, observer);
                }
            }, restartComposer, changed >> 3 & 0xe | 0x40);
        }
        restartComposer.Q();
        // Without a player nothing is drawn, but the lifecycle effect above still sends events.
        if (exoPlayer != null) {
            int shiftedChanged = changed >> 12;
            // Shifts videoHeight, caption and videoWidth right by 12 bits, from 0x70000, 0x380000
            // and 0x1c00000 to 0x70, 0x380 and 0x1c00. Those are their second to fourth positions
            // in the player call.
            BodyVideoSnippetPlayer(exoPlayer, videoHeight, caption, videoWidth, restartComposer, shiftedChanged & 0x1c00 | (shiftedChanged & 0x70 | 8 | shiftedChanged & 0x380));
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a(new o40.p_2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    BodyVideoSnippetBlock(videoUri, key, observeLifecycle, exoPlayer, handleEvent, videoHeight, caption, videoWidth, (androidx.compose.runtime.l_2) nestedComposer, j2_2.a(changed | 1));
                    return n0_2.a;
                }
            });
        }
    }

    /**
     * Shows the player view at the video's aspect ratio, padded by window width class. The caption
     * appears below it when caption is not empty.
     */
    public static final void BodyVideoSnippetPlayer(final a7.n_2 exoPlayer, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.l_2 composer, final int changed) {
        p40.t_2.h(exoPlayer, "exoPlayer");
        p40.t_2.h(caption, "caption");
        androidx.compose.runtime.l_2 restartComposer = composer.i(1240331727);
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1240331727, changed, -1, "com.sylavel.article.ui.components.BodyVideoSnippetPlayer (ArticleVideoBodySnippet.kt:144)");
        }
        restartComposer.W(-1474431616);
        Object remembered = restartComposer.C();
        if (remembered == androidx.compose.runtime.l_2.a.a()) {
            // The loading flag starts true and survives recomposition. It becomes false only once
            // the player reports ready while playWhenReady is set.
            remembered = q3_2.h(Boolean.TRUE, null, 2, null);
            restartComposer.u(remembered);
        }
        final q1_2 isLoading = (q1_2) remembered;
        restartComposer.Q();
        int widthSizeClass = e1.a_2.a(ActivityKt.findActivity((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g())), restartComposer, 8).a();
        e1.d_2.a_2 widthSizeClasses = e1.d_2.e;
        // Horizontal padding grows with the window width class.
        float horizontalPadding;
        if (e1.d_2.n(widthSizeClass, widthSizeClasses.d())) {
            horizontalPadding = p3.h_2.i(16);
        } else if (e1.d_2.n(widthSizeClass, widthSizeClasses.g())) {
            horizontalPadding = p3.h_2.i(64);
        } else {
            horizontalPadding = p3.h_2.i(192);
        }
        exoPlayer.e(new androidx.media3.common.p_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 3 is the player's ready state.
                if (playbackState == 3 && exoPlayer.getPlayWhenReady()) {
                    // A player that is ready but paused leaves the flag true.
                    updateFlag(isLoading, false);
                }
            }
        });
        // For a 1920 by 1080 video this is about 1.78. A zero videoHeight gives Infinity, or NaN
        // when videoWidth is also zero.
        float aspectRatio = videoWidth / videoHeight;
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 columnModifier = androidx.compose.foundation.layout.f_2.m(modifierCompanion, horizontalPadding, 0.0F, horizontalPadding, p3.h_2.i(24), 2, null);
        h0.d_2.m_2 verticalArrangement = h0.d_2.a.h();
        s1.e_2.a_2 alignmentCompanion = s1.e_2.a;
        f0_2 columnMeasurePolicy = h0.m_2.a(verticalArrangement, alignmentCompanion.k(), restartComposer, 0);
        int columnKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.y_2 columnLocalMap = restartComposer.s();
        e_2 materializedColumnModifier = androidx.compose.ui.c_2.f(restartComposer, columnModifier);
        r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
        o40.a_2 columnNodeFactory = nodeCompanion.a();
        if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.I();
        if (restartComposer.g()) {
            restartComposer.m(columnNodeFactory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.l_2 columnUpdater = f4_2.a(restartComposer);
        f4_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        f4_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
        o40.p_2 setColumnKeyHash = nodeCompanion.b();
        if (columnUpdater.g() || !p40.t_2.c(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.u(Integer.valueOf(columnKeyHash));
            columnUpdater.q(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        f4_2.c(columnUpdater, materializedColumnModifier, nodeCompanion.f());
        h0.o_2 columnScope = h0.p_2.a;
        // The box fills the width and takes its height from the ratio. For example, 360 dp wide at
        // 1.78 gives about 202 dp.
        e_2 boxModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F, 1, null), aspectRatio, false, 2, null);
        f0_2 boxMeasurePolicy = h0.g_2.g(alignmentCompanion.o(), false);
        int boxKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.y_2 boxLocalMap = restartComposer.s();
        e_2 materializedBoxModifier = androidx.compose.ui.c_2.f(restartComposer, boxModifier);
        o40.a_2 boxNodeFactory = nodeCompanion.a();
        if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.I();
        if (restartComposer.g()) {
            restartComposer.m(boxNodeFactory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.l_2 boxUpdater = f4_2.a(restartComposer);
        f4_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
        f4_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
        o40.p_2 setBoxKeyHash = nodeCompanion.b();
        if (boxUpdater.g() || !p40.t_2.c(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.u(Integer.valueOf(boxKeyHash));
            boxUpdater.q(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        f4_2.c(boxUpdater, materializedBoxModifier, nodeCompanion.f());
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        t3.f_2.a(new o40.l_2() {
            @Override
            public final Object invoke(Object obj) {
                Context viewContext = (Context) obj;
                p40.t_2.h(viewContext, "context");
                androidx.media3.ui.d_2 playerView = new androidx.media3.ui.d_2(viewContext);
                playerView.setDefaultArtwork(l4.h_2.f(playerView.getResources(), DrawableRes.background_temp, null));
                playerView.setPlayer(exoPlayer);
                playerView.setUseController(false);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full width
                // and its height comes from its content.
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                return playerView;
            }
        }, null, null, restartComposer, 0, 6);
        restartComposer.w();
        restartComposer.W(793087981);
        // An empty caption adds neither the text nor the 8 dp gap above it.
        if (caption.length() > 0) {
            e_2 captionModifier = androidx.compose.foundation.layout.f_2.m(columnScope.c(modifierCompanion, alignmentCompanion.k()), 0.0F, p3.h_2.i(8), 0.0F, 0.0F, 13, null);
            z0_2 body14 = Typography.getBody14();
            // caption is the third parameter (0x380), and shifting right by 6 moves it to 0xe, the
            // first parameter of the text call.
            d3_2.b(caption, captionModifier, b0.s_2.a(restartComposer, 0) ? DesignTokenColors.getCaptionColorDark() : DesignTokenColors.getCaptionColorLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body14, restartComposer, changed >> 6 & 0xe, 0, 65528);
        }
        restartComposer.Q();
        restartComposer.w();
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a(new o40.p_2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    BodyVideoSnippetPlayer(exoPlayer, videoHeight, caption, videoWidth, (androidx.compose.runtime.l_2) nestedComposer, j2_2.a(changed | 1));
                    return n0_2.a;
                }
            });
        }
    }

    public static final void setFlagValue(q1_2 flagState, boolean value) {
        flagState.setValue(Boolean.valueOf(value));
    }

    /**
     * Writes the remembered loading flag through setFlagValue, which stores the value as a boxed
     * Boolean.
     */
    public static final void updateFlag(q1_2 flagState, boolean value) {
        setFlagValue(flagState, value);
    }
}
