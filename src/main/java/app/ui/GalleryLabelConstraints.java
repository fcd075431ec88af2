package app.ui;

import kotlin.Unit;

import w3.e0_2;

/**
 * Shared singleton without state. It links two anchors with zero margins and, unlike the title
 * image, makes no h() call.
 */
public final class GalleryLabelConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GalleryLabelConstraints INSTANCE = new GalleryLabelConstraints();

    public GalleryLabelConstraints() {
        super(1);
    }

    public final void constrain(w3.e_2 $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0F, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((w3.e_2) obj);
        return Unit.INSTANCE;
    }
}
