/*
 * Constraint block for the caption text in the image detail layout, shared through one stateless
 * INSTANCE and passed to constrainAs. It links the caption's bottom, start and end anchors to the
 * matching anchors of the parent. The caption's top anchor is left unlinked.
 */
package app.article.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class CaptionConstraints extends Lambda implements Function1 {
    public static final CaptionConstraints INSTANCE = new CaptionConstraints();

    public CaptionConstraints() {
        super(1);
    }

    public final void constrainCaption(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        // Fails at once on a null scope, before any anchor is linked.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeBridge.linkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ConstrainScope, so any other type fails with ClassCastException,
        // and returns Unit as a Kotlin function object must.
        constrainCaption((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
