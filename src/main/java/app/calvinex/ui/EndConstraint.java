package app.calvinex.ui;

import a40.n0_2;

import o40.l_2;

import p40.t_2;
import p40.v_2;

import w3.e0_2;
import w3.s_2;

/**
 * Constrains the content below the title, filling the width up to the parent end.
 */
public final class EndConstraint extends v_2 implements l_2 {
    public final w3.f_2 $dotRef;

    /**
     * TimelineContainer passes textRef here, so both anchors come from the title despite the field
     * name.
     */
    public EndConstraint(w3.f_2 dotRef) {
        super(1);
        this.$dotRef = dotRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return n0_2.a;
    }

    public final void constrain(w3.e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        w3.v_2.a(constrainAs.f(), this.$dotRef.b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.e(), this.$dotRef.d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(s_2.a.a());
    }
}
