package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.u0_2;

import designtoken.color.DesignTokenColors;

import g3.v_2;

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;
import h0.m_2;

import home.ui.AsyncImageLoaderKt;

import java.util.Locale;

import app.ui2.StringResources;

import app.typography2.Typography;

import v0.v2_2;

public abstract class TabLargeImageValsaRaKt {
    /**
     * Lays out a row with a text column (optional header, title, description, optional byline,
     * time) beside an image loaded from imageUrl. Each of the first seven parameters owns three
     * bits of changed, starting at bit 1. Bit n of defaults marks parameter n as omitted, e.g.
     * 1024 is config and 2048 is onEvent.
     */
    public static final void tabLargeImageValsaRa(androidx.compose.ui.e_2 modifier, final String title, final String description, final String imageUrl, final String authorName, final String time, o40.p_2 header, boolean highlighted, String label, Integer index, a7.n_2 config, o40.l_2 onEvent, String tag, androidx.compose.runtime.l_2 composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        o40.p_2 headerContent;
        androidx.compose.ui.e_2 resolvedModifier;
        String resolvedLabel;
        Integer resolvedIndex;
        a7.n_2 resolvedConfig;
        o40.l_2 resolvedOnEvent;
        String resolvedTag;
        p40.t_2.h(title, "title");
        p40.t_2.h(description, "description");
        p40.t_2.h(imageUrl, "imageUrl");
        p40.t_2.h(authorName, "authorName");
        p40.t_2.h(time, "time");
        androidx.compose.runtime.l_2 restartComposer = composer.i(67215689);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted parameter fills its whole slot, 6 for slot 0. The skip test below checks
            // only the 2 and 8 bits of each slot, so 6 & 10 = 2 still counts as unchanged.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            dirty = changed;
            resolvedModifier = modifier;
            // Bits the caller already set win. Otherwise the slot becomes 4 or 2 depending on
            // restartComposer.V. Title through time repeat this pattern, each one slot (three
            // bits) higher.
            if ((changed & 14) == 0) {
                dirty |= restartComposer.V(resolvedModifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.V(imageUrl) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.V(authorName) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.V(time) ? 131072 : 65536;
        }
        int headerDefault = defaults & 64;
        if (headerDefault != 0) {
            dirty |= 1572864;
            headerContent = header;
        } else {
            headerContent = header;
            if ((3670016 & changed) == 0) {
                dirty |= restartComposer.E(headerContent) ? 1048576 : 524288;
            }
        }
        // Skipping is possible only when config was omitted, so a caller-supplied config always
        // takes the else branch. 2995931 selects bit 0 plus the 2 and 8 bits of all seven slots.
        // 599186 is the 2 bit of each slot: 2+16+128+1024+8192+65536+524288. highlighted, label,
        // index, onEvent and tag have no slot and do not enter this test.
        int configDefault = defaults & 1024;
        // Skip when all checked inputs are unchanged and the config default is in effect.
        if (configDefault == 1024 && (2995931 & dirty) == 599186 && (changed1 & 1) == 0 && restartComposer.j()) {
            restartComposer.M();
            // Raw arguments are kept here. The rerun passes the same defaults mask, so omitted
            // values are substituted again whenever the body runs.
            resolvedLabel = label;
            resolvedIndex = index;
            resolvedConfig = config;
            resolvedOnEvent = onEvent;
            resolvedTag = tag;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            }
            if (headerDefault != 0) {
                headerContent = null;
            }
            highlighted = (defaults & 128) != 0 ? false : highlighted;
            resolvedLabel = (defaults & 256) != 0 ? null : label;
            resolvedIndex = (defaults & 512) != 0 ? null : index;
            resolvedConfig = configDefault != 0 ? null : config;
            // An omitted onEvent becomes the shared NoOpAction instance and is never null.
            resolvedOnEvent = (defaults & 2048) != 0 ? NoOpAction.instance : onEvent;
            resolvedTag = (defaults & 4096) != 0 ? null : tag;
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(67215689, dirty, changed1, "com.example.app.home.ui.TabLargeImageValsaRa (TabLargeImageValsaRa.kt:42)");
            }
            int modifierFlags = dirty & 14;
            h0.d_2 arrangement = h0.d_2.a;
            h0.d_2.e_2 rowArrangement = arrangement.g();
            s1.e_2.a_2 alignment = s1.e_2.a;
            s1.e_2.c_2 rowAlignment = alignment.l();
            int rowFlags = modifierFlags >> 3;
            p2.f0_2 rowPolicy = j1_2.b(rowArrangement, rowAlignment, restartComposer, rowFlags & 112 | rowFlags & 14);
            int rowHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 rowLocals = restartComposer.s();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f(restartComposer, resolvedModifier);
            r2.g_2.a_2 composeUiNode = r2.g_2.j3;
            o40.a_2 rowFactory = composeUiNode.a();
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.I();
            if (restartComposer.g()) {
                restartComposer.m(rowFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.l_2 rowUpdater = f4_2.a(restartComposer);
            f4_2.c(rowUpdater, rowPolicy, composeUiNode.e());
            f4_2.c(rowUpdater, rowLocals, composeUiNode.g());
            o40.p_2 setRowHash = composeUiNode.b();
            if (rowUpdater.g() || !p40.t_2.c(rowUpdater.C(), rowHash)) {
                rowUpdater.u(rowHash);
                rowUpdater.q(rowHash, setRowHash);
            }
            f4_2.c(rowUpdater, rowModifier, composeUiNode.f());
            m1_2 rowScope = m1_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The text column's 0.5f matches the image's 0.5f at the end of the row. Change both
            // together to keep the two halves equal.
            androidx.compose.ui.e_2 textColumnModifier = l1_2.c(rowScope, modifierCompanion, 0.5f, false, 2, null);
            p2.f0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int columnHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 columnLocals = restartComposer.s();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f(restartComposer, textColumnModifier);
            o40.a_2 columnFactory = composeUiNode.a();
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.I();
            if (restartComposer.g()) {
                restartComposer.m(columnFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.l_2 columnUpdater = f4_2.a(restartComposer);
            f4_2.c(columnUpdater, columnPolicy, composeUiNode.e());
            f4_2.c(columnUpdater, columnLocals, composeUiNode.g());
            o40.p_2 setColumnHash = composeUiNode.b();
            if (columnUpdater.g() || !p40.t_2.c(columnUpdater.C(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.q(columnHash, setColumnHash);
            }
            f4_2.c(columnUpdater, columnModifier, composeUiNode.f());
            h0.p_2 columnScope = h0.p_2.a;
            restartComposer.W(-457817047);
            // Header's slot sits at bits 19-21. Shifting right by 18 moves it to slot 0 of the
            // header's own call, e.g. 1048576 >> 18 = 4.
            if (headerContent != null) {
                headerContent.invoke(restartComposer, dirty >> 18 & 14);
                a40.n0_2 unit = a40.n0_2.a;
            }
            restartComposer.Q();
            u0_2 materialTheme = u0_2.a;
            int themeFlags = u0_2.b;
            long titleColor = materialTheme.a(restartComposer, themeFlags).u();
            long titleSize = p3.w_2.h(24);
            g3.a0_2.a_2 fontWeights = g3.a0_2.e;
            g3.a0_2 titleWeight = fontWeights.a();
            int normalStyleValue = v_2.b.b();
            g3.k_2 titleFamily = Typography.getTimesDisplayFamily();
            v_2 titleStyle = v_2.c(normalStyleValue);
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 14 moves title's slot from bits 4-6 down to slot 0 of this call.
            v2_2.b(title, null, titleColor, titleSize, titleStyle, titleWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, shiftedDirty & 14 | 199680, 0, 130946);
            long descriptionColor = materialTheme.a(restartComposer, themeFlags).C();
            long descriptionSize = p3.w_2.h(16);
            g3.k_2 descriptionFamily = Typography.getTimesRegularFamily();
            g3.a0_2 descriptionWeight = fontWeights.d();
            float topPadding = 12;
            // dirty >> 6 & 14 moves description's slot from bits 7-9 into slot 0.
            v2_2.b(description, androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0f, p3.h_2.i(topPadding), 0.0f, 0.0f, 13, null), descriptionColor, descriptionSize, null, descriptionWeight, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 6 & 14 | 199728, 0, 130960);
            // This uses the same 12 top gap as the description. Mask 13 (0b1101) leaves only the
            // second of the four values explicit.
            androidx.compose.ui.e_2 metaRowModifier = androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0f, p3.h_2.i(topPadding), 0.0f, 0.0f, 13, null);
            p2.f0_2 metaRowPolicy = j1_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int metaRowHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 metaRowLocals = restartComposer.s();
            androidx.compose.ui.e_2 metaRowMaterialized = androidx.compose.ui.c_2.f(restartComposer, metaRowModifier);
            o40.a_2 metaRowFactory = composeUiNode.a();
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.I();
            if (restartComposer.g()) {
                restartComposer.m(metaRowFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.l_2 metaRowUpdater = f4_2.a(restartComposer);
            f4_2.c(metaRowUpdater, metaRowPolicy, composeUiNode.e());
            f4_2.c(metaRowUpdater, metaRowLocals, composeUiNode.g());
            o40.p_2 setMetaRowHash = composeUiNode.b();
            if (metaRowUpdater.g() || !p40.t_2.c(metaRowUpdater.C(), metaRowHash)) {
                metaRowUpdater.u(metaRowHash);
                metaRowUpdater.q(metaRowHash, setMetaRowHash);
            }
            f4_2.c(metaRowUpdater, metaRowMaterialized, composeUiNode.f());
            // When j70.n_2.B(authorName) is true the whole byline is left out, including the
            // prefix.
            String author = !j70.n_2.B(authorName) ? authorName : null;
            restartComposer.W(815066387);
            if (author != null) {
                String byPrefix = x2.i_2.b(StringResources.by, restartComposer, 0);
                // Locale.ROOT keeps the casing the same on every device locale; Turkish, for
                // example, would map i to a dotted capital.
                String upperAuthor = author.toUpperCase(Locale.ROOT);
                p40.t_2.g(upperAuthor, "toUpperCase(...)");
                // No separator is added here, so any space between the prefix and the name has to
                // come from the string resource.
                String byline = byPrefix + upperAuthor;
                long authorColor = materialTheme.a(restartComposer, themeFlags).u();
                long authorSize = p3.w_2.h(12);
                g3.k_2 authorFamily = Typography.getTimesRegularFamily();
                g3.a0_2 authorWeight = fontWeights.d();
                // Mask 11 (0b1011) leaves only the third value, 8, explicit.
                v2_2.b(byline, androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0f, 0.0f, p3.h_2.i(8), 0.0f, 11, null), authorColor, authorSize, null, authorWeight, authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199728, 0, 130960);
                a40.n0_2 unit = a40.n0_2.a;
            }
            restartComposer.Q();
            // The time color comes from DesignTokenColors, not from the theme like the other
            // texts.
            long timeColor = DesignTokenColors.getTimeTextColor();
            long timeSize = p3.w_2.h(12);
            g3.k_2 timeFamily = Typography.getTimesRegularFamily();
            // dirty >> 15 & 14 moves time's slot from bits 16-18 into slot 0, e.g. 131072 >> 15 =
            // 4.
            v2_2.b(time, null, timeColor, timeSize, null, fontWeights.d(), timeFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 15 & 14 | 199680, 0, 130962);
            // These two w() calls pair with the meta row and the text column, innermost first. The
            // image must come after both so it lands in the outer row.
            restartComposer.w();
            restartComposer.w();
            // Mask 14 leaves only the first of the four values explicit, the 32.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.f_2.m(l1_2.c(rowScope, modifierCompanion, 0.5f, false, 2, null), p3.h_2.i(32), 0.0f, 0.0f, 0.0f, 14, null);
            p2.h_2 contentScale = p2.h_2.a.d();
            // imageUrl is asyncImage's third argument, so its slot moves from bits 10-12 to bits
            // 7-9, e.g. 2048 >> 3 = 256.
            AsyncImageLoaderKt.asyncImage((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g()), imageModifier, imageUrl, contentScale, null, restartComposer, shiftedDirty & 896 | 3080, 16);
            restartComposer.w();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        androidx.compose.runtime.v2_2 scope = restartComposer.l();
        if (scope != null) {
            // The local class can capture only effectively final locals, and these were reassigned
            // above.
            final androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            final o40.p_2 finalHeader = headerContent;
            final boolean finalHighlighted = highlighted;
            final String finalLabel = resolvedLabel;
            final Integer finalIndex = resolvedIndex;
            final a7.n_2 finalConfig = resolvedConfig;
            final o40.l_2 finalOnEvent = resolvedOnEvent;
            final String finalTag = resolvedTag;
            final class Restart extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return a40.n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 nextComposer, int ignoredChanged) {
                    // changed is ORed with 1 before the rerun. Bit 0 is part of the mask the skip
                    // test compares, so a set bit 0 fails that test.
                    TabLargeImageValsaRaKt.tabLargeImageValsaRa(finalModifier, title, description, imageUrl, authorName, time, finalHeader, finalHighlighted, finalLabel, finalIndex, finalConfig, finalOnEvent, finalTag, nextComposer, j2_2.a(changed | 1), j2_2.a(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
