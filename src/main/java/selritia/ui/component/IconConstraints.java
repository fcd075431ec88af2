/*
 * Constraint block with two placements, chosen by the constructor that built it. The one-float
 * form pins a child near the parent's top and end with fill width. The boolean-plus-reference form
 * places a full-height strip like BadgeConstraints.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float $horizontalPadding;
    public final boolean $isFirst;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $titleRef;

    /**
     * Leaves $titleRef null, so invoke(Object) runs the typed invoke overload; TimelineContainer
     * builds this form with its horizontalPadding.
     */
    public IconConstraints(float horizontalPadding) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
        this.$isFirst = false;
        this.$titleRef = null;
    }

    /**
     * The padding stays 0 because the constrain method, the only reader of these two fields, never
     * reads $horizontalPadding.
     */
    public IconConstraints(boolean isFirst, androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef) {
        super(1);
        this.$horizontalPadding = 0.0f;
        this.$isFirst = isFirst;
        this.$titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj) {
        // Built with a reference (TimelineContentRow's line), it places the line; else the tags row.
        if (this.$titleRef != null) {
            constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
            return Unit.INSTANCE;
        }
        invoke((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // $horizontalPadding serves as the top margin here, the same value TextConstraints puts on
        // the title's top, so the tags row and the title start at the same height; with the 8 dp
        // default both sit 8 dp below the parent's top.
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), this.$horizontalPadding, 0.0f, 4, null);
        // The end sits 12 dp inside the parent's end.
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), ComposeBridge.dp(12), 0.0f, 4, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    /**
     * Reached only through invoke(Object) when $titleRef is non-null, so the first branch always
     * has a reference to read; bottom, start and height follow the same rules as BadgeConstraints.
     */
    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // The first entry starts below the referenced item, the others at the parent top
        if (this.$isFirst) {
            ComposeBridge.linkToDefault(constrainAs.getTop(), this.$titleRef.getTop(), ComposeBridge.dp(8), 0.0f, 4, null);
        } else {
            ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        }
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), ComposeBridge.dp(8), 0.0f, 4, null);
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
