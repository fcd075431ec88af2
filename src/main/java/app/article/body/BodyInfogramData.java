/*
 * Value model pairing a URL with an id; both must be non-null at construction and both drive
 * equals and hashCode.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyInfogramData extends ContentModel {

    /**
     * Mutable, unlike id; since it feeds equals and hashCode, reassigning it changes both results
     * for an existing instance.
     */
    public String url;

    public final String id;

    public BodyInfogramData(String url, String id) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        this.url = url;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyInfogramData)) {
            return false;
        }
        BodyInfogramData bodyInfogramData = (BodyInfogramData) obj;
        if (!Intrinsics.areEqual(this.url, bodyInfogramData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, bodyInfogramData.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are read directly, relying on the constructor's non-null checks; the url
        // hash is weighted by 31 before the id hash is added.
        return (this.url.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "BodyInfogramData(url=" + this.url + ", id=" + this.id + ")";
    }
}
