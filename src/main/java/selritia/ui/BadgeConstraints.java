package selritia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.f_2;
import w3.v_2;
import app.compose.bridge.ComposeBridge;

/**
 * Used for the icon with the title reference. Two links follow the title's anchors, and one goes
 * to constrainScope.d() with margin h_2.i(11). TextConstraints links the title back to the icon.
 */
public final class BadgeConstraints extends Lambda implements Function1 {
    public final f_2 $textRef;

    public BadgeConstraints(f_2 textRef) {
        super(1);
        this.$textRef = textRef;
    }

    public final void constrain(e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        e0_2.a(constrainScope.e(), constrainScope.d().d(), ComposeBridge.dp((float) 11), 0.0f, 4, null);
        v_2.a(constrainScope.f(), this.$textRef.e(), 0.0f, 0.0f, 6, null);
        v_2.a(constrainScope.a(), this.$textRef.b(), 0.0f, 0.0f, 6, null);
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
