package app.tab;

import a40.n0_2;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;

import app.model.ColorDesign;
import app.model.MarkerSectionDesign;
import app.model.Quadruple;

import b1.u0_2;

import b40.s_2;

import g3.a0_2;
import g3.k_2;

import j70.n_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import m1.d_2;

import o40.l_2;
import o40.p_2;
import o40.q_2;

import p3.h_2;

import p40.t_2;
import p40.v_2;

import v0.s2_2;
import v0.t2_2;

import xi.f_2;
import xi.i_2;

import z1.i3_2;

import scorecard.TabStyle;

public abstract class NewsScrollTabRowKt {
    /**
     * Draws a scrollable tab row driven by pagerState. pagerState, tabTitles, modifier, onClick
     * and tabStyle must not be null. tabRowModifier, divider and markerSections may be null only
     * when their default bit is set.
     */
    public static final void NewsScrollTabRow(f_2 pagerState, List tabTitles, e_2 tabRowModifier, e_2 modifier, float edgePadding, long indicatorColor, long backgroundColor, float indicatorHeight, float indicatorPadding, p_2 divider, l_2 onClick, TabStyle tabStyle, List markerSections, androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        t_2.h(pagerState, "pagerState");
        t_2.h(tabTitles, "tabTitles");
        t_2.h(modifier, "modifier");
        t_2.h(onClick, "onClick");
        t_2.h(tabStyle, "tabStyle");
        androidx.compose.runtime.l_2 startedComposer = composer.i(-1559344309);
        // Each set bit of defaults means the matching argument takes its default value.
        e_2 resolvedRowModifier;
        // The bit for an argument is 1 shifted by its position: tabRowModifier is the third
        // argument, so its bit is 4.
        if ((defaults & 4) != 0) {
            resolvedRowModifier = e_2.a_5;
        } else {
            resolvedRowModifier = tabRowModifier;
        }
        if ((defaults & 16) != 0) {
            // By default the row has no edge padding: 0 dp.
            edgePadding = h_2.i(0);
        }
        int dirty;
        if ((defaults & 32) != 0) {
            indicatorColor = u0_2.a.a(startedComposer, u0_2.b).H();
            // Each argument has 3 change bits, starting at bit 1. indicatorColor is argument 5, so
            // its bits are 16-18 (0x70000). They are cleared because the value now comes from
            // here, not from the caller.
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if ((defaults & 64) != 0) {
            backgroundColor = u0_2.a.a(startedComposer, u0_2.b).I();
            dirty &= ~0x380000;
        }
        if ((defaults & 128) != 0) {
            indicatorHeight = s2_2.a.c();
            // indicatorHeight is argument 7, so its bits are 22-24. 0xfe3fffff is the complement
            // of 0x1c00000.
            dirty &= 0xfe3fffff;
        }
        float resolvedIndicatorPadding = (defaults & 256) != 0 ? h_2.i(0) : indicatorPadding;
        p_2 resolvedDivider;
        if ((defaults & 512) != 0) {
            resolvedDivider = TabRowSingletons.INSTANCE.getLambda();
        } else {
            resolvedDivider = divider;
        }
        List resolvedMarkerSections = (defaults & 4096) != 0 ? s_2.m() : markerSections;
        if (o_2.H()) {
            o_2.P(-1559344309, dirty, changed1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow (NewsScrollTabRow.kt:52)");
        }
        // Created once, starting at 0, and reused on later recompositions at this position.
        startedComposer.W(1294223618);
        Object remembered = startedComposer.C();
        if (remembered == androidx.compose.runtime.l_2.a.a()) {
            remembered = q3_2.h(0, null, 2, null);
            startedComposer.u(remembered);
        }
        q1_2 selectedIndexState = (q1_2) remembered;
        startedComposer.Q();
        // Copied into locals so the inner classes and the restart lambda capture the resolved
        // values.
        float padding = resolvedIndicatorPadding;
        float height = indicatorHeight;
        long color = indicatorColor;
        List sections = resolvedMarkerSections;
        final class IndicatorLambda extends v_2 implements q_2 {
            public IndicatorLambda() {
                super(3);
            }

            public final void invoke(List tabPositions, androidx.compose.runtime.l_2 indicatorComposer, int indicatorChanged) {
                t_2.h(tabPositions, "tabPositions");
                if (o_2.H()) {
                    o_2.P(-2008116629, indicatorChanged, -1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow.<anonymous> (NewsScrollTabRow.kt:63)");
                }
                // The indicator follows the pager across the tab positions. It is inset
                // horizontally by the indicator padding.
                s2_2.a.b(androidx.compose.foundation.layout.f_2.k(i_2.c(e_2.a_5, pagerState, tabPositions, null, 4, null), padding, 0.0F, 2, null), height, color, indicatorComposer, s2_2.e << 9, 0);
                if (o_2.H()) {
                    o_2.O();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((List) obj, (androidx.compose.runtime.l_2) obj2, ((Number) obj3).intValue());
                return n0_2.a;
            }
        }
        final class TabsLambda extends v_2 implements p_2 {
            public TabsLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                return n0_2.a;
            }

            public final void invoke(androidx.compose.runtime.l_2 tabsComposer, int tabsChanged) {
                if ((tabsChanged & 11) == 2 && tabsComposer.j()) {
                    tabsComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.P(1600266347, tabsChanged, -1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow.<anonymous> (NewsScrollTabRow.kt:75)");
                    }
                    int index = 0;
                    for (Object title : (Iterable) tabTitles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            s_2.w();
                        }
                        String tabTitle = (String) title;
                        // Selection is read from the pager, not from the remembered index.
                        boolean selected = pagerState.k() == index;
                        Quadruple quadruple;
                        // With null sections, no tab gets a marker. An empty list gives the same
                        // result, because nothing matches.
                        if (sections != null) {
                            // Picks the first marker section whose last route segment matches the tab title, ignoring case.
                            Iterator iterator = ((Iterable) sections).iterator();
                            Object match = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // For example, a route ending in "/sport" matches the title
                                // "Sport". The comparison ignores case, so the uppercasing does
                                // not change the outcome.
                                String route = n_2.U0(((MarkerSectionDesign) next).getRoute(), '/', null, 2, null);
                                Locale locale = Locale.ROOT;
                                t_2.g(locale, "ROOT");
                                String upperCase = route.toUpperCase(locale);
                                t_2.g(upperCase, "toUpperCase(...)");
                                if (n_2.y(upperCase, tabTitle, true)) {
                                    match = next;
                                    break;
                                }
                            }
                            MarkerSectionDesign markerSectionDesign = (MarkerSectionDesign) match;
                            boolean hasMarker = markerSectionDesign != null;
                            ColorDesign sectionColor = markerSectionDesign != null ? markerSectionDesign.getColor() : null;
                            ColorDesign sectionColor2 = markerSectionDesign != null ? markerSectionDesign.getColor() : null;
                            // A match is flagged even when its color is null. In that case the
                            // background and text colors are null.
                            quadruple = new Quadruple(Boolean.valueOf(hasMarker), sectionColor != null ? sectionColor.getBackground() : null, sectionColor2 != null ? sectionColor2.getText() : null, markerSectionDesign != null ? markerSectionDesign.getLabel() : null);
                        } else {
                            quadruple = new Quadruple(Boolean.FALSE, null, null, null);
                        }
                        boolean showMarker = (Boolean) quadruple.component1();
                        String markerBackground = (String) quadruple.component2();
                        String markerTextColor = (String) quadruple.component3();
                        String markerLabel = (String) quadruple.component4();
                        a0_2 fontWeight = selected ? tabStyle.getFontWeightSelectedText() : tabStyle.getFontWeightUnSelectedText();
                        long fontSize_XSAIIZE = tabStyle.getFontSize_XSAIIZE();
                        k_2 fontFamily = tabStyle.getFontFamily();
                        i3_2 shape = tabStyle.getShape();
                        h_2 tabHeight_lTKBWiU = tabStyle.getTabHeight_lTKBWiU();
                        h_2 padding_lTKBWiU = tabStyle.getPadding_lTKBWiU();
                        TabBackgroundColorLambda backgroundColorLambda = new TabBackgroundColorLambda(selected, tabStyle);
                        TabTextColorLambda textColorLambda = new TabTextColorLambda(selected, tabStyle);
                        // Group start and Q() must stay paired around the remembered click action.
                        tabsComposer.W(-154713251);
                        // The action is rebuilt only when index or onClick changes. Otherwise the
                        // same instance is reused across recompositions.
                        boolean invalid = tabsComposer.d(index) | tabsComposer.V(onClick);
                        Object rememberedAction = tabsComposer.C();
                        if (invalid || rememberedAction == androidx.compose.runtime.l_2.a.a()) {
                            rememberedAction = new TabSelectAction(index, onClick, selectedIndexState);
                            tabsComposer.u(rememberedAction);
                        }
                        o40.a_2 clickAction = (o40.a_2) rememberedAction;
                        tabsComposer.Q();
                        NewsTabKt.NewsTab(modifier, tabTitle, fontWeight, fontSize_XSAIIZE, fontFamily, backgroundColorLambda, textColorLambda, selected, shape, tabHeight_lTKBWiU, clickAction, padding_lTKBWiU, showMarker, markerBackground, markerTextColor, markerLabel, tabsComposer, 0, 0, 0);
                        index = nextIndex;
                    }
                    if (o_2.H()) {
                        o_2.O();
                    }
                }
            }
        }
        // Moves each argument's change bits into the slot the callee expects. Reordering arguments
        // here requires updating these masks. The lambda keys match the trace keys inside the
        // lambdas.
        t2_2.a(pagerState.k(), resolvedRowModifier, backgroundColor, 0L, edgePadding, d_2.e(-2008116629, true, new IndicatorLambda(), startedComposer, 54), resolvedDivider, d_2.e(1600266347, true, new TabsLambda(), startedComposer, 54), startedComposer, dirty >> 3 & 0x70 | 0xc30000 | dirty >> 12 & 0x380 | 0xe000 & dirty | dirty >> 9 & 0x380000, 8);
        if (o_2.H()) {
            o_2.O();
        }
        // A null scope means nothing needs restarting. Otherwise this call is re-run with the same
        // arguments and the original defaults mask.
        v2_2 scope = startedComposer.l();
        if (scope != null) {
            e_2 finalRowModifier = resolvedRowModifier;
            float finalEdgePadding = edgePadding;
            long finalBackgroundColor = backgroundColor;
            p_2 finalDivider = resolvedDivider;
            final class RecomposeLambda extends v_2 implements p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 recomposeComposer, int recomposeChanged) {
                    NewsScrollTabRowKt.NewsScrollTabRow(pagerState, tabTitles, finalRowModifier, modifier, finalEdgePadding, color, finalBackgroundColor, height, padding, finalDivider, onClick, tabStyle, sections, recomposeComposer, j2_2.a(changed | 1), j2_2.a(changed1), defaults);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    public static final void setSelectedIndex(q1_2 selectedIndexState, int index) {
        selectedIndexState.setValue(index);
    }

    /**
     * Only sets the state. TabSelectAction calls onClick separately.
     */
    public static final void setSelectedIndexAndNotify(q1_2 selectedIndexState, int index) {
        setSelectedIndex(selectedIndexState, index);
    }
}
