/*
 * Abstract root of the CalviNex models; passes null to ContentModel, and the marker overload just
 * delegates.
 */
package app.article.body;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CalviNexBaseModel extends ContentModel {
    public CalviNexBaseModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public CalviNexBaseModel() {
        super(null);
    }
}
