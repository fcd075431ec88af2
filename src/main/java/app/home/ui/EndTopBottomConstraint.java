package app.home.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless constraint block, shared as a single instance by every header.
 */
public final class EndTopBottomConstraint extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EndTopBottomConstraint INSTANCE = new EndTopBottomConstraint();

    public EndTopBottomConstraint() {
        super(1);
    }

    /**
     * Links one side edge plus the top and bottom of the title to the parent, all with zero
     * margins.
     */
    public final void applyConstraints(w3.e_2 constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w3.e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a(constrainAs.a(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((w3.e_2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
