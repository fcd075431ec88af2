/*
 * Holds a route, caption and article title for a carousel item, all optional, as a ContentModel.
 * Both constructors take a health story parameter, and equality, hash and text form each keep a
 * fourth slot for it that always holds null, so only the three strings decide equality. The mask
 * constructor substitutes nulls and delegates to the four-argument one.
 */
package app.article.body;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselHealthStoriesUIModel extends ContentModel {
    public final String articleTitle;
    public final String caption;
    public final String route;

    public final String getRoute() {
        return this.route;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getArticleTitle() {
        return this.articleTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselHealthStoriesUIModel)) {
            return false;
        }
        CarouselHealthStoriesUIModel carouselHealthStoriesUIModel = (CarouselHealthStoriesUIModel) other;
        // The last comparison is between two null literals, so it always passes and never changes
        // the result.
        if (!Intrinsics.areEqual(this.route, carouselHealthStoriesUIModel.route) || !Intrinsics.areEqual(this.caption, carouselHealthStoriesUIModel.caption) || !Intrinsics.areEqual(this.articleTitle, carouselHealthStoriesUIModel.articleTitle) || !Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String route = this.route;
        int i = 0;
        int hashCode = (route == null ? 0 : route.hashCode()) * 31;
        String caption = this.caption;
        int hashCode2 = (hashCode + (caption == null ? 0 : caption.hashCode())) * 31;
        String articleTitle = this.articleTitle;
        if (articleTitle != null) {
            i = articleTitle.hashCode();
        }
        // The fourth slot adds 0 after a final multiply by 31, so three null strings hash to 0,
        // and a route alone with hash h gives h*29791.
        return ((hashCode2 + i) * 31) + 0;
    }

    @Override
    public String toString() {
        // The healthStory entry prints as null for every instance.
        return "CarouselHealthStoriesUIModel(route=" + this.route + ", caption=" + this.caption + ", articleTitle=" + this.articleTitle + ", healthStory=" + ((Object) null) + ")";
    }

    // The health story argument is accepted but not stored.
    public CarouselHealthStoriesUIModel(String route, String caption, String articleTitle, Object healthStory) {
        super(null);
        this.route = route;
        this.caption = caption;
        this.articleTitle = articleTitle;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public CarouselHealthStoriesUIModel(String route, String caption, String articleTitle, Object healthStory, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : route, (i & 2) != 0 ? null : caption, (i & 4) != 0 ? null : articleTitle, (i & 8) != 0 ? null : healthStory);
    }
}
