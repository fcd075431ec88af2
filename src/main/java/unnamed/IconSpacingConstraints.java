package unnamed;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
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
 * Places the icon 16 from an anchor of $myView (the story card). This margin is fixed here, unlike
 * iconSpacing, which the screen applies to the heading after the icon.
 */
public final class IconSpacingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $myView;

    public IconSpacingConstraints(ConstrainedLayoutReference myView) {
        super(1);
        this.$myView = myView;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a(constrainAs.f(), this.$myView.b(), ComposeBridge.dp(16), 0.0F, 4, null);
        VerticalAnchorable.a(constrainAs.e(), constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a(constrainAs.c(), constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        constrainAs.h(Dimension.a.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
