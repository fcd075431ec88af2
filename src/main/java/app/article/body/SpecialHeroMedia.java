/*
 * Wraps one required ArticleHeroData as a ContentModel element. Equality and hashing defer to that
 * object, and toString prints it under the label SpecialHeroMediaModel.
 */
package app.article.body;

import com.sylavel.taus.common.util.model.ArticleHeroData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecialHeroMedia extends ContentModel {

    @NotNull
    public final ArticleHeroData data;
    /**
     * A static value copied from ArticleHeroData.$stable when this class is initialised. It is the
     * same for every instance.
     */
    public static final int stable = ArticleHeroData.$stable;

    public SpecialHeroMedia(@NotNull ArticleHeroData data) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final ArticleHeroData getData() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialHeroMedia)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((SpecialHeroMedia) other).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    @NotNull
    public String toString() {
        return "SpecialHeroMediaModel(data=" + this.data + ')';
    }

}
