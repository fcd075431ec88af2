/*
 * Constraint block for the time text. It stretches the text from the end of the given reference to
 * the parent's end, starting at the parent's top. TimelineContentRow passes the title's reference,
 * so the time fills whatever width the title leaves.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class TimeConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference whose end edge is where the time text starts.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $ref;

    public TimeConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference ref) {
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
        ComposeBridge.linkToDefault(constrainAs.getStart(), this.$ref.getEnd(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // fillToConstraints makes the width equal to the gap between the start and end links. For
        // example, with a 300 dp parent and the title ending at 120 dp, the time text gets 180 dp.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }
}
