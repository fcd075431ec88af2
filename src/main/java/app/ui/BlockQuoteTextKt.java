package app.ui;

import a40.n0_2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.u0_2;

import com.sylavel.taus.common.util.extentions.ActivityKt;
import com.sylavel.taus.common.util.extentions.StringExtensionsKt;

import l4.h_2;

import p2.f0_2;

import app.resources.ids.FontResources;

import z1.r1_2;

/**
 * Renders rowText as HTML-formatted text in a centred Android text view, with one divider before
 * it and one after.
 */
public abstract class BlockQuoteTextKt {
    public static final void BlockQuoteText(final String rowText, androidx.compose.ui.e_2 modifier,
            androidx.compose.runtime.l_2 composer, final int changed, final int defaultMask) {
        int dirty = changed;
        p40.t_2.h(rowText, "rowText");
        androidx.compose.runtime.l_2 currentComposer = composer.i(-1582756170);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.V(rowText) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        androidx.compose.ui.e_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= currentComposer.V(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skips only when rowText (2) and modifier (16) are both unchanged (mask 0x5b gives 18)
        // and the composer allows skipping.
        if ((dirty & 0x5b) == 18 && currentComposer.j()) {
            currentComposer.M();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(-1582756170, dirty, -1,
                        "com.sylavel.nca.ui.BlockQuoteText (BlockQuoteText.kt:31)");
            }
            Context context = (Context) currentComposer.o(AndroidCompositionLocals_androidKt.g());
            Typeface typeface = h_2.h(context, FontResources.times_classic_text_regular);
            u0_2 theme = u0_2.a;
            int themeKey = u0_2.b;
            long textColor = theme.a(currentComposer, themeKey).B();
            theme.a(currentComposer, themeKey).H();
            // Text size grows with the window width class
            int widthClass = e1.a_2.a(
                    ActivityKt.findActivity((Context) currentComposer.o(AndroidCompositionLocals_androidKt.g())),
                    currentComposer, 8).a();
            e1.d_2.a_2 widthClasses = e1.d_2.e;
            // Uses 36 when the width class equals d(), 40 when it equals g(), and 48 for any other
            // class.
            float textSize = e1.d_2.n(widthClass, widthClasses.d()) ? 36.0F
                    : e1.d_2.n(widthClass, widthClasses.g()) ? 40.0F : 48.0F;
            // The factory below returns this prepared instance and ignores the context it is
            // given.
            final QuoteTextView textView = new QuoteTextView(context);
            textView.setTypeface(typeface);
            textView.setTextColor(r1_2.k(textColor));
            // Unit 2 is scaled pixels, so the size follows the user's font scale.
            textView.setTextSize(2, textSize);
            // Value 4 is centre alignment.
            textView.setTextAlignment(4);
            // Applies horizontal spacing from the dimension resource and a bottom padding of 32.
            // Mask 7 leaves start, top and end at their defaults.
            androidx.compose.ui.e_2 containerModifier = androidx.compose.foundation.layout.g_2.d(
                    androidx.compose.foundation.layout.g_2.A(androidx.compose.foundation.layout.f_2.m(
                            androidx.compose.foundation.layout.f_2.k(modifier2,
                                    x2.e_2.b(DimenIds.quote_horizontal_spacing, currentComposer, 0), 0.0F, 2, null),
                            0.0F, 0.0F, 0.0F, p3.h_2.i(32), 7, null), null, false, 3, null),
                    0.0F, 1, null);
            s1.e_2.a_2 alignment = s1.e_2.a;
            f0_2 boxMeasurePolicy = h0.g_2.g(alignment.o(), false);
            int boxKeyHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
            y_2 boxLocalMap = currentComposer.s();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.f(currentComposer, containerModifier);
            r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
            o40.a_2 boxFactory = nodeCompanion.a();
            if (!(currentComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            currentComposer.I();
            if (currentComposer.g()) {
                currentComposer.m(boxFactory);
            } else {
                currentComposer.t();
            }
            androidx.compose.runtime.l_2 boxUpdater = f4_2.a(currentComposer);
            f4_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            f4_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            o40.p_2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.g() || !p40.t_2.c(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.q(boxKeyHash, setBoxKeyHash);
            }
            f4_2.c(boxUpdater, boxModifier, nodeCompanion.f());
            h0.i_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_5;
            KeylineDividerKt.KeylineDivider(boxScope.b(emptyModifier, alignment.m()), currentComposer, 0);
            float verticalPadding = 16;
            // Pads the view by 16 above and below. Mask 5 leaves start and end at their defaults.
            androidx.compose.ui.e_2 viewModifier = boxScope.b(androidx.compose.foundation.layout.f_2.m(modifier2, 0.0F,
                    p3.h_2.i(verticalPadding), 0.0F, p3.h_2.i(verticalPadding), 5, null), alignment.e());
            o40.l_2 factory = new o40.l_2() {
                @Override
                public Object invoke(Object o) {
                    Context it = (Context) o;
                    p40.t_2.h(it, "it");
                    return textView;
                }
            };
            currentComposer.W(-110488611);
            // A value of 4 in the rowText slot means the text changed. The update block is rebuilt
            // only then, or when nothing is remembered yet, so that it never captures stale text.
            boolean rowTextChanged = (dirty & 0xe) == 4;
            Object update = currentComposer.C();
            if (rowTextChanged || update == androidx.compose.runtime.l_2.a.a()) {
                update = new o40.l_2() {
                    @Override
                    public Object invoke(Object o) {
                        QuoteTextView it = (QuoteTextView) o;
                        p40.t_2.h(it, "it");
                        CharSequence formattedContentFromHTML = StringExtensionsKt.getFormattedContentFromHTML(rowText);
                        it.setText(new j70.j_2("\n").g(formattedContentFromHTML, ""));
                        return n0_2.a;
                    }
                };
                currentComposer.u(update);
            }
            o40.l_2 updateBlock = (o40.l_2) update;
            currentComposer.Q();
            t3.f_2.a(factory, viewModifier, updateBlock, currentComposer, 0, 0);
            KeylineDividerKt.KeylineDivider(boxScope.b(emptyModifier, alignment.b()), currentComposer, 0);
            currentComposer.w();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        // The restart call re-runs with the same rowText and the resolved modifier, and marks
        // changed with bit 0.
        v2_2 scope = currentComposer.l();
        if (scope != null) {
            final androidx.compose.ui.e_2 scopeModifier = modifier2;
            scope.a(new o40.p_2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.l_2) o, ((Number) o1).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 restartComposer, int force) {
                    BlockQuoteTextKt.BlockQuoteText(rowText, scopeModifier, restartComposer, j2_2.a(changed | 1),
                            defaultMask);
                }
            });
        }
    }
}
