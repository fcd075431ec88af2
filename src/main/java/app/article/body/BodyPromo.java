/*
 * Immutable value wrapping a single required URL; equality and hashing are exactly those of the
 * URL string.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyPromo extends ContentModel {

    public final String url;

    public BodyPromo(String url) {
        super(null);
        // A null url fails here, which lets hashCode call url.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyPromo)) {
            return false;
        }
        BodyPromo bodyPromo = (BodyPromo) obj;
        if (!Intrinsics.areEqual(this.url, bodyPromo.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "BodyPromo(url=" + this.url + ")";
    }
}
