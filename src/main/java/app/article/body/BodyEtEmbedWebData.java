/*
 * Value model for embedded web content inside an article body, carrying the raw content, whether
 * it is a URL, a base URL, the owning NewsStory and an id. Four references must be non-null at
 * construction, and isTikTok can be defaulted to false through a mask constructor. Two fields,
 * isTikTok and webContent, stay mutable yet feed equals and hashCode, so changing them changes how
 * the object compares and hashes.
 */
package app.article.body;

import com.sylavel.api.content.model.newscontent.NewsStory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BodyEtEmbedWebData extends ContentModel {

    public boolean isTikTok;

    /**
     * Mutable and validated only at construction; hashCode dereferences it directly, so it is
     * expected to stay non-null.
     */
    public String webContent;

    /**
     * A final flag stored alongside webContent; it has no getter, but equals and hashCode read it.
     */
    public final boolean isUrl;

    public final String baseUrl;

    public final NewsStory newsStory;

    public final String capiId;

    // Bit 1 of mask selects the default value for isTikTok.
    public BodyEtEmbedWebData(boolean isTikTok, String webContent, boolean isUrl, String baseUrl, NewsStory newsStory, String capiId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 1, isTikTok becomes false whatever was passed; every other argument passes
        // straight through.
        this((mask & 1) != 0 ? false : isTikTok, webContent, isUrl, baseUrl, newsStory, capiId);
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getCapiId() {
        return this.capiId;
    }

    public final String getWebContent() {
        return this.webContent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyEtEmbedWebData)) {
            return false;
        }
        BodyEtEmbedWebData bodyEtEmbedWebData = (BodyEtEmbedWebData) obj;
        if (this.isTikTok != bodyEtEmbedWebData.isTikTok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webContent, bodyEtEmbedWebData.webContent)) {
            return false;
        }
        if (this.isUrl != bodyEtEmbedWebData.isUrl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, bodyEtEmbedWebData.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsStory, bodyEtEmbedWebData.newsStory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capiId, bodyEtEmbedWebData.capiId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields combine in declaration order with multiplier 31; booleans hash as 1231 for true
        // and 1237 for false, and the four references are read without null checks.
        return (((((((((Boolean.hashCode(this.isTikTok) * 31) + this.webContent.hashCode()) * 31) + Boolean.hashCode(this.isUrl)) * 31) + this.baseUrl.hashCode()) * 31) + this.newsStory.hashCode()) * 31) + this.capiId.hashCode();
    }

    public String toString() {
        return "BodyEtEmbedWebData(isTikTok=" + this.isTikTok + ", webContent=" + this.webContent + ", isUrl=" + this.isUrl + ", baseUrl=" + this.baseUrl + ", newsStory=" + this.newsStory + ", capiId=" + this.capiId + ")";
    }

    public BodyEtEmbedWebData(boolean isTikTok, String webContent, boolean isUrl, String baseUrl, NewsStory newsStory, String capiId) {
        super(null);
        Intrinsics.checkNotNullParameter(webContent, "webContent");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        Intrinsics.checkNotNullParameter(capiId, "capiId");
        this.isTikTok = isTikTok;
        this.webContent = webContent;
        this.isUrl = isUrl;
        this.baseUrl = baseUrl;
        this.newsStory = newsStory;
        this.capiId = capiId;
    }
}
