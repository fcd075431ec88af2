package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TitleConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $ref;

    public TitleConstraints(w3.f_2 ref) {
        super(1);
        this.$ref = ref;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(w3.e_2 constrainAs) {
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        // The icon's reference is passed in. Its c() anchor plus a margin of 12 places the title.
        w3.e0_2.a(constrainAs.e(), this.$ref.c(), ComposeBridge.dp(12), 0.0f, 4, null);
        constrainAs.h(w3.s_2.a.b());
    }
}
