/*
 * Pins the constrained item to its parent's start, end and top edges, with zero margins passed in
 * each link. Its width fills the space between start and end. There is no bottom link, so the
 * item's content decides its height.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.ComposeBridge;

public final class ParentEdgesConstraint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The lambda captures no state, so one shared instance serves every call site.
     */
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    public final void apply(ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Without this width, the start and end links would only centre the item instead of
        // stretching it.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object value) {
        apply((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
