package selritia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

/**
 * Used for the icon with the title reference. Two links follow the title's anchors, and one goes
 * to constrainScope.getParent() with margin ComposeBridge.dp(11). TextConstraints links the title back to the icon.
 */
public final class BadgeConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $textRef;

    public BadgeConstraints(ConstrainedLayoutReference textRef) {
        super(1);
        this.$textRef = textRef;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), ComposeBridge.dp((float) 11), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainScope.getTop(), this.$textRef.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainScope.getBottom(), this.$textRef.getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
