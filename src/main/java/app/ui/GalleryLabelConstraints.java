/*
 * Constraint block for the gallery label in ImageGalleryComponent, shared through one static
 * instance, that hands the label's bottom and start anchors, each paired with the matching parent
 * anchor, to ComposeBridge.linkToDefault. No width and no top or end anchor is set here.
 */
package app.ui;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class GalleryLabelConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GalleryLabelConstraints INSTANCE = new GalleryLabelConstraints();

    public GalleryLabelConstraints() {
        super(1);
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Unit is returned because the layout sees this object only as a one-argument function.
        constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
