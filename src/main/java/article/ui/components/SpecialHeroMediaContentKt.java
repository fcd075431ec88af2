package article.ui.components;

import a40.n0_2;

import android.content.Context;

import androidx.compose.runtime.b4_2;
import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.article.ArticleMapperKt;
import app.component.imagevideo.ImageOrVideoComponentData;
import app.feed.FeedComposableKt;
import app.ui.ImageOrVideoComponentKt;
import app.videos.viewmodels.VideoPlaybackViewModel;

import b1.u0_2;

import com.sylavel.taus.common.util.model.ArticleHeroData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import o40.a_2;

import p2.f0_2;
import p2.g0_2;
import p2.h0_2;

import p40.k0_2;
import p40.l0_2;

import s2.l1_2;

/**
 * Holds the special hero composable. The small classes below it supply its placement, constraint
 * and graphics-layer lambdas.
 */
public abstract class SpecialHeroMediaContentKt {
    /**
     * Lays out the hero in a constraint layout. Without a primary animation it shows an image or
     * video; with one it shows the animation snippet in a bounded box. On wide windows a side box
     * is added. Each set bit of defaults swaps the matching parameter for its default.
     */
    public static final void SpecialHeroMediaContent(
            e_2 modifier,
            final ArticleHeroData mediaData,
            a_2 mediaCallback,
            final j0.a0_2 lazyListState,
            final boolean autoPlay,
            final a7.n_2 linkClickHandler,
            final o40.l_2 handleEvent,
            Integer position,
            o40.q_2 ctaLinkClickHandler,
            o40.q_2 ctaLinkClickHandler2,
            final VideoPlaybackViewModel videoPlaybackViewModel,
            final boolean isActive,
            androidx.compose.runtime.l_2 parentComposer,
            final int changed,
            final int changed1,
            final int defaults
    ) {
        // Each of these four throws at once if its argument is null, before any composer group
        // opens.
        p40.t_2.h(mediaData, "mediaData");
        p40.t_2.h(lazyListState, "lazyListState");
        p40.t_2.h(handleEvent, "handleEvent");
        p40.t_2.h(videoPlaybackViewModel, "videoPlaybackViewModel");
        androidx.compose.runtime.l_2 composer = parentComposer.i(1392143409);
        // Defaults bits follow parameter order: 1 is the modifier, 4 the callback, 128 the
        // position (becomes 0), 256 and 512 the CTA handlers (become null).
        final e_2 resolvedModifier = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        final a_2 resolvedCallback = (defaults & 4) != 0 ? null : mediaCallback;
        final Integer resolvedPosition = (defaults & 128) != 0 ? Integer.valueOf(0) : position;
        final o40.q_2 resolvedCtaHandler = (defaults & 256) != 0 ? null : ctaLinkClickHandler;
        final o40.q_2 resolvedCtaHandler2 = (defaults & 512) != 0 ? null : ctaLinkClickHandler2;
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1392143409, changed, changed1, "com.sylavel.article.ui.components.SpecialHeroMediaContent (SpecialHeroMediaContent.kt:50)");
        }
        // The size class comes from the activity reached through the local context, so that lookup
        // must find one.
        e1.c_2 windowSizeClass = e1.a_2.a(FeedComposableKt.findActivity((Context) composer.o(AndroidCompositionLocals_androidKt.g())), composer, 8);
        // These holders are filled here but read inside the layout lambda and by
        // CaptionConstraint. Spacing starts at 32 dp.
        final k0_2 isWideLayout = new k0_2();
        final l0_2 horizontalSpacing = new l0_2();
        horizontalSpacing.d = p3.h_2.i(32);
        composer.W(1903639897);
        // Remembered once per call site. The derived state recomputes only when the list state it
        // reads changes.
        Object parallaxValue = composer.C();
        androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
        if (parallaxValue == composerCompanion.a()) {
            // Derived from the list scroll position; zero unless the first item is on screen
            final class ParallaxFactor extends p40.v_2 implements a_2 {
                @Override
                public final Float invoke() {
                    // Index 0 scrolled by 100 gives 100 × 0.6 = 60; an empty visible list gives 0.
                    return !((Collection) lazyListState.x().h()).isEmpty() && lazyListState.s() == 0 ? lazyListState.t() * 0.6F : 0.0F;
                }

                ParallaxFactor() {
                    super(0);
                }
            }
            parallaxValue = q3_2.e(new ParallaxFactor());
            composer.u(parallaxValue);
        }
        final b4_2 parallaxFactor = (b4_2) parallaxValue;
        composer.Q();
        int widthSizeClass = windowSizeClass.a();
        e1.d_2.a_2 widthClasses = e1.d_2.e;
        // Wider windows get a side box next to the hero, with more spacing on the widest class
        if (e1.d_2.n(widthSizeClass, widthClasses.g())) {
            isWideLayout.d = true;
        } else if (e1.d_2.n(widthSizeClass, widthClasses.f())) {
            isWideLayout.d = true;
            // The wider of the two classes widens the spacing from 32 to 128 dp. Narrower classes
            // leave isWideLayout false, so the side box is skipped.
            horizontalSpacing.d = p3.h_2.i(128);
        }
        // This group is closed only after the layout call, so each W must keep its matching Q.
        composer.W(-1003410150);
        composer.W(212064437);
        composer.Q();
        p3.d_2 density = (p3.d_2) composer.o(l1_2.f());
        Object measurerValue = composer.C();
        if (measurerValue == composerCompanion.a()) {
            // The measurer, scope, flag, constraint set and tracker are each created once and then
            // reused across recompositions.
            measurerValue = new w3.z_2(density);
            composer.u(measurerValue);
        }
        final w3.z_2 measurer = (w3.z_2) measurerValue;
        Object scopeValue = composer.C();
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new w3.l_2();
            composer.u(scopeValue);
        }
        final w3.l_2 layoutScope = (w3.l_2) scopeValue;
        Object remeasureValue = composer.C();
        if (remeasureValue == composerCompanion.a()) {
            remeasureValue = q3_2.h(Boolean.FALSE, null, 2, null);
            composer.u(remeasureValue);
        }
        final q1_2 remeasureState = (q1_2) remeasureValue;
        Object constraintSetValue = composer.C();
        if (constraintSetValue == composerCompanion.a()) {
            constraintSetValue = new w3.o_2(layoutScope);
            composer.u(constraintSetValue);
        }
        final w3.o_2 constraintSet = (w3.o_2) constraintSetValue;
        Object trackerValue = composer.C();
        if (trackerValue == composerCompanion.a()) {
            trackerValue = q3_2.g(n0_2.a, q3_2.i());
            composer.u(trackerValue);
        }
        final q1_2 contentTracker = (q1_2) trackerValue;
        // The policy is rebuilt only when the measurer changes or the int argument differs.
        boolean measurePolicyChanged = composer.E(measurer) | composer.d(257);
        Object policyValue = composer.C();
        if (measurePolicyChanged || policyValue == composerCompanion.a()) {
            policyValue = new f0_2() {
                @Override
                public final g0_2 g(h0_2 measureScope, List measurables, long constraints) {
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Reading the tracker here ties measuring to it, so the layout measures again
                    // after every content pass sets it.
                    contentTracker.getValue();
                    // The map is filled during measuring and handed to the placement block, which
                    // must see the same map and list.
                    long size = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, map, 257);
                    // Reading the flag subscribes this pass, so the helpers toggle forces another
                    // measure.
                    remeasureState.getValue();
                    // The packed size is split into width and height for the layout result.
                    return h0_2.L1(measureScope, p3.r_2.g(size), p3.r_2.f(size), null, new HeroPlacementBlock(measurer, measurables, map), 4, null);
                }
            };
            composer.u(policyValue);
        }
        final f0_2 measurePolicy = (f0_2) policyValue;
        Object helpersValue = composer.C();
        if (helpersValue == composerCompanion.a()) {
            final class HelpersChanged extends p40.v_2 implements a_2 {
                @Override
                public Object invoke() {
                    toggle();
                    return n0_2.a;
                }

                /**
                 * Flipping the flag and marking the constraint set dirty makes the next measure
                 * rebuild the constraints.
                 */
                public final void toggle() {
                    remeasureState.setValue(!(Boolean) remeasureState.getValue());
                    constraintSet.j(true);
                }

                HelpersChanged() {
                    super(0);
                }
            }
            helpersValue = new HelpersChanged();
            composer.u(helpersValue);
        }
        final a_2 onHelpersChanged = (a_2) helpersValue;
        boolean semanticsChanged = composer.E(measurer);
        Object semanticsValue = composer.C();
        if (semanticsChanged || semanticsValue == composerCompanion.a()) {
            final class DesignInfoSemantics extends p40.v_2 implements o40.l_2 {
                DesignInfoSemantics() {
                    super(1);
                }

                /**
                 * Attaches the measurer's design info to the semantics, without merging
                 * descendants.
                 */
                public final void apply(z2.z_2 semantics) {
                    w3.d0_2.a(semantics, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    apply((z2.z_2) value);
                    return n0_2.a;
                }
            }
            semanticsValue = new DesignInfoSemantics();
            composer.u(semanticsValue);
        }
        e_2 layoutModifier = z2.p_2.d(resolvedModifier, false, (o40.l_2) semanticsValue, 1, null);
        final class LayoutContent extends p40.v_2 implements o40.p_2 {
            @Override
            public Object invoke(Object first, Object second) {
                invoke((androidx.compose.runtime.l_2) first, ((Number) second).intValue());
                return n0_2.a;
            }

            public final void invoke(androidx.compose.runtime.l_2 innerComposer, int innerChanged) {
                // Skips only when the changed bits allow it and the composer reports that skipping
                // is possible.
                if ((innerChanged & 3) == 2 && innerComposer.j()) {
                    innerComposer.M();
                } else {
                    if (androidx.compose.runtime.o_2.H()) {
                        androidx.compose.runtime.o_2.P(1200550679, innerChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    contentTracker.setValue(n0_2.a);
                    // The helpers hash is taken before the scope is reset. It is compared after
                    // the children run to detect changed helpers.
                    int helpersHashCode = layoutScope.e();
                    layoutScope.f();
                    innerComposer.W(-1512695215);
                    w3.l_2.b_2 refs = layoutScope.j();
                    w3.f_2 heroRef = refs.a();
                    w3.f_2 sideRef = refs.b();
                    if (!mediaData.getHasPrimaryAnimation()) {
                        innerComposer.W(-1512658667);
                        // The hero always takes the first ref and the side box the second, and
                        // CaptionConstraint anchors to that first ref.
                        e_2 heroModifier = layoutScope.h(e_2.a_5, heroRef, ParentEdgesConstraint.INSTANCE);
                        innerComposer.W(2029425015);
                        Object graphicsValue = innerComposer.C();
                        if (graphicsValue == androidx.compose.runtime.l_2.a.a()) {
                            graphicsValue = new GraphicsAlphaBlock(parallaxFactor);
                            innerComposer.u(graphicsValue);
                        }
                        o40.l_2 graphicsBlock = (o40.l_2) graphicsValue;
                        innerComposer.Q();
                        e_2 layeredModifier = androidx.compose.ui.graphics.b_2.a(heroModifier, graphicsBlock);
                        ImageOrVideoComponentData articleHero = ArticleMapperKt.toArticleHero(mediaData);
                        // The caption is hidden inside the hero.
                        articleHero.setShowCaption(false);
                        // Outer changed bits are moved into the callee's parameter slots.
                        // Reordering parameters on either side breaks its skip checks.
                        int dataFlags = ImageOrVideoComponentData.SPACING_DP << 3;
                        int heroFlags = changed >> 3 & 0xe000000
                                | (dataFlags | changed << 3 & 0x1c00 | changed >> 6 & 0x70000 | changed << 9 & 0x380000 | changed >> 3 & 0x1c00000)
                                | VideoPlaybackViewModel.STABLE << 27;
                        ImageOrVideoComponentKt.ImageOrVideoComponent(layeredModifier, articleHero, 0.0f, resolvedCallback, null, resolvedPosition, lazyListState, resolvedCtaHandler, resolvedCtaHandler2, videoPlaybackViewModel, isActive, innerComposer,
                                heroFlags | changed1 << 27 & 0x70000000, changed1 >> 3 & 0xe, 20);
                        innerComposer.Q();
                    } else {
                        innerComposer.W(-1511730403);
                        String primaryAnimationLink = mediaData.getPrimaryAnimationLink();
                        String primaryAnimationCaption = mediaData.getPrimaryAnimationCaption();
                        // A null caption is passed on as an empty string.
                        String caption = primaryAnimationCaption == null ? "" : primaryAnimationCaption;
                        float densityScale = ((p3.d_2) innerComposer.o(l1_2.f())).getDensity();
                        Integer primaryAnimationHeight = mediaData.getPrimaryAnimationHeight();
                        // A null or zero animation height falls back to 900 dp. Otherwise this
                        // bound scales with display density. The other bound is always 250 dp.
                        e_2 sizeModifier = primaryAnimationHeight != null && primaryAnimationHeight.intValue() != 0
                                ? androidx.compose.foundation.layout.g_2.j(e_2.a_5, p3.h_2.i(250), p3.h_2.i(densityScale * primaryAnimationHeight.intValue()))
                                : androidx.compose.foundation.layout.g_2.j(e_2.a_5, p3.h_2.i(250), p3.h_2.i(900));
                        e_2 boxModifier = androidx.compose.foundation.layout.g_2.h(e_2.a_5, 0.0f, 1, null).g(sizeModifier);
                        f0_2 boxMeasurePolicy = h0.g_2.g(s1.e_2.a.o(), false);
                        int compositeKeyHash = androidx.compose.runtime.h_2.a(innerComposer, 0);
                        androidx.compose.runtime.y_2 localMap = innerComposer.s();
                        e_2 materializedModifier = androidx.compose.ui.c_2.f(innerComposer, boxModifier);
                        r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
                        a_2 nodeFactory = nodeCompanion.a();
                        // This call throws unless the applier is of the expected type.
                        if (!(innerComposer.k() instanceof androidx.compose.runtime.d_2)) {
                            androidx.compose.runtime.h_2.c();
                        }
                        innerComposer.I();
                        // A node is created only when inserting; otherwise the existing node is
                        // reused.
                        if (innerComposer.g()) {
                            innerComposer.m(nodeFactory);
                        } else {
                            innerComposer.t();
                        }
                        androidx.compose.runtime.l_2 updater = f4_2.a(innerComposer);
                        f4_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
                        f4_2.c(updater, localMap, nodeCompanion.g());
                        o40.p_2 setCompositeKeyHash = nodeCompanion.b();
                        // The key hash is written only on insert or when it differs from the
                        // stored one.
                        if (updater.g() || !p40.t_2.c(updater.C(), compositeKeyHash)) {
                            updater.u(compositeKeyHash);
                            updater.q(compositeKeyHash, setCompositeKeyHash);
                        }
                        f4_2.c(updater, materializedModifier, nodeCompanion.f());
                        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                        Integer primaryAnimationHeight2 = mediaData.getPrimaryAnimationHeight();
                        ArticlePrimaryVideoSnippet.PrimaryVideoSnippet(null, primaryAnimationLink, handleEvent, autoPlay, linkClickHandler, primaryAnimationHeight2, caption, innerComposer, 32768 | ((changed >> 3) & 7168) | ((changed >> 12) & 896), 1);
                        innerComposer.w();
                        innerComposer.Q();
                    }
                    innerComposer.W(2029480880);
                    // The side box is 64 dp wide. It gets a theme colour background and is placed
                    // beside the hero with horizontalSpacing as its margin.
                    if (isWideLayout.d) {
                        h0.g_2.a(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.a_2.d(layoutScope.h(e_2.a_5,
                                sideRef, new CaptionConstraint(heroRef, horizontalSpacing)), u0_2.a.a(innerComposer, u0_2.b).M(), null, 2, null), p3.h_2.i(64)), innerComposer,
                                0);
                    }
                    innerComposer.Q();
                    innerComposer.Q();
                    // The effect runs only when the children changed the helpers, which avoids
                    // remeasuring on every pass.
                    if (layoutScope.e() != helpersHashCode) {
                        o0_2.i(onHelpersChanged, innerComposer, 6);
                    }
                    if (androidx.compose.runtime.o_2.H()) {
                        androidx.compose.runtime.o_2.O();
                    }
                }
            }

            LayoutContent() {
                super(2);
            }
        }
        p2.x_2.a(layoutModifier, m1.d_2.e(1200550679, true, new LayoutContent(), composer, 54), measurePolicy, composer, 48, 0);
        composer.Q();
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scopeUpdate = composer.l();
        if (scopeUpdate != null) {
            final class Restart extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.l_2) first, ((Number) second).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
                    // The resolved values are passed back with the same defaults mask, so the
                    // defaults re-apply to the same parameters. changed | 1 is mapped through
                    // j2_2.a before the call.
                    SpecialHeroMediaContentKt.SpecialHeroMediaContent(resolvedModifier, mediaData, resolvedCallback, lazyListState, autoPlay, linkClickHandler, handleEvent, resolvedPosition, resolvedCtaHandler, resolvedCtaHandler2, videoPlaybackViewModel, isActive, restartComposer, j2_2.a(changed | 1), j2_2.a(changed1), defaults);
                }

                Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * The state must hold a Number; it is unboxed to a float.
     */
    public static final float getParallaxFactor(b4_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Forwards to getParallaxFactor.
     */
    public static final float readParallaxFactor(b4_2 state) {
        return getParallaxFactor(state);
    }
}
