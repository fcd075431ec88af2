/*
 * Base for article body items: each instance gets a random UUID string at construction, and
 * subclasses calling super(null) reach that same path through the marker constructor.
 */
package app.article.body;

import java.io.Serializable;
import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentModel implements Serializable {
    public final String uuid;

    public ContentModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public String getUuid() {
        return this.uuid;
    }

    public ContentModel() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.uuid = uuid;
    }
}
