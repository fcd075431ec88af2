/*
 * Places an element topMargin below a referenced element and stretches it across the parent. The
 * stacked layout uses it for the article card under the continue-reading label, with storySpacing
 * of 20 dp when expanded and 16 otherwise.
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

public final class SubtitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;
    /**
     * topMargin is set once at construction; the screen builds a new instance when the spacing
     * changes.
     */
    public final float $topMargin;

    public SubtitleConstraints(ConstrainedLayoutReference myView, float topMargin) {
        super(1);
        this.$myView = myView;
        this.$topMargin = topMargin;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The top links to the reference's bottom with the captured margin, and start and end link
        // to the parent edges with no margin.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$myView.getBottom(), this.$topMargin, 0.0F, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
