/*
 * Constraint block for the title. It places the title at the parent's top and 12 dp after the end
 * of the given reference. TimelineContentRow passes the dot icon's reference, so the title always
 * sits to the right of the dot.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TitleConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference whose end edge the title starts from, plus the 12 dp margin.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $ref;

    public TitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference ref) {
        super(1);
        this.$ref = ref;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        ComposeBridge.linkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // The 12 dp margin is the gap between the dot and the title text.
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$ref.getEnd(), ComposeBridge.dp(12), 0.0f, 4, null);
        // wrapContent sizes the title to its text, and the time text fills the width that remains.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getWrapContent());
    }
}
