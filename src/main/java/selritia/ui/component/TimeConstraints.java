package selritia.ui.component;

import kotlin.Unit;

/**
 * Built with the title's reference. The time's e() links to the title's c() with no margin, and
 * its c() links to the parent.
 */
public final class TimeConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final w3.f_2 $ref;

    public TimeConstraints(w3.f_2 ref) {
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
        w3.e0_2.a(constrainAs.e(), this.$ref.c(), 0.0f, 0.0f, 6, null);
        w3.e0_2.a(constrainAs.c(), constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        constrainAs.h(w3.s_2.a.a());
    }
}
