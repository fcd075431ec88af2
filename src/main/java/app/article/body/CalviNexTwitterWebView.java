/*
 * Same shape as the other flagged web-view model: nullable embed data plus a required string id,
 * both compared in equals and combined in hashCode. A mask constructor can generate the id from a
 * random UUID.
 */
package app.article.body;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalviNexTwitterWebView extends FlaggedBaseModel {

    public final String data;

    /**
     * Non-null by the constructor check; because equals reads it, two views with the same data but
     * generated ids differ.
     */
    public final String uiModelId;

    // Bit 2 of mask generates a random uiModelId.
    public CalviNexTwitterWebView(String data, String uiModelId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2 discards the passed id, so a null there is tolerated and replaced before
        // validation.
        this(data, (mask & 2) != 0 ? UUID.randomUUID().toString() : uiModelId);
    }

    public final String getData() {
        return this.data;
    }

    public final String getUiModelId() {
        return this.uiModelId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviNexTwitterWebView)) {
            return false;
        }
        CalviNexTwitterWebView calviNexTwitterWebView = (CalviNexTwitterWebView) obj;
        if (!Intrinsics.areEqual(this.data, calviNexTwitterWebView.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiModelId, calviNexTwitterWebView.uiModelId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String data = this.data;
        // Example: null data with an id whose hash is h gives 0 * 31 + h = h.
        return ((data == null ? 0 : data.hashCode()) * 31) + this.uiModelId.hashCode();
    }

    public String toString() {
        return "CalviNexTwitterWebView(data=" + this.data + ", uiModelId=" + this.uiModelId + ")";
    }

    public CalviNexTwitterWebView(String data, String uiModelId) {
        super(false, false, 3, null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        this.data = data;
        this.uiModelId = uiModelId;
    }
}
