package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import app.compose.bridge.ComposeBridge;

/**
 * Applied to the subtitle text. It shares the title's start, sits 4 from the title's opposite
 * anchor, and ends 16 before the arrow, so both text lines share one column.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final w3.f_2 $textRef;
    public final w3.f_2 $arrowRef;

    public TitleConstraints(w3.f_2 textRef, w3.f_2 arrowRef) {
        super(1);
        this.$textRef = textRef;
        this.$arrowRef = arrowRef;
    }

    public final void invoke(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.e(), this.$textRef.d(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.f(), this.$textRef.b(), ComposeBridge.dp(4), 0.0f, 4, null);
        e0_2.a(constrainAs.c(), this.$arrowRef.d(), ComposeBridge.dp(16), 0.0f, 4, null);
        constrainAs.h(w3.s_2.a.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
