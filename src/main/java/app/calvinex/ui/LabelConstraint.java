package app.calvinex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Constrains the dot to the parent start, vertically aligned with the title.
 */
public final class LabelConstraint extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        // Tying both the top and the bottom to the title centres the dot against the title's
        // height.
        w3.v_2.a(constrainAs.f(), this.$textRef.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$textRef.b(), 0.0f, 0.0f, 6, null);
    }
}
