package selritia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.s_2;
import w3.v_2;
import app.compose.bridge.ComposeBridge;

/**
 * Used for the title. $startOffset is textStartPadding from KeyHighlightItem (default h_2.i(8)).
 * The link to iconRef.c() always has margin h_2.i(12).
 */
public final class TextConstraints extends Lambda implements Function1 {
    public final float $startOffset;
    public final f_2 $iconRef;

    public TextConstraints(float startOffset, f_2 iconRef) {
        super(1);
        this.$startOffset = startOffset;
        this.$iconRef = iconRef;
    }

    public final void constrain(e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), constrainScope.d().e(), this.$startOffset, 0.0f, 4, null);
        e0_2.a(constrainScope.e(), this.$iconRef.c(), ComposeBridge.dp((float) 12), 0.0f, 4, null);
        e0_2.a(constrainScope.c(), constrainScope.d().c(), 0.0f, 0.0f, 6, null);
        constrainScope.h(s_2.a.a());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
