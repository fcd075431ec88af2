package app.calvinex.ui;

import a40.n0_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;

import article.DrawableRes;

import b0.j_2;
import b0.s_2;

import b1.s0_2;
import b1.u0_2;

import c3.z0_2;

import scorecard.ButtonDefaults;
import designsystem.DesignButtonsKt;
import designsystem.DesignTextKt;

import designtoken.color.DesignTokenColors;

import g3.a0_2;
import g3.k_2;

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;
import h0.o1_2;

import o40.p_2;
import o40.q_2;

import p2.f0_2;

import p3.h_2;
import p3.w_2;

import p40.t_2;
import p40.v_2;

import app.typography2.Typography;

import v0.w0_2;

import z1.p1_2;

public abstract class CalviNexButtonsKt {
    /**
     * Button with a filled container whose label is caption. A null or omitted onClick leaves the
     * button drawn and clickable, but a click does nothing. Calls itself again through the restart
     * block below.
     */
    public static final void KeyHighlightButton(final String caption, o40.a_2 onClick, l_2 composer, final int changed, final int defaultMask) {
        int dirty;
        t_2.h(caption, "caption");
        l_2 startedComposer = composer.i(737101639);
        // dirty packs per-parameter state into three-bit slots: caption uses the bits in 14
        // (values 2 or 4) and onClick the bits in 112 (values 16 or 32). Bit 0 is kept apart and
        // is not part of any slot.
        int captionMask = defaultMask & 1;
        if (captionMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.V(caption) ? 4 : 2;
            }
        }
        int onClickMask = defaultMask & 2;
        o40.a_2 clickHandler = onClick;
        if (onClickMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.E(clickHandler) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        // The body is skipped only when dirty & 91 equals 18 (2 + 16), meaning both slots hold
        // their low value and bit 0 is clear, and startedComposer.j() is also true. Any other mix
        // runs the body.
        if ((dirty & 91) != 18 || !startedComposer.j()) {
            if (onClickMask != 0) {
                // When onClick was omitted, null is what the remembered wrapper and the restart
                // block capture.
                clickHandler = null;
            }
            if (o_2.H()) {
                o_2.P(737101639, dirty, -1, "com.example.article.ui.components.calvinex.KeyHighlightButton (CalviNexButtons.kt:41)");
            }
            // Horizontal padding comes from KeyHighlightItemKt. The 32 and 48 are fixed values
            // shared with LCPostsLoadMoreButton, so keep them in step if the two buttons should
            // match.
            androidx.compose.ui.e_2 buttonModifier = g_2.i(g_2.h(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_5, KeyHighlightItemKt.getHorizontalPadding(startedComposer, 0), h_2.i(32)), 0.0f, 1, null), h_2.i(48));
            b1.l_2 filledButtonColors = ButtonDefaults.INSTANCE.filledButtonColors(DesignTokenColors.getButtonContainerColor(), 0L, 0L, 0L, startedComposer, ButtonDefaults.DEFAULT_BITS << 12, 14);
            startedComposer.W(208472496);
            // The wrapper is rebuilt only when the onClick slot holds 32, or when the stored value
            // is l_2.a.a(). An omitted handler sets 48, which never equals 32, so the stored
            // wrapper is reused.
            int clickBits = dirty & 112;
            boolean clickChanged = clickBits == 32;
            final o40.a_2 rememberedHandler = clickHandler;
            Object remembered = startedComposer.C();
            if (clickChanged || remembered == l_2.a.a()) {
                final class CalviNexButtonsKt$KeyHighlightButton$1 extends v_2 implements o40.a_2 {
                    CalviNexButtonsKt$KeyHighlightButton$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return n0_2.a;
                    }

                    /**
                     * The null check lets the button accept a missing handler without throwing on
                     * click.
                     */
                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$KeyHighlightButton$1();
                startedComposer.u(remembered);
            }
            startedComposer.Q();
            final class CalviNexButtonsKt$KeyHighlightButton$2 extends v_2 implements q_2 {
                CalviNexButtonsKt$KeyHighlightButton$2() {
                    super(3);
                }

                public final void invoke(l1_2 $this$FilledButton, l_2 composer2, int changed2) {
                    t_2.h($this$FilledButton, "$this$FilledButton");
                    // The content is skipped only when changed2 & 81 equals 16 (81 = 1 + 16 + 64)
                    // and composer2.j() is true.
                    if ((changed2 & 81) == 16 && composer2.j()) {
                        composer2.M();
                    } else {
                        if (o_2.H()) {
                            o_2.P(-650830119, changed2, -1, "com.example.article.ui.components.calvinex.KeyHighlightButton.<anonymous> (CalviNexButtons.kt:47)");
                        }
                        int textAlign = g3.v_2.b.b();
                        a0_2 fontWeight = a0_2.e.a();
                        k_2 fontFamily = Typography.getDefaultFontFamily();
                        long fontSize = w_2.h(16);
                        z0_2 textStyle = u0_2.a.c(composer2, u0_2.b).b();
                        // In 65414 the bit for the third argument is set (65414 = 65410 + 4), so
                        // the 0L color passed here is ignored. LCPostsLoadMoreButton clears that
                        // bit so its own color is used.
                        DesignTextKt.DesignText(caption, null, 0L, fontSize, g3.v_2.c(textAlign), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 199680, 0, 65414);
                        if (o_2.H()) {
                            o_2.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((l1_2) p1, (l_2) p2, ((Number) p3).intValue());
                    return n0_2.a;
                }
            }
            // The key -650830119 is the same one the content lambda uses in its trace call.
            DesignButtonsKt.FilledButton(buttonModifier, (o40.a_2) remembered, false, 48, filledButtonColors, m1.d_2.e(-650830119, true, new CalviNexButtonsKt$KeyHighlightButton$2(), startedComposer, 54), startedComposer, 199680, 4);
            if (o_2.H()) {
                o_2.O();
            }
        } else {
            startedComposer.M();
        }
        // The restart block re-enters with the same defaultMask, so omitted parameters are
        // defaulted again rather than frozen at their first values.
        v2_2 scope = startedComposer.l();
        if (scope != null) {
            final o40.a_2 restartHandler = clickHandler;
            final class CalviNexButtonsKt$KeyHighlightButton$3 extends v_2 implements p_2 {
                CalviNexButtonsKt$KeyHighlightButton$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    // Bit 0 is forced on in the changed value passed to the re-entry.
                    CalviNexButtonsKt.KeyHighlightButton(caption, restartHandler, composer2, j2_2.a(changed | 1), defaultMask);
                }
            }
            scope.a(new CalviNexButtonsKt$KeyHighlightButton$3());
        }
    }

    /**
     * Outlined button showing caption, then an icon, both tinted with color; the border uses the
     * same color. iconRes, color and onClick can each be omitted through defaultMask bits 2, 4 and
     * 8.
     */
    public static final void LCPostsLoadMoreButton(final String caption, int iconRes, long color, o40.a_2 onClick, l_2 composer, final int changed, final int defaultMask) {
        int dirty;
        t_2.h(caption, "caption");
        l_2 startedComposer = composer.i(647729939);
        int captionMask = defaultMask & 1;
        if (captionMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.V(caption) ? 4 : 2;
            }
        }
        if ((changed & 112) == 0) {
            // An omitted iconRes always contributes 16, so only a value the caller actually passed
            // can mark the slot as changed. The color slot below works the same way with 128.
            dirty |= (defaultMask & 2) == 0 && startedComposer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaultMask & 4) == 0 && startedComposer.e(color) ? 256 : 128;
        }
        int onClickMask = defaultMask & 8;
        o40.a_2 clickHandler = onClick;
        if (onClickMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.E(clickHandler) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        // 5851 covers bit 0 plus the low two bits of all four slots. 1170 = 2 + 16 + 128 + 1024 is
        // the "nothing changed" pattern that allows skipping.
        if ((5851 & dirty) != 1170 || !startedComposer.j()) {
            startedComposer.G();
            // Defaults are filled in only on this branch. In the else branch the caller's values
            // are kept as they are.
            if ((changed & 1) == 0 || startedComposer.O()) {
                if ((defaultMask & 2) != 0) {
                    // -113 is ~112: it clears the icon slot so a default icon never counts as a
                    // caller change. -897 does the same for the color slot (~896).
                    dirty &= -113;
                    iconRes = DrawableRes.ic_add;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                    // The default color is recomputed on every run that reaches here, so it
                    // follows whatever s_2.a reports at that moment.
                    color = s_2.a(startedComposer, 0) ? p1_2.b.i() : u0_2.a.a(startedComposer, u0_2.b).H();
                }
                if (onClickMask != 0) {
                    clickHandler = null;
                }
            } else {
                startedComposer.M();
                if ((defaultMask & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                }
            }
            startedComposer.x();
            if (o_2.H()) {
                o_2.P(647729939, dirty, -1, "com.example.article.ui.components.calvinex.LCPostsLoadMoreButton (CalviNexButtons.kt:71)");
            }
            androidx.compose.ui.e_2 buttonModifier = g_2.i(g_2.h(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_5, KeyHighlightItemKt.lcDefaultHorizontalPadding(startedComposer, 0), h_2.i(32)), 0.0f, 1, null), h_2.i(48));
            // The border width is 1 and its color is the resolved color, so an omitted color
            // changes the border as well.
            j_2 border = b0.k_2.a(h_2.i(1), color);
            startedComposer.W(507085234);
            int clickBits = dirty & 7168;
            boolean clickChanged = clickBits == 2048;
            final o40.a_2 rememberedHandler = clickHandler;
            Object remembered = startedComposer.C();
            if (clickChanged || remembered == l_2.a.a()) {
                final class CalviNexButtonsKt$LCPostsLoadMoreButton$1 extends v_2 implements o40.a_2 {
                    CalviNexButtonsKt$LCPostsLoadMoreButton$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return n0_2.a;
                    }

                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$LCPostsLoadMoreButton$1();
                startedComposer.u(remembered);
            }
            startedComposer.Q();
            // These are captured after defaults are applied, so the content lambda sees the
            // resolved icon and color, never the raw arguments.
            final long contentColor = color;
            final int icon = iconRes;
            final class CalviNexButtonsKt$LCPostsLoadMoreButton$2 extends v_2 implements q_2 {
                CalviNexButtonsKt$LCPostsLoadMoreButton$2() {
                    super(3);
                }

                public final void invoke(l1_2 $this$OutlinedButton, l_2 composer2, int changed2) {
                    t_2.h($this$OutlinedButton, "$this$OutlinedButton");
                    if ((changed2 & 81) == 16 && composer2.j()) {
                        composer2.M();
                    } else {
                        if (o_2.H()) {
                            o_2.P(-427043494, changed2, -1, "com.example.article.ui.components.calvinex.LCPostsLoadMoreButton.<anonymous> (CalviNexButtons.kt:77)");
                        }
                        s1.e_2.c_2 verticalAlignment = s1.e_2.a.i();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        f0_2 measurePolicy = j1_2.b(h0.d_2.a.g(), verticalAlignment, composer2, 48);
                        int compositeKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
                        y_2 localMap = composer2.s();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.f(composer2, modifierCompanion);
                        r2.g_2.a_2 uiNode = r2.g_2.j3;
                        o40.a_2 nodeConstructor = uiNode.a();
                        // The inline row node is set up in a fixed order. The type check runs
                        // first, then the node is opened with composer2.I() and created or reused,
                        // then policy, locals, key hash and modifier are written. composer2.w()
                        // below closes it.
                        if (!(composer2.k() instanceof androidx.compose.runtime.d_2)) {
                            androidx.compose.runtime.h_2.c();
                        }
                        composer2.I();
                        if (composer2.g()) {
                            composer2.m(nodeConstructor);
                        } else {
                            composer2.t();
                        }
                        l_2 updater = f4_2.a(composer2);
                        f4_2.c(updater, measurePolicy, uiNode.e());
                        f4_2.c(updater, localMap, uiNode.g());
                        p_2 setCompositeKeyHash = uiNode.b();
                        // The key hash is written back only when updater.g() is true or the stored
                        // hash differs, so a repeat run with the same hash writes nothing.
                        if (updater.g() || !t_2.c(updater.C(), Integer.valueOf(compositeKeyHash))) {
                            updater.u(Integer.valueOf(compositeKeyHash));
                            updater.q(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        f4_2.c(updater, materializedModifier, uiNode.f());
                        m1_2 rowScope = m1_2.a;
                        int textAlign = g3.v_2.b.b();
                        a0_2 fontWeight = a0_2.e.a();
                        k_2 fontFamily = Typography.getDefaultFontFamily();
                        long fontSize = w_2.h(16);
                        z0_2 textStyle = u0_2.a.c(composer2, u0_2.b).b();
                        // 65410 leaves the color bit clear, so contentColor is applied to the
                        // text.
                        DesignTextKt.DesignText(caption, null, contentColor, fontSize, g3.v_2.c(textAlign), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 199680, 0, 65410);
                        // Fixed gap of 8 between the caption and the icon.
                        o1_2.a(g_2.w(modifierCompanion, h_2.i(8)), composer2, 6);
                        s0_2.a(x2.d_2.c(icon, composer2, 0), null, null, contentColor, composer2, 56, 4);
                        // Pairs with composer2.I() above; both are in the same branch so they
                        // always run together.
                        composer2.w();
                        if (o_2.H()) {
                            o_2.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((l1_2) p1, (l_2) p2, ((Number) p3).intValue());
                    return n0_2.a;
                }
            }
            DesignButtonsKt.OutlinedButton(buttonModifier, (o40.a_2) remembered, false, 48, null, border, m1.d_2.e(-427043494, true, new CalviNexButtonsKt$LCPostsLoadMoreButton$2(), startedComposer, 54), startedComposer, 1575936, 20);
            if (o_2.H()) {
                o_2.O();
            }
        } else {
            startedComposer.M();
        }
        v2_2 scope = startedComposer.l();
        if (scope != null) {
            final int restartIconRes = iconRes;
            final long restartColor = color;
            final o40.a_2 restartHandler = clickHandler;
            final class CalviNexButtonsKt$LCPostsLoadMoreButton$3 extends v_2 implements p_2 {
                CalviNexButtonsKt$LCPostsLoadMoreButton$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    CalviNexButtonsKt.LCPostsLoadMoreButton(caption, restartIconRes, restartColor, restartHandler, composer2, j2_2.a(changed | 1), defaultMask);
                }
            }
            scope.a(new CalviNexButtonsKt$LCPostsLoadMoreButton$3());
        }
    }

    /**
     * Floating action button that shows "<count> New updates" with a refresh icon while
     * updateCount is non-zero.
     */
    public static final void LCUpdateAvailableFab(final int updateCount, o40.a_2 onClick, l_2 composer, final int changed, final int defaultMask) {
        int dirty;
        l_2 startedComposer = composer.i(1921095000);
        int countMask = defaultMask & 1;
        if (countMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.d(updateCount) ? 4 : 2;
            }
        }
        int onClickMask = defaultMask & 2;
        o40.a_2 clickHandler = onClick;
        if (onClickMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.E(clickHandler) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        if ((dirty & 91) != 18 || !startedComposer.j()) {
            if (onClickMask != 0) {
                clickHandler = null;
            }
            if (o_2.H()) {
                o_2.P(1921095000, dirty, -1, "com.example.article.ui.components.calvinex.LCUpdateAvailableFab (CalviNexButtons.kt:105)");
            }
            // Mask 13 = 1 + 4 + 8 marks three of the four values as defaulted, so only the second
            // one, 8, takes effect.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.f_2.m(g_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), 0.0f, h_2.i(8), 0.0f, 0.0f, 13, null);
            s1.e_2 contentAlignment = s1.e_2.a.e();
            f0_2 measurePolicy = h0.g_2.g(contentAlignment, false);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
            y_2 localMap = startedComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.f(startedComposer, boxModifier);
            r2.g_2.a_2 uiNode = r2.g_2.j3;
            o40.a_2 nodeConstructor = uiNode.a();
            if (!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startedComposer.I();
            if (startedComposer.g()) {
                startedComposer.m(nodeConstructor);
            } else {
                startedComposer.t();
            }
            l_2 updater = f4_2.a(startedComposer);
            f4_2.c(updater, measurePolicy, uiNode.e());
            f4_2.c(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            if (updater.g() || !t_2.c(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.q(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            f4_2.c(updater, materializedModifier, uiNode.f());
            androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            startedComposer.W(1289790674);
            int clickBits = dirty & 112;
            boolean clickChanged = clickBits == 32;
            final o40.a_2 rememberedHandler = clickHandler;
            Object remembered = startedComposer.C();
            if (clickChanged || remembered == l_2.a.a()) {
                final class CalviNexButtonsKt$LCUpdateAvailableFab$1$1 extends v_2 implements o40.a_2 {
                    CalviNexButtonsKt$LCUpdateAvailableFab$1$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return n0_2.a;
                    }

                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$LCUpdateAvailableFab$1$1();
                startedComposer.u(remembered);
            }
            startedComposer.Q();
            final class CalviNexButtonsKt$LCUpdateAvailableFab$1$2 extends v_2 implements p_2 {
                CalviNexButtonsKt$LCUpdateAvailableFab$1$2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    // The one-parameter form of the skip test: skipped only when changed2 & 11
                    // equals 2 and composer2.j() is true.
                    if ((changed2 & 11) == 2 && composer2.j()) {
                        composer2.M();
                    } else {
                        if (o_2.H()) {
                            o_2.P(664029536, changed2, -1, "com.example.article.ui.components.calvinex.LCUpdateAvailableFab.<anonymous>.<anonymous> (CalviNexButtons.kt:113)");
                        }
                        // The row is only emitted while there are pending updates
                        if (updateCount != 0) {
                            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                            // Mask 2 defaults the second value, so only the first, 24, takes
                            // effect.
                            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.k(modifierCompanion, h_2.i(24), 0.0f, 2, null);
                            s1.e_2.c_2 verticalAlignment = s1.e_2.a.i();
                            f0_2 rowMeasurePolicy = j1_2.b(h0.d_2.a.g(), verticalAlignment, composer2, 48);
                            int rowKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
                            y_2 rowLocalMap = composer2.s();
                            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.f(composer2, rowModifier);
                            r2.g_2.a_2 rowNode = r2.g_2.j3;
                            o40.a_2 rowConstructor = rowNode.a();
                            if (!(composer2.k() instanceof androidx.compose.runtime.d_2)) {
                                androidx.compose.runtime.h_2.c();
                            }
                            composer2.I();
                            if (composer2.g()) {
                                composer2.m(rowConstructor);
                            } else {
                                composer2.t();
                            }
                            l_2 rowUpdater = f4_2.a(composer2);
                            f4_2.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                            f4_2.c(rowUpdater, rowLocalMap, rowNode.g());
                            p_2 setRowKeyHash = rowNode.b();
                            if (rowUpdater.g() || !t_2.c(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                                rowUpdater.u(Integer.valueOf(rowKeyHash));
                                rowUpdater.q(Integer.valueOf(rowKeyHash), setRowKeyHash);
                            }
                            f4_2.c(rowUpdater, rowMaterialized, rowNode.f());
                            m1_2 rowScope = m1_2.a;
                            p1_2.a_2 colorCompanion;
                            // The count is joined as-is with no plural handling, so 1 gives "1 New
                            // updates" and 3 gives "3 New updates". A negative count is printed
                            // too, since the only guard is the check for zero.
                            DesignTextKt.DesignText(updateCount + " New updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.getDefaultTextStyle().J(new z0_2((colorCompanion = p1_2.b).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer2, 0, 0, 65534);
                            // Mask 14 = 2 + 4 + 8 defaults the last three values, leaving 8 before
                            // the icon.
                            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.m(modifierCompanion, h_2.i(8), 0.0f, 0.0f, 0.0f, 14, null);
                            s0_2.a(x2.d_2.c(DrawableRes.ic_refresh, composer2, 0), null, iconModifier, colorCompanion.i(), composer2, 3512, 0);
                            // Closes the row opened inside the updateCount branch. Moving it
                            // outside that branch would unbalance the zero case.
                            composer2.w();
                        }
                        if (o_2.H()) {
                            o_2.O();
                        }
                    }
                }
            }
            // The button itself is always emitted. With updateCount of 0 it has no row inside but
            // still fires the remembered handler.
            w0_2.b((o40.a_2) remembered, null, null, null, DesignTokenColors.getFabContainerColor(), 0L, null, m1.d_2.e(664029536, true, new CalviNexButtonsKt$LCUpdateAvailableFab$1$2(), startedComposer, 54), startedComposer, 12582912, 110);
            // Closes the outer box node opened above; it must come after the button so the button
            // lands inside the box.
            startedComposer.w();
            if (o_2.H()) {
                o_2.O();
            }
        } else {
            startedComposer.M();
        }
        v2_2 scope = startedComposer.l();
        if (scope != null) {
            final o40.a_2 restartHandler = clickHandler;
            final class CalviNexButtonsKt$LCUpdateAvailableFab$2 extends v_2 implements p_2 {
                CalviNexButtonsKt$LCUpdateAvailableFab$2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    CalviNexButtonsKt.LCUpdateAvailableFab(updateCount, restartHandler, composer2, j2_2.a(changed | 1), defaultMask);
                }
            }
            scope.a(new CalviNexButtonsKt$LCUpdateAvailableFab$2());
        }
    }
}
