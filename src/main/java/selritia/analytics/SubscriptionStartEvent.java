/*
 * Wraps one ArticleAnalyticsEvent as a typed, immutable event. The constructor insists on a
 * non-null payload, and the value methods use only that payload.
 */
package selritia.analytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.ArticleAnalyticsEvent;

public final class SubscriptionStartEvent extends MetadataEvent {

    /**
     * Hides MetadataEvent.metadata; the two fields share the same reference.
     */
    public final ArticleAnalyticsEvent metadata;

    public SubscriptionStartEvent(ArticleAnalyticsEvent metadata) {
        // Java runs the parent constructor first, so the base field is set before Intrinsics.checkNotNullParameter sees
        // metadata.
        super(metadata, null);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final ArticleAnalyticsEvent getMetadata() {
        return this.metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionStartEvent)) {
            return false;
        } else {
            SubscriptionStartEvent event = (SubscriptionStartEvent) other;
            if (!Intrinsics.areEqual(this.metadata, event.metadata)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The constructor's null check means this call cannot hit a null payload.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionStartEvent(metadata=" + this.metadata + ")";
    }
}
