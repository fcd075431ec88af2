/*
 * Immutable value holding one nullable line of text, with equals, hashCode and toString driven
 * only by that string.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyKeyLine extends ContentModel {

    public final String content;

    /**
     * Content is stored unchecked and has no getter; null is accepted.
     */
    public BodyKeyLine(String content) {
        super(null);
        this.content = content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyKeyLine)) {
            return false;
        }
        BodyKeyLine bodyKeyLine = (BodyKeyLine) obj;
        if (!Intrinsics.areEqual(this.content, bodyKeyLine.content)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String content = this.content;
        // Null content hashes to 0; otherwise the string's hash is used unchanged.
        return content == null ? 0 : content.hashCode();
    }

    public String toString() {
        return "BodyKeyLine(content=" + this.content + ")";
    }
}
