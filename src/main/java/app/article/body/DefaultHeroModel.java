/*
 * Wraps one required ArticleHeroData as a ContentModel, with equality and hash taken from that
 * data alone.
 */
package app.article.body;

import com.sylavel.taus.common.util.model.ArticleHeroData;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultHeroModel extends ContentModel {
  public static final int $stable = ArticleHeroData.$stable;
  public final ArticleHeroData data;

  public final ArticleHeroData getData() {
    return this.data;
  }

  /**
   * Uses only the argument: the result shares nothing with this instance and gets a new uuid,
   * though it equals any instance holding equal data.
   */
  public final DefaultHeroModel copy(ArticleHeroData articleHeroData) {
    Intrinsics.checkNotNullParameter(articleHeroData, "data");
    return new DefaultHeroModel(articleHeroData);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof DefaultHeroModel) {
      return Intrinsics.areEqual(this.data, ((DefaultHeroModel) other).data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // No null guard is needed because the constructor rejects null data.
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    return "DefaultHeroModel(data=" + this.data + ")";
  }

  public DefaultHeroModel(ArticleHeroData articleHeroData) {
    super(null);
    Intrinsics.checkNotNullParameter(articleHeroData, "data");
    this.data = articleHeroData;
  }
}
