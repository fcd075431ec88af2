package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Constraint block for the icon box. One anchor is linked to the parent and the other to the title
 * ref's matching anchor, so the box stays aligned with the title.
 */
public final class IconConstraints extends Lambda implements Function1 {
    public final w3.f_2 $textRef;

    public IconConstraints(w3.f_2 textRef) {
        super(1);
        this.$textRef = textRef;
    }

    public final void invoke(w3.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.f(), this.$textRef.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((w3.e_2) o);
        return Unit.INSTANCE;
    }
}
