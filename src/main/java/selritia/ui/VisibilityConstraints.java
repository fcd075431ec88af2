/*
 * Constrains the vertical line relative to the icon. Horizontally it is pinned to the icon's start
 * and end. Vertically it runs to the parent's bottom and begins either 8 dp below the icon's top
 * or at the parent's top.
 */
package selritia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

/**
 * Constraints for the line. $visible only selects the anchor of the first link: iconRef.e() with
 * margin ComposeBridge.dp(8) when true, or constrainScope.getParent().getTop() with no margin when false. The other links
 * are the same either way.
 */
public final class VisibilityConstraints extends Lambda implements Function1 {
    /**
     * KeyHighlightItem passes startLineAtIcon here, whose default is false. It rebuilds this
     * lambda when that flag reads changed or the icon reference differs.
     */
    public final boolean $visible;
    public final ConstrainedLayoutReference $iconRef;

    public VisibilityConstraints(boolean visible, ConstrainedLayoutReference iconRef) {
        super(1);
        this.$visible = visible;
        this.$iconRef = iconRef;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        if (this.$visible) {
            ComposeBridge.linkToDefault(constrainScope.getTop(), this.$iconRef.getTop(), ComposeBridge.dp((float) 8), 0.0f, 4, null);
        } else {
            ComposeBridge.linkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        }
        ComposeBridge.linkToDefault(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        // Linking both start and end to the icon's edges centres the 1 dp wide line within the
        // icon's width.
        ComposeBridge.linkToDefault(constrainScope.getStart(), this.$iconRef.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainScope.getEnd(), this.$iconRef.getEnd(), 0.0f, 0.0f, 6, null);
        // Height fills the gap between the chosen top anchor and the parent's bottom. For example,
        // in a 72 dp tall parent with the icon top at 16 dp and $visible true, the line is 72 −
        // (16 + 8) = 48 dp tall.
        constrainScope.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
