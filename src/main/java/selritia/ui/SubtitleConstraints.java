/*
 * Constrains the subtitle under the title reference: it starts at the title's start, stretches to
 * the parent's end, and sits 8 dp under the title's bottom unless the subtitle is empty.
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

public final class SubtitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $textRef;
    /**
     * The subtitle is captured when the lambda is built, so KeyHighlightItem rebuilds this lambda
     * when the subtitle's slot reads changed.
     */
    public final String $subtitle;

    public SubtitleConstraints(ConstrainedLayoutReference textRef, String subtitle) {
        super(1);
        this.$textRef = textRef;
        this.$subtitle = subtitle;
    }

    /**
     * The margin under the title's b() anchor depends on the subtitle. An empty subtitle ("")
     * gives ComposeBridge.dp(0), and "Live" gives ComposeBridge.dp(8). $subtitle must not be null, because length() is
     * called on it.
     */
    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Any non-empty subtitle, for example "Sub", gets the 8 dp gap. With "" the subtitle's top
        // meets the title's bottom directly.
        ComposeBridge.linkToDefault(constrainScope.getTop(), this.$textRef.getBottom(), ComposeBridge.dp((float) (this.$subtitle.length() == 0 ? 0 : 8)), 0.0f, 4, null);
        ComposeBridge.linkToDefault(constrainScope.getStart(), this.$textRef.getStart(), 0.0f, 0.0f, 6, null);
        ComposeBridge.linkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints sets the width to the distance between the title's start and the
        // parent's end.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override // o40.Function1
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
