package app.onboarding.ui;

import a40.Unit;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;

import app.resources3.Drawables;
import app.typography2.Typography;

import b0.e0_2;

import b1.s0_2;
import b1.u0_2;

import design.text.DesignText;

import designtoken.color.DesignTokenColors;

import design.token.DesignUtil;

import g3.a0_2;

import h0.o1_2;

import java.util.LinkedHashMap;
import java.util.List;

import o40.Function0;
import o40.Function1;
import o40.Function2;

import p2.f0_2;
import p2.g0_2;
import p2.h0_2;
import p2.x_2;

import p3.w_2;

import p40.Intrinsics;
import p40.Lambda;

import s2.l1_2;

import w3.d0_2;
import w3.z_2;

public abstract class FeatureListItem {

    /**
     * Draws one tappable row: an icon box, a title, an optional subtitle and a trailing arrow,
     * followed by a spacer. icon and title must be non-null; subtitle and onClick may be null.
     * Bits 0x10 and 0x20 of defaults mean isTablet and isDarkTheme are resolved here instead of
     * taken from the caller.
     */
    public static final void featureListItem(final e2.d_2 icon, final String title, final String subtitle, final Function0 onClick,
            boolean isTablet, boolean isDarkTheme, androidx.compose.runtime.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        androidx.compose.runtime.l_2 restartComposer = composer.i(1965795767);
        // When a default is resolved here, that argument's change bits are cleared from dirty
        // (0xe000 for isTablet, 0x70000 for isDarkTheme), so the caller's change state for it is
        // not reused.
        if ((defaults & 0x10) != 0) {
            isTablet = DesignUtil.instance.isTablet(restartComposer, DesignUtil.DEFAULT_FLAG);
            dirty = ~0xe000 & changed;
        }
        if ((defaults & 0x20) != 0) {
            isDarkTheme = b0.s_2.a(restartComposer, 0);
            dirty &= ~0x70000;
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1965795767, dirty, -1,
                    "com.example.onboarding.ui.FeatureListItem (FeatureListItem.kt:60)");
        }
        androidx.compose.ui.e_2 widthModifier = isTablet
                ? androidx.compose.foundation.layout.g_2.A(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5,
                0.0F, 1, null), null, false, 3, null)
                : androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 rowModifier = modifierCompanion.g(widthModifier);
        u0_2 theme = u0_2.a;
        int themeStable = u0_2.b;
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.d(rowModifier, theme.a(restartComposer, themeStable).M(), null, 2, null);
        float borderWidth = p3.h_2.i(1);
        long borderColor = isDarkTheme ? DesignTokenColors.borderDark() : DesignTokenColors.borderLight();
        final int dirtyFlags = dirty;
        androidx.compose.ui.e_2 borderModifier = b0.h_2.f(backgroundModifier, borderWidth, borderColor, theme.b(restartComposer, themeStable).e());
        // A null onClick only disables clicking. The wrapper lambda is still built and null-checks
        // onClick itself.
        boolean clickEnabled = onClick != null;
        restartComposer.W(-626259150);
        // Decides whether the cached click lambda must be rebuilt, using onClick's change bits
        // (0x1c00) or, when those are inconclusive, the composer's own comparison. The lambda
        // captures onClick, so keeping a stale one would keep invoking the old callback.
        int invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && restartComposer.V(onClick) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object clickActionSlot = restartComposer.C();
        if (invalid != 0 || clickActionSlot == androidx.compose.runtime.l_2.a.a()) {
            final class ClickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    Function0 action = onClick;
                    if (action != null) {
                        action.invoke();
                    }
                }

                public ClickAction() {
                    super(0);
                }
            }
            clickActionSlot = new ClickAction();
            restartComposer.u(clickActionSlot);
        }
        Function0 clickAction = (Function0) clickActionSlot;
        restartComposer.Q();
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.f(borderModifier, clickEnabled, null, null, clickAction, 6, null);
        // On both sizes the icon is half its box: 32 of 64 on tablets, 24 of 48 otherwise.
        final float boxSize = p3.h_2.i(isTablet ? 64 : 48);
        final float iconSize = p3.h_2.i(isTablet ? 32 : 24);
        androidx.compose.ui.e_2 wrapModifier = androidx.compose.foundation.layout.g_2.A(clickableModifier, null, false, 3, null);
        // The 16 is reused as the spacer size after the row.
        float padding = 16;
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(wrapModifier, p3.h_2.i(padding), p3.h_2.i(12));
        restartComposer.W(-1003410150);
        restartComposer.W(212064437);
        restartComposer.Q();
        p3.d_2 density = (p3.d_2) restartComposer.o(l1_2.f());
        // The measurer, scope, remeasure flag, constraint set and content tracker are each created
        // once and then kept. The measure policy and the lambdas below capture these exact
        // instances, so recreating any of them would split measure from content.
        Object measurerSlot = restartComposer.C();
        androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
        if (measurerSlot == composerCompanion.a()) {
            measurerSlot = new z_2(density);
            restartComposer.u(measurerSlot);
        }
        final z_2 measurer = (z_2) measurerSlot;
        Object scopeSlot = restartComposer.C();
        if (scopeSlot == composerCompanion.a()) {
            scopeSlot = new w3.l_2();
            restartComposer.u(scopeSlot);
        }
        final w3.l_2 layoutScope = (w3.l_2) scopeSlot;
        Object remeasureSlot = restartComposer.C();
        if (remeasureSlot == composerCompanion.a()) {
            // Measure reads this flag, so flipping it in RelayoutAction forces a new measure pass.
            remeasureSlot = q3_2.h(Boolean.FALSE, null, 2, null);
            restartComposer.u(remeasureSlot);
        }
        final q1_2 remeasureRequester = (q1_2) remeasureSlot;
        Object constraintSetSlot = restartComposer.C();
        if (constraintSetSlot == composerCompanion.a()) {
            constraintSetSlot = new w3.o_2(layoutScope);
            restartComposer.u(constraintSetSlot);
        }
        final w3.o_2 constraintSet = (w3.o_2) constraintSetSlot;
        Object contentTrackerSlot = restartComposer.C();
        if (contentTrackerSlot == composerCompanion.a()) {
            // Content sets this on every pass and measure reads it, which ties each measure to the
            // latest content pass.
            contentTrackerSlot = q3_2.g(Unit.INSTANCE, q3_2.i());
            restartComposer.u(contentTrackerSlot);
        }
        final q1_2 contentTracker = (q1_2) contentTrackerSlot;
        // The policy captures the measurer, so it is rebuilt whenever the measurer instance
        // changes.
        boolean invalidatePolicy = restartComposer.E(measurer) | restartComposer.d(257);
        Object measurePolicySlot = restartComposer.C();
        if (invalidatePolicy || measurePolicySlot == composerCompanion.a()) {
            measurePolicySlot = new f0_2() {
                @Override
                public final g0_2 g(h0_2 measureScope, List measurables, long constraints) {
                    // A new map is made per measure pass, so placement only ever sees this pass's
                    // results.
                    LinkedHashMap placeables = new LinkedHashMap<>();
                    contentTracker.getValue();
                    long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                    remeasureRequester.getValue();
                    return h0_2.L1(measureScope, p3.r_2.g(layoutSize), p3.r_2.f(layoutSize), null, new PlaceChildrenBlock(measurer, measurables, placeables), 4, null);
                }
            };
            restartComposer.u(measurePolicySlot);
        }
        f0_2 measurePolicy = (f0_2) measurePolicySlot;
        Object relayoutSlot = restartComposer.C();
        if (relayoutSlot == composerCompanion.a()) {
            final class RelayoutAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                /**
                 * Flipping the flag, rather than setting it to true, changes the value on every
                 * call, so each request really triggers a remeasure.
                 */
                public final void invoke_2() {
                    q1_2 requester = remeasureRequester;
                    requester.setValue(!(Boolean) requester.getValue());
                    constraintSet.j(true);
                }

                public RelayoutAction() {
                    super(0);
                }
            }
            relayoutSlot = new RelayoutAction();
            restartComposer.u(relayoutSlot);
        }
        final Function0 relayout = (Function0) relayoutSlot;
        boolean invalidateSemantics = restartComposer.E(measurer);
        Object semanticsSlot = restartComposer.C();
        if (invalidateSemantics || semanticsSlot == composerCompanion.a()) {
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(z2.z_2 semantics) {
                    d0_2.a(semantics, measurer);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((z2.z_2) o1);
                    return Unit.INSTANCE;
                }
            }
            semanticsSlot = new DesignInfoSemantics();
            restartComposer.u(semanticsSlot);
        }
        final boolean dark = isDarkTheme;
        // Body of the ConstraintLayout: icon box, title, optional subtitle and arrow.
        final class Content extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((androidx.compose.runtime.l_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
                // Content is skipped only when the low two change bits equal 2 and the composer
                // allows skipping.
                if ((contentChanged & 3) == 2 && contentComposer.j()) {
                    contentComposer.M();
                } else {
                    if (androidx.compose.runtime.o_2.H()) {
                        androidx.compose.runtime.o_2.P(1200550679, contentChanged, -1,
                                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    contentTracker.setValue(Unit.INSTANCE);
                    // The helpers hash is captured before f() resets the scope. It is compared
                    // again after the children are declared; a difference schedules relayout.
                    int helpersHash = layoutScope.e();
                    layoutScope.f();
                    w3.l_2 scope = layoutScope;
                    contentComposer.W(-414850664);
                    w3.l_2.b_2 refs = scope.j();
                    w3.f_2 boxRef = refs.a();
                    w3.f_2 titleRef = refs.b();
                    w3.f_2 subtitleRef = refs.c();
                    w3.f_2 arrowRef = refs.d();
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                    androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.a_2.d(w1.h_2.a(androidx.compose.foundation.layout.g_2.r(modifier,
                            boxSize), o0.h_2.c(p3.h_2.i(0))), dark ? DesignTokenColors.iconBackgroundDark() : DesignTokenColors.iconBackgroundLight(), null, 2, null);
                    contentComposer.W(-1537390445);
                    // IconConstraints captures titleRef, so it is rebuilt only when that ref
                    // changes.
                    boolean boxChanged = contentComposer.V(titleRef);
                    Object boxConstraintsSlot = contentComposer.C();
                    if (boxChanged || boxConstraintsSlot == androidx.compose.runtime.l_2.a.a()) {
                        boxConstraintsSlot = new IconConstraints(titleRef);
                        contentComposer.u(boxConstraintsSlot);
                    }
                    Function1 boxConstraints = (Function1) boxConstraintsSlot;
                    contentComposer.Q();
                    androidx.compose.ui.e_2 constrainedBox = scope.h(boxModifier, boxRef, boxConstraints);
                    f0_2 boxPolicy = h0.g_2.g(s1.e_2.a.e(), false);
                    int compositeKeyHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    y_2 localMap = contentComposer.s();
                    androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.f(contentComposer, constrainedBox);
                    r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
                    Function0 factory = nodeCompanion.a();
                    if (!(contentComposer.k() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.I();
                    // While inserting, a new node comes from the factory; otherwise the existing
                    // node is reused.
                    if (contentComposer.g()) {
                        contentComposer.m(factory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.l_2 updater = f4_2.a(contentComposer);
                    f4_2.c(updater, boxPolicy, nodeCompanion.e());
                    f4_2.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The key hash is written only on insert or when it differs from the stored
                    // value.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.u(compositeKeyHash);
                        updater.q(compositeKeyHash, setCompositeKeyHash);
                    }
                    f4_2.c(updater, materialized, nodeCompanion.f());
                    androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                    e0_2.a(icon, title, androidx.compose.foundation.layout.g_2.r(modifier, iconSize), null, null, 0.0F, null, contentComposer,
                            dirtyFlags & 0x70 | 8, 120);
                    contentComposer.w();
                    long titleSize = w_2.h(16);
                    long titleLineHeight = w_2.h(20);
                    g3.k_2 titleFamily = Typography.getTimesTextFamily();
                    a0_2.a_2 fontWeights = a0_2.e;
                    a0_2 titleWeight = fontWeights.a();
                    long titleColor = u0_2.a.a(contentComposer, u0_2.b).B();
                    contentComposer.W(-1537368518);
                    boolean titleChanged = contentComposer.V(boxRef) | contentComposer.V(arrowRef);
                    Object titleConstraintsSlot = contentComposer.C();
                    if (titleChanged || titleConstraintsSlot == androidx.compose.runtime.l_2.a.a()) {
                        titleConstraintsSlot = new SubtitleConstraints(boxRef, arrowRef);
                        contentComposer.u(titleConstraintsSlot);
                    }
                    Function1 titleConstraints = (Function1) titleConstraintsSlot;
                    contentComposer.Q();
                    androidx.compose.ui.e_2 titleModifier = scope.h(modifier, titleRef, titleConstraints);
                    DesignText.text(title, titleModifier, titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, contentComposer,
                            dirtyFlags >> 3 & 0xe | 0x30c00, 6, 129936);
                    contentComposer.W(-1537358998);
                    String subtitleText = subtitle;
                    // With a null subtitle, nothing is emitted for subtitleRef.
                    if (subtitleText != null) {
                        long subtitleSize = w_2.h(14);
                        // 17.5 is fractional, so it goes through the double-taking overload
                        // instead of h(int).
                        long subtitleLineHeight = w_2.f(17.5);
                        g3.k_2 subtitleFamily = Typography.getTimesTextFamily();
                        a0_2 subtitleWeight = fontWeights.d();
                        long subtitleColor = DesignTokenColors.secondaryText(contentComposer, 0);
                        contentComposer.W(1183515353);
                        boolean subtitleChanged = contentComposer.V(titleRef) | contentComposer.V(arrowRef);
                        Object subtitleConstraintsSlot = contentComposer.C();
                        if (subtitleChanged || subtitleConstraintsSlot == androidx.compose.runtime.l_2.a.a()) {
                            subtitleConstraintsSlot = new TitleConstraints(titleRef, arrowRef);
                            contentComposer.u(subtitleConstraintsSlot);
                        }
                        Function1 subtitleConstraints = (Function1) subtitleConstraintsSlot;
                        contentComposer.Q();
                        DesignText.text(subtitleText, scope.h(modifier, subtitleRef, subtitleConstraints), subtitleColor, subtitleSize, null, subtitleWeight, subtitleFamily, 0L, null, null, subtitleLineHeight, 0, false, 0, 0,
                                null, null, contentComposer, 199680, 6, 129936);
                    }
                    contentComposer.Q();
                    e2.d_2 arrowPainter = x2.d_2.c(Drawables.ic_right_arrow, contentComposer, 0);
                    long arrowTint = DesignTokenColors.arrowTint();
                    s0_2.a(arrowPainter, "Navigate",
                            scope.h(androidx.compose.foundation.layout.g_2.r(modifier, p3.h_2.i(24)), arrowRef, FillParentConstraints.INSTANCE), arrowTint, contentComposer,
                            56, 0);
                    contentComposer.Q();
                    // Relayout is scheduled only when this pass changed the helpers hash.
                    if (layoutScope.e() != helpersHash) {
                        o0_2.i(relayout, contentComposer, 6);
                    }
                    if (androidx.compose.runtime.o_2.H()) {
                        androidx.compose.runtime.o_2.O();
                    }
                }
            }

            public Content() {
                super(2);
            }
        }
        androidx.compose.ui.e_2 semanticsModifier = z2.p_2.d(paddedModifier, false, (Function1) semanticsSlot, 1, null);
        Content content = new Content();
        x_2.a(semanticsModifier, m1.d_2.e(1200550679, true, content, restartComposer, 54), measurePolicy, restartComposer,
                48, 0);
        restartComposer.Q();
        // The spacer is built from the bare modifier, so it gets neither the border nor the click
        // handling.
        o1_2.a(androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.h_2.i(padding)), restartComposer, 6);
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            // The captured values are passed back on restart. While the matching defaults bit is
            // still set, they are resolved again anyway.
            final boolean tablet = isTablet;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.l_2 restartedComposer, int restartChanged) {
                    FeatureListItem.featureListItem(icon, title, subtitle, onClick, tablet, dark, restartedComposer, j2_2.a(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
