package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $isFirst;
    /**
     * TimelineContentRow passes the icon's reference here and applies these constraints to the
     * line, despite the names.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $titleRef;

    public IconConstraints(boolean isFirst, androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef) {
        super(1);
        this.$isFirst = isFirst;
        this.$titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // The first entry starts below the referenced item, the others at the parent top
        if (this.$isFirst) {
            // Only here is the 8 margin used, linking to the passed reference rather than to the
            // parent.
            ComposeBridge.linkToDefault(constrainAs.getStart(), this.$titleRef.getStart(), ComposeBridge.dp(8), 0.0f, 4, null);
        } else {
            ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        }
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), ComposeBridge.dp(8), 0.0f, 4, null);
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
