package content;

import kotlin.jvm.internal.Intrinsics;

/**
 * The article the article screen was opened for (ArticleMetaData's body): its id and title, as the
 * screen's top bar and the live blog read them.
 */
public final class ArticleBody {
    public final String id;
    public final String title;

    public ArticleBody(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleBody)) {
            return false;
        }
        return Intrinsics.areEqual(id, ((ArticleBody) other).id) && Intrinsics.areEqual(title, ((ArticleBody) other).title);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        return "ArticleBody(id=" + id + ", title=" + title + ")";
    }
}
