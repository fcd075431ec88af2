package app.ui;

import kotlin.Unit;

import w3.e0_2;

/**
 * Shared singleton holding no state, so one INSTANCE serves every composition. All three links use
 * zero margins.
 */
public final class TitleImageConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TitleImageConstraints INSTANCE = new TitleImageConstraints();

    public final void constrain(w3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0f, 6, null);
        $this$constrainAs.h(w3.s_2.a.a());
    }

    public TitleImageConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return Unit.INSTANCE;
    }
}
