package selritia.ui.component;

import a40.n0_2;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;

import b1.d3_2;
import b1.s0_2;
import b1.u0_2;

import c3.z0_2;

import java.util.LinkedHashMap;
import java.util.List;

import p2.g0_2;
import p2.h0_2;

import res.Drawables;

import s2.l1_2;

import z1.f1_2;
import z1.p1_2;

/**
 * Holds one static render method that lays out a timeline row: a gradient line, an icon, a title
 * and a time text, each placed by constraint references.
 */
public abstract class TimelineContentRow {
    /**
     * The last three ints are bookkeeping. changed and changed1 hold one 3-bit slot per argument.
     * defaults holds one bit per argument in order: 1 modifier, 2 startPadding, 4 title, 8
     * iconRes, up to 2048 timeColor. When a defaults bit is set, the passed value is replaced
     * below.
     */
    public static final void render(androidx.compose.ui.e_2 modifier, float startPadding, String title, int iconRes, long iconColor, z0_2 titleTextStyle, z0_2 timeTextStyle, boolean isFirst, boolean isLast, boolean isPendingApproval, String timeText, long timeColor, androidx.compose.runtime.l_2 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.l_2 composer = parentComposer.i(1943436091);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // Argument 0 uses bits 1-3 (mask 14), and each later argument shifts by 3. For
            // example, title is at 896 = 14 << 6. A defaulted argument gets both low slot bits (6
            // here), which the skip check counts as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The slot gets 4 when composer.V(modifier) is true and 2 otherwise. It is only filled
            // when the caller left it at 0.
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        }
        int defaultPadding = defaults & 2;
        if (defaultPadding != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.b(startPadding) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.V(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            int iconResBits;
            // When iconRes, either color or either style is defaulted, the low slot bit is set
            // without any check, so the skip test can still pass.
            if ((defaults & 8) == 0 && composer.d(iconRes)) {
                iconResBits = 2048;
            } else {
                iconResBits = 1024;
            }
            dirty |= iconResBits;
        }
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composer.e(iconColor) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer.V(titleTextStyle) ? 131072 : 65536;
        }
        z0_2 timeStyle;
        if ((3670016 & changed) == 0) {
            timeStyle = timeTextStyle;
            dirty |= (defaults & 64) == 0 && composer.V(timeTextStyle) ? 1048576 : 524288;
        } else {
            timeStyle = timeTextStyle;
        }
        int defaultIsFirst = defaults & 128;
        if (defaultIsFirst != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer.a(isFirst) ? 8388608 : 4194304;
        }
        int defaultIsLast = defaults & 256;
        if (defaultIsLast != 0) {
            dirty |= 50331648;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.a(isLast) ? 67108864 : 33554432;
        }
        int defaultPendingApproval = defaults & 512;
        if (defaultPendingApproval != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.a(isPendingApproval) ? 536870912 : 268435456;
        }
        int defaultTimeText = defaults & 1024;
        int dirty1;
        if (defaultTimeText != 0) {
            // timeText and timeColor go into changed1, starting again at bits 1-3.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.V(timeText) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultTimeColor = defaults & 2048;
        if (defaultTimeColor != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.e(timeColor) ? 32 : 16;
        }
        androidx.compose.ui.e_2 rowModifier;
        z0_2 titleStyle;
        String time;
        // Nothing changed since the last composition: skip the body
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && composer.j()) {
            composer.M();
            rowModifier = modifier;
            titleStyle = titleTextStyle;
            time = timeText;
        } else {
            composer.G();
            String timeValue;
            // Here bit 0 of changed is set and composer.O() is false. The caller's values are used
            // as passed, and the slots of defaulted theme-derived arguments are cleared to 0.
            if ((changed & 1) != 0 && !composer.O()) {
                composer.M();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    dirty &= ~458752;
                }
                if ((defaults & 64) != 0) {
                    dirty &= ~3670016;
                }
                rowModifier = modifier;
                titleStyle = titleTextStyle;
                timeValue = timeText;
            } else {
                // Apply default parameter values
                rowModifier = defaultModifier != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                if (defaultPadding != 0) {
                    startPadding = p3.h_2.i(8);
                }
                if ((defaults & 8) != 0) {
                    iconRes = Drawables.ic_dot_rounded_filled;
                    // The slot is cleared because the value now comes from here, not from the
                    // caller.
                    dirty &= ~7168;
                }
                if ((defaults & 16) != 0) {
                    iconColor = u0_2.a.a(composer, u0_2.b).K();
                    dirty &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    titleStyle = u0_2.a.c(composer, u0_2.b).b();
                    dirty &= ~458752;
                } else {
                    titleStyle = titleTextStyle;
                }
                if ((defaults & 64) != 0) {
                    timeStyle = u0_2.a.c(composer, u0_2.b).b();
                    dirty &= ~3670016;
                }
                isFirst = defaultIsFirst != 0 ? false : isFirst;
                isLast = defaultIsLast != 0 ? false : isLast;
                isPendingApproval = defaultPendingApproval != 0 ? false : isPendingApproval;
                if (defaultTimeText != 0) {
                    timeValue = "";
                } else {
                    timeValue = timeText;
                }
                if (defaultTimeColor != 0) {
                    timeColor = p1_2.b.d();
                }
            }
            composer.x();
            // Trace key 1943436091 matches the key given to parentComposer.i above.
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(1943436091, dirty, dirty1, "com.sylavel.selritia.ui.component.TimelineContentRow (CalviNexTimelineContentRow.kt:37)");
            }
            composer.W(-1003410150);
            composer.W(212064437);
            composer.Q();
            p3.d_2 density = (p3.d_2) composer.o(l1_2.f());
            Object measurerValue = composer.C();
            androidx.compose.runtime.l_2.a_2 empty = androidx.compose.runtime.l_2.a;
            // Java inner classes may only capture effectively final locals, and isFirst is
            // reassigned above. These copies are captured instead, and the originals are set back
            // from them at the end.
            boolean first = isFirst;
            // Each helper is built only when composer.C() returns the empty.a() marker, then
            // passed to composer.u. Otherwise the stored object is reused.
            if (measurerValue == empty.a()) {
                measurerValue = new w3.z_2(density);
                composer.u(measurerValue);
            }
            w3.z_2 measurer = (w3.z_2) measurerValue;
            Object scopeValue = composer.C();
            if (scopeValue == empty.a()) {
                scopeValue = new w3.l_2();
                composer.u(scopeValue);
            }
            w3.l_2 scope = (w3.l_2) scopeValue;
            Object remeasureValue = composer.C();
            int timeFlags = dirty1;
            Object emptyValue = empty.a();
            z0_2 timeStyleValue = timeStyle;
            if (remeasureValue == emptyValue) {
                remeasureValue = q3_2.h(Boolean.FALSE, null, 2, null);
                composer.u(remeasureValue);
            }
            q1_2 remeasureRequested = (q1_2) remeasureValue;
            Object inlineConstraintsValue = composer.C();
            if (inlineConstraintsValue == empty.a()) {
                inlineConstraintsValue = new w3.o_2(remeasureRequested);
                composer.u(inlineConstraintsValue);
            }
            w3.o_2 inlineConstraints = (w3.o_2) inlineConstraintsValue;
            Object contentTrackerValue = composer.C();
            String timeString = timeValue;
            if (contentTrackerValue == empty.a()) {
                contentTrackerValue = q3_2.g(n0_2.a, q3_2.i());
                composer.u(contentTrackerValue);
            }
            q1_2 contentTracker = (q1_2) contentTrackerValue;
            // 257 is also passed to measurer.i below, so both uses must stay equal. The policy is
            // rebuilt when composer.E(measurer) or composer.d(257) is true.
            boolean measurePolicyChanged = composer.E(measurer) | composer.d(257);
            Object measurePolicyValue = composer.C();
            if (measurePolicyChanged || measurePolicyValue == empty.a()) {
                // Measures the children through the constraint measurer
                measurePolicyValue = new p2.f0_2() {
                    @Override
                    public final g0_2 g(h0_2 measureScope, List measurables, long constraints) {
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        // The value is unused; only the read matters. Content sets contentTracker
                        // on every pass, and toggle flips remeasureRequested.
                        contentTracker.getValue();
                        // measurer.i fills placeables. A new map is made per call, and
                        // MeasurePlacer places from that same map.
                        long size = measurer.i(constraints, measureScope.getLayoutDirection(), inlineConstraints, measurables, placeables, 257);
                        remeasureRequested.getValue();
                        return h0_2.L1(measureScope, p3.r_2.g(size), p3.r_2.f(size), null, new MeasurePlacer(measurer, measurables, placeables), 4, null);
                    }
                };
                composer.u(measurePolicyValue);
            }
            p2.f0_2 measurePolicy = (p2.f0_2) measurePolicyValue;
            Object toggleValue = composer.C();
            if (toggleValue == empty.a()) {
                // Requests a remeasure when the content's helpers changed
                final class ToggleAction extends p40.v_2 implements o40.a_2 {
                    @Override
                    public Object invoke() {
                        toggle();
                        return n0_2.a;
                    }

                    public final void toggle() {
                        q1_2 state = remeasureRequested;
                        // The value is flipped rather than set, so two calls in a row still give
                        // two different values.
                        state.setValue(!(Boolean) state.getValue());
                        inlineConstraints.j(true);
                    }

                    public ToggleAction() {
                        super(0);
                    }
                }
                toggleValue = new ToggleAction();
                composer.u(toggleValue);
            }
            o40.a_2 onContentChanged = (o40.a_2) toggleValue;
            boolean measurerChanged = composer.E(measurer);
            Object semanticsValue = composer.C();
            if (measurerChanged || semanticsValue == empty.a()) {
                final class SemanticsBlock extends p40.v_2 implements o40.l_2 {
                    public SemanticsBlock() {
                        super(1);
                    }

                    public final void apply(z2.z_2 receiver) {
                        w3.d0_2.a(receiver, measurer);
                    }

                    @Override
                    public Object invoke(Object value) {
                        apply((z2.z_2) value);
                        return n0_2.a;
                    }
                }
                semanticsValue = new SemanticsBlock();
                composer.u(semanticsValue);
            }
            // These locals are captured for the same reason as first: the originals were
            // reassigned while defaults were applied.
            boolean pendingApproval = isPendingApproval;
            long lineColor = timeColor;
            boolean last = isLast;
            int flags = dirty;
            int icon = iconRes;
            long tint = iconColor;
            z0_2 titleStyleValue = titleStyle;
            float bottomPadding = startPadding;
            final class Content extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 content, int contentChanged) {
                    // This is the same rule as render's slots: bit 0 clear and bit 1 set.
                    if ((contentChanged & 3) == 2 && content.j()) {
                        content.M();
                    } else {
                        if (androidx.compose.runtime.o_2.H()) {
                            androidx.compose.runtime.o_2.P(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Set on every composition of the content, before any child is declared.
                        contentTracker.setValue(n0_2.a);
                        // Read before scope.f() and before any constraint is added. It is compared
                        // after the last child.
                        int helpersHash = scope.e();
                        scope.f();
                        w3.l_2 layoutScope = scope;
                        content.W(191340446);
                        w3.l_2.b_2 refs = layoutScope.j();
                        w3.f_2 titleRef = refs.a();
                        w3.f_2 iconRef = refs.b();
                        w3.f_2 lineRef = refs.c();
                        w3.f_2 timeRef = refs.d();
                        androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_5;
                        androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.layout.g_2.w(base, p3.h_2.i(1));
                        f1_2.a_2 brushes = f1_2.b;
                        // Vertical gradient of the timeline line
                        p1_2[] colors = new p1_2[3];
                        content.W(698914880);
                        // The top stop uses a theme color while pending approval, and the bottom
                        // stop does the same for the last row. The middle stop is always
                        // lineColor.
                        long topColor = pendingApproval ? u0_2.a.a(content, u0_2.b).M() : lineColor;
                        content.Q();
                        colors[0] = p1_2.k(topColor);
                        colors[1] = p1_2.k(lineColor);
                        content.W(698921439);
                        long bottomColor = last ? u0_2.a.a(content, u0_2.b).M() : lineColor;
                        content.Q();
                        colors[2] = p1_2.k(bottomColor);
                        androidx.compose.ui.e_2 lineBackground = androidx.compose.foundation.a_2.b(lineModifier, f1_2.a_2.h(brushes, b40.s_2.p(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
                        content.W(698929041);
                        // The key is isFirst's slot equal to 8388608, the value set when
                        // composer.a(isFirst) returned true, together with the icon's reference.
                        boolean lineChanged = ((flags & 29360128) == 8388608) | composer.V(iconRef);
                        Object lineConstraints = content.C();
                        if (lineChanged || lineConstraints == androidx.compose.runtime.l_2.a.a()) {
                            // The line is positioned against the icon's reference, passed as the
                            // titleRef argument.
                            lineConstraints = new IconConstraints(first, iconRef);
                            content.u(lineConstraints);
                        }
                        o40.l_2 lineBlock = (o40.l_2) lineConstraints;
                        content.Q();
                        h0.g_2.a(layoutScope.h(lineBackground, lineRef, lineBlock), content, 0);
                        content.W(698944963);
                        boolean titleRefChanged = content.V(titleRef);
                        Object iconConstraints = content.C();
                        if (titleRefChanged || iconConstraints == androidx.compose.runtime.l_2.a.a()) {
                            iconConstraints = new DotConstraints(titleRef);
                            content.u(iconConstraints);
                        }
                        o40.l_2 iconBlock = (o40.l_2) iconConstraints;
                        content.Q();
                        androidx.compose.ui.e_2 iconModifier = layoutScope.h(base, iconRef, iconBlock);
                        String titleText = title;
                        // The icon is only shown when there is a title
                        androidx.compose.ui.e_2 fadedIcon = w1.a_2.a(iconModifier, titleText != null && !j70.n_2.B(titleText) ? 1.0f : 0.0f);
                        // flags >> 9 & 14 moves iconRes's slot (7168, bits 10-12) down to bits
                        // 1-3. flags >> 3 & 7168 moves iconColor's slot (57344) into bits 10-12,
                        // for the fourth argument.
                        s0_2.a(x2.d_2.c(icon, content, flags >> 9 & 14), null, fadedIcon, tint, content, flags >> 3 & 7168 | 56, 0);
                        content.W(698959823);
                        boolean iconRefChanged = content.V(iconRef);
                        Object titleConstraints = content.C();
                        if (iconRefChanged || titleConstraints == androidx.compose.runtime.l_2.a.a()) {
                            titleConstraints = new TitleConstraints(iconRef);
                            content.u(titleConstraints);
                        }
                        o40.l_2 titleBlock = (o40.l_2) titleConstraints;
                        content.Q();
                        androidx.compose.ui.e_2 titleModifier = layoutScope.h(base, titleRef, titleBlock);
                        String shownTitle = title;
                        // flags << 3 & 3670016 moves titleStyle's slot (458752, bits 16-18) up to
                        // bits 19-21. The time call below passes timeStyle's slot there unshifted.
                        d3_2.b(shownTitle == null ? "" : shownTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyleValue, content, 0, flags << 3 & 3670016, 65532);
                        content.W(698969773);
                        boolean timeTitleRefChanged = content.V(titleRef);
                        Object timeConstraints = content.C();
                        if (timeTitleRefChanged || timeConstraints == androidx.compose.runtime.l_2.a.a()) {
                            timeConstraints = new TimeConstraints(titleRef);
                            content.u(timeConstraints);
                        }
                        o40.l_2 timeBlock = (o40.l_2) timeConstraints;
                        content.Q();
                        // startPadding reaches only the time text, as the fourth float. The
                        // leading 8 is fixed.
                        androidx.compose.ui.e_2 timeModifier = androidx.compose.foundation.layout.f_2.m(layoutScope.h(base, timeRef, timeBlock), p3.h_2.i(8), 0.0f, 0.0f, bottomPadding, 6, null);
                        d3_2.b(timeString, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyleValue, content, timeFlags & 14, flags & 3670016, 65532);
                        content.Q();
                        // If scope.e() changed during this pass, onContentChanged (toggle) is
                        // passed to o0_2.i.
                        if (scope.e() != helpersHash) {
                            o0_2.i(onContentChanged, content, 6);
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
            // Key 1200550679 equals the trace key inside Content.
            p2.x_2.a(z2.p_2.d(rowModifier, false, (o40.l_2) semanticsValue, 1, null), m1.d_2.e(1200550679, true, new Content(), composer, 54), measurePolicy, composer, 48, 0);
            composer.Q();
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
            isFirst = first;
            timeStyle = timeStyleValue;
            time = timeString;
        }
        v2_2 scopeUpdate = composer.l();
        if (scopeUpdate != null) {
            // The resolved values are captured, but defaults is passed on unchanged, so defaulted
            // arguments are resolved again in the next call.
            androidx.compose.ui.e_2 restartModifier = rowModifier;
            float restartPadding = startPadding;
            int restartIconRes = iconRes;
            long restartIconColor = iconColor;
            z0_2 restartTitleStyle = titleStyle;
            z0_2 restartTimeStyle = timeStyle;
            boolean restartIsFirst = isFirst;
            boolean restartIsLast = isLast;
            boolean restartPendingApproval = isPendingApproval;
            String restartTimeText = time;
            long restartTimeColor = timeColor;
            // Recomposes this row with the same arguments
            final class Restart extends p40.v_2 implements o40.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
                    // changed | 1 sets bit 0, which the skip check requires to be clear.
                    TimelineContentRow.render(restartModifier, restartPadding, title, restartIconRes, restartIconColor, restartTitleStyle, restartTimeStyle, restartIsFirst, restartIsLast, restartPendingApproval, restartTimeText, restartTimeColor, restartComposer, j2_2.a(changed | 1), j2_2.a(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
