/*
 * Holds a piece of article body text and an optional list of enrichment entries as an immutable
 * ContentModel value. Both fields may be null and neither is checked. Equality, hashing and the
 * text form all cover the same two fields in the same order.
 */
package app.article.body;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BodyText extends ContentModel {

    @Nullable
    public final String content;

    @Nullable
    public final List enrichmentData;

    public BodyText(@Nullable String content, @Nullable List enrichmentData) {
        super(null);
        this.content = content;
        this.enrichmentData = enrichmentData;
    }

    // Fills in null for every argument whose bit is set in mask.
    public /* synthetic */ BodyText(String content, List enrichmentData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 passes null for both fields and mask 0 keeps both given values. Bits other than 1
        // and 2 are ignored.
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : enrichmentData);
    }

    @NotNull
    public final BodyText copy(@Nullable String content, @Nullable List enrichmentData) {
        return new BodyText(content, enrichmentData);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final List getEnrichmentData() {
        return this.enrichmentData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyText)) {
            return false;
        }

        BodyText bodyText = (BodyText) other;

        if (!Intrinsics.areEqual(this.content, bodyText.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.enrichmentData, bodyText.enrichmentData);
    }

    @Override
    public int hashCode() {
        String content = this.content;
        // A null field counts as 0. For content "a" and an empty list this gives 97 * 31 + 1 =
        // 3008, because an empty List hashes to 1.
        int hash = (content == null ? 0 : content.hashCode()) * 31;
        List enrichmentData = this.enrichmentData;
        return hash + (enrichmentData != null ? enrichmentData.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The list is printed under the label enrichment_data, not under the field name.
        return "BodyText(content=" + this.content + ", enrichment_data=" + this.enrichmentData + ')';
    }
}
