/*
 * Pins an element topOffset below the top of the parent and stretches it between the parent's
 * start and end. The stacked layout uses it for the heading, with 100 dp when expanded and 80
 * otherwise.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TopOffsetConstraints extends Lambda implements Function1 {
    public final float $topOffset;

    public TopOffsetConstraints(float topOffset) {
        super(1);
        this.$topOffset = topOffset;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The offset is the margin on the top link to the parent, so it measures from the parent's
        // top edge, not from another element.
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), this.$topOffset, 0.0F, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Width spans the parent; the heading's horizontal padding is added by its modifier.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
