/*
 * Flagged CalviNex model holding optional web embed data and a required string id, with equality
 * and hashing using both. The mask constructor can supply a random UUID string as the id, and both
 * inherited flags start false.
 */
package app.article.body;

import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalviNexTikTokWebView extends FlaggedBaseModel {

    /**
     * Nullable; it hashes as 0 when absent and otherwise contributes its hash multiplied by 31.
     */
    public final String data;

    /**
     * Required; randomly generated ids make otherwise identical views unequal.
     */
    public final String uiModelId;

    // Bit 2 of mask generates a random uiModelId.
    public CalviNexTikTokWebView(String data, String uiModelId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, the uiModelId argument is ignored, so even a null passed there is replaced
        // before the non-null check runs.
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
        if (!(obj instanceof CalviNexTikTokWebView)) {
            return false;
        }
        CalviNexTikTokWebView calviNexTikTokWebView = (CalviNexTikTokWebView) obj;
        if (!Intrinsics.areEqual(this.data, calviNexTikTokWebView.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiModelId, calviNexTikTokWebView.uiModelId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String data = this.data;
        return ((data == null ? 0 : data.hashCode()) * 31) + this.uiModelId.hashCode();
    }

    public String toString() {
        return "CalviNexTikTokWebView(data=" + this.data + ", uiModelId=" + this.uiModelId + ")";
    }

    public CalviNexTikTokWebView(String data, String uiModelId) {
        // Mask 3 forces both inherited flags to false.
        super(false, false, 3, null);
        Intrinsics.checkNotNullParameter(uiModelId, "uiModelId");
        this.data = data;
        this.uiModelId = uiModelId;
    }
}
