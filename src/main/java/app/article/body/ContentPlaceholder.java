/*
 * Shared empty item; each instance, the static one included, gets its own uuid.
 */
package app.article.body;

public final class ContentPlaceholder extends ContentModel {
    public static final ContentPlaceholder instance = new ContentPlaceholder();

    public ContentPlaceholder() {
        super(null);
    }
}
