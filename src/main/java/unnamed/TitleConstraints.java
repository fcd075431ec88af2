/*
 * Places an element directly under a referenced element with no margin and stretches it across the
 * parent. The stacked layout uses it for the continue-reading label under the heading, and the
 * label's own 24 dp top padding makes the gap.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;

    public TitleConstraints(ConstrainedLayoutReference myView) {
        super(1);
        this.$myView = myView;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // A zero top margin puts the element's top flush with the reference's bottom.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$myView.getBottom(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Width spans from parent start to parent end; the label's start padding then insets its
        // text.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
