/*
 * Chooses the vertical anchor for one element from a text captured at construction. The check runs
 * inside constrainAs, so the choice follows the text the block was built with. Only the top edge
 * is linked; start, end and width are left unset. The page uses it to drop the author line up to
 * the headline when the stand-first is blank.
 */
package valsara;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.compose.bridge.ComposeBridge;

public final class ConstrainByTextPresence extends Lambda implements Function1 {
    /**
     * Evaluated only when constrain runs; a changed text takes effect only through a newly built
     * instance.
     */
    public final String text;
    public final ConstrainedLayoutReference textAnchor;
    public final ConstrainedLayoutReference emptyAnchor;

    public ConstrainByTextPresence(String text, ConstrainedLayoutReference textAnchor, ConstrainedLayoutReference emptyAnchor) {
        super(1);
        this.text = text;
        this.textAnchor = textAnchor;
        this.emptyAnchor = emptyAnchor;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // With a blank text the element sits below textAnchor, otherwise below emptyAnchor
        if (StringsKt.isBlank(this.text)) {
            ComposeBridge.linkToDefault(constrainAs.getTop(), this.textAnchor.getBottom(), 0.0f, 0.0f, 6, null);
        } else {
            ComposeBridge.linkToDefault(constrainAs.getTop(), this.emptyAnchor.getBottom(), 0.0f, 0.0f, 6, null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The Unit return satisfies Function1; all the work happens in constrain.
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
