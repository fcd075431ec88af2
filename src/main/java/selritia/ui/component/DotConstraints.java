/*
 * Constraint block for the timeline dot. It pins the dot near the parent's start and centres it
 * vertically on the reference it is given. TimelineContentRow passes the title's reference, so the
 * dot lines up with the title.
 */
package selritia.ui.component;

import kotlin.Unit;
import app.compose.bridge.ComposeBridge;

public final class DotConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The reference whose top and bottom bound the dot vertically.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $ref;

    public DotConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference ref) {
        super(1);
        this.$ref = ref;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // The 0.5 dp margin keeps the dot just inside the parent's start edge. The last two
        // arguments mark which margins are left at their defaults.
        ComposeBridge.linkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), ComposeBridge.dp(0.5f), 0.0f, 4, null);
        // Linking both the top and the bottom to the same reference centres the dot between that
        // reference's edges.
        ComposeBridge.linkToDefault(constrainAs.getTop(), this.$ref.getTop(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainAs.getBottom(), this.$ref.getBottom(), 0.0f, 0.0f, 6, null);
    }
}
