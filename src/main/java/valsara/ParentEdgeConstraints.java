package valsara;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;
import w3.e_2;
import w3.v_2;

public final class ParentEdgeConstraints extends Lambda implements Function1 {
    public static final ParentEdgeConstraints INSTANCE = new ParentEdgeConstraints();

    public ParentEdgeConstraints() {
        super(1);
    }

    /**
     * Links f() to the parent's e() and e() to the parent's d(); only the kicker uses it.
     */
    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        v_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
