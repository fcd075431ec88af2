/*
 * Constraint block for the screen's button, used in both layouts: it is pinned 16 dp above the
 * parent bottom and centered between the parent's start and end. Its width depends on the two
 * flags.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public final class ColumnConstraints extends Lambda implements Function1 {
    /**
     * Both flags are fixed at construction; the screen builds a new instance when either one
     * changes.
     */
    public final boolean $tabletLandscape;
    public final boolean $isExpanded;

    public ColumnConstraints(boolean tabletLandscape, boolean isExpanded) {
        super(1);
        this.$tabletLandscape = tabletLandscape;
        this.$isExpanded = isExpanded;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), ComposeBridge.dp(16), 0.0F, 4, null);
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Width is 70% of the parent in tablet landscape, 50% when expanded, and otherwise the
        // span between the start and end links. For example tabletLandscape false and isExpanded
        // true gives 50%.
        constrainAs.setWidth(this.$tabletLandscape ? Dimension.Companion.percent(0.7F) : !this.$isExpanded ? Dimension.Companion.getFillToConstraints() : Dimension.Companion.percent(0.5F));
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
