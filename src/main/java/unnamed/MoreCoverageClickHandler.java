/*
 * A no-argument callback that, when run, passes one coverage item's id and link plus the article
 * route to a three-argument click listener, and returns Unit as a Kotlin function must.
 */
package unnamed;

import com.sylavel.api.content.model.newscontent.MoreCoverage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MoreCoverageClickHandler extends Lambda implements Function0 {
    public final Function3 onMoreCoverageItemClicked;
    public final MoreCoverage moreCoverage;
    public final String articleRoute;

    public MoreCoverageClickHandler(Function3 onMoreCoverageItemClicked, MoreCoverage moreCoverage, String articleRoute) {
        super(0);
        this.onMoreCoverageItemClicked = onMoreCoverageItemClicked;
        this.moreCoverage = moreCoverage;
        this.articleRoute = articleRoute;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // The id and link are read from the item at click time, not when the handler is built.
        this.onMoreCoverageItemClicked.invoke(this.moreCoverage.getId(), this.moreCoverage.getLink(), this.articleRoute);
    }
}
