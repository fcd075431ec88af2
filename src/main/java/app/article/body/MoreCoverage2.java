/*
 * Wraps a required list of more-coverage entries as a ContentModel element. Equality and hashing
 * defer to the list, so two instances match when their lists hold equal elements in the same
 * order.
 */
package app.article.body;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoreCoverage2 extends ContentModel {

    @NotNull
    public final List moreCoverage;

    public MoreCoverage2(@NotNull List moreCoverage) {
        super(null);
        Intrinsics.checkNotNullParameter(moreCoverage, "moreCoverage");
        this.moreCoverage = moreCoverage;
    }

    @NotNull
    public final List getMoreCoverage() {
        return this.moreCoverage;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreCoverage2)) {
            return false;
        }
        return Intrinsics.areEqual(this.moreCoverage, ((MoreCoverage2) other).moreCoverage);
    }

    public int hashCode() {
        return this.moreCoverage.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label is MoreCoverageUIModel rather than the class name.
        return "MoreCoverageUIModel(moreCoverage=" + this.moreCoverage + ')';
    }

}
