/*
 * Pairs optional web content with a required UI model id under CalviNexBaseModel. Both fields
 * decide equality and hashing.
 */
package app.article.body;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalviNexWebView extends CalviNexBaseModel {

    @Nullable
    public final String data;

    @NotNull
    public final String uiModelId;

    public CalviNexWebView(@Nullable String data, @NotNull String uiModelId) {
        super(null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        this.data = data;
        this.uiModelId = uiModelId;
    }

    // A fresh random id is used when bit 2 of mask is set.
    public /* synthetic */ CalviNexWebView(
            String data,
            String uiModelId,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // The default id is a fresh random UUID string. Two instances built this way with the same
        // data are therefore unequal unless the two random ids happen to collide. Passing the same
        // uiModelId explicitly is what makes them match.
        this(data, (mask & 2) != 0 ? UUID.randomUUID().toString() : uiModelId);
    }

    @Nullable
    public final String getData() {
        return this.data;
    }

    @NotNull
    public final String getUiModelId() {
        return this.uiModelId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalviNexWebView)) {
            return false;
        }

        CalviNexWebView model = (CalviNexWebView) other;

        if (!Intrinsics.areEqual(this.data, model.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.uiModelId, model.uiModelId);
    }

    @Override
    public int hashCode() {
        String data = this.data;
        // A null data counts as 0, so for uiModelId "b" the result is 0 * 31 + 98 = 98.
        return ((data == null ? 0 : data.hashCode()) * 31) + this.uiModelId.hashCode();
    }

    @NotNull
    public String toString() {
        return "CalviNexWebView(data=" + this.data + ", uiModelId=" + this.uiModelId + ')';
    }
}
