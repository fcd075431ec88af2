/*
 * Wraps one ArticleBody, which may be null, as a value object whose equality, hash and string form
 * all come from that single field. Two instances holding equal bodies compare equal and hash
 * alike.
 */
package article;

import content.ArticleBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * The [ArticleMetaData] class represents the metadata associated with an article.
 */
public final class ArticleMetaData {
    public final ArticleBody articleMetaData;

    public ArticleMetaData(ArticleBody articleBody) {
        this.articleMetaData = articleBody;
    }

    public final ArticleBody getArticleMetaData() {
        return this.articleMetaData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleMetaData)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null bodies
        // need no separate check here.
        if (!Intrinsics.areEqual(this.articleMetaData, ((ArticleMetaData) obj).articleMetaData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArticleBody articleBody = this.articleMetaData;
        // A null body hashes to 0, which matches equals treating two null bodies as equal.
        if (articleBody == null) {
            return 0;
        }
        return articleBody.hashCode();
    }

    @Override
    public String toString() {
        return "ArticleMetaData(articleMetaData=" + this.articleMetaData + ")";
    }
}
