package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

/**
 * Built with the title's reference and applied to the icon. Both f() and a() follow the title, so
 * the icon moves with it.
 */
public final class DotConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $ref;

    public DotConstraints(w3.f_2 ref) {
        super(1);
        this.$ref = ref;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), ComposeBridge.dp(0.5f), 0.0f, 4, null);
        w3.v_2.a(constrainAs.f(), this.$ref.e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), this.$ref.b(), 0.0f, 0.0f, 6, null);
    }
}
