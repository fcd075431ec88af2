/*
 * Constrains the title: its top is linked to the parent's top with $startOffset as the margin, its
 * start follows the icon's end at 12 dp, and its width fills the space up to the parent's end.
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
 * Used for the title. $startOffset is textStartPadding from KeyHighlightItem (default ComposeBridge.dp(8)).
 * The link to iconRef.getEnd() always has margin ComposeBridge.dp(12).
 */
public final class TextConstraints extends Lambda implements Function1 {
    /**
     * Although KeyHighlightItem passes textStartPadding here, the value is applied as a top
     * margin, so the default 8 dp moves the title 8 dp down.
     */
    public final float $startOffset;
    public final ConstrainedLayoutReference $iconRef;

    public TextConstraints(float startOffset, ConstrainedLayoutReference iconRef) {
        super(1);
        this.$startOffset = startOffset;
        this.$iconRef = iconRef;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), this.$startOffset, 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainScope.getStart(), this.$iconRef.getEnd(), ComposeBridge.dp((float) 12), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Worked example: in a 300 dp wide parent with a 24 dp icon placed 11 dp from the start,
        // the title is 300 − 11 − 24 − 12 = 253 dp wide.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
