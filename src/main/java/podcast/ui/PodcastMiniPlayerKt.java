package podcast.ui;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.y_2;

import b0.e0_2;

import fonts.AppFonts;

import g3.a0_2;

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;

import o40.p_2;

import p2.f0_2;

import p3.w_2;

import p40.t_2;
import p40.v_2;

import podcast.PodcastEpisode;

import res.Drawables;

import designtoken.color.DesignTokenColors;

import v0.q1_2;
import v0.v2_2;
import v0.y0_2;

import w1.q_2;

import z1.p1_2;

public abstract class PodcastMiniPlayerKt {
    /**
     * This draws the podcast mini player. A full-width progress bar sits on top of a row. The row
     * holds a play/pause or buffering icon, the episode label and title, and a close icon. Tapping
     * the bar area calls showExpandedPlayer with true, the icon calls playPause and the close icon
     * calls hideView. lValue carries the caller's change bits and mValue marks parameters left at
     * their default.
     */
    public static final void PodcastMiniPlayer(androidx.compose.ui.e_2 modifier, o40.a_2 playPause, o40.a_2 hideView,
                                               o40.a_2 playResourceProvider, float progress, long containerColor,
                                               PodcastEpisode playContent, o40.l_2 showExpandedPlayer,
                                               String playingStatus,
                                               androidx.compose.runtime.l_2 composer, int lValue, int mValue) {
        t_2.h(modifier, "modifier");
        t_2.h(playPause, "playPause");
        t_2.h(hideView, "hideView");
        t_2.h(playResourceProvider, "playResourceProvider");
        t_2.h(playContent, "playContent");
        t_2.h(showExpandedPlayer, "showExpandedPlayer");
        t_2.h(playingStatus, "playingStatus");
        // The key -560195994 is repeated in the trace call at line 117. The two must stay equal.
        androidx.compose.runtime.l_2 startRestartGroup = composer.i(-560195994);
        int i = lValue;
        // mValue is a default mask, one bit per parameter in declaration order: 1 is modifier, 2
        // is playPause, up to 256 for playingStatus. A set bit fills that parameter's group with 6
        // and skips the comparison.
        if ((mValue & 1) != 0) {
            i |= 6;
        } else if ((lValue & 14) == 0) {
            i |= startRestartGroup.V(modifier) ? 4 : 2;
        }
        if ((mValue & 2) != 0) {
            i |= 48;
        } else if ((lValue & 112) == 0) {
            i |= startRestartGroup.E(playPause) ? 32 : 16;
        }
        if ((mValue & 4) != 0) {
            i |= 384;
        } else if ((lValue & 896) == 0) {
            i |= startRestartGroup.E(hideView) ? 256 : 128;
        }
        if ((mValue & 8) != 0) {
            i |= 3072;
        } else if ((lValue & 7168) == 0) {
            i |= startRestartGroup.E(playResourceProvider) ? 2048 : 1024;
        }
        if ((mValue & 16) != 0) {
            i |= 24576;
        } else if ((57344 & lValue) == 0) {
            i |= startRestartGroup.b(progress) ? 16384 : 8192;
        }
        if ((458752 & lValue) == 0) {
            // containerColor is the only defaulted parameter read here (mValue bit 32). A
            // defaulted colour is never marked as changed (131072), even when the comparison says
            // it differs.
            i |= (mValue & 32) == 0 && startRestartGroup.e(containerColor) ? 131072 : 65536;
        }
        if ((mValue & 64) != 0) {
            i |= 1572864;
        } else if ((3670016 & lValue) == 0) {
            i |= startRestartGroup.V(playContent) ? 1048576 : 524288;
        }
        if ((mValue & 128) != 0) {
            i |= 12582912;
        } else if ((29360128 & lValue) == 0) {
            i |= startRestartGroup.E(showExpandedPlayer) ? 8388608 : 4194304;
        }
        if ((mValue & 256) != 0) {
            i |= 100663296;
        } else if ((234881024 & lValue) == 0) {
            i |= startRestartGroup.V(playingStatus) ? 67108864 : 33554432;
        }
        // Each parameter owns three bits of i, starting at bit 1, and bit 0 is a force flag. The
        // mask 0xb6db6db keeps bit 0 and the low and high bit of each group. 38347922 (0x2492492)
        // has only each group's low bit set. So this branch is taken only when every group reads 2
        // (unchanged), the force bit is clear and startRestartGroup.j() agrees. Adding a parameter
        // means widening both constants.
        if ((0xb6db6db & i) == 38347922 && startRestartGroup.j()) {
            startRestartGroup.M();
        } else {
            startRestartGroup.G();
            if ((lValue & 1) != 0 && !startRestartGroup.O()) {
                startRestartGroup.M();
                if ((mValue & 32) != 0) {
                    // -458753 is ~0x70000. It clears containerColor's three bits, so a defaulted
                    // colour carries no change state into the code below.
                    i &= -458753;
                }
            } else if ((mValue & 32) != 0) {
                // This default is used only when the caller left bit 32 set. An explicit colour
                // always wins.
                containerColor = DesignTokenColors.accentColor();
                i &= -458753;
            }
            startRestartGroup.x();
            // Tracing runs only when o_2.H() is true. The matching O() at line 417 ends it on the
            // same condition.
            if (o_2.H()) {
                o_2.P(-560195994, i, -1, "com.example.app.podcast.ui.PodcastMiniPlayer (PodcastMiniPlayer.kt:46)");
            }
            androidx.compose.ui.e_2 tmpModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.i(modifier,
                            p3.h_2.i(64)), 0.0f, 1, null),
                    containerColor, null, 2, null);
            startRestartGroup.W(2136488995);
            // 29360128 is showExpandedPlayer's group and 8388608 its changed value. The stored
            // expand action is rebuilt only when that group reads as changed or the stored value
            // equals l_2.a.a(). Otherwise the earlier instance keeps being reused.
            int expandChanged = (i & 29360128) == 8388608 ? 1 : 0;
            Object value = startRestartGroup.C();
            if (expandChanged != 0 || value == androidx.compose.runtime.l_2.a.a()) {
                final class ExpandPlayerAction extends v_2 implements o40.a_2 {
                    @Override
                    public Object invoke() {
                        invokeTyped();
                        return n0_2.a;
                    }

                    public final void invokeTyped() {
                        showExpandedPlayer.invoke(Boolean.TRUE);
                    }

                    public ExpandPlayerAction() {
                        super(0);
                    }
                }
                value = new ExpandPlayerAction();
                startRestartGroup.u(value);
            }
            o40.a_2 function0Handler = (o40.a_2) value;
            startRestartGroup.Q();
            androidx.compose.ui.e_2 tmpModifier2 = androidx.compose.foundation.b_2.f(tmpModifier, false, null, null,
                    function0Handler, 7, null);
            s1.e_2.a_2 alignment = s1.e_2.a;
            f0_2 boxMeasurePolicy = h0.g_2.g(alignment.o(), false);
            int hashKey = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 hostCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 updatedModifier = androidx.compose.ui.c_2.f(startRestartGroup, tmpModifier2);
            r2.g_2.a_2 composeNodeInitializer = r2.g_2.j3;
            o40.a_2 nodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // The same node sequence repeats for every nested layout below. It sets the measure
            // policy, then the composition locals, then the hash key (reapplied only when g() is
            // true or the stored key differs), then the modifier. Keep that order in each copy.
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(nodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 nodeComposer = f4_2.a(startRestartGroup);
            f4_2.c(nodeComposer, boxMeasurePolicy, composeNodeInitializer.e());
            f4_2.c(nodeComposer, hostCompositionLocals, composeNodeInitializer.g());
            p_2 resolvedFactory = composeNodeInitializer.b();
            if (nodeComposer.g() || !t_2.c(nodeComposer.C(), hashKey)) {
                nodeComposer.u(hashKey);
                nodeComposer.q(hashKey, resolvedFactory);
            }
            f4_2.c(nodeComposer, updatedModifier, composeNodeInitializer.f());
            h0.i_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 progressColumnModifier = androidx.compose.foundation.layout.g_2.h(modifierCompanion,
                    0.0f, 1, null);
            h0.d_2 rowArrangement = h0.d_2.a;
            f0_2 progressMeasurePolicy = h0.m_2.a(rowArrangement.h(), alignment.k(), startRestartGroup, 0);
            int progressHashKey = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 progressCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 progressResolvedModifier = androidx.compose.ui.c_2.f(startRestartGroup,
                    progressColumnModifier);
            o40.a_2 progressNodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(progressNodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 progressComposer = f4_2.a(startRestartGroup);
            f4_2.c(progressComposer, progressMeasurePolicy, composeNodeInitializer.e());
            f4_2.c(progressComposer, progressCompositionLocals, composeNodeInitializer.g());
            p_2 progressResolvedFactory = composeNodeInitializer.b();
            if (progressComposer.g() || !t_2.c(progressComposer.C(), progressHashKey)) {
                progressComposer.u(progressHashKey);
                progressComposer.q(progressHashKey, progressResolvedFactory);
            }
            f4_2.c(progressComposer, progressResolvedModifier, composeNodeInitializer.f());
            h0.p_2 columnScope = h0.p_2.a;
            p1_2.a_2 colorDefaults = p1_2.b;
            long progressColor = colorDefaults.i();
            // The track uses the same base colour as the progress bar, with 0.3f as the first
            // adjusted component.
            long trackColor = p1_2.o(colorDefaults.i(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
            androidx.compose.ui.e_2 tmpModifier3 = androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0f, 1, null);
            // barHeight is both the progress bar's height and the buffering loader's third
            // argument at line 274. Changing it alters both.
            float barHeight = 3;
            q1_2.h(progress, androidx.compose.foundation.layout.g_2.i(tmpModifier3, p3.h_2.i(barHeight)), progressColor,
                    trackColor, 0, startRestartGroup, ((i >> 12) & 14) | 3504, 16);
            // This closes the progress column opened at 188, before the content row starts.
            startRestartGroup.w();
            androidx.compose.ui.e_2 tmpModifier4 = androidx.compose.foundation.layout.g_2.f(modifier, 0.0f, 1, null);
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.m(tmpModifier4,
                    p3.h_2.i(16), p3.h_2.i(16), 0.0f, p3.h_2.i(16), 4, null);
            s1.e_2.c_2 rowVerticalAlignment = alignment.i();
            f0_2 rowMeasurePolicy = j1_2.b(rowArrangement.g(), rowVerticalAlignment, startRestartGroup, 48);
            int hashKey2 = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 rowCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f(startRestartGroup, columnModifier);
            o40.a_2 rowNodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(rowNodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 rowComposer = f4_2.a(startRestartGroup);
            f4_2.c(rowComposer, rowMeasurePolicy, composeNodeInitializer.e());
            f4_2.c(rowComposer, rowCompositionLocals, composeNodeInitializer.g());
            p_2 rowResolved = composeNodeInitializer.b();
            if (rowComposer.g() || !t_2.c(rowComposer.C(), hashKey2)) {
                rowComposer.u(hashKey2);
                rowComposer.q(hashKey2, rowResolved);
            }
            f4_2.c(rowComposer, rowModifier, composeNodeInitializer.f());
            m1_2 rowInstance = m1_2.a;
            androidx.compose.ui.e_2 tmpModifier5 = androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.h_2.i(32));
            androidx.compose.ui.e_2 rowModifier2 = androidx.compose.foundation.layout.g_2.w(tmpModifier5, p3.h_2.i(32));
            androidx.compose.ui.e_2 clippedModifier = w1.h_2.a(q_2.b(rowModifier2, p3.h_2.i(4),
                    o0.h_2.c(p3.h_2.i(16)), false, 0L, 0L, 28, null), o0.h_2.c(p3.h_2.i(16)));
            androidx.compose.ui.e_2 baseModifier = androidx.compose.foundation.a_2.d(clippedModifier, colorDefaults.i(),
                    null, 2, null);
            f0_2 boxMeasurePolicy2 = h0.g_2.g(alignment.o(), false);
            int boxHashKey = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 boxCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.f(startRestartGroup, baseModifier);
            o40.a_2 boxNodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(boxNodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 boxComposerUpdater = f4_2.a(startRestartGroup);
            f4_2.c(boxComposerUpdater, boxMeasurePolicy2, composeNodeInitializer.e());
            f4_2.c(boxComposerUpdater, boxCompositionLocals, composeNodeInitializer.g());
            p_2 boxResolvedFactory = composeNodeInitializer.b();
            if (boxComposerUpdater.g() || !t_2.c(boxComposerUpdater.C(), boxHashKey)) {
                boxComposerUpdater.u(boxHashKey);
                boxComposerUpdater.q(boxHashKey, boxResolvedFactory);
            }
            f4_2.c(boxComposerUpdater, boxModifier, composeNodeInitializer.f());
            // Only the exact string "BUFFERING" shows the loader. Every other status, including an
            // empty one, shows the play/pause icon. Each branch uses its own key with W and closes
            // with Q, so the groups stay paired whichever branch runs.
            if (t_2.c(playingStatus, "BUFFERING")) {
                startRestartGroup.W(225555219);
                androidx.compose.ui.e_2 loaderModifier = boxScope.b(androidx.compose.foundation.layout.g_2.w(
                        androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.h_2.i(18)), p3.h_2.i(18)),
                        alignment.e());
                q1_2.b(loaderModifier, DesignTokenColors.accentColor(), p3.h_2.i(barHeight), 0L, 0, startRestartGroup,
                        384, 24);
                startRestartGroup.Q();
            } else {
                startRestartGroup.W(225941169);
                androidx.compose.ui.e_2 playModifier = boxScope.b(androidx.compose.foundation.layout.g_2.w(
                        androidx.compose.foundation.layout.g_2.i(modifierCompanion, p3.h_2.i(18)), p3.h_2.i(18)),
                        alignment.e());
                startRestartGroup.W(284389939);
                // 112 masks playPause's group and 32 is its changed value. The stored play/pause
                // action is replaced only then.
                int playChanged = (i & 112) == 32 ? 1 : 0;
                Object playValue = startRestartGroup.C();
                if (playChanged != 0 || playValue == androidx.compose.runtime.l_2.a.a()) {
                    final class PlayPauseAction extends v_2 implements o40.a_2 {
                        @Override
                        public Object invoke() {
                            invokeTyped();
                            return n0_2.a;
                        }

                        public final void invokeTyped() {
                            playPause.invoke();
                        }

                        public PlayPauseAction() {
                            super(0);
                        }
                    }
                    playValue = new PlayPauseAction();
                    startRestartGroup.u(playValue);
                }
                o40.a_2 playHandler = (o40.a_2) playValue;
                startRestartGroup.Q();
                androidx.compose.ui.e_2 playClickable = androidx.compose.foundation.b_2.f(playModifier, false, null, null,
                        playHandler, 7, null);
                // playResourceProvider is invoked on every composition of this branch. Its result
                // must be a Number, or the cast throws ClassCastException. Only its int value is
                // used as the icon resource.
                y0_2.b(x2.j_2.b(f2.d_2.k, ((Number) playResourceProvider.invoke()).intValue(), startRestartGroup, 8),
                        "pause podcast", playClickable, 0L, startRestartGroup, 48, 8);
                startRestartGroup.Q();
            }
            // This closes the icon box opened at 254. Both status branches render inside it.
            startRestartGroup.w();
            h0.d_2.f_2 rowSpacing = rowArrangement.e();
            androidx.compose.ui.e_2 actionRowModifier = androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0f,
                    1, null);
            f0_2 actionRowMeasurePolicy = j1_2.b(rowSpacing, alignment.i(), startRestartGroup, 54);
            int actionRowHashKey = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 actionRowCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 actionRowResolvedModifier = androidx.compose.ui.c_2.f(startRestartGroup,
                    actionRowModifier);
            o40.a_2 actionRowNodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(actionRowNodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 actionRowComposerUpdater = f4_2.a(startRestartGroup);
            f4_2.c(actionRowComposerUpdater, actionRowMeasurePolicy, composeNodeInitializer.e());
            f4_2.c(actionRowComposerUpdater, actionRowCompositionLocals, composeNodeInitializer.g());
            p_2 actionRowResolvedFactory = composeNodeInitializer.b();
            if (actionRowComposerUpdater.g() || !t_2.c(actionRowComposerUpdater.C(), actionRowHashKey)) {
                actionRowComposerUpdater.u(actionRowHashKey);
                actionRowComposerUpdater.q(actionRowHashKey, actionRowResolvedFactory);
            }
            f4_2.c(actionRowComposerUpdater, actionRowResolvedModifier, composeNodeInitializer.f());
            androidx.compose.ui.e_2 infoModifier = l1_2.c(rowInstance,
                    androidx.compose.foundation.layout.f_2.m(modifierCompanion, p3.h_2.i(16), 0.0f, 0.0f, 0.0f, 14, null),
                    3.0f, false, 2, null);
            f0_2 infoMeasurePolicy = h0.m_2.a(rowArrangement.h(), alignment.k(), startRestartGroup, 0);
            int infoHashKey = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            y_2 infoCompositionLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 infoComposerModifier = androidx.compose.ui.c_2.f(startRestartGroup, infoModifier);
            o40.a_2 infoNodeFactory = composeNodeInitializer.a();
            if (!(startRestartGroup.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.I();
            if (startRestartGroup.g()) {
                startRestartGroup.m(infoNodeFactory);
            } else {
                startRestartGroup.t();
            }
            androidx.compose.runtime.l_2 infoComposerUpdater = f4_2.a(startRestartGroup);
            f4_2.c(infoComposerUpdater, infoMeasurePolicy, composeNodeInitializer.e());
            f4_2.c(infoComposerUpdater, infoCompositionLocals, composeNodeInitializer.g());
            p_2 infoResolvedFactory = composeNodeInitializer.b();
            if (infoComposerUpdater.g() || !t_2.c(infoComposerUpdater.C(), infoHashKey)) {
                infoComposerUpdater.u(infoHashKey);
                infoComposerUpdater.q(infoHashKey, infoResolvedFactory);
            }
            f4_2.c(infoComposerUpdater, infoComposerModifier, composeNodeInitializer.f());
            // Label and title are read from playContent on each composition. Both draw in the
            // primary text colour, the label at 12 sp and the title at 14 sp.
            String labelText = playContent.getLabel();
            g3.k_2 labelFont = AppFonts.titleFont();
            long primaryTextColor = DesignTokenColors.primaryTextColor();
            long sp2 = w_2.h(12);
            a0_2.a_2 fontWeights = a0_2.e;
            v2_2.b(labelText, null, primaryTextColor, sp2, null, fontWeights.d(), labelFont, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, startRestartGroup, 199680, 3072, 122770);
            String titleText = playContent.getTitle();
            g3.k_2 titleFont = AppFonts.subtitleFont();
            a0_2 titleWeight = fontWeights.a();
            long titleColor = DesignTokenColors.primaryTextColor();
            long sp3 = w_2.h(14);
            v2_2.b(titleText, androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0f, p3.h_2.i(2), 0.0f, 0.0f,
                    13, null), titleColor, sp3, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, startRestartGroup, 199728, 3072, 122768);
            // This closes the label/title column opened at 351.
            startRestartGroup.w();
            androidx.compose.ui.e_2 closeModifier = l1_2.c(rowInstance,
                    androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0f, 0.0f, p3.h_2.i(16), 0.0f, 11, null),
                    0.5f, false, 2, null);
            startRestartGroup.W(284440810);
            // 896 masks hideView's group and 256 is its changed value. The close action is rebuilt
            // under the same rule as the other two handlers.
            int closeChanged = (i & 896) == 256 ? 1 : 0;
            Object closeClick = startRestartGroup.C();
            if (closeChanged != 0 || closeClick == androidx.compose.runtime.l_2.a.a()) {
                final class HideViewAction extends v_2 implements o40.a_2 {
                    @Override
                    public Object invoke() {
                        invokeTyped();
                        return n0_2.a;
                    }

                    public final void invokeTyped() {
                        hideView.invoke();
                    }

                    public HideViewAction() {
                        super(0);
                    }
                }
                closeClick = new HideViewAction();
                startRestartGroup.u(closeClick);
            }
            o40.a_2 closeHandler = (o40.a_2) closeClick;
            startRestartGroup.Q();
            androidx.compose.ui.e_2 closeableModifier = androidx.compose.foundation.b_2.f(closeModifier, false, null, null,
                    closeHandler, 7, null);
            e0_2.a(x2.d_2.c(Drawables.ic_close, startRestartGroup, 0), "pause podcast", closeableModifier,
                    null, null, 0.0f, null, startRestartGroup, 56, 120);
            // These three calls close, in order, the action row (325), the outer row (224) and the
            // root box (159). Every I() above needs exactly one w() in reverse order of opening.
            // Moving or dropping one unbalances the structure.
            startRestartGroup.w();
            startRestartGroup.w();
            startRestartGroup.w();
            if (o_2.H()) {
                o_2.O();
            }
        }
        // l() may return null. In that case no restart action is registered.
        androidx.compose.runtime.v2_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            // The restart action captures the resolved containerColor, not the caller's argument.
            // A restart with bit 32 still set in mValue then reuses the colour already chosen.
            long backupVariable = containerColor;
            final class RestartAction extends v_2 implements p_2 {
                @Override
                public Object invoke(Object composerContext, Object flag) {
                    invoke((androidx.compose.runtime.l_2) composerContext, ((Number) flag).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 nestedComposer, int modifiedIndex) {
                    // lValue goes back with bit 0 set. Together with the unchanged mValue, this
                    // takes the branch at line 106 on restart, so the captured colour is kept
                    // rather than resolved again.
                    PodcastMiniPlayerKt.PodcastMiniPlayer(modifier, playPause, hideView, playResourceProvider,
                            progress, backupVariable, playContent, showExpandedPlayer, playingStatus,
                            nestedComposer, j2_2.a(lValue | 1), mValue);
                }

                public RestartAction() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartAction());
        }
    }
}
