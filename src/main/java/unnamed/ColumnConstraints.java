package unnamed;

import constraintlayout.ConstrainScope;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

/**
 * Button constraints. One anchor sits on the parent with a margin of 16, and both sides span the
 * parent. The width factor is 0.7 in tablet landscape, 0.5 when expanded, and the shared Dimension
 * otherwise. Tablet landscape wins when both flags are true.
 */
public final class ColumnConstraints extends Lambda implements Function1 {
    public final boolean $tabletLandscape;
    public final boolean $isExpanded;

    public ColumnConstraints(boolean tabletLandscape, boolean isExpanded) {
        super(1);
        this.$tabletLandscape = tabletLandscape;
        this.$isExpanded = isExpanded;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a(constrainAs.a(), constrainAs.d().b(), ComposeBridge.dp(16), 0.0F, 4, null);
        VerticalAnchorable.a(constrainAs.e(), constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a(constrainAs.c(), constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        constrainAs.h(this.$tabletLandscape ? Dimension.a.c(0.7F) : !this.$isExpanded ? Dimension.a.a() : Dimension.a.c(0.5F));
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
