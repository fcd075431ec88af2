/*
 * Models the states an article screen can show. These are a list of article models with a current
 * position and cookie values, an error message, a single article, and two stateless placeholders.
 * Each state with data null-checks its reference fields in the constructor and compares by value,
 * comparing lists with List.equals. The placeholders are shared instances compared by identity.
 * ArticleDetailsRoute is changed only by building a new instance through copy or copy$default,
 * since its fields are final.
 */
package app.player.ui;

import com.sylavel.taus.common.UiState;

import java.util.List;

import app.article.body.ArticleListItem;
import kotlin.jvm.internal.Intrinsics;

public interface ArticleState extends UiState {
    /**
     * currentPosition is not checked against the list, so position 5 with a three-element
     * articleUiModels is accepted here.
     */
    final class ArticleDetailsRoute implements ArticleState {
        public final List articleUiModels;
        public final int currentPosition;
        public final List cookieValues;

        public ArticleDetailsRoute(List articleUiModels, int currentPosition, List cookieValues) {
            super();
            Intrinsics.checkNotNullParameter(articleUiModels, "articleUiModels");
            Intrinsics.checkNotNullParameter(cookieValues, "cookieValues");
            this.articleUiModels = articleUiModels;
            this.currentPosition = currentPosition;
            this.cookieValues = cookieValues;
        }

        // Each set bit of mask keeps the value from route instead of the passed one
        public static ArticleDetailsRoute copy$default(ArticleDetailsRoute route, List articleUiModels, int currentPosition, List cookieValues, int mask, Object marker) {
            // For example, mask 6 keeps route's currentPosition and cookieValues and takes the
            // passed articleUiModels. Masked arguments are replaced before copy runs its null
            // checks, so callers may pass null in those slots.
            return route.copy((mask & 1) != 0 ? route.articleUiModels : articleUiModels,
                    (mask & 2) != 0 ? route.currentPosition : currentPosition,
                    (mask & 4) != 0 ? route.cookieValues : cookieValues);
        }

        public final ArticleDetailsRoute copy(List articleUiModels, int currentPosition, List cookieValues) {
            // copy can also be called directly, so it checks both lists again rather than relying
            // on copy$default.
            Intrinsics.checkNotNullParameter(articleUiModels, "articleUiModels");
            Intrinsics.checkNotNullParameter(cookieValues, "cookieValues");
            return new ArticleDetailsRoute(articleUiModels, currentPosition, cookieValues);
        }

        public final List getArticleUiModels() {
            return this.articleUiModels;
        }

        public final int getCurrentPosition() {
            return this.currentPosition;
        }

        public final List getCookieValues() {
            return this.cookieValues;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ArticleDetailsRoute)) {
                return false;
            } else if (!Intrinsics.areEqual(articleUiModels, ((ArticleDetailsRoute) o).articleUiModels)) {
                return false;
            } else if (currentPosition != ((ArticleDetailsRoute) o).currentPosition) {
                return false;
            } else if (!Intrinsics.areEqual(cookieValues, ((ArticleDetailsRoute) o).cookieValues)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // By the List contract an empty list hashes to 1. With two empty lists and position 0
            // the result is (1 * 31 + 0) * 31 + 1 = 962.
            return (articleUiModels.hashCode() * 31 + currentPosition) * 31
                    + cookieValues.hashCode();
        }

        @Override
        public String toString() {
            return "ArticleDetailsRoute(articleUiModels=" + articleUiModels + ", currentPosition=" + currentPosition + ", cookieValues=" + cookieValues + ")";
        }
    }

    /**
     * Has the same fields and null checks as ArticleDetailsRoute but no copy method. The two are
     * never equal to each other, because each equals tests only its own class.
     */
    final class ArticleDetails implements ArticleState {
        public final List articleUiModels;
        public final int currentPosition;
        public final List cookieValues;

        public ArticleDetails(List articleUiModels, int currentPosition, List cookieValues) {
            super();
            Intrinsics.checkNotNullParameter(articleUiModels, "articleUiModels");
            Intrinsics.checkNotNullParameter(cookieValues, "cookieValues");
            this.articleUiModels = articleUiModels;
            this.currentPosition = currentPosition;
            this.cookieValues = cookieValues;
        }

        public final List getArticleUiModels() {
            return this.articleUiModels;
        }

        public final int getCurrentPosition() {
            return this.currentPosition;
        }

        public final List getCookieValues() {
            return this.cookieValues;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ArticleDetails)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(articleUiModels, ((ArticleDetails) o).articleUiModels)) {
                    return false;
                } else {
                    if (currentPosition != ((ArticleDetails) o).currentPosition) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(cookieValues, ((ArticleDetails) o).cookieValues);
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            return (articleUiModels.hashCode() * 31 + currentPosition) * 31
                    + cookieValues.hashCode();
        }

        @Override
        public String toString() {
            return "ArticleDetails(articleUiModels=" + articleUiModels + ", currentPosition=" + currentPosition + ", cookieValues=" + cookieValues + ")";
        }
    }

    final class ArticleError implements ArticleState {
        public final String error;

        public ArticleError(String error) {
            super();
            // The error text is required, so an ArticleError always has a message, although it may
            // be empty.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ArticleError)) {
                return false;
            } else if (!Intrinsics.areEqual(error, ((ArticleError) o).error)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }

    final class ArticleDetailWithId implements ArticleState {
        public final ArticleListItem articleModel;

        public ArticleDetailWithId(ArticleListItem articleModel) {
            super();
            Intrinsics.checkNotNullParameter(articleModel, "articleModel");
            this.articleModel = articleModel;
        }

        /**
         * Builds a fresh state around a new model, and rejects null like the constructor.
         */
        public final ArticleDetailWithId copy(ArticleListItem articleModel) {
            Intrinsics.checkNotNullParameter(articleModel, "articleModel");
            return new ArticleDetailWithId(articleModel);
        }

        public final ArticleListItem getArticleModel() {
            return this.articleModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ArticleDetailWithId)) {
                return false;
            } else {
                ArticleListItem otherArticleModel = ((ArticleDetailWithId) o).articleModel;
                return Intrinsics.areEqual(articleModel, otherArticleModel);
            }
        }

        @Override
        public int hashCode() {
            return articleModel.hashCode();
        }

        @Override
        public String toString() {
            return "ArticleDetailWithID(articleModel=" + articleModel + ")";
        }
    }

    /**
     * Declares three getters for subclasses to supply. It holds no fields and implements none of
     * them.
     */
    abstract class ArticleDetailBase implements ArticleState {
        public abstract List getArticleUiModels();

        public abstract ArticleListItem getArticle();

        public abstract String getArticleId();
    }

    /**
     * Like ArticleDetailWithId, it wraps one required ArticleListItem. Being a separate class, it
     * never equals that state even when both hold the same model.
     */
    final class SingleArticleDetail implements ArticleState {
        public final ArticleListItem article;

        public SingleArticleDetail(ArticleListItem article) {
            super();
            Intrinsics.checkNotNullParameter(article, "article");
            this.article = article;
        }

        public final ArticleListItem getArticle() {
            return this.article;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SingleArticleDetail)) {
                return false;
            } else {
                return Intrinsics.areEqual(article, ((SingleArticleDetail) obj).article);
            }
        }

        @Override
        public int hashCode() {
            return article.hashCode();
        }

        @Override
        public String toString() {
            return "SingleArticleDetail(article=" + article + ")";
        }
    }

    /**
     * Stateless placeholder state. With no equals override, it matches only its shared instance.
     */
    final class EmptyStateE implements ArticleState {
        public static final EmptyStateE instance = new EmptyStateE();
    }

    /**
     * Stateless placeholder state, compared by identity like EmptyStateE.
     */
    final class EmptyStateF implements ArticleState {
        public static final EmptyStateF instance = new EmptyStateF();
    }
}
