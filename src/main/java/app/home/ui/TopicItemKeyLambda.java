/*
 * Content-type function for the topics grid: it returns null for every index, so all cells share
 * one content type.
 */
package app.home.ui;

import com.sylavel.api.config.model.commonconfig.TopicsItemData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopicItemKeyLambda extends Lambda implements Function1 {
    public final List<TopicsItemData> $topics;

    public TopicItemKeyLambda(List<TopicsItemData> topics) {
        super(1);
        this.$topics = topics;
    }

    // The item is only looked up; no value is given per item
    public final Object keyAt(int index) {
        // An index outside the list throws IndexOutOfBoundsException here before null is returned.
        this.$topics.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
