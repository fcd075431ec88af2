/*
 * Constraint block for the row's icon box: it pins the box's start to the parent start and aligns
 * its top with the top of the referenced text. FeatureListItem creates a new instance only when
 * that reference changes.
 */
package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class IconConstraints extends Lambda implements Function1 {
    /**
     * The reference whose top edge the box's top is linked to; FeatureListItem passes its title
     * reference.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $textRef;

    public IconConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference textRef) {
        super(1);
        this.$textRef = textRef;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // With no bottom link, the box is aligned to the text's top rather than centered against
        // it.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$textRef.getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
