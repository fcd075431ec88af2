/*
 * Places one element at the parent's end edge, 16 dp below a reference's bottom. The page uses it
 * for the divider under the author line. Its start is never linked, so horizontal placement comes
 * from the end link plus any width set on the modifier.
 */
package valsara;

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

public final class ConstrainIconEnd extends Lambda implements Function1 {
    /**
     * Read on each constrain call; the caller rebuilds this object when the author reference
     * changes.
     */
    public final ConstrainedLayoutReference anchor;

    public ConstrainIconEnd(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Here the margin is a real 16 dp, and mask 4 leaves only the gone margin defaulted.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.anchor.getBottom(), ComposeBridge.dp(16), 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
