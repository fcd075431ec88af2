/*
 * Abstract ContentModel base passing null upward; the marker overload simply delegates to the
 * no-argument constructor.
 */
package app.article.body;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BodyBaseModel extends ContentModel {
    public BodyBaseModel() {
        super(null);
    }

    public BodyBaseModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
