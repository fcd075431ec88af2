/*
 * Places an element 16 dp below a referenced element and stretches it between the parent's start
 * and end. The stacked layout uses it to put the illustration under the article card.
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

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public final class IconSpacingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;

    public IconSpacingConstraints(ConstrainedLayoutReference myView) {
        super(1);
        this.$myView = myView;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The top links to the reference's bottom with a 16 dp margin, and start and end link to
        // the parent edges with no margin.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$myView.getBottom(), ComposeBridge.dp(16), 0.0F, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // fillToConstraints makes the width follow the span between the start and end links
        // instead of the content's own width.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
