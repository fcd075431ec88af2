package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Pins every side to the parent: a(), f() to the parent's b(), e(), and e(), c() to its d(), c().
 * It holds no state, so one INSTANCE is shared.
 */
public final class FillParentConstraints extends Lambda implements Function1 {
    public static final FillParentConstraints INSTANCE = new FillParentConstraints();

    public FillParentConstraints() {
        super(1);
    }

    /**
     * Unlike CaptionConstraints, this also links f(), so the element is anchored on four sides.
     */
    public final void constrainFillParent(w3.e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w3.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainFillParent((w3.e_2) obj);
        return Unit.INSTANCE;
    }
}
