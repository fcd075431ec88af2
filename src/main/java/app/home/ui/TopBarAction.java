package app.home.ui;

import app.ui.AppBarBackButtonKt;

import b0.s_2;

import b1.u0_2;

import p40.v_2;

import z1.p1_2;

/**
 * Back button labelled with the section title. A click calls onNavigationUpClicked.
 */
public final class TopBarAction extends v_2 implements o40.p_2 {
    public final o40.a_2 $onNavigationUpClicked;
    public final String $sectionTitle;

    public TopBarAction(o40.a_2 onNavigationUpClicked, String sectionTitle) {
        super(2);
        this.$onNavigationUpClicked = onNavigationUpClicked;
        this.$sectionTitle = sectionTitle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
        return a40.n0_2.a;
    }

    public final void invoke(androidx.compose.runtime.l_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.j()) {
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(-45966675, changed, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous>.<anonymous>.<anonymous> (HealthIndexScreen.kt:60)");
            }
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            composer.W(-957465360);
            boolean callbackChanged = composer.V(this.$onNavigationUpClicked);
            o40.a_2 onNavigationUpClicked = this.$onNavigationUpClicked;
            // Remembered click handler, recreated only when the callback changes
            Object remembered = composer.C();
            // The handler is also built on the first run, when nothing has been stored yet. While
            // the same callback is passed in, the stored ClickAction is reused and no new instance
            // is allocated.
            if (callbackChanged || remembered == androidx.compose.runtime.l_2.a.a()) {
                remembered = new ClickAction(onNavigationUpClicked);
                composer.u(remembered);
            }
            o40.a_2 onClick = (o40.a_2) remembered;
            composer.Q();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.b_2.f(modifier,
                    false, null, null, onClick, 7, null), p3.h_2.i(8));
            composer.W(-957461758);
            long color = s_2.a(composer, 0) ? p1_2.b.i() : u0_2.a.a(composer, u0_2.b).H();
            composer.Q();
            long fontSize = p3.w_2.h(18);
            // Text size is fixed at 18 sp, whatever the width class the title uses.
            AppBarBackButtonKt.AppBarBackButton(this.$sectionTitle, clickableModifier, color, 0, null, null, fontSize, composer, 1572864, 56);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        } else {
            composer.M();
        }
    }
}
