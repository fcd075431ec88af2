package article.ui.components;

import a40.n0_2;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.article.ui.ArticleColorsKt;
import app.typography2.Typography;
import app.ui.ColorsKt;

import c3.r0_2;

import o40.a_2;

import p2.f0_2;

import v0.v2_2;

/**
 * Holds the ExpandableText composable and static accessors for its state. The local classes inside
 * it read and write that state only through the access* methods.
 */
public abstract class ExpandableTextKt {

    /**
     * These casts assume the layout state holds an r0_2 or null, and each flag state holds a
     * Boolean, as created below.
     */
    public static final r0_2 getLayoutResult(MutableState state) {
        return (r0_2) state.getValue();
    }

    public static final void setLayoutResult(MutableState state, r0_2 layoutResult) {
        state.setValue(layoutResult);
    }

    public static final boolean getOverflowState(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getExpanded(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setExpanded(MutableState state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    public static final boolean getShowToggle(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Shows text limited to two lines, with a "Show more..."/"Show less..." toggle under it. The
     * toggle appears once a stored layout result's f() is true, or while expanded.
     */
    public static final void ExpandableText(Modifier modifier, String text, Composer composer, int changed) {
        int dirty = changed;
        p40.t_2.h(modifier, "modifier");
        p40.t_2.h(text, "text");
        Composer activeComposer = composer.i(-1846008848);
        // Bits 1-3 of dirty cover modifier and bits 4-6 cover text. Each field is filled from V
        // only when the caller left it at 0. For example, V false for both gives 2 | 16 = 18.
        if ((changed & 0xe) == 0) {
            dirty = (activeComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= activeComposer.V(text) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of each field. 18 means the fields came out as 2
        // and 16 with bit 0 clear, so the body is skipped only if j() is also true.
        if ((dirty & 0x5b) == 18 && activeComposer.j()) {
            activeComposer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1846008848, dirty, -1,
                        "com.example.article.ui.components.ExpandableText (ExpandableText.kt:24)");
            }
            activeComposer.W(1143260239);
            Object layoutResultSlot = activeComposer.C();
            Composer.Companion composerCompanion = Composer.Companion;
            // A new holder is made only when the slot equals composerCompanion.a(). Otherwise the
            // slot's existing object is used as is.
            if (layoutResultSlot == composerCompanion.a()) {
                // Starts at null, because no layout result exists until onTextLayout stores one.
                layoutResultSlot = SnapshotStateKt.h(null, null, 2, null);
                activeComposer.u(layoutResultSlot);
            }
            MutableState layoutResult = (MutableState) layoutResultSlot;
            activeComposer.Q();
            activeComposer.W(1143262727);
            Object overflowSlot = activeComposer.C();
            if (overflowSlot == composerCompanion.a()) {
                final class HasVisualOverflow extends p40.v_2 implements a_2 {
                    @Override
                    public final Boolean invoke() {
                        // This is null before the first layout, so overflow reads false and the
                        // toggle stays hidden unless expanded.
                        r0_2 result = ExpandableTextKt.accessGetLayoutResult(layoutResult);
                        return result != null ? result.f() : false;
                    }

                    public HasVisualOverflow() {
                        super(0);
                    }
                }
                overflowSlot = SnapshotStateKt.e(new HasVisualOverflow());
                activeComposer.u(overflowSlot);
            }
            State hasVisualOverflow = (State) overflowSlot;
            activeComposer.Q();
            activeComposer.W(1143265853);
            Object expandedSlot = activeComposer.C();
            if (expandedSlot == composerCompanion.a()) {
                // Every instance starts collapsed.
                expandedSlot = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                activeComposer.u(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            activeComposer.Q();
            activeComposer.W(1143267797);
            Object toggleVisibleSlot = activeComposer.C();
            if (toggleVisibleSlot == composerCompanion.a()) {
                // The toggle stays visible while the text overflows or is already expanded.
                final class ShowToggle extends p40.v_2 implements a_2 {
                    @Override
                    public final Boolean invoke() {
                        // Including expanded keeps the toggle shown once expanded, whatever the
                        // latest layout result reports.
                        return ExpandableTextKt.accessGetOverflowState(hasVisualOverflow)
                                || ExpandableTextKt.accessGetExpanded(expanded);
                    }

                    public ShowToggle() {
                        super(0);
                    }
                }
                toggleVisibleSlot = SnapshotStateKt.e(new ShowToggle());
                activeComposer.u(toggleVisibleSlot);
            }
            State showToggle = (State) toggleVisibleSlot;
            activeComposer.Q();
            h0.d_2 arrangement = h0.d_2.a;
            h0.d_2.m_2 verticalArrangement = arrangement.h();
            s1.e_2.a_2 alignment = s1.e_2.a;
            s1.e_2.b_2 horizontalAlignment = alignment.k();
            int columnFlags = (dirty & 0xe) >> 3;
            f0_2 measurePolicy = h0.m_2.a(verticalArrangement, horizontalAlignment, activeComposer,
                    columnFlags & 0x70 | columnFlags & 0xe);
            int keyHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap localMap = activeComposer.s();
            Modifier materialized = ComposedModifierKt.f(activeComposer, modifier);
            r2.g_2.a_2 node = r2.g_2.j3;
            a_2 factory = node.a();
            if (!(activeComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.I();
            if (activeComposer.g()) {
                activeComposer.m(factory);
            } else {
                activeComposer.t();
            }
            Composer updater = Updater.a(activeComposer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            o40.p_2 setKeyHash = node.b();
            // The key hash is written only when g() is true or the stored value differs, so an
            // unchanged hash causes no q call.
            if (updater.g() || !p40.t_2.c(updater.C(), keyHash)) {
                updater.u(keyHash);
                updater.q(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.f());
            h0.p_2 columnScope = h0.p_2.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier animated = AnimationModifierKt.b(companion, null, null, 3, null);
            // Collapsed text is limited to two lines.
            int maxLines = getExpanded(expanded) ? Integer.MAX_VALUE : 2;
            int overflow = n3.t_2.a.b();
            long textColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(activeComposer, 0);
            long fontSize = p3.w_2.h(16);
            g3.k_2 fontFamily = Typography.getTimesRegularFamily();
            g3.a0_2.a_2 fontWeights = g3.a0_2.e;
            g3.a0_2 fontWeight = fontWeights.d();
            activeComposer.W(-993178349);
            Object layoutCallbackSlot = activeComposer.C();
            // Stored in its slot like the state holders. It overwrites layoutResult with every
            // result it receives, and hasVisualOverflow reads that value.
            if (layoutCallbackSlot == composerCompanion.a()) {
                final class OnTextLayout extends p40.v_2 implements o40.l_2 {
                    public OnTextLayout() {
                        super(1);
                    }

                    public final void onLayout(r0_2 it) {
                        p40.t_2.h(it, "it");
                        ExpandableTextKt.accessSetLayoutResult(layoutResult, it);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onLayout((r0_2) result);
                        return n0_2.a;
                    }
                }
                layoutCallbackSlot = new OnTextLayout();
                activeComposer.u(layoutCallbackSlot);
            }
            o40.l_2 onTextLayout = (o40.l_2) layoutCallbackSlot;
            activeComposer.Q();
            // dirty >> 3 moves the text field from bits 4-6 to bits 1-3. For example, 16 >> 3 = 2
            // and 32 >> 3 = 4.
            v2_2.b(text, animated, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow, false,
                    maxLines, 0, onTextLayout, null, activeComposer, dirty >> 3 & 0xe | 0x30c00, 196656, 87952);
            activeComposer.W(-993170892);
            // Composed only while showToggle is true. The label and click handler read expanded at
            // that moment.
            if (getShowToggle(showToggle)) {
                Modifier padded = PaddingKt.m(companion, 0.0F, p3.h_2.i(8), 0.0F, 0.0F, 13, null);
                activeComposer.W(-993167882);
                Object toggleSlot = activeComposer.C();
                if (toggleSlot == composerCompanion.a()) {
                    final class ToggleExpanded extends p40.v_2 implements a_2 {
                        @Override
                        public Object invoke() {
                            toggle();
                            return n0_2.a;
                        }

                        public final void toggle() {
                            // Flips the current value, so each click alternates maxLines between 2
                            // and Integer.MAX_VALUE.
                            ExpandableTextKt.accessSetExpanded(expanded, !ExpandableTextKt.accessGetExpanded(expanded));
                        }

                        public ToggleExpanded() {
                            super(0);
                        }
                    }
                    toggleSlot = new ToggleExpanded();
                    activeComposer.u(toggleSlot);
                }
                a_2 onToggle = (a_2) toggleSlot;
                activeComposer.Q();
                // Clickable wraps the padded modifier, so the padding from p3.h_2.i(8) also
                // responds to clicks.
                Modifier clickable = ClickableKt.f(padded, false, null, null, onToggle, 7, null);
                f0_2 toggleMeasurePolicy = h0.m_2.a(arrangement.h(), alignment.k(), activeComposer, 0);
                int toggleKeyHash = ComposablesKt.a(activeComposer, 0);
                CompositionLocalMap toggleLocalMap = activeComposer.s();
                Modifier toggleMaterialized = ComposedModifierKt.f(activeComposer, clickable);
                a_2 toggleFactory = node.a();
                if (!(activeComposer.k() instanceof Applier)) {
                    ComposablesKt.c();
                }
                activeComposer.I();
                if (activeComposer.g()) {
                    activeComposer.m(toggleFactory);
                } else {
                    activeComposer.t();
                }
                Composer toggleUpdater = Updater.a(activeComposer);
                Updater.c(toggleUpdater, toggleMeasurePolicy, node.e());
                Updater.c(toggleUpdater, toggleLocalMap, node.g());
                o40.p_2 setToggleKeyHash = node.b();
                if (toggleUpdater.g() || !p40.t_2.c(toggleUpdater.C(), toggleKeyHash)) {
                    toggleUpdater.u(toggleKeyHash);
                    toggleUpdater.q(toggleKeyHash, setToggleKeyHash);
                }
                Updater.c(toggleUpdater, toggleMaterialized, node.f());
                // While expanded the label offers "Show less...", matching the state a click will
                // leave.
                String label = getExpanded(expanded) ? "Show less..." : "Show more...";
                long labelColor = ArticleColorsKt.getToggleTextColor(activeComposer, 0);
                long labelSize = p3.w_2.h(16);
                g3.k_2 labelFamily = Typography.getTimesRegularFamily();
                v2_2.b(label, null, labelColor, labelSize, null, fontWeights.d(), labelFamily, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, activeComposer, 199680, 0, 130962);
                activeComposer.w();
            }
            activeComposer.Q();
            activeComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // The restart calls ExpandableText again with the same modifier and text, and with changed
        // | 1 passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = activeComposer.l();
        if (scope != null) {
            final class Restart extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    ExpandableTextKt.ExpandableText(modifier, text, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Bridges used by the local classes above. They only forward to the accessors.
     */
    public static final r0_2 accessGetLayoutResult(MutableState state) {
        return getLayoutResult(state);
    }

    public static final void accessSetLayoutResult(MutableState state, r0_2 layoutResult) {
        setLayoutResult(state, layoutResult);
    }

    public static final boolean accessGetOverflowState(State state) {
        return getOverflowState(state);
    }

    public static final boolean accessGetExpanded(MutableState state) {
        return getExpanded(state);
    }

    public static final void accessSetExpanded(MutableState state, boolean z) {
        setExpanded(state, z);
    }

}
