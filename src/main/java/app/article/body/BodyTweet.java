/*
 * Carries an embedded tweet for an article body: an optional id, the web content to show, a flag
 * telling whether that content is a URL, a base URL, the NewsStory it belongs to and a capiId. All
 * six fields take part in equals, hashCode and toString, in constructor order.
 */
package app.article.body;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BodyTweet extends ContentModel {

    @NotNull
    public final String baseUrl;

    @NotNull
    public final String capiId;

    @Nullable
    public final String id;

    @NotNull
    public final NewsStory newsStory;

    @NotNull
    public String webContent;
    public final boolean isUrl;

    public BodyTweet(
            @Nullable String id,
            @NotNull String webContent,
            boolean isUrl,
            @NotNull String baseUrl,
            @NotNull NewsStory newsStory,
            @NotNull String capiId
    ) {
        super(null);
        // Each non-null parameter is checked before any field is set, so a null argument throws
        // and no half-filled object is built. Only id may be null.
        Intrinsics.checkNotNullParameter(webContent, "webContent");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        Intrinsics.checkNotNullParameter(capiId, "capiId");
        this.id = id;
        this.webContent = webContent;
        this.isUrl = isUrl;
        this.baseUrl = baseUrl;
        this.newsStory = newsStory;
        this.capiId = capiId;
    }

    @NotNull
    public final String getWebContent() {
        return this.webContent;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyTweet)) {
            return false;
        }

        BodyTweet bodyTweet = (BodyTweet) other;

        if (!Intrinsics.areEqual(this.id, bodyTweet.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webContent, bodyTweet.webContent)) {
            return false;
        }
        if (this.isUrl != bodyTweet.isUrl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, bodyTweet.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsStory, bodyTweet.newsStory)) {
            return false;
        }

        return Intrinsics.areEqual(this.capiId, bodyTweet.capiId);
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        String id = this.id;

        // The hash folds the fields in constructor order, multiplying by 31 at each step. A null
        // id counts as 0, and the flag maps through Boolean.hashCode to 1231 for true and 1237 for
        // false.
        return ((((((((((id == null ? 0 : id.hashCode()) * 31) + this.webContent.hashCode()) * 31) + Boolean.hashCode(this.isUrl)) * 31) + this.baseUrl.hashCode()) * 31) + this.newsStory.hashCode())
                * 31)
                + this.capiId.hashCode();
    }

    @NotNull
    public String toString() {
        return "BodyTweet(id=" + this.id + ", webContent=" + this.webContent + ", isUrl=" + this.isUrl + ", baseUrl=" + this.baseUrl + ", newsStory=" + this.newsStory + ", capiId=" + this.capiId + ')';
    }

}
