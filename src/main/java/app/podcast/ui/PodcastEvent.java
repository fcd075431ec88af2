/*
 * Defines the events sent into the podcast screen's logic. Dismiss and Refresh are argument-free
 * singletons compared by reference. LoadAllCategories and TryAgain each carry a category slug, and
 * OnCategoryClicked carries slug, RSS URL, id and a lock flag. The three data events compare by
 * value.
 */
package app.podcast.ui;

import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PodcastEvent extends UiEvent {

    /**
     * Has no equals override, so it matches only by reference; always send INSTANCE.
     */
    public static final class Dismiss implements PodcastEvent {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class LoadAllCategories implements PodcastEvent {

        public final String categorySlug;

        /**
         * The slug must be non-null; a null one throws, naming the parameter.
         */
        public LoadAllCategories(String categorySlug) {
            Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
            this.categorySlug = categorySlug;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the slug, so two separately built events for the same
            // category are equal.
            return (other instanceof LoadAllCategories) && Intrinsics.areEqual(this.categorySlug, ((LoadAllCategories) other).categorySlug);
        }

        public final String getCategorySlug() {
            return this.categorySlug;
        }

        public int hashCode() {
            return this.categorySlug.hashCode();
        }

        public String toString() {
            String categorySlug = this.categorySlug;
            return "LoadAllCategories(categorySlug=" + categorySlug + ")";
        }
    }

    public static final class OnCategoryClicked implements PodcastEvent {

        public final String categoryId;
        public final boolean isLocked;

        public final String omnyRssUrl;

        public final String slug;

        /**
         * The three strings must be non-null; the lock flag is stored as given.
         */
        public OnCategoryClicked(String slug, String omnyRssUrl, String categoryId, boolean isLocked) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(omnyRssUrl, "omnyRssUrl");
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.slug = slug;
            this.omnyRssUrl = omnyRssUrl;
            this.categoryId = categoryId;
            this.isLocked = isLocked;
        }

        public OnCategoryClicked(String slug, String omnyRssUrl, String categoryId, boolean isLocked, int defaults, DefaultConstructorMarker marker) {
            // Only bit 8 of defaults is checked: an omitted isLocked becomes true, so the category
            // counts as locked unless the caller says otherwise. The strings are always taken as
            // passed.
            this(slug, omnyRssUrl, categoryId, (defaults & 8) != 0 ? true : isLocked);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCategoryClicked)) {
                return false;
            }
            OnCategoryClicked onCategoryClicked = (OnCategoryClicked) other;
            // All four fields must match, so the same category with a different lock flag is a
            // different event.
            return Intrinsics.areEqual(this.slug, onCategoryClicked.slug) && Intrinsics.areEqual(this.omnyRssUrl, onCategoryClicked.omnyRssUrl) && Intrinsics.areEqual(this.categoryId, onCategoryClicked.categoryId) && this.isLocked == onCategoryClicked.isLocked;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final String getOmnyRssUrl() {
            return this.omnyRssUrl;
        }

        public final String getSlug() {
            return this.slug;
        }

        public int hashCode() {
            // The fields are combined with the factor 31 in the same order equals checks them.
            return (((((this.slug.hashCode() * 31) + this.omnyRssUrl.hashCode()) * 31) + this.categoryId.hashCode()) * 31) + Boolean.hashCode(this.isLocked);
        }

        public final boolean isLocked() {
            return this.isLocked;
        }

        public String toString() {
            String slug = this.slug;
            String omnyRssUrl = this.omnyRssUrl;
            String categoryId = this.categoryId;
            boolean isLocked = this.isLocked;
            return "OnCategoryClicked(slug=" + slug + ", omnyRssUrl=" + omnyRssUrl + ", categoryId=" + categoryId + ", isLocked=" + isLocked + ")";
        }
    }

    /**
     * Like Dismiss, this has no equals override and should be sent as INSTANCE.
     */
    public static final class Refresh implements PodcastEvent {

        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * This has the same shape as LoadAllCategories but is a separate type, so the two never
     * compare equal even with the same slug.
     */
    public static final class TryAgain implements PodcastEvent {

        public final String categorySlug;

        public TryAgain(String categorySlug) {
            Intrinsics.checkNotNullParameter(categorySlug, "categorySlug");
            this.categorySlug = categorySlug;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof TryAgain) && Intrinsics.areEqual(this.categorySlug, ((TryAgain) other).categorySlug);
        }

        public final String getCategorySlug() {
            return this.categorySlug;
        }

        public int hashCode() {
            return this.categorySlug.hashCode();
        }

        public String toString() {
            String categorySlug = this.categorySlug;
            return "TryAgain(categorySlug=" + categorySlug + ")";
        }
    }
}
