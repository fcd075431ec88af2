package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import app.compose.bridge.ComposeBridge;

/**
 * Applied to the title text. It starts 16 after the icon box and ends 16 before the arrow, is
 * linked to the parent on the other axis, and takes the s_2.a.a() dimension.
 */
public final class SubtitleConstraints extends Lambda implements Function1 {
    public final w3.f_2 $boxRef;
    public final w3.f_2 $arrowRef;

    public SubtitleConstraints(w3.f_2 boxRef, w3.f_2 arrowRef) {
        super(1);
        this.$boxRef = boxRef;
        this.$arrowRef = arrowRef;
    }

    public final void invoke(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.e(), this.$boxRef.c(), ComposeBridge.dp(16), 0.0f, 4, null);
        e0_2.a(constrainAs.c(), this.$arrowRef.d(), ComposeBridge.dp(16), 0.0f, 4, null);
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        constrainAs.h(w3.s_2.a.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
