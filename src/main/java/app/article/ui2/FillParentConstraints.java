/*
 * Constraint block that LayoutContent applies to the image column: it links the element's top,
 * bottom, start and end anchors to the parent's matching anchors, so the image reference is
 * bounded by the parent on all four sides. One stateless INSTANCE is shared by every use.
 */
package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class FillParentConstraints extends Lambda implements Function1 {
    public static final FillParentConstraints INSTANCE = new FillParentConstraints();

    public FillParentConstraints() {
        super(1);
    }

    public final void constrainFillParent(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        // Fails at once on a null scope, before any anchor is linked.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ConstrainScope, so another argument type fails with ClassCastException.
        constrainFillParent((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
