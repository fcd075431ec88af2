package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Applied to the arrow. It captures nothing, so one shared INSTANCE serves every row. It links one
 * anchor to the parent, plus both opposite anchors of the other axis to the parent's.
 */
public final class FillParentConstraints extends Lambda implements Function1 {
    public static final FillParentConstraints INSTANCE = new FillParentConstraints();

    public FillParentConstraints() {
        super(1);
    }

    public final void invoke(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
