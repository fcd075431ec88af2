/*
 * Draws a horizontally scrolling tab row tied to a pager, so the selected tab and the sliding
 * indicator follow pagerState's current page, and each title in tabTitles becomes one NewsTab. The
 * entry function first resolves defaulted arguments from the defaults bit mask and remembers an
 * integer selection state. It then passes a scrollable row two composable lambdas: one draws the
 * indicator and one emits the tabs. Each tab takes its colors from TabBackgroundColorLambda and
 * TabTextColorLambda. Its click runs a remembered TabSelectAction, which writes the remembered
 * state and calls onClick with the tab's index. A tab shows a marker when a marker section's route
 * ends in a segment equal to its title.
 */
package app.tab;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.model.ColorDesign;
import app.model.MarkerSectionDesign;
import app.model.Quadruple;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.TabRowKt;

import com.google.accompanist.pager.PagerState;
import com.google.accompanist.pager.PagerTabIndicatorKt;

import androidx.compose.ui.graphics.Shape;

import scorecard.TabStyle;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds the composable entry point and two helpers that write the remembered selection index.
 */
public abstract class NewsScrollTabRowKt {
    /**
     * Composer, changed, changed1 and defaults are the Compose calling arguments. Each path
     * through the body closes the restart group opened below with endRestartGroup.
     */
    public static final void NewsScrollTabRow(PagerState pagerState, List tabTitles, Modifier tabRowModifier, Modifier modifier, float edgePadding, long indicatorColor, long backgroundColor, float indicatorHeight, float indicatorPadding, Function2 divider, Function1 onClick, TabStyle tabStyle, List markerSections, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(tabStyle, "tabStyle");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1559344309);
        // Each set bit of defaults means the matching argument takes its default value.
        Modifier resolvedRowModifier;
        // Bit values follow parameter positions. 4 is position 2 (tabRowModifier), 16 is position
        // 4 (edgePadding), and so on up to 4096 for markerSections at position 12. The modifier at
        // position 3 has no default bit.
        if ((defaults & 4) != 0) {
            resolvedRowModifier = Modifier.Companion;
        } else {
            resolvedRowModifier = tabRowModifier;
        }
        if ((defaults & 16) != 0) {
            edgePadding = ComposeBridge.dp(0);
        }
        int dirty;
        if ((defaults & 32) != 0) {
            // The value comes from the theme, so masking with 0x70000 drops indicatorColor's three
            // change bits. The row then does not treat this value as known to be unchanged.
            indicatorColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if ((defaults & 64) != 0) {
            backgroundColor = ColorSchemeBridge.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            dirty &= ~0x380000;
        }
        if ((defaults & 128) != 0) {
            indicatorHeight = NamesBridge.tabRowIndicatorHeightM2(TabRowDefaults.INSTANCE);
            // 0xfe3fffff clears the three change bits for indicatorHeight, as the two masks above
            // do for indicatorColor and backgroundColor.
            dirty &= 0xfe3fffff;
        }
        float resolvedIndicatorPadding = (defaults & 256) != 0 ? ComposeBridge.dp(0) : indicatorPadding;
        Function2 resolvedDivider;
        if ((defaults & 512) != 0) {
            // The default divider is one shared lambda that draws a material3 tab row indicator.
            resolvedDivider = TabRowSingletons.INSTANCE.getLambda();
        } else {
            resolvedDivider = divider;
        }
        // With an empty list no title can match, so no tab shows a marker. An explicit null also
        // gives no markers, through the else branch further down.
        List resolvedMarkerSections = (defaults & 4096) != 0 ? CollectionsKt.emptyList() : markerSections;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1559344309, dirty, changed1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow (NewsScrollTabRow.kt:52)");
        }
        startedComposer.startReplaceGroup(1294223618);
        Object remembered = startedComposer.rememberedValue();
        // The state holder is created only when the slot is empty, so later recompositions reuse
        // the same holder, which starts at 0.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = ComposeBridge.mutableStateOfDefault(0, null, 2, null);
            startedComposer.updateRememberedValue(remembered);
        }
        MutableState selectedIndexState = (MutableState) remembered;
        startedComposer.endReplaceGroup();
        // Copies values into locals so the inner lambda classes can capture them, and so the
        // recompose call can pass them back.
        float padding = resolvedIndicatorPadding;
        float height = indicatorHeight;
        long color = indicatorColor;
        List sections = resolvedMarkerSections;
        final class IndicatorLambda extends Lambda implements Function3 {
            public IndicatorLambda() {
                super(3);
            }

            public final void invoke(List tabPositions, androidx.compose.runtime.Composer indicatorComposer, int indicatorChanged) {
                Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2008116629, indicatorChanged, -1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow.<anonymous> (NewsScrollTabRow.kt:63)");
                }
                // The indicator is moved to the pager's position among tabPositions, with an
                // identity page mapping, and inset by the resolved indicator padding. It is drawn
                // at the resolved height and color.
                NamesBridgeKt.tabRowIndicatorM2(ComposeBridge.paddingDefault(PagerTabIndicatorKt.pagerTabIndicatorOffset(Modifier.Companion, pagerState, tabPositions, page -> page), padding, 0.0F, 2, null), height, color, indicatorComposer, TabRowDefaults.$stable << 9, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((List) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        final class TabsLambda extends Lambda implements Function2 {
            public TabsLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer tabsComposer, int tabsChanged) {
                // When the flags report nothing changed and the composer may skip, the tabs
                // composed last time are kept as they are.
                if ((tabsChanged & 11) == 2 && tabsComposer.getSkipping()) {
                    tabsComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1600266347, tabsChanged, -1, "com.sylavel.designsystem.core.components.tab.NewsScrollTabRow.<anonymous> (NewsScrollTabRow.kt:75)");
                    }
                    int index = 0;
                    // The index counts from 0 in title order, so it equals the pager page the tab
                    // stands for. A tab is selected when currentPage equals it.
                    for (Object title : (Iterable) tabTitles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.emptyList();
                        }
                        String tabTitle = (String) title;
                        boolean selected = pagerState.getCurrentPage() == index;
                        Quadruple quadruple;
                        if (sections != null) {
                            // Picks the first marker section whose last route segment matches the tab title, ignoring case.
                            Iterator iterator = ((Iterable) sections).iterator();
                            Object match = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // A route with no slash is compared whole. For example,
                                // "news/sport" becomes "sport", then "SPORT", which matches the
                                // title "Sport" ignoring case.
                                String route = StringsKt.substringAfterLast(((MarkerSectionDesign) next).getRoute(), '/', ((MarkerSectionDesign) next).getRoute());
                                Locale locale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                String upperCase = route.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                if (StringsKt.equals(upperCase, tabTitle, true)) {
                                    match = next;
                                    break;
                                }
                            }
                            MarkerSectionDesign markerSectionDesign = (MarkerSectionDesign) match;
                            boolean hasMarker = markerSectionDesign != null;
                            ColorDesign sectionColor = markerSectionDesign != null ? markerSectionDesign.getColor() : null;
                            ColorDesign sectionColor2 = markerSectionDesign != null ? markerSectionDesign.getColor() : null;
                            // Field order is hasMarker, background, text color, label. With no
                            // match the last three are null and the marker is off.
                            quadruple = new Quadruple(Boolean.valueOf(hasMarker), sectionColor != null ? sectionColor.getBackground() : null, sectionColor2 != null ? sectionColor2.getText() : null, markerSectionDesign != null ? markerSectionDesign.getLabel() : null);
                        } else {
                            quadruple = new Quadruple(Boolean.FALSE, null, null, null);
                        }
                        boolean showMarker = (Boolean) quadruple.component1();
                        String markerBackground = (String) quadruple.component2();
                        String markerTextColor = (String) quadruple.component3();
                        String markerLabel = (String) quadruple.component4();
                        // Only the font weight depends on selection. Size, family, shape, height
                        // and padding come straight from tabStyle.
                        FontWeight fontWeight = selected ? tabStyle.getFontWeightSelectedText() : tabStyle.getFontWeightUnSelectedText();
                        long fontSize_XSAIIZE = tabStyle.getFontSize_XSAIIZE();
                        FontFamily fontFamily = tabStyle.getFontFamily();
                        Shape shape = tabStyle.getShape();
                        Dp tabHeight_lTKBWiU = (Dp) tabStyle.getTabHeight_lTKBWiU();
                        Dp padding_lTKBWiU = (Dp) tabStyle.getPadding_lTKBWiU();
                        // Both color lambdas take selected at construction and pick from tabStyle
                        // by that flag.
                        TabBackgroundColorLambda backgroundColorLambda = new TabBackgroundColorLambda(selected, tabStyle);
                        TabTextColorLambda textColorLambda = new TabTextColorLambda(selected, tabStyle);
                        // Group start and endReplaceGroup() must stay paired around the remembered click action.
                        tabsComposer.startReplaceGroup(-154713251);
                        // The action is rebuilt when index or onClick differs from the last
                        // composition. Otherwise the stored instance is reused, so NewsTab gets
                        // the same click lambda each time.
                        boolean invalid = tabsComposer.changed(index) | tabsComposer.changed(onClick);
                        Object rememberedAction = tabsComposer.rememberedValue();
                        if (invalid || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedAction = new TabSelectAction(index, onClick, selectedIndexState);
                            tabsComposer.updateRememberedValue(rememberedAction);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedAction;
                        tabsComposer.endReplaceGroup();
                        NewsTabKt.NewsTab(modifier, tabTitle, fontWeight, fontSize_XSAIIZE, fontFamily, backgroundColorLambda, textColorLambda, selected, shape, tabHeight_lTKBWiU, clickAction, padding_lTKBWiU, showMarker, markerBackground, markerTextColor, markerLabel, tabsComposer, 0, 0, 0);
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The flag expression moves each forwarded argument's three change bits into the callee's
        // slot. For example, backgroundColor's bits shift down 12 into slot 2, and divider's shift
        // down 9 into slot 6. The trailing 8 sets default bit 3, so the 0L content color is
        // replaced by its default.
        NamesBridgeKt.scrollableTabRowM2(pagerState.getCurrentPage(), resolvedRowModifier, backgroundColor, 0L, edgePadding, (Function3) ComposableLambdaKt.rememberComposableLambda(-2008116629, true, new IndicatorLambda(), startedComposer, 54), resolvedDivider, (Function2) ComposableLambdaKt.rememberComposableLambda(1600266347, true, new TabsLambda(), startedComposer, 54), startedComposer, dirty >> 3 & 0x70 | 0xc30000 | dirty >> 12 & 0x380 | 0xe000 & dirty | dirty >> 9 & 0x380000, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group needs recomposing. In that case
        // no restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalRowModifier = resolvedRowModifier;
            float finalEdgePadding = edgePadding;
            long finalBackgroundColor = backgroundColor;
            Function2 finalDivider = resolvedDivider;
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposeComposer, int recomposeChanged) {
                    // The restart call passes the resolved values back together with the original
                    // defaults mask. changed | 1 forces the call to run instead of skipping.
                    NewsScrollTabRowKt.NewsScrollTabRow(pagerState, tabTitles, finalRowModifier, modifier, finalEdgePadding, color, finalBackgroundColor, height, padding, finalDivider, onClick, tabStyle, sections, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Stores index as the new value of the remembered selection state.
     */
    public static final void setSelectedIndex(MutableState selectedIndexState, int index) {
        selectedIndexState.setValue(index);
    }

    /**
     * Delegates to setSelectedIndex. TabSelectAction calls it before invoking the click callback.
     */
    public static final void setSelectedIndexAndNotify(MutableState selectedIndexState, int index) {
        setSelectedIndex(selectedIndexState, index);
    }
}
