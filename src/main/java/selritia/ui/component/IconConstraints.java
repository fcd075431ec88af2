package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final float $horizontalPadding;

    public IconConstraints(float horizontalPadding) {
        super(1);
        this.$horizontalPadding = horizontalPadding;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * Places the tags row.
     */
    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The row starts $horizontalPadding from the parent's e(), and its c() keeps 12 dp from
        // the parent's c(). It takes no ref besides the parent.
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), this.$horizontalPadding, 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), ComposeBridge.dp(12), 0.0f, 4, null);
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
