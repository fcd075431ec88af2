/*
 * Wraps a single ArticleWebViewData as a ContentModel body element. Equality, hashing and the text
 * form all defer to that one object.
 */
package app.article.body;

import app.webview.model.ArticleWebViewData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BodyWebData extends ContentModel {

    @NotNull
    public ArticleWebViewData data;

    public BodyWebData(@NotNull ArticleWebViewData data) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final ArticleWebViewData getData() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyWebData)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((BodyWebData) other).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @NotNull
    public String toString() {
        return "BodyWebData(data=" + this.data + ')';
    }

}
