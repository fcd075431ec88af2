package scorecard;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;

import androidx.compose.ui.text.TextStyle;

import b1.g0_2;
import b1.u0_2;

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.f0_2;

import z1.p1_2;

public abstract class ReadOfflinePreferenceKt {
    public static final void readOfflinePreference(androidx.compose.ui.e_2 modifier, String title, String subtitle,
            boolean isRead, Function0 onClick, TextStyle titleStyle, TextStyle subtitleStyle, long dotColor,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        // Flag layout: bit 0 forces a recompose. Each parameter then gets three bits, starting at
        // bit 1, in the order modifier, title, subtitle, isRead, onClick, titleStyle,
        // subtitleStyle, dotColor. A slot value of 1 means unchanged, 2 means changed and 3 means
        // defaulted.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.l_2 restartComposer = composer.i(2086600674);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x380) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.V(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int isReadDefault = defaults & 8;
        if (isReadDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.a(isRead) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.E(onClick) ? 16384 : 8192;
        }
        TextStyle currentTitleStyle;
        if ((changed & 0x70000) == 0) {
            currentTitleStyle = titleStyle;
            // A defaulted style is marked unchanged without being compared, because its real value
            // is only read further down. That slot is cleared again once the default is resolved.
            dirty |= (defaults & 0x20) == 0 && restartComposer.V(titleStyle) ? 131072 : 65536;
        } else {
            currentTitleStyle = titleStyle;
        }
        TextStyle currentSubtitleStyle;
        if ((changed & 0x380000) == 0) {
            currentSubtitleStyle = subtitleStyle;
            dirty |= (defaults & 0x40) == 0 && restartComposer.V(subtitleStyle) ? 1048576 : 524288;
        } else {
            currentSubtitleStyle = subtitleStyle;
        }
        int dotColorDefault = defaults & 0x80;
        if (dotColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.e(dotColor) ? 8388608 : 4194304;
        }
        // Skip when no input changed
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.j()) {
            restartComposer.M();
        } else {
            restartComposer.G();
            // On a forced restart whose defaults are still valid, the default expressions are not
            // evaluated again. The values carried in by RestartBlock already hold them.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (isReadDefault != 0) {
                    // With the default of true, clicks are dropped and the progress indicator
                    // shows.
                    isRead = true;
                }
                if ((defaults & 0x20) != 0) {
                    currentTitleStyle = u0_2.a.c(restartComposer, u0_2.b).b();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    currentSubtitleStyle = u0_2.a.c(restartComposer, u0_2.b).k();
                    dirty = ~0x380000 & dirty;
                }
                if (dotColorDefault != 0) {
                    dotColor = p1_2.b.h();
                }
            }
            // Captured by the click lambda. This is the value that decides whether onClick fires.
            boolean isReadValue = isRead;
            restartComposer.x();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(2086600674, dirty, -1,
                        "com.sylavel.designsystem.core.components.ReadOfflinePreference (ReadOfflinePreference.kt:30)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            restartComposer.W(518230469);
            // The stored lambda is rebuilt only when isRead or onClick is flagged changed (slot
            // value 2) or nothing is stored yet. Otherwise the lambda built earlier is reused.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = restartComposer.C();
            if (clickChanged != 0 || remembered == androidx.compose.runtime.l_2.a.a()) {
                // Clicks are ignored while isRead is set
                final class ClickGuard extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        if (!isReadValue) {
                            onClick.invoke();
                        }
                    }

                    public ClickGuard() {
                        super(0);
                    }
                }
                remembered = new ClickGuard();
                restartComposer.u(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.Q();
            // The click target is the outer wrapper built from the bare companion. The caller's
            // modifier goes to the row below, not here.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.f(modifierCompanion, false, null,
                    null, clickAction, 7, null);
            h0.d_2 arrangement = h0.d_2.a;
            h0.d_2.m_2 verticalArrangement = arrangement.h();
            s1.e_2.a_2 alignment = s1.e_2.a;
            f0_2 outerMeasurePolicy = h0.m_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int outerKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 outerLocalMap = restartComposer.s();
            androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.f(restartComposer, clickableModifier);
            r2.g_2.a_2 uiNode = r2.g_2.j3;
            Function0 outerFactory = uiNode.a();
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.I();
            // While inserting, a new node is made from the factory. Otherwise the existing node is
            // reused.
            if (restartComposer.g()) {
                restartComposer.m(outerFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.l_2 outerUpdater = f4_2.a(restartComposer);
            f4_2.c(outerUpdater, outerMeasurePolicy, uiNode.e());
            f4_2.c(outerUpdater, outerLocalMap, uiNode.g());
            Function2 outerSetKeyHash = uiNode.b();
            // The key hash is written only on insert or when it differs from the stored one.
            if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerKeyHash)) {
                outerUpdater.u(outerKeyHash);
                outerUpdater.q(outerKeyHash, outerSetKeyHash);
            }
            f4_2.c(outerUpdater, outerModifier, uiNode.f());
            h0.p_2 columnScope = h0.p_2.a;
            // Row holding the texts and the progress indicator
            androidx.compose.ui.e_2 rowModifierInput = androidx.compose.foundation.layout.g_2.h(currentModifier, 0.0F, 1,
                    null);
            s1.e_2.c_2 verticalAlignment = alignment.i();
            f0_2 rowMeasurePolicy = j1_2.b(arrangement.g(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 rowLocalMap = restartComposer.s();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f(restartComposer, rowModifierInput);
            Function0 rowFactory = uiNode.a();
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
            f4_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
            f4_2.c(rowUpdater, rowLocalMap, uiNode.g());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.u(rowKeyHash);
                rowUpdater.q(rowKeyHash, rowSetKeyHash);
            }
            f4_2.c(rowUpdater, rowModifier, uiNode.f());
            androidx.compose.ui.e_2 textColumnModifierInput = l1_2.c(m1_2.a, modifierCompanion, 1.0F, false, 2, null);
            f0_2 textColumnMeasurePolicy = h0.m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int textColumnKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.y_2 textColumnLocalMap = restartComposer.s();
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.ui.c_2.f(restartComposer,
                    textColumnModifierInput);
            Function0 textColumnFactory = uiNode.a();
            if (!(restartComposer.k() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.I();
            if (restartComposer.g()) {
                restartComposer.m(textColumnFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.l_2 textColumnUpdater = f4_2.a(restartComposer);
            f4_2.c(textColumnUpdater, textColumnMeasurePolicy, uiNode.e());
            f4_2.c(textColumnUpdater, textColumnLocalMap, uiNode.g());
            Function2 textColumnSetKeyHash = uiNode.b();
            if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnKeyHash)) {
                textColumnUpdater.u(textColumnKeyHash);
                textColumnUpdater.q(textColumnKeyHash, textColumnSetKeyHash);
            }
            f4_2.c(textColumnUpdater, textColumnModifier, uiNode.f());
            isRead = isReadValue;
            TextKt.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle,
                    restartComposer, dirty >> 3 & 0xe, dirty << 3 & 0x380000, 65534);
            restartComposer.W(-1275440572);
            // A null subtitle, the default, leaves out the second text entirely.
            if (currentSubtitle != null) {
                TextKt.a(currentSubtitle, androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0F,
                        p3.h_2.i(4), 0.0F, 0.0F, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, currentSubtitleStyle, restartComposer, 48, dirty & 0x380000, 65532);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.Q();
            restartComposer.w();
            restartComposer.W(732295123);
            // Progress indicator while isRead is set
            if (isRead) {
                // 390 sets slot value 3 on the first and third arguments, marking them static.
                b1.p1_2.c(androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.h_2.i(24)), 0L,
                        p3.h_2.i(2), 0L, 0, restartComposer, 390, 26);
            }
            restartComposer.Q();
            restartComposer.w();
            // The dotColor slot at bits 22-24 moves down to bits 7-9, the slot of the third
            // argument.
            g0_2.a(null, 0.0F, dotColor, restartComposer, dirty >> 15 & 0x380, 3);
            restartComposer.w();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        // Null when nothing read during this call can trigger a recompose. In that case no restart
        // block is kept.
        v2_2 scopeUpdater = restartComposer.l();
        if (scopeUpdater != null) {
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            String restartSubtitle = currentSubtitle;
            boolean restartIsRead = isRead;
            TextStyle restartTitleStyle = currentTitleStyle;
            TextStyle restartSubtitleStyle = currentSubtitleStyle;
            long restartDotColor = dotColor;
            // Recomposes this function with the same arguments
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.l_2 nestedComposer, int changedFlags) {
                    ReadOfflinePreferenceKt.readOfflinePreference(restartModifier, title, restartSubtitle,
                            restartIsRead, onClick, restartTitleStyle, restartSubtitleStyle, restartDotColor,
                            nestedComposer, j2_2.a(changed | 1), defaults);
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scopeUpdater.a(new RestartBlock());
        }
    }
}
