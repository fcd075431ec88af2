/*
 * Value model for a labelled button with an optional link; the label must be non-null, and
 * equality, hashing and text form use both fields.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class BodyButton extends ContentModel {

    public final String text;

    public final String link;

    /**
     * Throws when text is null; link may be null.
     */
    public BodyButton(String text, String link) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Link equality is null-safe, so two null links match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyButton)) {
            return false;
        }
        BodyButton bodyButton = (BodyButton) obj;
        if (!Intrinsics.areEqual(this.text, bodyButton.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, bodyButton.link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: text "a" (hash 97) with a null link gives 97 * 31 + 0 = 3007.
        int textHash = this.text.hashCode() * 31;
        String link = this.link;
        return textHash + (link == null ? 0 : link.hashCode());
    }

    public String toString() {
        return "BodyButton(text=" + this.text + ", link=" + this.link + ")";
    }
}
