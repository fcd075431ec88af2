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
 * Constraints for the line. $visible only selects the anchor of the first link: iconRef.e() with
 * margin h_2.i(8) when true, or constrainScope.d().e() with no margin when false. The other links
 * are the same either way.
 */
public final class VisibilityConstraints extends Lambda implements Function1 {
    public final boolean $visible;
    public final f_2 $iconRef;

    public VisibilityConstraints(boolean visible, f_2 iconRef) {
        super(1);
        this.$visible = visible;
        this.$iconRef = iconRef;
    }

    public final void constrain(e_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        if (this.$visible) {
            v_2.a(constrainScope.f(), this.$iconRef.e(), ComposeBridge.dp((float) 8), 0.0f, 4, null);
        } else {
            v_2.a(constrainScope.f(), constrainScope.d().e(), 0.0f, 0.0f, 6, null);
        }
        v_2.a(constrainScope.a(), constrainScope.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.e(), this.$iconRef.d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.c(), this.$iconRef.c(), 0.0f, 0.0f, 6, null);
        constrainScope.g(s_2.a.a());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
