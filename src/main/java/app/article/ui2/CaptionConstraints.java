package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w3.e0_2;

/**
 * Links a(), e() and c() to the parent but leaves f() free. Adding f() would stretch the caption
 * like the image.
 */
public final class CaptionConstraints extends Lambda implements Function1 {
    public static final CaptionConstraints INSTANCE = new CaptionConstraints();

    public CaptionConstraints() {
        super(1);
    }

    public final void constrainCaption(w3.e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w3.v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainCaption((w3.e_2) obj);
        return Unit.INSTANCE;
    }
}
