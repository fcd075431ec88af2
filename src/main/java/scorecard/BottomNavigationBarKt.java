/*
 * Builds a bottom navigation bar with Jetpack Compose and Material3. BottomNavigationBar resolves
 * its default modifier, container colour and item colours, then gives NavigationBar a remembered
 * content lambda that emits one NavigationBarItem per destination. NavigationBar stacks a thin
 * gradient strip above NavigationBarBridge.navigationBar in a column node that it emits by hand.
 * Each item gets its selected state from isSelected, which asks hasRoute whether the current
 * destination or a parent carries the item's route. The three composables each open a restart
 * group with a fixed key, track per-parameter change flags in 3-bit slots, and on exit register a
 * lambda that calls them again with the resolved arguments.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.navigation.NavDestination;
import app.compose.bridge.NavigationBarBridge;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Static holder for the composables and the route check; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class BottomNavigationBarKt {

    /**
     * Draws a column holding a 2 dp gradient strip followed by the bar itself. In defaults, value
     * 1 picks Modifier.Companion, value 2 picks ComposeBridge.colorWhite() as container colour,
     * and value 4 marks content static. The caller's modifier goes to the inner bar, not to the
     * column, which always gets Modifier.Companion.
     */
    public static final void NavigationBar(androidx.compose.ui.Modifier modifier, long containerColor, final kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int $dirty0;
        androidx.compose.ui.Modifier modifier2;
        long containerColor2;
        int $dirty;
        kotlin.jvm.functions.Function3 content2;
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group must be closed by endRestartGroup on every path, the skip branch
        // included, so the composer's group stack stays balanced.
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(2140809032);
        // Slot 0 (modifier, mask 14): a defaulted value is flagged static (6); with no caller
        // flags the composer compares it and records different (4) or same (2); caller-supplied
        // flags are kept as they are.
        if ((defaults & 1) != 0) {
            $dirty0 = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            $dirty0 = ($composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty0 = changed;
        }
        // Slot 1 (containerColor, mask 112) follows the same rule three bits higher: 48 static, 32
        // different, 16 same.
        if ((defaults & 2) != 0) {
            $dirty0 |= 48;
            containerColor2 = containerColor;
            content2 = content;
            $dirty = $dirty0;
        } else if ((changed & 112) == 0) {
            containerColor2 = containerColor;
            $dirty = $dirty0 | ($composer.changed(containerColor2) ? 32 : 16);
            content2 = content;
        } else {
            containerColor2 = containerColor;
            $dirty = $dirty0;
            content2 = content;
        }
        // Slot 2 (content, mask 896) uses changedInstance, an identity check on the lambda: 384
        // static, 256 different, 128 same.
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changedInstance(content2) ? 256 : 128;
        }
        // 731 tests the force bit and, in each of the three slots, the same bit and the top bit,
        // leaving out each slot's different bit; 146 (2 + 16 + 128) is all three unchanged with no
        // force. Static (6) masks to 2 and still allows skipping, while different (4) masks to 0
        // and blocks it. Example: $dirty = 2 + 32 + 128 = 162 masks to 130, not 146, so the body
        // runs.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only after the skip test, so a skipped call leaves modifier2
            // and containerColor2 as passed; the restart lambda sends the same defaults mask, so
            // they are resolved again then.
            if ((defaults & 1) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                containerColor2 = ComposeBridge.colorWhite();
            }
            // Tracing is optional; each traceEventStart here is paired with traceEventEnd before
            // the group ends.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2140809032, $dirty, -1, "com.example.designsystem.core.components.NCANavigationBar (BottomNavigationBar.kt:38)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Column layout for the wrapper node: children stacked top-down and aligned to the
            // start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            // The composite key hash identifies this node's position in the composition; it is
            // written to the node below only when new or changed.
            int hash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory$iv = uiNode.getConstructor();
            // The node about to be emitted is a UI node, so the composer's applier must be a
            // Compose Applier; invalidApplier throws otherwise.
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode call after the children; a node is
            // created only while inserting, and the existing one is reused on recomposition.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node in
            // that order, each paired with the ComposeUiNode setter that receives it.
            androidx.compose.runtime.Composer updaterComposer = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updaterComposer, currentCompositionLocalMap$iv, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash$iv = uiNode.getSetCompositeKeyHash();
            // The hash is written when the node is new or the remembered hash differs; otherwise
            // the apply call is skipped.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(hash$iv))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(hash$iv));
                updaterComposer.apply(Integer.valueOf(hash$iv), setCompositeKeyHash$iv);
            }
            // The modifier is set last, after measure policy, locals and key hash.
            ComposeBridge.updaterSet(updaterComposer, materializedModifier$iv, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance rowScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Thin gradient line drawn above the bar
            androidx.compose.ui.Modifier gradientBorder = ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), ComposeBridge.dp(2));
            androidx.compose.ui.graphics.Brush.Companion brushCompanion = Brush.Companion;
            // Two colour stops, a fixed colour literal first and transparent second, are handed as
            // a list to ComposeBridge.verticalGradientDefault.
            Color[] gradientColors = new Color[2];
            androidx.compose.ui.graphics.Color.Companion colorCompanion = Color.Companion;
            gradientColors[0] = ComposeBridge.colorBox(ColorKt.Color(855638016));
            gradientColors[1] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
            // The strip is a Box with no content, emitted first so it sits above the bar; flag 6
            // marks its modifier argument static.
            androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.backgroundDefault(gradientBorder, ComposeBridge.verticalGradientDefault(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), $composer, 6);
            // The caller's modifier passes through ComposeBridge.backgroundDefault with
            // ComposeBridge.colorWhite(), followed by the container colour, a content colour from
            // NavigationDefaults, a zero dp value and null. Flags: containerColor's slot 1 bits
            // pass through (& 112); 3072 marks slot 3, the dp value, static; content's slot 2 bits
            // shift left 9 into slot 5 (mask 458752), its sixth position. The modifier and content
            // colour slots get no flags because both values are built here.
            NavigationBarBridge.navigationBar(ComposeBridge.backgroundDefault(modifier2, ComposeBridge.colorWhite(), null, 2, null), containerColor2, NavigationDefaults.INSTANCE.navigationContentColor($composer, 6), ComposeBridge.dp(0), null, content2, $composer, ($dirty & 112) | 3072 | (($dirty << 9) & 458752));
            // Closes the column node opened by startReusableNode; its children are the strip and
            // the bar.
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the scope needs no restart; otherwise the updater is
        // registered so Compose can re-run this call alone.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Resolved values are copied into finals so the local class can capture them.
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            final long containerColor3 = containerColor2;
            // Restart lambda: the generic invoke unboxes the flags and returns Unit, the typed
            // invoke re-enters NavigationBar.
            final class NavigationBarUpdater extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public java.lang.Object invoke(java.lang.Object composer, Object changedValue) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changes) {
                    // changed | 1 sets bit 0, which the skip test requires to be clear, so the
                    // restarted call composes; the original defaults mask is passed again, so
                    // defaulted arguments are resolved afresh.
                    BottomNavigationBarKt.NavigationBar(modifier3, containerColor3, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                NavigationBarUpdater() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new NavigationBarUpdater());
        }
    }

    /**
     * Public entry point: defaults values 8, 16 and 32 select the default modifier, container
     * colour and item colours, then NavigationBar gets a remembered content lambda. Unlike the
     * other two composables it never compares its arguments and has no skip test, so each call or
     * restart composes the body again.
     */
    public static final void BottomNavigationBar(final List<TextAppearance> destinations, final kotlin.jvm.functions.Function1<? super TextAppearance, Unit> onNavigateToDestination, final NavDestination currentDestination, androidx.compose.ui.Modifier modifier, long containerColor, NavigationBarItemColors colors, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int $dirty;
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(onNavigateToDestination, "onNavigateToDestination");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-901312817);
        if ((defaults & 8) != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        if ((defaults & 16) != 0) {
            containerColor = ComposeBridge.colorWhite();
        }
        // Default item colours: icons and text share one selected colour and one unselected colour
        // from NavigationDefaults, and the indicator colour comes from the same object. The
        // colours' slot (5, mask 458752) is cleared because the value was just computed and the
        // caller's flags no longer describe it.
        if ((defaults & 32) != 0) {
            NavigationDefaults navigationDefaults = NavigationDefaults.INSTANCE;
            long selectedIconColor = navigationDefaults.navigationSelectedItemColor($composer, 6);
            long unselectedIconColor = navigationDefaults.navigationContentColor($composer, 6);
            long selectedTextColor = navigationDefaults.navigationSelectedItemColor($composer, 6);
            long unselectedTextColor = navigationDefaults.navigationContentColor($composer, 6);
            colors = NavigationBarBridge.navigationBarItemColors(selectedIconColor, selectedTextColor, navigationDefaults.navigationIndicatorColor($composer, 6), unselectedIconColor, unselectedTextColor, $composer, 0);
            $dirty = changed & -458753;
        } else {
            $dirty = changed;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-901312817, $dirty, -1, "com.example.designsystem.core.components.NCBottomNavigationBar (BottomNavigationBar.kt:103)");
        }
        // Captured by the content lambda and by the restart lambda, so both see the resolved
        // colours.
        final NavigationBarItemColors itemColors = colors;
        // Content handed to NavigationBar; each invocation emits one item per destination, in list
        // order, inside the bar's RowScope. An empty list yields a bar with no items.
        final class BottomNavigationBarContent extends Lambda implements kotlin.jvm.functions.Function3 {
            BottomNavigationBarContent() {
                super(3);
            }

            public final void content(RowScope NCANavigationBar, androidx.compose.runtime.Composer composer, int changes) {
                Intrinsics.checkNotNullParameter(NCANavigationBar, "$this$NCANavigationBar");
                if ((changes & 14) == 0) {
                    changes |= composer.changed(NCANavigationBar) ? 4 : 2;
                }
                // 91 tests the force bit and two slots; 18 is the unchanged pattern for both, in
                // which case the whole item loop is skipped.
                if ((changes & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-838325127, changes, -1, "com.example.designsystem.core.components.NCBottomNavigationBar.<anonymous> (BottomNavigationBar.kt:108)");
                    }
                    // destinations and currentDestination come from the captured parameters of the
                    // enclosing call; a new content instance is created on every call of
                    // BottomNavigationBar.
                    for (final TextAppearance destination : destinations) {
                        // Selection is computed once per destination per composition and captured
                        // by both the icon and label lambdas, so they agree. With a null
                        // currentDestination no item is selected.
                        final boolean selected = BottomNavigationBarKt.isSelected(currentDestination, destination);

                        // Click handler bound to this item's destination; it passes that
                        // destination to onNavigateToDestination and does not check whether the
                        // item is already selected.
                        final class ItemClick extends Lambda implements kotlin.jvm.functions.Function0 {
                            public final kotlin.jvm.functions.Function1 onNavigate;
                            public final TextAppearance destination;

                            public java.lang.Object invoke() {
                                performClick();
                                return Unit.INSTANCE;
                            }

                            public final void performClick() {
                                onNavigate.invoke(destination);
                            }

                            ItemClick(kotlin.jvm.functions.Function1 $onNavigate, TextAppearance $destination) {
                                super(0);
                                this.onNavigate = $onNavigate;
                                this.destination = $destination;
                            }
                        }

                        // Icon slot content: a BadgedBox whose badge and icon come from the two
                        // nested lambdas, each remembered under its own key.
                        final class ItemIcon extends Lambda implements kotlin.jvm.functions.Function2 {
                            public final TextAppearance destination;
                            public final boolean selected;

                            public java.lang.Object invoke(java.lang.Object composer, Object changedValue) {
                                invoke((androidx.compose.runtime.Composer) composer, ((Number) changedValue).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(androidx.compose.runtime.Composer composer, int changes) {
                                // 11 tests the force bit and one slot; 2 means unchanged with no
                                // force, and then the icon group is skipped.
                                if ((changes & 11) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventStart(128693556, changes, -1, "com.example.designsystem.core.components.NCBottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (BottomNavigationBar.kt:114)");
                                    }
                                    final class BadgeContent extends Lambda implements kotlin.jvm.functions.Function3 {
                                        public final TextAppearance destination;

                                        BadgeContent(TextAppearance $destination) {
                                            super(3);
                                            this.destination = $destination;
                                        }

                                        public final void content(androidx.compose.foundation.layout.BoxScope BadgedBox, androidx.compose.runtime.Composer composer, int changes) {
                                            Intrinsics.checkNotNullParameter(BadgedBox, "$this$BadgedBox");
                                            // 81 covers the force bit and slot 1 only (values 16
                                            // and 64); 16 means slot 1 unchanged. The BoxScope
                                            // receiver is checked for null but not otherwise read,
                                            // and its slot is outside the mask.
                                            if ((changes & 81) == 16 && composer.getSkipping()) {
                                                composer.skipToGroupEnd();
                                            } else {
                                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                                    androidx.compose.runtime.ComposerKt.traceEventStart(1817313708, changes, -1, "com.example.designsystem.core.components.NCBottomNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomNavigationBar.kt:115)");
                                                }
                                                // The badge is drawn only for destinations where
                                                // isEnabled() is true. Otherwise the badge slot
                                                // stays empty.
                                                if (destination.isEnabled()) {
                                                    // The badge colour is a fixed ARGB literal passed to
                                                    // NavigationBarBridge.badge.
                                                    NavigationBarBridge.badge(ColorKt.Color(4288527647L), composer, 0);
                                                }
                                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                                                }
                                            }
                                        }

                                        @Override
                                        public java.lang.Object invoke(Object p1, java.lang.Object composer, Object p3) {
                                            content((androidx.compose.foundation.layout.BoxScope) p1, (androidx.compose.runtime.Composer) composer, ((Number) p3).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    // Icon drawn inside the BadgedBox; it holds the same selected
                                    // flag as the label, taken when the item was built.
                                    final class IconContent extends Lambda implements kotlin.jvm.functions.Function3 {
                                        public final boolean selected;
                                        public final TextAppearance destination;

                                        IconContent(boolean $selected, TextAppearance $destination) {
                                            super(3);
                                            this.selected = $selected;
                                            this.destination = $destination;
                                        }

                                        public final void content(androidx.compose.foundation.layout.BoxScope BadgedBox, androidx.compose.runtime.Composer composer, int changes) {
                                            Intrinsics.checkNotNullParameter(BadgedBox, "$this$BadgedBox");
                                            if ((changes & 81) == 16 && composer.getSkipping()) {
                                                composer.skipToGroupEnd();
                                            } else {
                                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                                    androidx.compose.runtime.ComposerKt.traceEventStart(687050542, changes, -1, "com.example.designsystem.core.components.NCBottomNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomNavigationBar.kt:118)");
                                                }
                                                // The selected state reads getSelectedIcon() and the
                                                // unselected state reads getUnselectedIcon(). Both
                                                // are expected to hold an IconSource.
                                                IconSource icon = this.selected ? this.destination.getSelectedIcon() : this.destination.getUnselectedIcon();
                                                // Only IconSource.Resource draws anything. Any other
                                                // IconSource kind leaves its branch empty.
                                                if (icon instanceof IconSource.Resource) {
                                                    // Each branch opens its own replace group with a
                                                    // distinct key, so switching between a Resource and
                                                    // another IconSource kind discards the old branch's
                                                    // slots instead of reusing them.
                                                    composer.startReplaceGroup(1303754843);
                                                    // The resource id is read from the Resource variant
                                                    // and turned into a Painter by painterResource
                                                    // before being drawn.
                                                    int resourceId = ((IconSource.Resource) icon).getResId();
                                                    ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(resourceId, composer, 0), (String) null, (androidx.compose.ui.Modifier) null, 0L, composer, 56, 12);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(1761849037);
                                                    composer.endReplaceGroup();
                                                }
                                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                                                }
                                            }
                                        }

                                        @Override
                                        public java.lang.Object invoke(Object p1, java.lang.Object composer, Object p3) {
                                            content((androidx.compose.foundation.layout.BoxScope) p1, (androidx.compose.runtime.Composer) composer, ((Number) p3).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    // 390 = 6 + 384 marks both lambda arguments as static. The
                                    // same keys used with ComposableLambdaKt.rememberComposableLambda also label the matching lambda
                                    // bodies.
                                    BadgeKt.BadgedBox((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1817313708, true, new BadgeContent(destination), composer, 54), (androidx.compose.ui.Modifier) null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(687050542, true, new IconContent(selected, destination), composer, 54), composer, 390, 2);
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            ItemIcon(TextAppearance $destination, boolean $selected) {
                                super(2);
                                this.destination = $destination;
                                this.selected = $selected;
                            }
                        }

                        // Label slot content: the title text with per-destination font settings on
                        // top of the theme's labelSmall.
                        final class ItemLabel extends Lambda implements kotlin.jvm.functions.Function2 {
                            public final TextAppearance destination;
                            public final boolean selected;

                            public java.lang.Object invoke(java.lang.Object composer, Object changedValue) {
                                invoke((androidx.compose.runtime.Composer) composer, ((Number) changedValue).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(androidx.compose.runtime.Composer composer, int changes) {
                                // Same skip test as the icon: force bit clear and the single slot
                                // unchanged.
                                if ((changes & 11) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventStart(2118665392, changes, -1, "com.example.designsystem.core.components.NCBottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (BottomNavigationBar.kt:134)");
                                    }
                                    // The label text comes from getTitleRes(), passed as an int to
                                    // StringResources_androidKt.stringResource. The line limit itself comes from getMaxLines().
                                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(destination.getTitleRes(), composer, 0);
                                    // labelSmall from the current MaterialTheme is passed as the
                                    // base style, with the destination's values passed as separate
                                    // arguments next to it.
                                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                                    // A selected item ignores its own getFontWeight() and uses
                                    // FontWeight.Companion.getBold(). Family, style and decoration always come from
                                    // the destination.
                                    androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : destination.getFontWeight();
                                    androidx.compose.ui.text.font.FontFamily fontFamily = destination.getFontFamily();
                                    androidx.compose.ui.text.font.FontStyle fontStyle = destination.getFontStyle();
                                    int maxLines = destination.getMaxLines();
                                    ComposeBridgeKt.text(label, (androidx.compose.ui.Modifier) null, 0L, 0L, fontStyle, fontWeight, fontFamily, 0L, null, destination.getTextAlign(), 0L, 0, false, maxLines, 0, null, textStyle, composer, 0, 0, 56718);
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            ItemLabel(TextAppearance $destination, boolean $selected) {
                                super(2);
                                this.destination = $destination;
                                this.selected = $selected;
                            }
                        }

                        // All three per-item objects are new each iteration; the remembered
                        // wrappers below keep one identity per key and position while their block
                        // is replaced.
                        ItemClick itemClick = new ItemClick(onNavigateToDestination, destination);
                        ItemIcon itemIcon = new ItemIcon(destination, selected);
                        ItemLabel itemLabel = new ItemLabel(destination, selected);
                        // 12585984 = 3072 + 12582912, which marks the icon and label slots as
                        // static. (changes & 14) forwards the rowScope slot. 184 = 8 + 16 + 32 +
                        // 128, which defaults modifier, selectedIcon, enabled and alwaysShowLabel.
                        // The selected state therefore reuses the same icon lambda, which picks
                        // its own IconSource.
                        NavigationBarItem(NCANavigationBar, selected, itemClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(128693556, true, itemIcon, composer, 54), (androidx.compose.ui.Modifier) null, (kotlin.jvm.functions.Function2) null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2118665392, true, itemLabel, composer, 54), false, itemColors, composer, (changes & 14) | 12585984, 184);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            public java.lang.Object invoke(Object p1, java.lang.Object composer, Object p3) {
                content((RowScope) p1, (androidx.compose.runtime.Composer) composer, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }

        // defaults is 0 because modifier and containerColor are already resolved. $dirty >> 9
        // moves slot 3 (modifier, bits 10–12) to slot 0 (bits 1–3) and slot 4 (containerColor,
        // bits 13–15) to slot 1 (bits 4–6); 384 marks the content lambda static. Example: caller
        // flag 1024 (modifier same) becomes 2 in NavigationBar's slot 0.
        NavigationBar(modifier, containerColor, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-838325127, true, new BottomNavigationBarContent(), $composer, 54), $composer, (($dirty >> 9) & 14) | 384 | (($dirty >> 9) & 112), 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Same registration as in NavigationBar.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            final androidx.compose.ui.Modifier modifier2 = modifier;
            final long containerColor2 = containerColor;
            final class BottomNavigationBarUpdater extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public java.lang.Object invoke(java.lang.Object composer, Object changedValue) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changes) {
                    // Restarts pass the resolved modifier, container colour and item colours but
                    // keep the original defaults mask, so any defaulted value is recomputed on the
                    // restart.
                    BottomNavigationBarKt.BottomNavigationBar(destinations, onNavigateToDestination, currentDestination, modifier2, containerColor2, itemColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                BottomNavigationBarUpdater() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new BottomNavigationBarUpdater());
        }
    }

    /**
     * Wraps the Material3 NavigationBarItem, adding a selectedIcon that replaces icon while
     * selected. changed carries bit 0 plus one 3-bit slot per parameter in declaration order;
     * changed1 is the defaults mask, value 1 for selected through 256 for colors, with the
     * receiver tested on the top bit.
     */
    public static final void NavigationBarItem(final RowScope rowScope, final boolean selected, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function2 icon, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 selectedIcon, boolean enabled, kotlin.jvm.functions.Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, androidx.compose.runtime.Composer composer, final int changed, final int changed1) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(rowScope, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(icon, "icon");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(757626448);
        // Slots 0 to 4 (receiver, selected, onClick, icon, modifier) become static when their
        // defaults bit is set, and otherwise are compared when the caller gave no flags: changed
        // for values, changedInstance for lambdas.
        if ((Integer.MIN_VALUE & changed1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.changed(rowScope) ? 4 : 2) | changed;
        }
        if ((changed1 & 1) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed1 & 4) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(icon) ? 2048 : 1024;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        // selectedIcon and colors (slots 5 and 9) are compared only when not defaulted; a
        // defaulted one records same (65536, 268435456), and its slot is cleared below once the
        // default is chosen.
        if ((changed & 458752) == 0) {
            $dirty |= (changed1 & 16) == 0 && $composer.changedInstance(selectedIcon) ? 131072 : 65536;
        }
        // enabled, label and alwaysShowLabel (slots 6 to 8) follow the first rule: static when
        // defaulted, compared otherwise.
        int enabledDefault = changed1 & 32;
        if (enabledDefault != 0) {
            $dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            $dirty |= $composer.changed(enabled) ? 1048576 : 524288;
        }
        int labelDefault = changed1 & 64;
        if (labelDefault != 0) {
            $dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            $dirty |= $composer.changedInstance(label) ? 8388608 : 4194304;
        }
        int alwaysShowLabelDefault = changed1 & 128;
        if (alwaysShowLabelDefault != 0) {
            $dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            $dirty |= $composer.changed(alwaysShowLabel) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            $dirty |= (changed1 & 256) == 0 && $composer.changed(colors) ? 536870912 : 268435456;
        }
        // 1533916891 covers the force bit and, for all ten slots, the same bit and the top bit;
        // 306783378 has only each slot's same bit. Any slot flagged different, or a set force bit,
        // makes the body run.
        if (($dirty & 1533916891) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are computed inside their own group so a restart can skip them.
            $composer.startDefaults();
            // On a restart (bit 0 set by the restart lambda) the captured values are already
            // resolved, so the defaults group is skipped rather than recomputed; the selectedIcon
            // and colors slots are still cleared when defaulted, as on the first pass.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((changed1 & 16) != 0) {
                    $dirty &= -458753;
                }
                if ((changed1 & 256) != 0) {
                    $dirty &= -1879048193;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((changed1 & 16) != 0) {
                    $dirty &= -458753;
                    // A defaulted selectedIcon is icon, so selected and unselected states draw the
                    // same lambda.
                    selectedIcon = icon;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (labelDefault != 0) {
                    // A defaulted label is null and is passed on to the Material item as null.
                    label = null;
                }
                if (alwaysShowLabelDefault != 0) {
                    alwaysShowLabel = true;
                }
                if ((changed1 & 256) != 0) {
                    // The default colours come from NavigationBarItemDefaults. Their slot is cleared because the
                    // value is new.
                    colors = NavigationBarItemDefaults.INSTANCE.colors($composer, NavigationBarItemDefaults.$stable);
                    $dirty &= -1879048193;
                }
            }
            $composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(757626448, $dirty, -1, "com.example.designsystem.core.components.NCNavigationBarItem (BottomNavigationBar.kt:176)");
            }
            // $dirty >> 3 moves every slot down one position, because selectedIcon (slot 5) has no
            // counterpart in the Material call. Slots 0 to 2 and 4 pass through unchanged;
            // enabled, label, alwaysShowLabel and colors move from slots 6–9 to 5–8. Example:
            // enabled static, 1572864 in slot 6, becomes 196608, slot 5 static. The icon slot
            // (7168) is not forwarded because the icon passed is chosen here from two lambdas.
            int $dirty2 = $dirty >> 3;
            // The final 256 is the defaults bit for the ninth argument by the numbering changed1
            // uses, the null after colors.
            NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, selected ? selectedIcon : icon, modifier, enabled, label, alwaysShowLabel, colors, null, $composer, ($dirty & 14) | ($dirty & 112) | ($dirty & 896) | (57344 & $dirty) | (458752 & $dirty2) | (3670016 & $dirty2) | ($dirty2 & 29360128) | ($dirty2 & 234881024), 256);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            final androidx.compose.ui.Modifier modifier2 = modifier;
            final kotlin.jvm.functions.Function2 selectedIcon2 = selectedIcon;
            final boolean enabled2 = enabled;
            final kotlin.jvm.functions.Function2 label2 = label;
            final boolean alwaysShowLabel2 = alwaysShowLabel;
            final NavigationBarItemColors colors2 = colors;
            final class NavigationBarItemUpdater extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public java.lang.Object invoke(java.lang.Object composer, Object changedValue) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changes) {
                    // The restart passes the resolved optional values with the original changed1,
                    // so defaults are reapplied only if the defaults group is not skipped.
                    BottomNavigationBarKt.NavigationBarItem(rowScope, selected, onClick, icon, modifier2, selectedIcon2, enabled2, label2, alwaysShowLabel2, colors2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                NavigationBarItemUpdater() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new NavigationBarItemUpdater());
        }
    }

    /**
     * Selection is route matching only; a null current destination selects nothing.
     */
    public static final boolean isSelected(NavDestination currentDestination, TextAppearance destination) {
        return hasRoute(currentDestination, destination);
    }

    /**
     * True when the destination or one of its parents has the item's route (case-insensitive).
     */
    public static final boolean hasRoute(NavDestination $this$hasRoute, TextAppearance route) {
        // No current destination means no match.
        if ($this$hasRoute == null) {
            return false;
        }
        // getHierarchy yields the destination first, then each parent graph up to the root, so an
        // item also matches while a destination nested under its route is shown.
        kotlin.sequences.Sequence<NavDestination> hierarchy = NavDestination.Companion.getHierarchy($this$hasRoute);
        if (hierarchy == null) {
            return false;
        }
        Iterator iterator = hierarchy.iterator();
        while (iterator.hasNext()) {
            // Destinations without a route are passed over.
            String destinationRoute = ((NavDestination) iterator.next()).getRoute();
            // The route compared against is getRoute() of the TextAppearance. The third
            // argument, true, makes the comparison case-insensitive.
            if (destinationRoute != null && kotlin.text.StringsKt.contains(destinationRoute, route.getRoute(), true)) {
                // contains is a substring test, not equality: a current route "settings/profile"
                // matches an item route "settings".
                return true;
            }
        }
        // Reached when no destination in the hierarchy has a matching route.
        return false;
    }
}
