/*
 * Stores a pager page's click callback so a later call can pass the model at that page index to
 * the handler.
 */
package scorecard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageClickAction extends Lambda implements Function0 {
    public final Function1 val$onPageClick;
    public final List val$scoreUiModels;
    public final int val$page;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    // Passes the clicked page's model to the click handler, if there is one.
    public final void performClick() {
        Function1 onPageClick = this.val$onPageClick;
        if (onPageClick != null) {
            // The list and index are captured when the action is built. An index outside the list
            // throws here. A null handler skips the lookup.
            onPageClick.invoke(this.val$scoreUiModels.get(this.val$page));
        }

    }

    public PageClickAction(Function1 onPageClick, List scoreUiModels, int page) {
        super(0);
        this.val$onPageClick = onPageClick;
        this.val$scoreUiModels = scoreUiModels;
        this.val$page = page;
    }
}
