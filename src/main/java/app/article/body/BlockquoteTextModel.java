/*
 * Immutable value holding one nullable text string for a quoted block, with equality, hashing and
 * string form based only on that string.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BlockquoteTextModel extends ContentModel {

    public final String content;

    public BlockquoteTextModel(String content) {
        super(null);
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockquoteTextModel)) {
            return false;
        }
        BlockquoteTextModel blockquoteTextModel = (BlockquoteTextModel) obj;
        if (!Intrinsics.areEqual(this.content, blockquoteTextModel.content)) {
            return false;
        }
        return true;
    }

    /**
     * A null content yields 0; otherwise the string's own hash is used, so equal contents give
     * equal hashes as equals requires.
     */
    public int hashCode() {
        String content = this.content;
        return content == null ? 0 : content.hashCode();
    }

    public String toString() {
        return "BockQuoteTextModel(content=" + this.content + ")";
    }
}
