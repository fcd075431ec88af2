package app.calvinex.ui;

import a40.n0_2;

import o40.l_2;

import p40.t_2;
import p40.v_2;

import w3.e0_2;

/**
 * Constrains the dot to the parent start, vertically aligned with the title.
 */
public final class LabelConstraint extends v_2 implements l_2 {
    /**
     * Holds the title reference that the dot is aligned to.
     */
    public final w3.f_2 $textRef;

    public LabelConstraint(w3.f_2 textRef) {
        super(1);
        this.$textRef = textRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((w3.e_2) o);
        return n0_2.a;
    }

    public final void constrain(w3.e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        // Tying both the top and the bottom to the title centres the dot against the title's
        // height.
        w3.v_2.a(constrainAs.f(), this.$textRef.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$textRef.b(), 0.0f, 0.0f, 6, null);
    }
}
